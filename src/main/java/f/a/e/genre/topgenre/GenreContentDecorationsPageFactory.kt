/*
 * Declares how a genre's content-decorations proto becomes a GenreContentDecorationsPage. Unlike
 * GenreContentDecorationsFactory, it takes no DataSet.
 */
package f.a.e.genre.topgenre

import fm.awa.data.genre.dto.GenreContentDecorationsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto

interface GenreContentDecorationsPageFactory {
    fun convertContentDecorationsPage(
        genreId: GenreId,
        proto: GenreContentDecorationsProto,
    ): GenreContentDecorationsPage
}
