/*
 * Loads a native library, named by a StringTable entry, when the class initializes, and exposes
 * its Magisk check to IsolatedServiceStub.
 */
package com.jalretix.mybank.security;

import unnamed.StringTable;

class Native {
    static {
        System.loadLibrary(StringTable.get(-82199845895964L));
    }

    public Native() {}

    public static native boolean isMagiskPresentNative();
}
