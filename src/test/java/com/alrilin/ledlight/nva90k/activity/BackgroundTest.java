/*
 * Robolectric tests of the background pieces. The job service finishes its job only once the main
 * looper runs what it posts, and not at all if the job is stopped first. The authentication and
 * sync services both bind, and a sync notifies the provider's data URI. Three further activities
 * are declared in the manifest and each shows one content view.
 */
package com.alrilin.ledlight.nva90k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.alrilin.ledlight.ads.MessageCallback;
import com.alrilin.ledlight.unuse3df.daxiActivity;
import com.alrilin.ledlight.unuse3df.forgeActivity;
import com.alrilin.ledlight.unuse3df.nafarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void jobFinishesOnceTheLooperRunsUnlessStopped() {
        NtgJobSchedulerService service = Robolectric.setupService(NtgJobSchedulerService.class);
        // True means the work goes on after returning; the finish waits until the paused main
        // looper is idled.
        assertTrue(service.onStartJob(null));
        assertFalse(shadowOf(service).getIsJobFinished());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());
        // A MessageCallback built on the service returns false for a message whose what is 2.
        assertFalse(new MessageCallback(service).handleMessage(Message.obtain(null, 2)));

        NtgJobSchedulerService stopped = Robolectric.setupService(NtgJobSchedulerService.class);
        stopped.onStartJob(null);
        // Stopping before the looper runs returns false, and the later idle then does not finish
        // this job.
        assertFalse(stopped.onStopJob(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(stopped).getIsJobFinished());
    }

    @Test
    public void syncServicesBindAndSyncNotifiesTheDataUri() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(Robolectric.setupService(NtgAuthenticationService.class).onBind(new Intent()));
        assertNotNull(Robolectric.setupService(NtgAccountSyncService.class).onBind(new Intent()));
        // Calls the static syncAdapter directly with an account of the provider's type and
        // authority; the shadow resolver records each notified URI in order.
        NtgAccountSyncService.syncAdapter.onPerformSync(
                new Account("a", NtgAccountProvider.getAccountType(context)), Bundle.EMPTY,
                NtgAccountProvider.getProvideAuthority(context), null, new SyncResult());
        assertEquals(NtgAccountProvider.getDataUri(context),
                shadowOf(context.getContentResolver()).getNotifiedUris().get(0).uri);
    }

    @Test
    public void unusedActivitiesAreRegisteredAndOpen() throws Exception {
        for (Class<? extends Activity> type :
                Arrays.asList(daxiActivity.class, forgeActivity.class, nafarActivity.class)) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // Throws NameNotFoundException if the activity is not declared in the manifest, which
            // is the check this line makes.
            activity.getPackageManager().getActivityInfo(new ComponentName(activity, type), 0);
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
        }
    }
}
