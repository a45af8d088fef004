package com.alrilin.ledlight.nva90k.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.Analytics;
import com.alrilin.ledlight.ads.BaseActivity;
import com.alrilin.ledlight.ads.PrefsStore;

/**
 * 启动模式
 */
public class LaunchModeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each switch image's selected state is the value saved under its preference key. initData
     * copies it in, and the click handlers write it back.
     */
    public ImageView lightSwitch;
    public ImageView launchSwitch;
    public ImageView ledSwitch;
    public ImageView screenSwitch;

    public RelativeLayout ledOption;
    public RelativeLayout screenOption;

    public TextView screenLabel;
    public TextView ledLabel;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBack:
                finish();
                break;
            case R.id.fl_bg_light:
                toggleBackLight();
                break;
            case R.id.fl_launch:
                // The stored LED/screen choice is passed through so that toggling launch keeps the
                // option images matching the saved mode.
                setLaunchState(!launchSwitch.isSelected(),
                        PrefsStore.getInstance(this).getBoolean("flag_led_or_screen", true));
                break;
            case R.id.rl_led:
                setLightMode(true);
                break;
            case R.id.rl_screen:
                setLightMode(false);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.deler_launch_mode;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing keys default to true, so on first run background light, launch and the LED
        // option all start selected.
        boolean backLightOn = PrefsStore.getInstance(this).getBoolean(
                "flag_back_light_off", true);
        lightSwitch.setSelected(backLightOn);
        boolean launchOn = PrefsStore.getInstance(this).getBoolean(
                "flag_launch_off", true);
        boolean selectLed = PrefsStore.getInstance(this).getBoolean(
                "flag_led_or_screen", true);
        setLaunchState(launchOn, selectLed);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iconBack).setOnClickListener(this);
        findViewById(R.id.fl_bg_light).setOnClickListener(this);
        findViewById(R.id.fl_launch).setOnClickListener(this);
        ledOption.setOnClickListener(this);
        screenOption.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        TextView title = findViewById(R.id.title);
        title.setText(R.string.title_select_mode);

        ledOption = findViewById(R.id.rl_led);
        screenOption = findViewById(R.id.rl_screen);

        lightSwitch = findViewById(R.id.ivLightSwitch);
        launchSwitch = findViewById(R.id.ivLaunchSwitch);
        ledSwitch = findViewById(R.id.ivLedSwitch);
        screenSwitch = findViewById(R.id.ivScreenSwitch);

        ledLabel = findViewById(R.id.tv_led);
        screenLabel = findViewById(R.id.tv_screen);

        int[] nums = new int[] { 7, 2, 5, 10, 8 };
        int k = 5;

        System.out.println(minimizeMaxSubarraySum(nums, k));
    }

    /**
     * Flips the switch and saves the new state. The event is logged only when the switch becomes
     * selected.
     */
    public final void toggleBackLight() {
        boolean select = lightSwitch.isSelected();
        lightSwitch.setSelected(!select);

        PrefsStore.getInstance(LaunchModeActivity.this).putBoolean(
                "flag_back_light_off", !select);

        if (!select) {
            Analytics.logEvent(
                    LaunchModeActivity.this, "click_background_flash_light", "004");
        }
    }

    /**
     * The LED and screen rows are enabled only while launch is on. When off, the saved choice
     * shows the gray image and the other shows the off image. This also runs from initData, so the
     * launch event is logged whenever the screen opens with launch on.
     */
    public final void setLaunchState(boolean on, boolean selectLed) {
        launchSwitch.setSelected(on);
        ledOption.setEnabled(on);
        screenOption.setEnabled(on);
        ledLabel.setEnabled(on);
        screenLabel.setEnabled(on);

        if (on) {
            ledSwitch.setImageResource(
                    selectLed ? R.drawable.j9_select_on : R.drawable.u_select_off);
            screenSwitch.setImageResource(
                    selectLed ? R.drawable.u_select_off : R.drawable.j9_select_on);

            Analytics.logEvent(
                    LaunchModeActivity.this, "open_auto_on_when_launch", "005");
        } else {
            ledSwitch.setImageResource(
                    selectLed ? R.drawable.uu_select_off_gray : R.drawable.u_select_off);
            screenSwitch.setImageResource(
                    selectLed ? R.drawable.u_select_off : R.drawable.uu_select_off_gray);
        }

        PrefsStore.getInstance(LaunchModeActivity.this).putBoolean(
                "flag_launch_off", on);
    }

    /**
     * Leaves flag_launch_off unchanged. The rows that call this are disabled by setLaunchState
     * while launch is off.
     */
    public final void setLightMode(boolean isLed) {
        ledSwitch.setImageResource(
                isLed ? R.drawable.j9_select_on : R.drawable.u_select_off);
        screenSwitch.setImageResource(
                isLed ? R.drawable.u_select_off : R.drawable.j9_select_on);

        PrefsStore.getInstance(LaunchModeActivity.this).putBoolean(
                "flag_led_or_screen", isLed);

        Analytics.logEvent(
                LaunchModeActivity.this,
                isLed ? "click_led" : "click_screen_light",
                isLed ? "006" : "007");
    }

    // Binary search for the smallest possible largest sum when splitting into at most k parts
    public int minimizeMaxSubarraySum(int[] nums, int k) {
        // Limits range from the largest element, since some part must hold it, to the total, which
        // is one part. Example {7,2,5,10,8}, k = 2: limit 18 packs [7,2,5] and [10,8], while 17
        // needs three parts, so the answer is 18.
        int n = nums.length;
        long maxVal = 0, sum = 0;
        for (int i = 0; i < n; i++) {
            sum += nums[i];
            if (maxVal < nums[i]) maxVal = nums[i];
        }
        long l = maxVal, r = sum, mid = 0, ans = sum;
        while (l <= r) {
            mid = (l + r) >> 1;
            long tmp = 0;
            int cnt = 1;
            for (int i = 0; i < n; i++) {
                // A new part starts only when the next value would pass mid. Because mid is never
                // below the largest element, a single value always fits.
                if (tmp + nums[i] > mid) {
                    cnt++;
                    tmp = nums[i];
                } else {
                    tmp += nums[i];
                }
            }

            // The part count never rises as mid grows, so a fit allows searching lower. If k < 1
            // the total is returned; an empty array gives 0.
            if (cnt <= k) {
                ans = Math.min(ans, mid);
                r = mid - 1;
            } else {
                l = mid + 1;
            }
        }
        return (int) ans;
    }

}
