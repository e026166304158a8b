/*
 * Clears the app cache and Glide's image caches at launch when a stored flag asks for it, then
 * resets the flag. invoke reads the flag from CacheStatus. When it is true, the CacheActions
 * deletion and the Glide clearing run merged, and false is written back only after both complete,
 * so a failed deletion leaves the flag true and the next invoke tries again. When the flag is
 * false, nothing is deleted and the flag is not written.
 */
package app.cache2

import android.content.Context
import app.cache.CacheActions
import app.cache.CacheStatus
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CacheOnLaunchCleanerImpl
(private val cacheQuery: CacheStatus,
 private val context: Context,
 private val cacheCommand: CacheActions
) : CacheOnLaunchCleaner {

    fun clearDiskCacheForGlide() {
        Glide.get(context).clearDiskCache()
    }

    fun clearMemoryForGlide() {
        Glide.get(context).clearMemory()
    }

    // Memory cache is cleared on the main thread, disk cache on the io scheduler
    fun removeGlideCache(): Completable {
        return Completable.mergeArray(
                Completable.fromAction { clearMemoryForGlide() }.subscribeOn(AndroidSchedulers.mainThread()),
                Completable.fromAction { clearDiskCacheForGlide() }.subscribeOn(Schedulers.io()))
    }

    override operator fun invoke(): Completable {
        return cacheQuery.getShouldDeleteOnLaunch()
                .flatMapCompletable { shouldDelete ->
                    if (shouldDelete)
                        Completable.mergeArray(
                                cacheCommand.deleteCache(),
                                removeGlideCache()
                        )
                                .andThen(cacheCommand.setShouldDeleteOnLaunch(false))
                    else
                        Completable.complete()
                }
    }
}
