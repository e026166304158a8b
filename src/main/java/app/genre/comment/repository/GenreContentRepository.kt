/*
 * Declares reads of a genre's stored PlaybackState data and one write that stores a fetched
 * GenreDetailProto for that genre.
 */
package app.genre.comment.repository

import app.genre.comment.model.PlaybackState
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.RealmResults

interface GenreContentRepository {
    fun findGenreContentId(genreId: GenreId): Long?
    fun findGenreContent(genreId: GenreId): RealmResults<PlaybackState>
    fun saveGenreDetail(genreId: GenreId, data: GenreDetailProto)
}
