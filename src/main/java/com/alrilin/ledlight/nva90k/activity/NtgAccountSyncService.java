package com.alrilin.ledlight.nva90k.activity;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

/**
 * 同步账户
 */
public class NtgAccountSyncService extends Service {

    /**
     * One adapter is shared by every instance of this service. syncLock keeps concurrent onCreate
     * calls from building two.
     */
    public static SyncAdapter syncAdapter = null;

    public static final Object syncLock = new Object();

    @Override
    public void onCreate() {
        synchronized (syncLock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    class SyncAdapter extends AbstractThreadedSyncAdapter {
        public SyncAdapter(Context context, boolean autoInitialize) {
            super(context, autoInitialize);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                                  ContentProviderClient provider, SyncResult syncResult) {
            Context context = getContext();
            ContentResolver contentResolver = context.getContentResolver();
            // This only notifies observers of the data URI. syncToNetwork is false, so the change
            // does not request another sync.
            contentResolver.notifyChange(
                    NtgAccountProvider.getDataUri(context), null, false);
        }
    }
}
