/*
 * Stand-in for the native key library garranix_jni (ir.lorrenia.service.Nativek).
 * The original library's values are hidden and are not used here. Each native method returns a
 * setting of this machine: the Java system property "garranix.<method>", else the line
 * "<method>=value" of the settings file named by the system property "garranix.settings"
 * (default stubs/native/garranix.properties), else "". setPackageName stores its argument.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <stdlib.h>

static char package_name[1024];

static jstring system_property(JNIEnv *env, const char *key) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, key));
}

static jstring setting(JNIEnv *env, const char *name) {
    char key[128], line[4096], path[1024] = "stubs/native/garranix.properties";
    snprintf(key, sizeof key, "garranix.%s", name);
    jstring value = system_property(env, key);
    if (value != NULL) return value;
    jstring file = system_property(env, "garranix.settings");
    if (file != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, file, NULL);
        snprintf(path, sizeof path, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, file, chars);
    }
    FILE *in = fopen(path, "r");
    size_t n = strlen(name);
    while (in != NULL && fgets(line, sizeof line, in) != NULL) {
        if (strncmp(line, name, n) == 0 && line[n] == '=') {
            line[strcspn(line, "\r\n")] = 0;
            fclose(in);
            return (*env)->NewStringUTF(env, line + n + 1);
        }
    }
    if (in != NULL) fclose(in);
    return (*env)->NewStringUTF(env, "");
}

#define SETTING(method) \
    JNIEXPORT jstring JNICALL Java_ir_lorrenia_service_Nativek_##method(JNIEnv *env, jclass cls) { \
        return setting(env, #method); \
    }

SETTING(Music2)
SETTING(Musick)
SETTING(Musickzp)
SETTING(TIMER)
SETTING(getBanerKey)
SETTING(getBanerKey2)
SETTING(getBanerKey3)
SETTING(getBanerKey4)
SETTING(getBanerKey5)
SETTING(getBanerKey6)
SETTING(getBanerKey7)
SETTING(getBanerKey8)
SETTING(getRewardKey)
SETTING(getAdiverKey)
SETTING(geturlserver)
SETTING(getfjkf)
SETTING(getsing)
SETTING(gettkli)

JNIEXPORT void JNICALL Java_ir_lorrenia_service_Nativek_setPackageName(JNIEnv *env, jclass cls, jstring name) {
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    snprintf(package_name, sizeof package_name, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, name, chars);
}
