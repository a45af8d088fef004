package com.alrilin.ledlight.nva90k.activity;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.Analytics;
import com.alrilin.ledlight.ads.BaseActivity;
import com.alrilin.ledlight.ads.PrefsStore;
import com.alrilin.ledlight.ads.ShortcutReceiver;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public ImageView soundIcon;
    /**
     * True only until the first setSoundEnabled call, so the value applied in initData is not
     * logged as the user turning sound on.
     */
    public boolean restoringSound = true;
    public TextView modeText;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBack:
                finish();
                break;
            case R.id.tv_create_shortcut:
                createShortcut();
                break;
            case R.id.rl_select_mode:
                openModeSelect();
                break;
            case R.id.fl_sound:
                setSoundEnabled(!soundIcon.isSelected());
                break;
            case R.id.fl_about:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Re-read on every resume because LaunchModeActivity, opened from here, can change the
        // stored mode.
        super.onResume();
        boolean select = PrefsStore.getInstance(this).getBoolean(
                "flag_led_or_screen", true);
        modeText.setText(select ? R.string.item_led_light : R.string.item_screen_light);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dsd43_setting;
    }

    @Override
    public void initData() {
        super.initData();
        boolean enabled = PrefsStore.getInstance(this).getBoolean(
                "flag_sound_off", true);
        setSoundEnabled(enabled);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iconBack).setOnClickListener(this);
        findViewById(R.id.tv_create_shortcut).setOnClickListener(this);
        findViewById(R.id.rl_select_mode).setOnClickListener(this);
        findViewById(R.id.fl_sound).setOnClickListener(this);
        findViewById(R.id.fl_about).setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        TextView title = findViewById(R.id.title);
        title.setText(R.string.title_setting);
        soundIcon = findViewById(R.id.soundImage);
        modeText = findViewById(R.id.tv_led);

        int[] nums = new int[] { 7, 2, 5, 10, 8 };
        int k = 10;

        System.out.println(minPartitionMax(nums, k));
    }

    // 创建快捷方式
    public final void createShortcut() {
        // API 26 and up asks the launcher to pin through ShortcutManager. Older versions broadcast
        // an uninstall of any shortcut with the same label and target before installing. The event
        // is logged even when pinning is unsupported and nothing is requested.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            requestPinShortcut();
        } else {
            removeShortcut();
            addShortcutLegacy();
        }
        logEvent("click_create_shortcut", "002");
    }

    // 选择启动模式
    public final void openModeSelect() {
        startActivity(new Intent(this, LaunchModeActivity.class));
        logEvent("click_select_mode", "003");
    }


    public final void setSoundEnabled(boolean enabled) {
        soundIcon.setSelected(enabled);
        PrefsStore.getInstance(SettingActivity.this).putBoolean(
                "flag_sound_off", enabled);
        if (enabled && !restoringSound) {
            logEvent("open_sound", "008");
        }
        restoringSound = false;
    }

    public void requestPinShortcut() {
        ShortcutManager shortcutManager = (ShortcutManager) getSystemService(Context.SHORTCUT_SERVICE);
        if (shortcutManager.isRequestPinShortcutSupported()) {
            Intent shortcutInfoIntent = new Intent(this, HomeActivity.class);
            shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
            // The shortcut id is the package name, so repeated requests refer to the same
            // shortcut.
            ShortcutInfo info = new ShortcutInfo.Builder(this, getPackageName())
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon))
                    .setShortLabel(getString(R.string.app_name))
                    .setIntent(shortcutInfoIntent)
                    .build();
            Intent pinnedShortcutCallbackIntent = new Intent(this, ShortcutReceiver.class);
            // ShortcutReceiver is broadcast only once the launcher reports the shortcut pinned.
            PendingIntent successCallback = PendingIntent.getBroadcast(this, /* request code */ 0,
                    pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
        }
    }

    public final void removeShortcut() {
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        Intent intent = new Intent();
        intent.setClass(this, HomeActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        sendBroadcast(shortcut);
    }

    public final void addShortcutLegacy() {
        // 创建快捷方式    的Intent
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 是否允许重复创建
        shortcut.putExtra("duplicate", false);
        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        // 快捷方式的图标
        Parcelable icon = ShortcutIconResource.fromContext(this, R.mipmap.icon);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        // 快捷方式的动作
        ComponentName comp = new ComponentName(getPackageName(),getPackageName() + "." +getLocalClassName());
        Intent shortcutInfoIntent = new Intent(Intent.ACTION_MAIN).setComponent(comp);
        // setClass replaces the component set from comp, so the shortcut opens HomeActivity.
        shortcutInfoIntent.setClass(this, HomeActivity.class);
        shortcutInfoIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutInfoIntent);
        sendBroadcast(shortcut);
    }

    /**
     * Needs at least two arguments: event[0] is the content and event[1] the type.
     * ("click_select_mode", "003") logs "Param_Light_Content:click_select_mode" with
     * "Param_Light_Type_003". Fewer arguments throw ArrayIndexOutOfBoundsException.
     */
    public final void logEvent(String... event) {
        Analytics.logEvent(
                this,
                String.format("%s%s", "Param_Light_Content:", event[0]),
                String.format("%s%s", "Param_Light_Type_", event[1]));
    }


    /**
     * Search state shared by minPartitionMax and dfs. Each call resets it, so calls must not
     * overlap.
     */
    public int res;
    public int m;
    public int n;

    /**
     * Tries every split into exactly k non-empty contiguous parts and returns the smallest
     * largest-part sum. For a non-empty array with k above its length or below 1, no split exists
     * and Integer.MAX_VALUE is returned, as with k = 10 in initView.
     */
    public int minPartitionMax(int[] nums, int k) {
        res = Integer.MAX_VALUE;
        m = nums.length;
        n = k;
        dfs(nums,0, 0, 0, 0);
        return res;
    }

    public final void dfs(int[] nums,int index, int cnt, int sum, int maxSum) {
        // sum is the current part's total and maxSum the largest part so far. A result counts only
        // when every element is used in exactly n parts.
        if (index == m && cnt == n) {
            res = Math.min(res, maxSum);
            return;
        }
        if (index == m) {
            return;
        }

        // 当前的子数组累积和
        if (index > 0) {
            // Index 0 cannot extend a part, so the first element always opens one.
            dfs(nums,index + 1, cnt, sum + nums[index], Math.max(maxSum, sum + nums[index]));
        }

        if (cnt < n) {
            // index元素开启一个新的子数组
            dfs(nums,index + 1, cnt + 1, nums[index], Math.max(maxSum, nums[index]));
        }
    }
}
