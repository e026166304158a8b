/*
 * Resolves where downloads are stored from a saved path setting, falling back to an internal
 * directory, and turns each path into a storage with its size and free space from Filer. The saved
 * setting is read through the prefs client and kept in memory after setStorage or reset.
 * setStorage records the previous path as the one to move from; moveFiles later moves files from
 * there to the new path and then clears it. The same directory name is used for the internal
 * directory and for the physical directories.
 */
package app.download.store

import android.content.Context

import fm.awa.liverpool.R.string as AppStrings
import app.download.model.DownloadStoragePath

import fm.awa.common.util.Filer
import fm.awa.data.download.dto.DownloadStorage

import io.reactivex.rxjava3.core.Flowable

import java.io.IOException

class FileDownloadStorageManager(
    private val dirName: String,
    private val downloadStoragePathPrefsClient: DownloadStoragePathPrefsClient,
    private val filer: Filer
) : DownloadStorageManager {

    /**
     * Builds the directory name from a string resource: a leading dot, the resource prefix, then
     * the suffix _downloads.
     */
    constructor(context: Context, downloadStoragePathPrefsClient: DownloadStoragePathPrefsClient, filer: Filer) : this(
        dirName = ".${context.getString(AppStrings.download_dir_prefix)}_downloads",
        downloadStoragePathPrefsClient,
        filer
    )

    /**
     * Lazy, so the internal directory path is looked up from Filer once, on first use.
     */
    private val internalDownloadStoragePath by lazy { DownloadStoragePath(false, this.filer.getInternalDirPath(dirName)) }

    /**
     * Set only by setStorage and reset; while it is null, resolveCurrentSetting reads the prefs on
     * every call without storing the result.
     */
    private var cachedSetting: DownloadStoragePath? = null

    override fun observeStorage(): Flowable<DownloadStorage> {
        return downloadStoragePathPrefsClient.observe().map { this.resolveStorage(it) }
    }

    override fun getCurrentStorage(): DownloadStorage = this.resolveCurrentSetting().toDownloadStorage()

    override fun getAllStorages(): List<DownloadStorage> {
        // The internal storage always comes first, followed by one storage for each physical
        // directory path that Filer returns.
        return (listOf(this.internalDownloadStoragePath) + this.filer.getPhysicalFilesDirPath(dirName).map {
            DownloadStoragePath(isPhysical = true, path = it)
        }).map { it.toDownloadStorage() }
    }

    override fun hasPhysicalFiles(): Boolean {
        return this.filer.getPhysicalFilesDirPath(dirName).isNotEmpty()
    }

    override fun getFileNames(): List<String> {
        return this.filer.getFileNames(this.getCurrentPath())
    }

    @Throws(IOException::class)
    override fun moveFiles(progress: (current: Int, max: Int) -> Unit) {
        val setting = this.downloadStoragePathPrefsClient.get()
        // Nothing is moved unless an earlier setStorage left a movingFromPath in the saved
        // setting.
        val fromPath = setting.movingFromPath ?: return
        this.filer.moveFiles(fromPath, setting.path, progress)
        // Cleared only after filer.moveFiles returns; if it throws, movingFromPath stays saved, so
        // a later call attempts the move again.
        this.downloadStoragePathPrefsClient.savePath(setting.copy(movingFromPath = null))
    }

    override fun setStorage(downloadStorage: DownloadStorage) {
        val currentPath = this.resolveCurrentSetting().path
        // The current path is passed as the path to move from. For example, switching from the
        // internal path to a physical path P saves (true, P, internal path).
        val newSetting = DownloadStoragePath(downloadStorage.isPhysical, downloadStorage.path, currentPath)
        this.downloadStoragePathPrefsClient.savePath(newSetting)
        // Caching here lets later reads use the new setting without going back to the prefs.
        this.cachedSetting = newSetting
    }

    override fun getCurrentPath(): String = this.resolveCurrentSetting().path

    /**
     * Reads the prefs directly rather than the cache, and is true whenever the saved setting still
     * holds a movingFromPath.
     */
    override fun hasCustomPath(): Boolean = this.downloadStoragePathPrefsClient.get().movingFromPath != null

    override fun reset() {
        this.downloadStoragePathPrefsClient.savePath(this.internalDownloadStoragePath)
        // Both the prefs and the cache are updated so that later reads agree immediately.
        this.cachedSetting = this.internalDownloadStoragePath
    }

    private fun resolveCurrentSetting(): DownloadStoragePath {
        val currentSetting = this.cachedSetting

        if (currentSetting != null) {
            return currentSetting
        }

        val setting = this.downloadStoragePathPrefsClient.get()
        // A blank saved path, such as a whitespace-only one, is treated as no setting, and the
        // result falls back to the internal path.
        val result = if (setting.path.isBlank()) null else setting

        return result ?: this.internalDownloadStoragePath
    }

    private fun resolveStorage(storagePath: DownloadStoragePath): DownloadStorage {
        // Applies the same blank-path fallback as resolveCurrentSetting to each setting the prefs
        // emit.
        val setting = if (storagePath.path.isBlank()) this.internalDownloadStoragePath else storagePath

        return setting.toDownloadStorage()
    }

    /**
     * Size and free space are queried from Filer on every conversion, so each storage reflects the
     * disk at the time of the call.
     */
    private fun DownloadStoragePath.toDownloadStorage(): DownloadStorage {
        return DownloadStorage(
            this.isPhysical,
            this.path,
            this@FileDownloadStorageManager.filer.getFileSize(this.path),
            this@FileDownloadStorageManager.filer.getFreeSpace(this.path)
        )
    }

}
