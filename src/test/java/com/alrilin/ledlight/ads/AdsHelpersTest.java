package com.alrilin.ledlight.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

@RunWith(RobolectricTestRunner.class)
public class AdsHelpersTest {

    static long read(boolean allowEnd, boolean removeMask, int... bytes) throws Exception {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        ByteInput input = new ByteInput(new ByteArrayInputStream(data));
        return new VarintReader().readVarint(input, allowEnd, removeMask);
    }

    @Test
    public void varintReaderDecodesLengthsAndEnds() throws Exception {
        assertEquals(291, read(false, true, 0x41, 0x23));
        assertEquals(0x4123, read(false, false, 0x41, 0x23));
        assertEquals(0, read(false, true, 0x80));
        assertEquals(0x0102030405060708L, read(false, false, 0x01, 2, 3, 4, 5, 6, 7, 8));
        assertEquals(-1, read(true, true));
        assertThrows(EOFException.class, () -> read(false, true));
        assertThrows(EOFException.class, () -> read(true, true, 0x41));
        assertThrows(IllegalStateException.class, () -> read(false, true, 0x00));
    }

    @Test
    public void dispatchTaskHandsTypeAndTimeToTheListener() {
        long[] got = new long[2];
        new DispatchTask(new DispatchOwner((type, time) -> {
            got[0] = type;
            got[1] = time;
        }), 3, 42L).run();
        assertArrayEquals(new long[] {3, 42}, got);
    }

    @Test
    public void modeSwitchMapMapsEachOperation() {
        assertArrayEquals(new int[] {6, 7, 3, 1, 2, 4, 5}, ModeSwitchMap.typeOrdinalMap);
    }

    @Test
    public void configExceptionKeepsItsCause() {
        Throwable cause = new RuntimeException();
        assertSame(cause, new ConfigException(new ErrorOrigin(), cause).getCause());
    }

    static boolean touch(TouchInterceptLayout layout, int action, float x) {
        return layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void touchLayoutReportsTapsButNotDragsOrLockedTouches() {
        TouchInterceptLayout layout =
                new TouchInterceptLayout(RuntimeEnvironment.getApplication(), "place", "ad7");
        assertFalse(touch(layout, MotionEvent.ACTION_DOWN, 10));
        assertFalse(touch(layout, MotionEvent.ACTION_UP, 11));
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").size());
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("place ad7"));

        touch(layout, MotionEvent.ACTION_DOWN, 10);
        touch(layout, MotionEvent.ACTION_MOVE, 300);
        touch(layout, MotionEvent.ACTION_UP, 10);
        layout.touchLocked = true;
        touch(layout, MotionEvent.ACTION_DOWN, 10);
        touch(layout, MotionEvent.ACTION_UP, 10);
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").size());
    }
}
