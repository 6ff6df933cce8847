/*
 * Stand-in for the app's native library (the .so that MyBankApp and security.Native load).
 * Every native String method returns the system property named after it (set from settings.properties
 * beside this file), or "" when it is unset; isMagiskPresentNative answers false. Built by the pom with gcc
 * under each library name the code asks System.loadLibrary for.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define SETTING(name) \
    JNIEXPORT jstring JNICALL Java_com_jalretix_mybank_utils_MyBankApp_##name(JNIEnv *env, jclass cls) { return setting(env, #name); }

#include "settings.h"

JNIEXPORT jboolean JNICALL Java_com_jalretix_mybank_security_Native_isMagiskPresentNative(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}
