/*
 * Stand-in for the lyric animation engine library "lse" (liblse.so), which no registry serves and
 * which is not rebuilt here. It keeps what com.jaltetor.lse's callers rely on: engines are created
 * with positive handles (zero means none), and each engine keeps its size, the lyric data it was
 * started with, a background size and a playback clock that runs while not paused. It renders
 * nothing. Built for the host by the Maven build (see pom.xml) so the Java code runs under
 * Robolectric.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <pthread.h>

#define MAX_ENGINES 16

typedef struct {
    int used;
    int width, height;
    int paused;
    int64_t base_time;      /* playback position (ms) at base_clock */
    int64_t base_clock;     /* monotonic clock (ms) when base_time was set */
    jbyte *data;
    jsize data_length;
    int background_width, background_height;
} Engine;

static Engine engines[MAX_ENGINES];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int log_level;

static int64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static Engine *engine_for(jint handle) {
    if (handle < 1 || handle > MAX_ENGINES || !engines[handle - 1].used) {
        return NULL;
    }
    return &engines[handle - 1];
}

static int64_t position_of(const Engine *e) {
    return e->paused ? e->base_time : e->base_time + (now_ms() - e->base_clock);
}

JNIEXPORT jstring JNICALL Java_com_jaltetor_lse_LSECore_getVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "stand-in");
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSECore__1setLogLevel(JNIEnv *env, jclass cls, jint level) {
    log_level = level;
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSECore__1init(JNIEnv *env, jclass cls, jstring assetDir, jstring cacheDir, jstring libDir) {
}

JNIEXPORT jint JNICALL Java_com_jaltetor_lse_LSEView__1init(JNIEnv *env, jclass cls, jint w, jint h) {
    jint handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_ENGINES; i++) {
        if (!engines[i].used) {
            memset(&engines[i], 0, sizeof(Engine));
            engines[i].used = 1;
            engines[i].width = w;
            engines[i].height = h;
            engines[i].base_clock = now_ms();
            handle = i + 1;
            break;
        }
    }
    pthread_mutex_unlock(&lock);
    return handle;
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1startWithData(JNIEnv *env, jclass cls, jint handle, jstring name, jbyteArray data) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL && data != NULL) {
        jsize length = (*env)->GetArrayLength(env, data);
        free(e->data);
        e->data = malloc(length > 0 ? length : 1);
        if (e->data != NULL) {
            (*env)->GetByteArrayRegion(env, data, 0, length, e->data);
            e->data_length = length;
        }
        e->base_time = 0;
        e->base_clock = now_ms();
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1shutdown(JNIEnv *env, jclass cls, jint handle) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL) {
        free(e->data);
        memset(e, 0, sizeof(Engine));
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1update(JNIEnv *env, jclass cls, jint handle) {
    /* No renderer: a frame draws nothing. */
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1setSize(JNIEnv *env, jclass cls, jint handle, jint w, jint h) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL) {
        e->width = w;
        e->height = h;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1pause(JNIEnv *env, jclass cls, jint handle) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL && !e->paused) {
        e->base_time = position_of(e);
        e->paused = 1;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1resume(JNIEnv *env, jclass cls, jint handle) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL && e->paused) {
        e->base_clock = now_ms();
        e->paused = 0;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jlong JNICALL Java_com_jaltetor_lse_LSEView__1getCurrentTime(JNIEnv *env, jclass cls, jint handle) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    jlong position = e != NULL ? position_of(e) : 0;
    pthread_mutex_unlock(&lock);
    return position;
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1setCurrentTime(JNIEnv *env, jclass cls, jint handle, jlong time) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL) {
        e->base_time = time;
        e->base_clock = now_ms();
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_jaltetor_lse_LSEView__1setBackground(JNIEnv *env, jclass cls, jint handle, jint w, jint h, jbyteArray pixels) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_for(handle);
    if (e != NULL) {
        e->background_width = w;
        e->background_height = h;
    }
    pthread_mutex_unlock(&lock);
}
