/*
 * Decides whether cached For You content needs a refresh. invoke reads the local cache first and
 * asks the query to check for updates only when cached items exist. It then maps the check result
 * to a ForYouContentsUpdate value.
 */
package app.foryou.check

import app.data.realm.RealmUtil
import app.foryou.ForYouContentsSource as ForYouContentsQuery
import app.foryou.target.ForYouContentsUpdate
import fm.awa.common.extension.orFalse
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import io.reactivex.rxjava3.core.Single

class ForYouContentsUpdateCheckerImpl(
    private val realmUtil: RealmUtil,
    private val forYouContentsQuery: ForYouContentsQuery
) : ForYouContentsUpdateChecker {

    override fun invoke(): Single<ForYouContentsUpdate> {
        // Single.defer makes the cache read run at each subscription, not when invoke is called.
        return Single.defer(::checkCacheAndUpdate)
    }

    private fun checkCacheAndUpdate(): Single<ForYouContentsUpdate> {
        // An empty item list on the first stored page counts as no cache, so NO_CACHE is emitted
        // without an update check.
        val hasCache = realmUtil.withRealm {
            forYouContentsQuery.get().firstOrNull()?.items?.isNotEmpty().orFalse()
        }

        return if (hasCache) {
            checkForYouContentUpdate()
        } else {
            Single.just(ForYouContentsUpdate.NO_CACHE)
        }
    }

    /**
     * This method is public and skips the cache test, so callers can request an update check
     * directly.
     */
    fun checkForYouContentUpdate(): Single<ForYouContentsUpdate> {
        return forYouContentsQuery.checkForUpdates()
            .map(::toUpdateStatus)
    }

    private fun toUpdateStatus(result: ForYouContentsUpdateCheckResult): ForYouContentsUpdate =
        when {
            result.isForceUpdateRequired -> ForYouContentsUpdate.FORCE_UPDATE_REQUIRED
            result.isUpdated -> ForYouContentsUpdate.UPDATED
            else -> ForYouContentsUpdate.NOT_UPDATED
        }
}
