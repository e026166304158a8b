/*
 * Copies the app's bundled assets into the app's private storage, then starts the native "lse"
 * engine with the resulting paths. The entry point is initialize: it builds the directory paths,
 * calls extractAssets (which calls copyAssets, which in turn calls copyStream), and only then
 * calls the native _init. The log level is passed to native code as the integer stored in
 * LogLevel2. Every native method depends on the library that the static block loads when the class
 * loads.
 */
package com.jaltetor.lse;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/***
 * Lyric Speaker Engine's core entry.
 */

public final class LSECore {
    /// Log level
    public enum LogLevel2 {
        /**
         * Ordinals run from most to least verbose. setLogLevel sends the level number, so DEBUG
         * sends 0 and SILENT sends 3.
         */
        DEBUG(0),
        WARN(1),
        ERROR(2),
        SILENT(3);

        public final int level;
        LogLevel2(int i) {
            this.level = i;
        }
    }

    /**
     * Uses a 1 KB buffer and keeps reading until read returns -1. It closes both streams when it
     * finishes, so the caller must not go on using either one.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }

        in.close();
        out.close();
    }
    /**
     * Copies one asset folder level by level, recursing into subfolders. For example, src "assets"
     * with an entry "fonts" gives the pair "assets/fonts" and dst + "/fonts". Any exception at a
     * level is logged and skips the rest of that level's entries. A failure inside a subfolder is
     * caught by its own recursive call instead.
     */
    public static void copyAssets(AssetManager amgr, String src, String dst) {
        try {
            for(String file : amgr.list(src)) {
                String srcFile = src + "/" + file;
                String dstFile = dst + "/" + file;
                InputStream in;
                try {
                    in = amgr.open(srcFile);
                } catch (FileNotFoundException e) {
                    // Not a file: treat it as a directory and copy its contents.
                    new File(dstFile).mkdirs();
                    copyAssets(amgr, srcFile, dstFile);
                    continue;
                }
                OutputStream out = null;
                try {
                    out = new FileOutputStream(dstFile);
                    copyStream(in, out);
                } finally {
                    in.close();
                    if (out != null) out.close();
                }
            }
        } catch (Exception e) {
            Log.e("LSECore", "Something wrong", e);
        }
    }

    /**
     * Get engine version.
     * @return engine version
     */
    public static native String getVersion();

    /**
     * Set debug log level.
     * @param logLevel Pass in {@link LogLevel2}
     */
    public static native void _setLogLevel(int logLevel);
    /**
     * Turns the enum into its int level before the native call.
     */
    public static void setLogLevel(final LogLevel2 logLevel) { _setLogLevel(logLevel.level); }

    public static native void _init(String assetDir, String cacheDir, String libDir);

    /**
     * Uses mkdir, not mkdirs, so assetDir itself must already exist. The asset folder "assets"
     * goes to assetDir/assets, and the folder "asms" goes straight into libDir.
     */
    public static void extractAssets(Context ctx, String assetDir, String libDir) {
        AssetManager amgr = ctx.getAssets();
        new File(assetDir + "/assets").mkdir();
        copyAssets(amgr, "assets", assetDir + "/assets");
        new File(libDir).mkdir();
        copyAssets(amgr, "asms", libDir);
    }

    /**
     * Initialize engine library.
     * @param ctx : Android application context
     */
    public static void initialize(Context ctx) {
        // If the files directory is /x/files, then libDir is /x/files/assemblies. Assets are
        // extracted again on each call.
        String assetDir = ctx.getFilesDir().getAbsolutePath();
        String libDir = assetDir + "/assemblies";
        String cacheDir = ctx.getCacheDir().getAbsolutePath();

        extractAssets(ctx, assetDir, libDir);
        // This runs after extraction so that the native side finds the copied files in place.
        _init(assetDir, cacheDir, libDir);
    }

    static {
        System.loadLibrary("lse");
    }
}
