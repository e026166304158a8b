package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Content kinds are taken as plain string keys here, not ContentKind values.
 */
interface SyncLiteRequests {

    fun syncFavorites(contentKind: String): Completable

    fun syncLite(): Completable

    fun resetSyncState(contentKind: String): Completable

    fun syncFavoriteKinds(contentKinds: List<String>): Completable
}
