/*
 * Declares how an ArtistList is built from a genre id, its content-decorations proto and a
 * DataSet. GenreContentDecorationsConverter implements it.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.ArtistList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto

interface GenreContentDecorationsFactory {
    fun convertContentDecorations(
        genreId: GenreId,
        proto: GenreContentDecorationsProto,
        dataSet: DataSet
    ): ArtistList
}
