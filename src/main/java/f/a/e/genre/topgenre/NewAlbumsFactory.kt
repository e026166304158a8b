package f.a.e.genre.topgenre

import app.genre.comment.model.GenreCommentSummariesRealm
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import app.realm.l0

/**
 * Turns a genre's new-albums section into stored summaries. The section itself may be absent.
 */
interface NewAlbumsFactory {
    fun convertNewAlbums(
        genreId: GenreId,
        realm: l0,
        albums: GenreDetailProto.NewAlbums?,
        dataSet: DataSet
    ): GenreCommentSummariesRealm
}
