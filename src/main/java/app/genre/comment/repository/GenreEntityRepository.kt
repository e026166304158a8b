/*
 * Contract for reading the playlist references stored for one genre as Realm results.
 */
package app.genre.comment.repository

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

interface GenreEntityRepository {
    fun getGenreEntities(genreId: GenreId): RealmResults<GenrePlaylistRef>
}
