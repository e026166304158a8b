/*
 * Declares how the new-albums proto of a genre, which may be null, becomes a
 * GenreCommentSummariesRealm inside a given Realm and DataSet.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.GenreCommentSummariesRealm
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface NewAlbumsFactory {
    fun convertNewAlbums(
        genreId: GenreId,
        realm: Realm,
        albums: GenreDetailProto.NewAlbums?,
        dataSet: DataSet
    ): GenreCommentSummariesRealm
}
