package com.jalretix.mybank.security;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The device-integrity probe: the bound service answers code 1 with 0 on a clean device. */
@RunWith(RobolectricTestRunner.class)
public class IsolatedServiceTest {

    @Test
    public void aCleanDeviceAnswersZero() throws Exception {
        IBinder binder = Robolectric.buildService(IsolatedService.class).create().get().onBind(new Intent());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.jalretix.mybank.security.IIsolatedService");
        binder.transact(1, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(0, reply.readInt());
    }
}
