package app.cache

import app.cache.repository.CacheSettingRepository
import app.data.realm.RealmUtil
import app.data.lyrics.cache.LyricsLiveStore
import f.a.e.mediaqueue.MediaQueueProvider
import fm.awa.common.util.Filer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class CacheManager(
        private val cacheSettingRepository: CacheSettingRepository,
        private val realmUtil: RealmUtil,
        private val mediaQueueRepository: MediaQueueProvider,
        private val filer: Filer,
        private val lyricsLiveRepository: LyricsLiveStore
) : CacheActions {

    /**
     * Read, copy and save, so other CacheSetting fields keep their stored values. There is no
     * subscribeOn, so this runs on the subscribing thread.
     */
    override fun setShouldDeleteOnLaunch(shouldDeleteOnLaunch: Boolean): Completable = Completable
            .fromAction { cacheSettingRepository.save(cacheSettingRepository.get().copy(shouldDeleteOnLaunch = shouldDeleteOnLaunch)) }

    /**
     * Steps run in this order on the io scheduler. If one throws, the later caches are left
     * untouched and the Completable errors.
     */
    override fun deleteCache(): Completable = Completable.fromAction {
        realmUtil.deleteRealmFile()
        mediaQueueRepository.updateQueue { deleteAll() }
        filer.deleteCacheDir()
        lyricsLiveRepository.clear()
        Timber.i("delete cache complete.")
    }.subscribeOn(Schedulers.io())
}
