package com.alrilin.ledlight.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void cacheKeepsOneBucketPerKey() {
        EventBatch batch = new EventBatch();
        for (int i = 0; i < 3; i++) {
            batch.add(new EventKey("a"), new LoggedEvent("a" + i));
            batch.add(new EventKey("b"), new LoggedEvent("b" + i));
        }
        CacheManager cache = new CacheManager();
        cache.addBatch(batch);
        assertEquals(6, cache.size());
        assertEquals(new HashSet<>(batch.keys()), cache.getKeys());

        cache.addEntry(new EventKey("a"), new LoggedEvent("a3"));
        assertEquals(7, cache.size());
        assertNull(cache.getEntry(new EventKey("c")));
        cache.addBatch(null);
        assertEquals(7, cache.size());
        assertEquals(2, cache.getKeys().size());
    }

    @Test
    public void anonymousIdIsKeptAcrossLoads() {
        Context context = RuntimeEnvironment.getApplication();
        String id = PreferenceStore.load(context);
        assertEquals(id, PreferenceStore.load(context));
        assertEquals(id, new CacheManager().getOrCreate(new EventKey("a")).anonymousId);
    }

    @Test
    public void cleanupExpiresPendingRequestsThenDropsThem() {
        Map<String, RequestState> states = new HashMap<>();
        states.put("a", RequestState.EXPIRE);
        states.put("b", RequestState.PENDING);
        states.put("c", RequestState.FINISHED);
        StateStore.save(RuntimeEnvironment.getApplication(), states);
        CacheCleanupTask task = new CacheCleanupTask(null);

        task.run();
        Map<String, RequestState> expected = new HashMap<>();
        expected.put("b", RequestState.EXPIRE);
        expected.put("c", RequestState.FINISHED);
        assertEquals(expected, StateStore.snapshot());

        task.run();
        expected.remove("b");
        assertEquals(expected, StateStore.snapshot());
    }
}
