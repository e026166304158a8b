/*
 * A GLSurfaceView that is its own renderer and drives one native engine, which is identified by
 * the int handle in engineHandle. start sends an EngineStarter to the GL thread. If the surface
 * does not exist yet, the request is kept in the pending fields and replayed from
 * onSurfaceCreated. The static engineLock serializes engine creation, pause, resume, release and
 * time access across all instances. The static activeView lets a newly started view shut down the
 * engine of the previous one. Render mode is continuous while an engine plays and when-dirty while
 * it is paused or stopped.
 */
package com.jaltetor.lse;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Android View that host JalteTor engine.
 */

public class LSEView extends GLSurfaceView implements GLSurfaceView.Renderer {
    static {
        System.loadLibrary("lse");
    }

    /**
     * The lock is reentrant, so EngineStarter can call pause, which locks again, while it already
     * holds the lock.
     */
    public static final ReentrantLock engineLock = new ReentrantLock();
    /**
     * Set on the GL thread by onSurfaceCreated. Until then, start only stores its arguments.
     */
    public boolean surfaceReady = false;
    public static LSEView activeView = null;
    /**
     * 0 means there is no engine. A positive value comes from a successful native _init.
     */
    public int engineHandle = 0;
    public Bitmap background = null;
    public byte[] pendingData = null;
    public String pendingName = null;
    public long pendingTime;
    /**
     * Recorded even while there is no engine, so that EngineStarter can pause a newly started
     * engine straight away.
     */
    public boolean paused = false;

    /**
     * Constructor
     * @param ctx: Android application context.
     * @param attrs: AttributeSet instance.
     */
    public LSEView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Requests GLES 2 with 8-bit RGBA, a 16-bit depth buffer and an 8-bit stencil buffer.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8,8,8,8,16,8);
        setPreserveEGLContextOnPause(true);
        // setRenderer has to come before setRenderMode, because GLSurfaceView only creates its GL
        // thread in setRenderer.
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** Lock guarding engine start and shutdown. */
    public static ReentrantLock getEngineLock() {
        return engineLock;
    }

    /**
     * Pause the playback.
     */
    public void pause() {
        getEngineLock().lock();
        // Set before the handle check so the state still applies to an engine that starts later.
        paused = true;
        int handle = engineHandle;
        if (handle > 0) {
            _pause(handle);
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        }
        getEngineLock().unlock();
    }

    public static native void _startWithData(int handle, String name, byte[] data);

    /**
     * Start the lyric display.
     * @param data : Lyric data.
     * @param name : File name.
     * @param time : Initial playback position.
     */
    public void start(byte[] data, String name, long time) {
        // Only the latest request survives before the surface exists, because each call overwrites
        // the pending fields.
        if (!surfaceReady) {
            pendingData = data;
            pendingName = name;
            pendingTime = time;
        } else {
            // The view is passed as both owner and target.
            queueEvent(new EngineStarter(this, name, data, time, this));
        }
    }

    /**
     * Resume playback from pause.
     */
    public void resume() {
        getEngineLock().lock();
        paused = false;
        int handle = engineHandle;
        if (handle > 0) {
            _resume(handle);
            setRenderMode(RENDERMODE_CONTINUOUSLY);
        }
        getEngineLock().unlock();
    }

    /**
     * Release this view. Do this when you have no need to use this view again.
     */
    public void releaseOnGlThread() {
        // The shutdown is queued so that it runs on the GL thread, under the engine lock.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                getEngineLock().lock();
                release();
                getEngineLock().unlock();
            }
        });
    }

    /** You should not call this method directly. Please use {@link #releaseOnGlThread} instead. */
    public void release() {
        // Dropping the pending data stops a stored start request from being replayed after
        // release.
        pendingData = null;
        paused = false;
        if (engineHandle > 0) {
            setRenderMode(RENDERMODE_WHEN_DIRTY);
            int handle = engineHandle;
            // The handle is zeroed before the native shutdown, so onDrawFrame and
            // onSurfaceChanged, which read it without the lock, see 0 rather than a handle that is
            // being torn down.
            engineHandle = 0;
            activeView = null;
            _shutdown(handle);
        }
    }

    public static native void _shutdown(int handle);

    /** You should not call this method directly. */
    @Override
    public void onDetachedFromWindow()
    {
        // Blocks the calling thread until the queued release has finished.
        releaseOnGlThread();
        // Events run in order, so once this one runs the shutdown has completed.
        final CountDownLatch released = new CountDownLatch(1);
        queueEvent(new Runnable() {
            @Override
            public void run() {
                released.countDown();
            }
        });
        try {
            released.await();
        } catch (InterruptedException e) {
            // On interruption, the interrupt flag is restored and detaching continues without
            // waiting.
            Thread.currentThread().interrupt();
        }
        // Called last because the GL thread must still be running to process the queued events.
        super.onDetachedFromWindow();
    }

    /** You should not call this method directly. */
    @Override
    public void onDrawFrame(GL10 unused) {
        // The handle is read once into a local so the check and the call use the same value.
        int handle = engineHandle;
        if (handle > 0) {
            _update(handle);
        }
    }

    public static native int _init(int w, int h);

    /** You should not call this method directly. */
    @Override
    public void onSurfaceChanged(GL10 unused, int w, int h) {
        int handle = engineHandle;
        if (handle > 0) {
            // Engines created later take their size from getWidth and getHeight in EngineStarter.
            _setSize(handle, w, h);
        }
    }

    /** You should not call this method directly. */
    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        surfaceReady = true;
        if (pendingData != null) {
            // surfaceReady is already true at this point, so start queues the engine start instead
            // of storing it again.
            start(pendingData, pendingName, pendingTime);
            pendingData = null;
            pendingName = null;
        }
    }

    public static native void _update(int handle);
    public static native void _setSize(int handle, int w, int h);
    public static native void _pause(int handle);
    public static native void _resume(int handle);
    public static native long _getCurrentTime(int handle);
    public static native void _setCurrentTime(int handle, long time);
    public static native void _setBackground(int handle, int w, int h, byte[] pixels);

    /**
     * Update playback position.
     */
    public void setCurrentTime(long millis) {
        getEngineLock().lock();
        int handle = engineHandle;
        if (handle > 0) {
            _setCurrentTime(handle, millis);
        }
        getEngineLock().unlock();
    }

    /**
     * Get playback position.
     */
    public long getCurrentTime() {
        getEngineLock().lock();
        int handle = engineHandle;
        long time = handle > 0 ? _getCurrentTime(handle) : 0;
        getEngineLock().unlock();
        return time;
    }

    /**
     * Set background.
     */
    public void setBackground(Bitmap bitmap) {
        // With an engine running, a null bitmap is ignored. Without one, the value is stored (null
        // clears it) and EngineStarter applies it after the engine starts.
        if (engineHandle > 0) {
            if (bitmap == null) {
                return;
            }
            // The raw pixel bytes go to native code as a heap array sized from getByteCount, along
            // with the bitmap's width and height.
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            _setBackground(engineHandle, bitmap.getWidth(), bitmap.getHeight(), buffer.array());
        } else {
            background = bitmap;
        }
    }

    private static class EngineStarter implements Runnable {
        private final LSEView owner;
        private final String name;
        private final byte[] data;
        private final long time;
        private final LSEView target;
        public EngineStarter(final LSEView owner, final String name, final byte[] data, final long time, final LSEView target) {
            this.owner = owner;
            this.name = name;
            this.data = data;
            this.time = time;
            this.target = target;
        }
        public void run() {
            getEngineLock().lock();
            // Any engine that is already active, including this view's own, is shut down first so
            // that only one runs.
            if (activeView != null) {
                activeView.release();
            }
            // The engine is created at the view's current pixel size.
            owner.engineHandle = _init(owner.getWidth(), owner.getHeight());
            if (owner.engineHandle > 0) {
                _startWithData(owner.engineHandle, name, data);
                _setCurrentTime(owner.engineHandle, time);
                if (owner.background != null) {
                    // engineHandle is now positive, so this call takes the native path.
                    owner.setBackground(owner.background);
                }
                owner.setRenderMode(RENDERMODE_CONTINUOUSLY);
                if (owner.paused) {
                    // A pause requested before the start took effect overrides the continuous mode
                    // set just above.
                    owner.pause();
                }
                activeView = target;
            } else {
                // On failure, start is retried from the UI thread. Each failure schedules another
                // attempt, until _init returns a positive handle.
                owner.post(new RetryStarter(this));
            }
            getEngineLock().unlock();
        }
    }
    private static class RetryStarter implements Runnable {
        private final EngineStarter starter;
        public RetryStarter(EngineStarter starter) {
            this.starter = starter;
        }
        public void run() {
            // Goes back through start, so the retry is stored as pending again if the surface is
            // no longer ready.
            starter.owner.start(starter.data, starter.name, starter.time);
        }
    }
}
