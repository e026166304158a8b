/*
 * Declares how a genre's new-content-decorations proto, which may be null, becomes a
 * GenreCommentsRealm, given a DataSet and optional user blocks.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.GenreCommentsRealm
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.UserBlockProto

interface NewContentDecorationsFactory {
    fun convertNewContentDecorations(
        genreId: GenreId,
        decorations: GenreDetailProto.NewContentDecorations?,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?
    ): GenreCommentsRealm
}
