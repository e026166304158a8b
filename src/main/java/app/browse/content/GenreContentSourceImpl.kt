package app.browse.content

import app.core.data.genre.GenreContentQuery
import app.genre.comment.model.PlaybackState
import app.core.domain.usecase.deferFlowable
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

class GenreContentSourceImpl(private val genreContentQuery: GenreContentQuery) : GenreContentSource {

    override fun getContentsByGenre(genreId: GenreId): j_2<RealmResults<PlaybackState>> {
        // The query call is wrapped in a lambda handed to deferFlowable, not made here directly.
        return deferFlowable { genreContentQuery.observeContent(genreId) }
    }
}
