/*
 * Exposes a genre's playback states as a Flowable by delegating to the imported genre content
 * query.
 */
package app.browse.content

import app.genre.sync.GenreContentSource as GenreContentQuery
import app.genre.comment.model.PlaybackState
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreContentSourceImpl(private val genreContentQuery: GenreContentQuery) : GenreContentSource {

    override fun getContentsByGenre(genreId: GenreId): Flowable<RealmResults<PlaybackState>> {
        // The query goes in as a lambda, so deferFlowable decides when observeContent runs.
        return deferFlowable { genreContentQuery.observeContent(genreId) }
    }
}
