/*
 * Declares syncing of one genre's content by id as a Completable.
 */
package app.genre.sync.syncer

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreContentSyncer {
    fun sync(genreId: GenreId): Completable
}
