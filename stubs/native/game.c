/*
 * Stand-in for libgame, the native Cocos2d-x game, which is not part of this Java code: it holds
 * the three natives of com.cymero.tankgirl.nativeCode and records each call, its values and the
 * thread it runs on, through android.util.Log under the tag "libgame".
 */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *call, jint result, jstring code, jstring msg, jstring token)
{
    jclass thread = (*env)->FindClass(env, "java/lang/Thread");
    jobject current = (*env)->CallStaticObjectMethod(env, thread,
            (*env)->GetStaticMethodID(env, thread, "currentThread", "()Ljava/lang/Thread;"));
    jstring values[4] = { code, msg, token, (*env)->CallObjectMethod(env, current,
            (*env)->GetMethodID(env, thread, "getName", "()Ljava/lang/String;")) };
    const char *text[4];
    for (int i = 0; i < 4; i++)
        text[i] = values[i] ? (*env)->GetStringUTFChars(env, values[i], NULL) : "null";

    char line[1024];
    snprintf(line, sizeof line, "%s %d %s %s%s%s on %s", call, result, text[0], text[1],
             token ? " " : "", token ? text[2] : "", text[3]);
    for (int i = 0; i < 4; i++)
        if (values[i])
            (*env)->ReleaseStringUTFChars(env, values[i], text[i]);

    jclass log = (*env)->FindClass(env, "android/util/Log");
    (*env)->CallStaticIntMethod(env, log,
            (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I"),
            (*env)->NewStringUTF(env, "libgame"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_cymero_tankgirl_nativeCode_onSDKInitCallback(JNIEnv *env, jclass cls,
        jint result, jstring sdkErrCode, jstring sdkErrMsg)
{
    record(env, "onSDKInitCallback", result, sdkErrCode, sdkErrMsg, NULL);
}

JNIEXPORT void JNICALL Java_com_cymero_tankgirl_nativeCode_onSDKLoginCallback(JNIEnv *env, jclass cls,
        jint result, jstring sdkErrCode, jstring sdkErrMsg, jstring token)
{
    record(env, "onSDKLoginCallback", result, sdkErrCode, sdkErrMsg, token);
}

JNIEXPORT void JNICALL Java_com_cymero_tankgirl_nativeCode_onSDKPayCallBack(JNIEnv *env, jclass cls,
        jint result, jstring sdkErrCode, jstring sdkErrMsg)
{
    record(env, "onSDKPayCallBack", result, sdkErrCode, sdkErrMsg, NULL);
}
