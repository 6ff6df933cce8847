/*
 * Bound service that hands out a binder whose transaction 1, implemented in IsolatedServiceStub,
 * scans a per-process file for the strings in suspiciousMarkers. The markers live on the service
 * instance and are reached through IsolatedServiceBinder.service, which ties each binder to the
 * service that created it.
 */
package com.jalretix.mybank.security;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.StringTable;

public class IsolatedService extends Service {
    /**
     * Four strings taken from StringTable. A line that contains any of them counts as a hit in the
     * stub's scan.
     */
    public final String[] suspiciousMarkers = {
            StringTable.get(-81869133414172L),
            StringTable.get(-81933557923612L),
            StringTable.get(-82015162302236L),
            StringTable.get(-82083881778972L)
    };
    public final IsolatedServiceBinder binder = new IsolatedServiceBinder(this);

    public IsolatedService() {
    }

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        // Every bind returns the same binder instance.
        return this.binder;
    }

    static class IsolatedServiceBinder extends IsolatedServiceStub {
        final IsolatedService service;

        IsolatedServiceBinder(IsolatedService service) {
            this.service = service;
        }
    }
}
