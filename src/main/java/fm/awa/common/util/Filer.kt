/*
 * Bundles file-system tasks for one Context: clearing and sizing the cache, resolving directories
 * under internal storage and under a named work subdirectory of external storage, moving files,
 * Moshi-based JSON read and write, single-file zipping, and FileProvider URIs. The directory
 * getters create their directory on demand, so calling them may touch disk. getFilePath builds on
 * getWorkDirectory. The read, write, zip and moveFiles methods let IOException propagate to the
 * caller.
 */
package fm.awa.common.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonAdapter
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class Filer(
        private val context: Context,
        private val workDirectoryName: String
) {
    /**
     * Uses mkdir, so only the last path level is created. A failure is logged, not thrown.
     */
    fun createDirIfNeeded(dir: File) {
        if (!dir.exists() && !dir.mkdir()) {
            Timber.e("create dir failed. path = %s", dir.path)
        }
    }

    /**
     * deleteRecursively also removes cacheDir itself, not just its contents. Errors are logged and
     * swallowed.
     */
    fun deleteCacheDir() {
        try {
            deleteDir(context.cacheDir)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns false for a null dir, or when any entry could not be deleted.
     */
    fun deleteDir(dir: File?): Boolean =
            dir?.deleteRecursively() ?: false

    fun getCacheSize(): Long {
        // Walks the whole tree and sums only regular files.
        return context.cacheDir.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
    }

    /**
     * A path that is not a listable directory yields an empty list. Subdirectory names are
     * included.
     */
    fun getFileNames(dirPath: String): List<String> {
        val files = File(dirPath).listFiles()
                ?.filter { it.exists() }
        return files?.map { it.name } ?: listOf()
    }

    fun getFilePath(targetFilePath: String): String {
        return "${getWorkDirectory()}${File.separatorChar}$targetFilePath"
    }

    /**
     * Unlike getCacheSize, this sums only direct children, without recursion. A non-listable path
     * gives 0.
     */
    fun getFileSize(dirPath: String): Long {
        return File(dirPath).listFiles()?.map { it.length() }?.sum() ?: 0
    }

    fun getFreeSpace(dirPath: String): Long {
        return File(dirPath).freeSpace
    }

    fun getInternalDirPath(directory: String): String {
        val dir = File(context.filesDir, directory)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.path
    }

    fun getInternalFilePath(directory: String, targetFilePath: String): String {
        return getInternalDirPath(directory) + File.separator + targetFilePath
    }

    /**
     * Null entries, which stand for unavailable volumes, and emulated storage are dropped, leaving
     * only non-emulated external volumes.
     */
    fun getPhysicalFilesDirPath(directory: String): List<String> {
        val virtualPhysicalFileDirs = context.getExternalFilesDirs(directory)
                ?.filterNotNull()
                ?.filter { !Environment.isExternalStorageEmulated(it) }
        return virtualPhysicalFileDirs?.map { it.path } ?: listOf()
    }

    fun getWorkDirectory(): File {
        val subdir = File(context.getExternalFilesDir(null), workDirectoryName)
        if (!subdir.exists()) {
            subdir.mkdir()
        }
        return subdir
    }

    /**
     * Each file is copied with overwrite enabled and then deleted. Subdirectories are skipped. The
     * fold accumulator is the count moved so far, so three files report (1,3), (2,3), (3,3). If a
     * copy throws, files already handled stay moved.
     */
    @Throws(IOException::class)
    fun moveFiles(fromDir: String, toDir: String, progress: ((index: Int, total: Int) -> Unit)?) {
        val fromDirs = File(fromDir)
        val files = fromDirs.listFiles()?.filter { it.exists() && !it.isDirectory }

        if (files == null) {
            return
        }

        files.fold(0) { index, file ->
            val dest = File(toDir + File.separator + file.name)
            file.copyTo(dest, true)
            // Also delete original files
            file.deleteRecursively()
            progress?.invoke(index + 1, files.size)
            index + 1
        }
    }

    /**
     * A missing file or blank content yields null. A JsonEncodingException becomes an IOException
     * whose message contains the whole JSON text. Other adapter exceptions propagate unchanged.
     */
    @Throws(IOException::class)
    fun <T : Any> read(filePath: String, jsonAdapter: JsonAdapter<T>): T? {
        val targetFile = File(filePath)
        if (!targetFile.exists()) {
            return null
        }

        return targetFile.bufferedReader().use {
            val json = it.readText()
            if (json.isBlank()) {
                null
            } else {
                try {
                    jsonAdapter.fromJson(json)
                } catch (e: JsonEncodingException) {
                    throw IOException(String.format(Locale.ENGLISH, "Failed to parse JSON: %s", json), e)
                }
            }
        }
    }

    /**
     * The Uri's string form is used directly as a file path, so target must be a plain path.
     */
    fun toAttachableUri(target: Uri, fileProviderAuthority: String): Uri {
        val targetFile = File(target.toString())
        return FileProvider.getUriForFile(context, fileProviderAuthority, targetFile)
    }

    /**
     * FileOutputStream truncates any existing file, and text is written as UTF-8.
     */
    @Throws(IOException::class)
    fun <T> write(filePath: String, target: T, jsonAdapter: JsonAdapter<T>) {
        val json = jsonAdapter.toJson(target)
        OutputStreamWriter(FileOutputStream(filePath), Charsets.UTF_8).use {
            it.write(json)
        }
    }

    @Throws(IOException::class)
    fun write(to: File, data: ByteArray) {
        BufferedOutputStream(FileOutputStream(to)).use {
            it.write(data)
        }
    }

    /**
     * Both Uris are turned into paths via toString. The archive holds one entry named after from's
     * last path segment. Input is copied in chunks of up to 80000 bytes until read returns -1. The
     * nested use blocks close the input first, then the zip stream.
     */
    @Throws(IOException::class)
    fun zip(from: Uri, to: Uri) {
        val bufferSize = 80000
        val outputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(to.toString())))
        outputStream.use { out ->
            val inputStream = BufferedInputStream(FileInputStream(from.toString()), bufferSize)
            inputStream.use { input ->
                val data = ByteArray(bufferSize)
                out.putNextEntry(ZipEntry(from.lastPathSegment))
                var count = input.read(data, 0, bufferSize)
                while (count != -1) {
                    out.write(data, 0, count)
                    count = input.read(data, 0, bufferSize)
                }
            }
        }
    }
}
