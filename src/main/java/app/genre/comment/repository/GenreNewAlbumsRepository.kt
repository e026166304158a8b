/*
 * Contract for storing a genre's new-release album list from a proto, extending it with later
 * protos, and reading back both the list and its stored token.
 */
package app.genre.comment.repository

import app.genre.comment.model.ProfileList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import io.realm.RealmResults

interface GenreNewAlbumsRepository {
    fun addGenreNewReleaseAlbums(genreId: GenreId, proto: GenreNewReleaseAlbumsProto)
    /**
     * The update takes effect only when previousToken matches the token currently stored for the
     * genre.
     */
    fun updateGenreNewReleaseAlbums(genreId: GenreId, proto: GenreNewReleaseAlbumsProto, previousToken: String)
    fun getGenreNewReleaseAlbums(genreId: GenreId): RealmResults<ProfileList>
    fun getPreviousToken(genreId: GenreId): String?
}
