/*
 * Builds an OkHttp disk Cache. createCache first resolves and creates the directory, then sizes
 * the cache from that directory's free and total space, clamped to caller-given bounds.
 * getCacheSizes supplies one such pair of bounds. The directory must exist before it is measured,
 * because StatFs on a path it cannot access throws IllegalArgumentException, and then the size
 * falls to 0 and the minimum is used.
 */
package app.module.data.network;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;

public class OkHttpCache {

    /**
     * Any NullPointerException while reading the storage state is logged and counted as not
     * mounted, which sends getCacheDirectory to internal storage.
     */
    public static boolean isExternalStorageMounted() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (NullPointerException e) {
            timber.log.Timber.e(e);
            return false;
        }
    }

    public final long calculateAvailableSize(File cacheDir) {
        long size = 0;

        try {
            final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            final long availableBytes = statFs.getAvailableBytes();
            final long totalBytes = statFs.getTotalBytes();
            // The size is 75% of the free space or 25% of the whole volume, whichever is smaller.
            // Example: 8 GB free on a 32 GB volume gives min(6 GB, 8 GB) = 6 GB. If StatFs fails,
            // the size stays 0.
            final float minDiskSize = availableBytes * 0.75F;
            final float maxDiskSize = totalBytes * 0.25F;
            size = (long) Math.min(minDiskSize, maxDiskSize);
            timber.log.Timber.i("OkHttpCache#calculateAvailableSize minDiskSize: %f, maxDiskSize: %f, size: %d", minDiskSize, maxDiskSize, size);
        } catch (final IllegalArgumentException e) {
            timber.log.Timber.e(e);
        }

        return size;
    }

    public final long clampCacheSize(File cacheDir, long minSize, long maxSize) {
        // Clamps the measured size into [minSize, maxSize]. If minSize exceeds maxSize, minSize
        // wins because max is applied last. Example: 6 GB with the getCacheSizes bounds becomes
        // 132386400 bytes.
        return Math.max(Math.min(calculateAvailableSize(cacheDir), maxSize), minSize);
    }

    public Cache createCache(Context context, String cachePath, long minSize, long maxSize) {
        final File cacheDir = getCacheDirectory(context, cachePath);
        final long cacheSize = clampCacheSize(cacheDir, minSize, maxSize);

        timber.log.Timber.i("OkHttpCache#create cacheSize: %d MB", cacheSize / 1024 / 1024);
        return new Cache(cacheDir, cacheSize);
    }

    public final File getCacheDirectory(Context context, String cachePath) {
        File appCacheDir = null;
        // Uses external storage only when it is mounted. getExternalCacheDir may still return
        // null, and that null also falls back to the internal cache dir.
        if (isExternalStorageMounted()) {
            try {
                appCacheDir = context.getApplicationContext().getExternalCacheDir();
            } catch (NullPointerException e) {
                timber.log.Timber.e(e);
            }
        }

        if (appCacheDir == null) {
            appCacheDir = context.getApplicationContext().getCacheDir();
        }

        final File cacheDir = new File(appCacheDir, cachePath);
        // The result of mkdirs is ignored, so the returned directory may still not exist; sizing
        // then sees a StatFs failure.
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    public CacheSizes getCacheSizes() {
        // The cast applies to the float literal before the multiplication, so 18387.2F becomes
        // 18387, and 18387 × 7200 seconds gives a maximum of 132386400 bytes (logged as 126 MB).
        // The minimum is a quarter of that, 33096600 bytes.
        final long maxSize = (long) 18387.2F * TimeUnit.HOURS.toSeconds(2);
        final long minSize = (long) (maxSize * 0.25F);

        return new CacheSizes(minSize, maxSize);
    }


    /**
     * An inner, non-static class, so every CacheSizes keeps a reference to the OkHttpCache that
     * created it and can only be built through one.
     */
    public class CacheSizes {
        public final long minSize;
        public final long maxSize;

        public CacheSizes(long minSize, long maxSize) {
            this.minSize = minSize;
            this.maxSize = maxSize;
        }

        public long getMaxSize() {
            return maxSize;
        }

        public long getMinSize() {
            return minSize;
        }
    }
}
