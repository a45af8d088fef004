package com.alrilin.ledlight.nva90k.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.view.View;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.BaseActivity;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Schedules the job of NtgJobSchedulerService and adds the sync account with automatic sync.
     */
    @Override
    public void initData() {
        super.initData();
        JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(1,
                new ComponentName(this, NtgJobSchedulerService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build());

        Account account = new Account(NtgAccountProvider.getAppLabel(this),
                NtgAccountProvider.getAccountType(this));
        AccountManager.get(this).addAccountExplicitly(account, null, null);
        ContentResolver.setSyncAutomatically(account,
                NtgAccountProvider.getProvideAuthority(this), true);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.tv_setting).setOnClickListener(this);
    }
}
