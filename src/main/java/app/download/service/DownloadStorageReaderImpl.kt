/*
 * Answers storage queries by reading DownloadStorageManager inside Single.fromCallable on the io
 * scheduler, so each subscription performs a fresh read off the caller's thread. observeCurrent
 * instead passes through the manager's own Flowable. Each other public method delegates to one
 * private load helper.
 */
package app.download.service

import app.download.store.DownloadStorageManager
import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadStorageReaderImpl(
    private val downloadStorageRepository: DownloadStorageManager,
) : DownloadStorageReader {
    override fun getCurrent(): Single<DownloadStorage> {
        return Single.fromCallable { loadCurrent() }
            .subscribeOn(Schedulers.io())
    }

    override fun observeCurrent(): Flowable<DownloadStorage> {
        // subscribeOn only moves the subscription to io; emissions stay on whatever thread the
        // manager's Flowable emits on.
        return downloadStorageRepository.observeStorage()
            .subscribeOn(Schedulers.io())
    }

    override fun getAll(): Single<List<DownloadStorage>> {
        return Single.fromCallable { loadAll() }
            .subscribeOn(Schedulers.io())
    }

    override fun canUsePhysicalStorage(): Single<Boolean> {
        return Single.fromCallable { loadCanUsePhysicalStorage() }
            .subscribeOn(Schedulers.io())
    }

    override fun isMovingDownloadFiles(): Single<Boolean> {
        return Single.fromCallable { loadIsMovingDownloadFiles() }
            .subscribeOn(Schedulers.io())
    }

    override fun isCurrentInAll(): Single<Boolean> {
        return Single.fromCallable { loadIsCurrentInAll() }
            .subscribeOn(Schedulers.io())
    }

    private fun loadCanUsePhysicalStorage(): Boolean {
        return downloadStorageRepository.hasPhysicalFiles()
    }

    private fun loadAll(): List<DownloadStorage> {
        return downloadStorageRepository.getAllStorages()
    }

    private fun loadCurrent(): DownloadStorage {
        return downloadStorageRepository.getCurrentStorage()
    }

    /**
     * Matches by path only, so a listed storage with the same path counts as present even if its
     * other fields differ. The current storage and the full list come from two separate manager
     * calls. An empty list gives false.
     */
    private fun loadIsCurrentInAll(): Boolean {
        val current = downloadStorageRepository.getCurrentStorage()
        val all = downloadStorageRepository.getAllStorages()
        return all.any { it.path == current.path }
    }

    private fun loadIsMovingDownloadFiles(): Boolean {
        return downloadStorageRepository.hasCustomPath()
    }
}
