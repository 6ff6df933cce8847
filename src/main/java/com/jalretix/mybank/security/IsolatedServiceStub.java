/*
 * Binder side of the IIsolatedService interface. It answers the interface-descriptor query and
 * transaction 1, which reads a per-process file line by line, counts marker matches, falls back to
 * a native check and writes back an int. The cast to IsolatedService.IsolatedServiceBinder means
 * only that subclass can serve transaction 1, and the markers come from the service it holds.
 * Callers must write the same descriptor token first, because enforceInterface checks it.
 */
package com.jalretix.mybank.security;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.StringTable;

public abstract class IsolatedServiceStub extends Binder implements IInterface {
    public IsolatedServiceStub() {
        // Registers this object as the local interface under the same descriptor that onTransact
        // replies with and enforces.
        this.attachInterface(this, "com.jalretix.mybank.security.IIsolatedService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.jalretix.mybank.security.IIsolatedService");
                return true;
            }
            // Scans the process file for the markers and replies 1 if any is found or Magisk is detected
            case 1: {
                data.enforceInterface("com.jalretix.mybank.security.IIsolatedService");
                IsolatedService.IsolatedServiceBinder binder = (IsolatedService.IsolatedServiceBinder)this;
                int isRoot = 0;
                String pidStr = StringTable.get(-81800413937436L);
                int pid = android.os.Process.myPid();
                // The path template from StringTable is filled in with this process's id through
                // String.format.
                String filePath = String.format(pidStr, pid);
                File procStatus = new File(filePath);
                try {
                    FileInputStream fis = new FileInputStream(procStatus);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                    String line;
                    int suspiciousCount = 0;
                    while ((line = reader.readLine()) != null) {
                        // Every marker is checked against every line, so one line can add several
                        // hits; only whether the count ends above zero matters.
                        for (String marker : binder.service.suspiciousMarkers) {
                            if (line.contains(marker)) {
                                ++suspiciousCount;
                            }
                        }
                    }
                    reader.close();
                    fis.close();
                    // The native check runs only when no marker matched. For example, zero matches
                    // with the native check false gives 0, while two matches give 1 without
                    // calling the native check.
                    isRoot = (suspiciousCount > 0) ? 1 : ((Native.isMagiskPresentNative()) ? 1 : 0);
                } catch (IOException ignored) {
                }
                // If opening or reading the file throws, isRoot stays 0 and the reply still
                // reports no exception along with that value.
                reply.writeNoException();
                reply.writeInt(isRoot);
                return true;
            }
        }
        // Any other transaction code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
