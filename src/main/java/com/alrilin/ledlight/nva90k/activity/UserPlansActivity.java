package com.alrilin.ledlight.nva90k.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.BaseActivity;
import com.alrilin.ledlight.ads.PrefsStore;

/**
 * 用户计划
 */
public class UserPlansActivity extends BaseActivity implements View.OnClickListener {
    public ImageView switchIcon;
    public TextView descText;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBack:
                finish();
                break;
            case R.id.switchImage:
                toggleSwitch();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.formoe_user_plans;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing key defaults to true. The switch's selected state and the description both
        // follow the stored value.
        boolean on = PrefsStore.getInstance(this).getBoolean(
                "flag_user_off", true);
        switchIcon.setSelected(on);
        updateDesc(on);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iconBack).setOnClickListener(this);
        switchIcon.setOnClickListener(this);

        int[] nums = new int[] { 7, 2, 5, 10, 8 };
        int k = 8;

        System.out.println(minimizeMaxSubarraySum(nums, k));
    }

    @Override
    public void initView() {
        super.initView();
        TextView title = findViewById(R.id.title);
        title.setText(R.string.about_font);
        switchIcon = findViewById(R.id.switchImage);
        descText = findViewById(R.id.tv_user_plans_desc);
    }

    /**
     * Updates the icon and the text before saving, so both match the saved flag_user_off.
     */
    public final void toggleSwitch() {
        boolean select = switchIcon.isSelected();
        switchIcon.setSelected(!select);
        updateDesc(!select);
        PrefsStore.getInstance(UserPlansActivity.this).putBoolean(
                "flag_user_off", !select);
    }
    public final void updateDesc(boolean on) {
        descText.setText(getString(
                on ? R.string.tip_user_plans_desc : R.string.tip_user_plans_close_desc));
    }


    // Binary search for the smallest possible largest sum when splitting into at most k parts
    public int minimizeMaxSubarraySum(int[] nums, int k) {
        // Same search as in LaunchModeActivity: limits run from the largest element to the total,
        // and greedy packing counts the parts. With k = 8 from initListener there is room for one
        // part per element, so the answer is the largest element, 10.
        int n = nums.length;
        long maxVal = 0, sum = 0;
        for (int i = 0; i < n; i++) {
            sum += nums[i];
            if (maxVal < nums[i]) {
                maxVal = nums[i];
            }
        }
        long l = maxVal, r = sum, mid = 0, ans = sum;
        while (l <= r) {
            mid = (l + r) >> 1;
            long tmp = 0;
            int cnt = 1;
            for (int i = 0; i < n; i++) {
                if (tmp + nums[i] > mid) {
                    cnt++;
                    tmp = nums[i];
                } else {
                    tmp += nums[i];
                }
            }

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
