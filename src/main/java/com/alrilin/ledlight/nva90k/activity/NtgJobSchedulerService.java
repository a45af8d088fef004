package com.alrilin.ledlight.nva90k.activity;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.alrilin.ledlight.ads.MessageCallback;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NtgJobSchedulerService extends JobService {

    public Handler handler = new Handler(
            new MessageCallback(this));

    @Override
    public boolean onStartJob(JobParameters params) {
        // The job parameters travel as the message object under what = 1. Returning true keeps the
        // job running until jobFinished is called.
        handler.sendMessage(Message.obtain(handler, 1, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Drops pending what = 1 messages. Returning false asks for no reschedule.
        handler.removeMessages(1);
        return false;
    }

}
