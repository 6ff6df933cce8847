package com.jalretix.mybank.postlogin.mb.ptoc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.ContactSyncAdapter;

/*
* SyncService hands the sync adapter's binder to the sync framework
*
* */
public class SyncService extends Service {

    /**
     * The adapter is static, so every instance of this service shares it; lock guards its
     * creation.
     */
    public static final Object lock = new Object();
    public static ContactSyncAdapter syncAdapter = null;

    public SyncService() {
    }


    @Override
    public final void onCreate() {
        // The lock lets only one adapter be created, even if onCreate runs concurrently.
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new ContactSyncAdapter(getApplicationContext());
            }
        }
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        // Relies on onCreate having created the adapter, which Android always calls before onBind.
        return syncAdapter.getSyncAdapterBinder();
    }

}
