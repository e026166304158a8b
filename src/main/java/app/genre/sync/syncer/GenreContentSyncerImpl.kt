/*
 * Syncs genre content by passing the id straight to the injected GenreContentSync's syncContent
 * and returning that Completable unchanged.
 */
package app.genre.sync.syncer

import app.genre.sync.GenreContentSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreContentSyncerImpl(
    private val genreContentCommand: GenreContentSync
) : GenreContentSyncer {

    override fun sync(genreId: GenreId): Completable = genreContentCommand.syncContent(genreId)
}
