package com.alrilin.ledlight.ads;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

/**
 * Finishes the job whose parameters a what = 1 message carries.
 */
public class MessageCallback implements Handler.Callback {

    public final JobService service;

    public MessageCallback(JobService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        service.jobFinished((JobParameters) msg.obj, false);
        return true;
    }
}
