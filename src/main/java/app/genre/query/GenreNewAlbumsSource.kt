package app.genre.query

import app.genre.comment.model.ProfileList
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

interface GenreNewAlbumsSource {
    /**
     * Looks up profile lists for the given genre id.
     */
    fun observeGenreNewAlbums(genreId: GenreId): j_2<RealmResults<ProfileList>>
}
