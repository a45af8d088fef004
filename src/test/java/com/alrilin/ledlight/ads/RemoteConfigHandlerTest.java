/*
 * Robolectric tests of RemoteConfigHandler. The JSON string from buildDeviceParams is checked
 * against the test app and the shadowed Build values. Answers fed to applyConfig are checked for
 * what lands in the RemoteConfig.prefs preferences and for which codes are logged under the
 * Analytics tag. The reports helper keeps only each log line's first word, so the tests compare
 * codes in the order they were logged.
 */
package com.alrilin.ledlight.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHandlerTest {

    final Context context = RuntimeEnvironment.getApplication();
    final SharedPreferences config = RemoteConfig.prefs(context);

    static List<String> reports() {
        List<String> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // A message with no space comes back whole, since split then returns a one-element
            // array.
            codes.add(item.msg.split(" ")[0]);
        }
        return codes;
    }

    @Test
    public void deviceParamsCarryAppAndBuildValues() throws Exception {
        // Pins the model so its expected value is known; the device name stays at Robolectric's
        // default.
        ShadowBuild.setModel("M1");
        JSONObject json = new JSONObject(new RemoteConfigHandler().buildDeviceParams(context));
        assertEquals(1, json.getInt("GvOEBpbCK"));
        assertEquals("1.0", json.getString("htgdhamd"));
        assertEquals(context.getPackageName(), json.getString("xu"));
        assertEquals("M1", json.getString("OJSLnWb"));
        assertEquals(Build.DEVICE, json.getString("CfrjFGztl"));
        assertEquals("US", json.getString("sYLVjvKP"));
        assertEquals(173, json.getInt("eN"));
    }

    @Test
    public void statusOneStoresPresentKeysAndReportsStartAndEnd() throws Exception {
        // Stored beforehand so the later check shows that a key absent from the answer keeps its
        // old value.
        config.edit().putString("GvG", "old").apply();
        new RemoteConfigHandler().applyConfig(context,
                "{\"cfhJqNIqR\":\"1\",\"cDXxQcziu\":\"s\",\"zr\":5,\"pswt\":\"x\","
                        + "\"kUjbVOU\":[1,2],\"CfrjFGztl\":\"d\"}");
        assertEquals("s", config.getString("cDXxQcziu", null));
        assertEquals(5, config.getInt("zr", 0));
        // The answer sends "x" for this key, yet the stored string is expected to be "1".
        assertEquals("1", config.getString("pswt", null));
        assertEquals("[1,2]", config.getString("kUjbVOU", null));
        assertEquals(2, ConfigArrayHandler.current.length());
        assertTrue(config.getBoolean("savecfg", false));
        assertEquals("old", config.getString("GvG", null));
        // With Robolectric's default device name this key is not stored; once Build.DEVICE is
        // emptied below, the same answer stores it.
        assertFalse(config.contains("CfrjFGztl"));
        assertEquals(List.of("70003", "70004"), reports());

        ShadowBuild.setDevice("");
        new RemoteConfigHandler().applyConfig(context, "{\"cfhJqNIqR\":\"1\",\"CfrjFGztl\":\"d\"}");
        assertEquals("d", config.getString("CfrjFGztl", null));
    }

    @Test
    public void badAnswersReport70005() {
        RemoteConfigHandler handler = new RemoteConfigHandler();
        handler.applyConfig(context, "{\"cfhJqNIqR\":\"0\",\"zr\":5}");
        // Status "1" logs 70003 first, then a non-array value for this key logs 70005 where a good
        // answer logs 70004.
        handler.applyConfig(context, "{\"cfhJqNIqR\":\"1\",\"kUjbVOU\":\"x\"}");
        handler.applyConfig(context, "not json");
        assertEquals(List.of("70005", "70003", "70005", "70005"), reports());
        assertFalse(config.contains("zr"));
    }
}
