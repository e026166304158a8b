/*
 * Reports cache status by adding the Realm file size to the cache directory size, and by reading
 * the stored delete-on-launch flag. Both values are computed lazily on the io scheduler.
 */
package app.cache

import app.cache.repository.CacheSettingRepository
import app.data.realm.RealmUtil
import fm.awa.common.util.Filer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RealmCacheStatus(
        private val realmUtil: RealmUtil,
        private val filer: Filer,
        private val cacheSettingRepository: CacheSettingRepository
) : CacheStatus {

    override fun getCacheSize(): Single<Long> = Single
            .fromCallable {
                // Only these two sources are counted. For example, sizes of 3000 and 500 give
                // 3500.
                var result = 0L
                result += realmUtil.getRealmFileSize()
                result += filer.getCacheSize()
                result
            }.subscribeOn(Schedulers.io())

    override fun getShouldDeleteOnLaunch(): Single<Boolean> = Single
            .fromCallable { cacheSettingRepository.get().shouldDeleteOnLaunch }
            .subscribeOn(Schedulers.io())
}
