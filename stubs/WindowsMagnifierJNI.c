/*
 * Stand-in for the Windows native library WindowsMagnifierJNI, which drives Windows' magnification
 * API and cannot be had off Windows. It implements only the native methods that
 * org.valvotec.Magnifier calls, keeps the values that Magnifier reads back in plain variables
 * and shows nothing.
 */
#include <jni.h>

static jfloat factor = 1.0f;
static jint focusX, focusY, locationX, locationY;

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_UpdateMagnifier(JNIEnv *env, jobject self) {}

JNIEXPORT jboolean JNICALL Java_org_valvotec_Magnifier_GetMessage(JNIEnv *env, jobject self) {
  return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_UpdateMessage(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_StartMagnifier(JNIEnv *env, jobject self,
    jint w, jint h) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_StopMagnifier(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_SetMagnificationFactor(JNIEnv *env,
    jobject self, jfloat f) {
  factor = f;
}

JNIEXPORT jfloat JNICALL Java_org_valvotec_Magnifier_GetMagnificationFactor(JNIEnv *env,
    jobject self) {
  return factor;
}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_SetFocusCenter(JNIEnv *env, jobject self,
    jint x, jint y) {
  focusX = x;
  focusY = y;
}

JNIEXPORT jint JNICALL Java_org_valvotec_Magnifier_GetFocusCenterX(JNIEnv *env, jobject self) {
  return focusX;
}

JNIEXPORT jint JNICALL Java_org_valvotec_Magnifier_GetFocusCenterY(JNIEnv *env, jobject self) {
  return focusY;
}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_GoFullScreen(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_GoPartialScreen(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_SetColorInversion__S(JNIEnv *env,
    jobject self, jshort code) {}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_SetSize(JNIEnv *env, jobject self, jint h,
    jint w) {}

JNIEXPORT jint JNICALL Java_org_valvotec_Magnifier_GetLocationX(JNIEnv *env, jobject self) {
  return locationX;
}

JNIEXPORT jint JNICALL Java_org_valvotec_Magnifier_GetLocationY(JNIEnv *env, jobject self) {
  return locationY;
}

JNIEXPORT void JNICALL Java_org_valvotec_Magnifier_SetLocation(JNIEnv *env, jobject self,
    jint x, jint y) {
  locationX = x;
  locationY = y;
}
