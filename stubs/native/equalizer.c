/*
 * Stand-in for the audio equalizer library "equalizer" (libequalizer.so), which no registry serves
 * and whose DSP is not rebuilt here. It keeps what com.obmelio.android.exoplayer's callers rely on:
 * - EqualizerProcessor / DspAudioTrack: audio passes through unchanged. doPostProcessing takes the
 *   16-bit PCM input, hands it to the Java write(short[]...) of the processor, or as float samples
 *   to AudioTrack.write(float[]...) of the track, and returns the bytes consumed.
 * - EqualizerManager: keeps its settings (active flag, pre-amp gain, clip threshold, gain adjust
 *   mode, curve gain); there is no spectrum analysis, so spectra come back as zeros with false.
 * - CurveData: stores the curve's values and area.
 * - BezierCurve: the curve math, done here in C: control points through the knots (Catmull-Rom
 *   tangents, kept inside each segment's x range) and the curve's y at each pixel column.
 * Built for the host by the Maven build (see pom.xml) so the Java code runs under Robolectric.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define PKG(name) Java_com_obmelio_android_exoplayer_##name

/* ---- EqualizerManager ---- */

typedef struct {
    int api_level;
    jboolean active;
    jboolean gain_adjust;
    float preamp_db;
    float clip_threshold_db;
    float curve_gain_db;
    int max_boost_db;
} Manager;

JNIEXPORT jlong JNICALL PKG(EqualizerManager_newSpectrumReader)(JNIEnv *env, jobject thiz, jint api_level) {
    Manager *m = calloc(1, sizeof(Manager));
    if (m != NULL) {
        m->api_level = api_level;
    }
    return (jlong) (intptr_t) m;
}

JNIEXPORT jlong JNICALL PKG(EqualizerManager_deleteSpectrumReader)(JNIEnv *env, jobject thiz, jlong ctx) {
    free((Manager *) (intptr_t) ctx);
    return 0;
}

typedef struct {
    int max_boost_db;
    int num_data;
    int margin_left, margin_right, margin_top;
    float rect_height;
    float *y_data;
    int y_length;
} Curve;

JNIEXPORT void JNICALL PKG(EqualizerManager_setEqualizerData)(JNIEnv *env, jobject thiz, jlong ctx, jlong curve_ctx, jfloat gain) {
    Manager *m = (Manager *) (intptr_t) ctx;
    Curve *c = (Curve *) (intptr_t) curve_ctx;
    if (m != NULL) {
        m->curve_gain_db = gain;
        m->max_boost_db = c != NULL ? c->max_boost_db : 0;
    }
}

JNIEXPORT void JNICALL PKG(EqualizerManager_setClipDetectionThreshold)(JNIEnv *env, jobject thiz, jlong ctx, jfloat v) {
    Manager *m = (Manager *) (intptr_t) ctx;
    if (m != NULL) m->clip_threshold_db = v;
}

JNIEXPORT jfloat JNICALL PKG(EqualizerManager_getClipDetectionThreshold)(JNIEnv *env, jobject thiz, jlong ctx) {
    Manager *m = (Manager *) (intptr_t) ctx;
    return m != NULL ? m->clip_threshold_db : 0.0f;
}

JNIEXPORT void JNICALL PKG(EqualizerManager_setPreAmpGainDb)(JNIEnv *env, jobject thiz, jlong ctx, jfloat v) {
    Manager *m = (Manager *) (intptr_t) ctx;
    if (m != NULL) m->preamp_db = v;
}

JNIEXPORT void JNICALL PKG(EqualizerManager_setActive)(JNIEnv *env, jobject thiz, jlong ctx, jboolean v) {
    Manager *m = (Manager *) (intptr_t) ctx;
    if (m != NULL) m->active = v;
}

JNIEXPORT jboolean JNICALL PKG(EqualizerManager_isActive)(JNIEnv *env, jobject thiz, jlong ctx) {
    Manager *m = (Manager *) (intptr_t) ctx;
    return m != NULL ? m->active : JNI_FALSE;
}

JNIEXPORT void JNICALL PKG(EqualizerManager_setEnableGainAdjustMode)(JNIEnv *env, jobject thiz, jlong ctx, jboolean v) {
    Manager *m = (Manager *) (intptr_t) ctx;
    if (m != NULL) m->gain_adjust = v;
}

static jboolean no_spectrum(JNIEnv *env, jfloatArray buf) {
    if (buf != NULL) {
        jsize n = (*env)->GetArrayLength(env, buf);
        jfloat *values = (*env)->GetFloatArrayElements(env, buf, NULL);
        if (values != NULL) {
            memset(values, 0, sizeof(jfloat) * n);
            (*env)->ReleaseFloatArrayElements(env, buf, values, 0);
        }
    }
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL PKG(EqualizerManager_getSpectrum)(JNIEnv *env, jobject thiz, jlong ctx, jint type, jfloatArray buf) {
    return no_spectrum(env, buf);
}

JNIEXPORT jboolean JNICALL PKG(EqualizerManager_getSpectrum2)(JNIEnv *env, jobject thiz, jlong ctx, jint type, jint max_freq, jfloatArray buf) {
    return no_spectrum(env, buf);
}

JNIEXPORT jint JNICALL PKG(EqualizerManager_getNumSpectrum)(JNIEnv *env, jobject thiz, jlong ctx) {
    return 0;
}

JNIEXPORT jstring JNICALL PKG(EqualizerManager_getVersionString)(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in");
}

/* ---- post processing (EqualizerProcessor, DspAudioTrack) ---- */

typedef struct {
    int sample_rate;
    int channels;
    int buffer_size;
    Manager *manager;
} Processor;

static jlong new_processor(jint sample_rate, jint channels, jint buffer_size) {
    Processor *p = calloc(1, sizeof(Processor));
    if (p != NULL) {
        p->sample_rate = sample_rate;
        p->channels = channels;
        p->buffer_size = buffer_size;
    }
    return (jlong) (intptr_t) p;
}

static void set_manager(jlong handler, jlong manager) {
    Processor *p = (Processor *) (intptr_t) handler;
    if (p != NULL) p->manager = (Manager *) (intptr_t) manager;
}

/* Copies size bytes of 16-bit native-order PCM from the buffer at pos into a new short array. */
static jshortArray read_pcm16(JNIEnv *env, jobject buffer, jint pos, jint size) {
    jsize count = size / 2;
    jshortArray samples = (*env)->NewShortArray(env, count);
    if (samples == NULL) return NULL;
    uint8_t *address = (*env)->GetDirectBufferAddress(env, buffer);
    if (address != NULL) {
        (*env)->SetShortArrayRegion(env, samples, 0, count, (const jshort *) (address + pos));
        return samples;
    }
    /* A heap buffer: read through its backing array. */
    jclass cls = (*env)->GetObjectClass(env, buffer);
    jbyteArray array = (jbyteArray) (*env)->CallObjectMethod(env, buffer,
        (*env)->GetMethodID(env, cls, "array", "()[B"));
    jint offset = (*env)->CallIntMethod(env, buffer, (*env)->GetMethodID(env, cls, "arrayOffset", "()I"));
    if ((*env)->ExceptionCheck(env) || array == NULL) return NULL;
    jbyte *bytes = (*env)->GetPrimitiveArrayCritical(env, array, NULL);
    if (bytes == NULL) return NULL;
    jshort *tmp = malloc(count > 0 ? sizeof(jshort) * count : 1);
    if (tmp != NULL) memcpy(tmp, bytes + offset + pos, sizeof(jshort) * count);
    (*env)->ReleasePrimitiveArrayCritical(env, array, bytes, JNI_ABORT);
    if (tmp == NULL) return NULL;
    (*env)->SetShortArrayRegion(env, samples, 0, count, tmp);
    free(tmp);
    return samples;
}

JNIEXPORT jlong JNICALL PKG(EqualizerProcessor_newPostProcessing)(JNIEnv *env, jobject thiz, jint rate, jint channels, jint size) {
    return new_processor(rate, channels, size);
}

JNIEXPORT void JNICALL PKG(EqualizerProcessor_deletePostProcessing)(JNIEnv *env, jobject thiz, jlong handler) {
    free((Processor *) (intptr_t) handler);
}

JNIEXPORT void JNICALL PKG(EqualizerProcessor_setEqualizerManager)(JNIEnv *env, jobject thiz, jlong handler, jlong manager) {
    set_manager(handler, manager);
}

JNIEXPORT jint JNICALL PKG(EqualizerProcessor_doPostProcessing)(JNIEnv *env, jobject thiz, jlong handler, jobject input, jint pos, jint size) {
    jint bytes = size & ~1;
    if (bytes <= 0) return 0;
    jshortArray samples = read_pcm16(env, input, pos, bytes);
    if (samples == NULL) return 0;
    jmethodID write = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), "write", "([SII)I");
    if (write == NULL) return 0;
    (*env)->CallIntMethod(env, thiz, write, samples, 0, bytes / 2);
    (*env)->DeleteLocalRef(env, samples);
    return (*env)->ExceptionCheck(env) ? 0 : bytes;
}

JNIEXPORT jlong JNICALL PKG(DspAudioTrack_newPostProcessing)(JNIEnv *env, jobject thiz, jint rate, jint channels, jint size) {
    return new_processor(rate, channels, size);
}

JNIEXPORT void JNICALL PKG(DspAudioTrack_deletePostProcessing)(JNIEnv *env, jobject thiz, jlong handler) {
    free((Processor *) (intptr_t) handler);
}

JNIEXPORT void JNICALL PKG(DspAudioTrack_setEqualizerManager)(JNIEnv *env, jobject thiz, jlong handler, jlong manager) {
    set_manager(handler, manager);
}

JNIEXPORT jint JNICALL PKG(DspAudioTrack_doPostProcessing)(JNIEnv *env, jobject thiz, jlong handler, jobject input, jint offset, jint size) {
    jint bytes = size & ~1;
    if (bytes <= 0) return 0;
    jshortArray samples = read_pcm16(env, input, offset, bytes);
    if (samples == NULL) return 0;
    jsize count = bytes / 2;
    jfloatArray floats = (*env)->NewFloatArray(env, count);
    if (floats == NULL) return 0;
    jshort *s = (*env)->GetShortArrayElements(env, samples, NULL);
    jfloat *f = (*env)->GetFloatArrayElements(env, floats, NULL);
    for (jsize i = 0; i < count; i++) {
        f[i] = s[i] / 32768.0f;
    }
    (*env)->ReleaseFloatArrayElements(env, floats, f, 0);
    (*env)->ReleaseShortArrayElements(env, samples, s, JNI_ABORT);
    jmethodID write = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), "write", "([FIII)I");
    if (write == NULL) return 0;
    /* AudioTrack.WRITE_BLOCKING */
    jint written = (*env)->CallIntMethod(env, thiz, write, floats, 0, count, 0);
    if ((*env)->ExceptionCheck(env)) return 0;
    return written < 0 ? written : written * 2;
}

/* ---- CurveData ---- */

JNIEXPORT jlong JNICALL PKG(CurveData_jniNewContext)(JNIEnv *env, jobject thiz) {
    return (jlong) (intptr_t) calloc(1, sizeof(Curve));
}

JNIEXPORT void JNICALL PKG(CurveData_jniDispose)(JNIEnv *env, jobject thiz, jlong ctx) {
    Curve *c = (Curve *) (intptr_t) ctx;
    if (c != NULL) {
        free(c->y_data);
        free(c);
    }
}

#define CURVE_INT(Name, field) \
    JNIEXPORT jint JNICALL PKG(CurveData_jniGet##Name)(JNIEnv *env, jobject thiz, jlong ctx) { \
        Curve *c = (Curve *) (intptr_t) ctx; return c != NULL ? c->field : 0; } \
    JNIEXPORT void JNICALL PKG(CurveData_jniSet##Name)(JNIEnv *env, jobject thiz, jlong ctx, jint x) { \
        Curve *c = (Curve *) (intptr_t) ctx; if (c != NULL) c->field = x; }

CURVE_INT(MaxBoostdB, max_boost_db)
CURVE_INT(NumData, num_data)
CURVE_INT(MarginLeftPx, margin_left)
CURVE_INT(MarginRightPx, margin_right)
CURVE_INT(MarginTopPx, margin_top)

JNIEXPORT jfloat JNICALL PKG(CurveData_jniGetRectHeightPx)(JNIEnv *env, jobject thiz, jlong ctx) {
    Curve *c = (Curve *) (intptr_t) ctx;
    return c != NULL ? c->rect_height : 0.0f;
}

JNIEXPORT void JNICALL PKG(CurveData_jniSetRectHeightPx)(JNIEnv *env, jobject thiz, jlong ctx, jint x) {
    Curve *c = (Curve *) (intptr_t) ctx;
    if (c != NULL) c->rect_height = (float) x;
}

JNIEXPORT jfloatArray JNICALL PKG(CurveData_jniGetYData)(JNIEnv *env, jobject thiz, jlong ctx) {
    Curve *c = (Curve *) (intptr_t) ctx;
    jsize n = c != NULL ? c->y_length : 0;
    jfloatArray out = (*env)->NewFloatArray(env, n);
    if (out != NULL && n > 0) (*env)->SetFloatArrayRegion(env, out, 0, n, c->y_data);
    return out;
}

JNIEXPORT void JNICALL PKG(CurveData_jniSetYData)(JNIEnv *env, jobject thiz, jlong ctx, jfloatArray data) {
    Curve *c = (Curve *) (intptr_t) ctx;
    if (c == NULL) return;
    free(c->y_data);
    c->y_data = NULL;
    c->y_length = 0;
    if (data == NULL) return;
    jsize n = (*env)->GetArrayLength(env, data);
    c->y_data = malloc(n > 0 ? sizeof(float) * n : 1);
    if (c->y_data == NULL) return;
    (*env)->GetFloatArrayRegion(env, data, 0, n, c->y_data);
    c->y_length = n;
}

/* ---- BezierCurve ---- */

JNIEXPORT jlong JNICALL PKG(BezierCurve_jniNewContext)(JNIEnv *env, jobject thiz) {
    /* The curve math keeps no state; the context only pairs with jniDispose. */
    return (jlong) (intptr_t) calloc(1, 1);
}

JNIEXPORT void JNICALL PKG(BezierCurve_jniDispose)(JNIEnv *env, jobject thiz, jlong ctx) {
    free((void *) (intptr_t) ctx);
}

typedef struct { jfieldID x, y; } PointFields;

static int point_fields(JNIEnv *env, jobjectArray points, PointFields *f) {
    jobject first = (*env)->GetObjectArrayElement(env, points, 0);
    if (first == NULL) return 0;
    jclass cls = (*env)->GetObjectClass(env, first);
    f->x = (*env)->GetFieldID(env, cls, "x", "F");
    f->y = (*env)->GetFieldID(env, cls, "y", "F");
    return f->x != NULL && f->y != NULL;
}

static void get_point(JNIEnv *env, jobjectArray a, int i, const PointFields *f, float *x, float *y) {
    jobject p = (*env)->GetObjectArrayElement(env, a, i);
    *x = (*env)->GetFloatField(env, p, f->x);
    *y = (*env)->GetFloatField(env, p, f->y);
    (*env)->DeleteLocalRef(env, p);
}

static void set_point(JNIEnv *env, jobjectArray a, int i, const PointFields *f, float x, float y) {
    jobject p = (*env)->GetObjectArrayElement(env, a, i);
    (*env)->SetFloatField(env, p, f->x, x);
    (*env)->SetFloatField(env, p, f->y, y);
    (*env)->DeleteLocalRef(env, p);
}

/* Segment i runs from knot i to knot i + 1 with control points cp1[i] and cp2[i]. */
JNIEXPORT void JNICALL PKG(BezierCurve_jniCalcControlPoints)(JNIEnv *env, jclass cls, jlong ctx, jobjectArray in, jobjectArray cp1, jobjectArray cp2, jint n) {
    PointFields f;
    if (n <= 0 || !point_fields(env, in, &f)) return;
    float *x = malloc(sizeof(float) * n), *y = malloc(sizeof(float) * n);
    if (x == NULL || y == NULL) { free(x); free(y); return; }
    for (int i = 0; i < n; i++) get_point(env, in, i, &f, &x[i], &y[i]);
    for (int i = 0; i < n; i++) {
        if (i == n - 1) {
            set_point(env, cp1, i, &f, x[i], y[i]);
            set_point(env, cp2, i, &f, x[i], y[i]);
            continue;
        }
        int a0 = i > 0 ? i - 1 : i, a1 = i + 1;
        int b0 = i, b1 = i + 2 < n ? i + 2 : i + 1;
        float s0 = (a1 - a0) > 1 ? 2.0f : 1.0f, s1 = (b1 - b0) > 1 ? 2.0f : 1.0f;
        float t0x = (x[a1] - x[a0]) / s0, t0y = (y[a1] - y[a0]) / s0;
        float t1x = (x[b1] - x[b0]) / s1, t1y = (y[b1] - y[b0]) / s1;
        set_point(env, cp1, i, &f, x[i] + t0x / 3, y[i] + t0y / 3);
        set_point(env, cp2, i, &f, x[i + 1] - t1x / 3, y[i + 1] - t1y / 3);
    }
    free(x);
    free(y);
}

/* Keeps each segment's control points within its x range, so y is a function of x. */
JNIEXPORT void JNICALL PKG(BezierCurve_jniAdjustControlPoints)(JNIEnv *env, jclass cls, jlong ctx, jobjectArray in, jobjectArray cp1, jobjectArray cp2, jint n) {
    PointFields f;
    if (n <= 1 || !point_fields(env, in, &f)) return;
    for (int i = 0; i < n - 1; i++) {
        float lx, ly, rx, ry, ax, ay, bx, by;
        get_point(env, in, i, &f, &lx, &ly);
        get_point(env, in, i + 1, &f, &rx, &ry);
        get_point(env, cp1, i, &f, &ax, &ay);
        get_point(env, cp2, i, &f, &bx, &by);
        if (ax < lx) ax = lx;
        if (ax > rx) ax = rx;
        if (bx < lx) bx = lx;
        if (bx > rx) bx = rx;
        set_point(env, cp1, i, &f, ax, ay);
        set_point(env, cp2, i, &f, bx, by);
    }
}

static float cubic(float p0, float p1, float p2, float p3, float t) {
    float u = 1 - t;
    return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
}

/*
 * The curve from (x1, y1) to (x2, y2) with control points (x3, y3) and (x4, y4): finds t where the
 * curve's x is the pixel column x by bisection, writes its y to Yptr[slot] and returns index.
 */
JNIEXPORT jfloat JNICALL PKG(BezierCurve_jniCalcYData)(JNIEnv *env, jclass cls, jfloat x1, jfloat y1, jfloat x2, jfloat y2,
                                                        jfloat x3, jfloat y3, jfloat x4, jfloat y4, jint x, jint index,
                                                        jfloatArray out, jint slot) {
    float lo = 0, hi = 1;
    for (int i = 0; i < 32; i++) {
        float mid = (lo + hi) / 2;
        if (cubic(x1, x3, x4, x2, mid) < (float) x) lo = mid; else hi = mid;
    }
    float y = cubic(y1, y3, y4, y2, (lo + hi) / 2);
    if (out != NULL && slot >= 0 && slot < (*env)->GetArrayLength(env, out)) {
        (*env)->SetFloatArrayRegion(env, out, slot, 1, &y);
    }
    return (jfloat) index;
}
