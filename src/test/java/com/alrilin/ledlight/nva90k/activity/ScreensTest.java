/*
 * Robolectric tests of the settings, launch-mode, about and user-plans screens and of the shortcut
 * receiver, all driven by clicks on their views. Each test checks the effects of a click: view
 * state, the value written to the PrefsStore, and the text logged under the Analytics tag.
 * openSettings goes through HomeActivityTest.launch and Home's entry, so Settings gets the intent
 * Home really sends. The other tests build their screen directly.
 */
package com.alrilin.ledlight.nva90k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilin.ledlight.ads.PrefsStore;
import com.alrilin.ledlight.ads.ShortcutReceiver;
import com.flashlight11.free.shine.Multifunction.led.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void freshPrefs() {
        // The store is one instance per process; each test gets the new test application's.
        PrefsStore.instance = null;
    }

    /**
     * Matches a substring of any Analytics log line, so a short text such as a button name passes
     * wherever it appears in a message.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static boolean saved(String key) {
        // The default is true, so an absent key reads as true: assertTrue on this passes either
        // way, and only assertFalse proves a value was written.
        return PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getBoolean(key, true);
    }

    static int imageOf(Activity activity, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so tests compare
        // drawables by id; the view must be an ImageView or the cast throws.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts; with none left it returns null and this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens Settings from Home's entry, as a new user does. */
    static SettingActivity openSettings() throws Exception {
        Activity home = HomeActivityTest.launch();
        home.findViewById(R.id.tv_setting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void settingsSoundRowFlipsSavesAndLogsOnlyTurningOn() throws Exception {
        SettingActivity settings = openSettings();
        // Sound starts selected. Turning it off stores false and logs nothing; only turning it
        // back on stores true and logs.
        assertTrue(settings.findViewById(R.id.soundImage).isSelected());
        settings.findViewById(R.id.fl_sound).performClick();
        assertFalse(settings.findViewById(R.id.soundImage).isSelected());
        assertFalse(saved("flag_sound_off"));
        assertFalse(logged("open_sound"));
        settings.findViewById(R.id.fl_sound).performClick();
        assertTrue(saved("flag_sound_off"));
        assertTrue(logged("Param_Light_Content:open_sound Param_Light_Type_008"));
    }

    @Test
    public void settingsModeTextIsReadAgainOnResume() {
        // Built without Home's intent; the text set during setup is checked again after the
        // preference changes underneath it.
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class).setup();
        TextView mode = controller.get().findViewById(R.id.tv_led);
        assertEquals(controller.get().getString(R.string.item_led_light), mode.getText().toString());
        PrefsStore.getInstance(controller.get()).putBoolean("flag_led_or_screen", false);
        // Pause and resume only, on the same view read before, so the new text shows that resuming
        // reads the preference again.
        controller.pause().resume();
        assertEquals(controller.get().getString(R.string.item_screen_light),
                mode.getText().toString());
    }

    @Test
    public void settingsPinsShortcutToHome() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_create_shortcut).performClick();
        List<ShortcutInfo> pinned =
                settings.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals(settings.getPackageName(), pinned.get(0).getId());
        assertEquals(settings.getString(R.string.app_name), pinned.get(0).getShortLabel());
        assertEquals(HomeActivity.class.getName(),
                pinned.get(0).getIntent().getComponent().getClassName());
        assertTrue(logged("click_create_shortcut"));
    }

    @Test
    public void settingsRowsOpenScreensAndBackFinishes() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_select_mode).performClick();
        // Each started call takes the next start from the queue, so this checks only the start
        // caused by the click just made.
        assertEquals(LaunchModeActivity.class.getName(), started(settings));
        assertTrue(logged("click_select_mode"));
        settings.findViewById(R.id.fl_about).performClick();
        assertEquals(AboutActivity.class.getName(), started(settings));
        settings.findViewById(R.id.iconBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void launchModeSwitchesSaveAndLaunchOffGreysTheChoice() {
        LaunchModeActivity mode = Robolectric.buildActivity(LaunchModeActivity.class).setup().get();
        assertTrue(mode.lightSwitch.isSelected());
        mode.findViewById(R.id.fl_bg_light).performClick();
        assertFalse(mode.lightSwitch.isSelected());
        assertFalse(saved("flag_back_light_off"));

        // Turning launch off stores false and disables both mode rows; the LED row then shows the
        // grey off image while the screen row keeps its plain off image.
        mode.findViewById(R.id.fl_launch).performClick();
        assertFalse(saved("flag_launch_off"));
        assertFalse(mode.ledOption.isEnabled());
        assertFalse(mode.screenOption.isEnabled());
        assertEquals(R.drawable.uu_select_off_gray, imageOf(mode, R.id.ivLedSwitch));
        assertEquals(R.drawable.u_select_off, imageOf(mode, R.id.ivScreenSwitch));
    }

    @Test
    public void launchModeRowsPickTheMode() {
        LaunchModeActivity mode = Robolectric.buildActivity(LaunchModeActivity.class).setup().get();
        mode.findViewById(R.id.rl_screen).performClick();
        // Choosing the screen row stores false under flag_led_or_screen, and the LED row's click
        // stores true there.
        assertFalse(saved("flag_led_or_screen"));
        assertEquals(R.drawable.j9_select_on, imageOf(mode, R.id.ivScreenSwitch));
        assertEquals(R.drawable.u_select_off, imageOf(mode, R.id.ivLedSwitch));
        assertTrue(logged("click_screen_light"));
        mode.findViewById(R.id.rl_led).performClick();
        assertTrue(saved("flag_led_or_screen"));
        assertEquals(R.drawable.j9_select_on, imageOf(mode, R.id.ivLedSwitch));
    }

    @Test
    public void aboutShowsVersionAndOpensUserPlansWhoseSwitchFlips() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The version text must hold both the app name and "1.0"; the assertion message prints the
        // text when it fails.
        assertTrue(version, version.contains(about.getString(R.string.app_name)) && version.contains("1.0"));
        about.findViewById(R.id.tv_user_plans).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(UserPlansActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent About started, as a real navigation would be.
        UserPlansActivity plans = Robolectric.buildActivity(UserPlansActivity.class, intent).setup().get();
        TextView desc = plans.findViewById(R.id.tv_user_plans_desc);
        assertEquals(plans.getString(R.string.tip_user_plans_desc), desc.getText().toString());
        plans.findViewById(R.id.switchImage).performClick();
        // Turning the switch off stores false under flag_user_off and swaps the description to the
        // closed text.
        assertFalse(plans.switchIcon.isSelected());
        assertFalse(saved("flag_user_off"));
        assertEquals(plans.getString(R.string.tip_user_plans_close_desc), desc.getText().toString());
        about.findViewById(R.id.iconBack).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void pinnedShortcutBroadcastShowsToast() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, ShortcutReceiver.class));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // toast exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.tip_shortcut_created), ShadowToast.getTextOfLatestToast());
    }
}
