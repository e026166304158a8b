/*
 * Marks the cache for deletion by writing true through CacheActions.setShouldDeleteOnLaunch, the
 * flag that CacheOnLaunchCleanerImpl reads.
 */
package app.cache2

import app.cache.CacheActions
import io.reactivex.rxjava3.core.Completable

class CacheDeletionFlagSetterImpl(private val cacheCommand: CacheActions) : CacheDeletionFlagSetter {
    override operator fun invoke(): Completable {
        return cacheCommand.setShouldDeleteOnLaunch(true)
    }

}
