package com.alrilin.ledlight.nva90k.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.AppInfo;
import com.alrilin.ledlight.ads.BaseActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBack:
                finish();
                break;
            case R.id.tv_user_plans:
                startActivity(new Intent(this, UserPlansActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iconBack).setOnClickListener(this);
        findViewById(R.id.tv_user_plans).setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        TextView title = findViewById(R.id.title);
        title.setText(R.string.title_about);
        TextView version = findViewById(R.id.tv_version);
        version.setText(getString(R.string.app_name) + "  "
                + getString(R.string.version, AppInfo.versionName(this)));
    }
}
