/*
 * Builds a GenreContentDecorationsPage for a genre and carries the response's next value along.
 * Each non-null content entry is converted through PageInfoConverter under the genre's
 * ForGenreNewPop group, using the response's own dataset.
 */
package f.a.e.genre.topgenre

import app.obrovo.converter.PageInfoConverter
import app.listOrEmpty
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.genre.dto.GenreContentDecorationsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto

class GenreContentDecorationsConverter2(
    val obroVoPageInfoConverter: PageInfoConverter
) : GenreContentDecorationsPageFactory {

    override fun convertContentDecorationsPage(
        genreId: GenreId,
        proto: GenreContentDecorationsProto
    ): GenreContentDecorationsPage = GenreContentDecorationsPage(
        genreId,
        proto.contents.listOrEmpty().filterNotNull()
            .mapNotNull {
                // Entries for which convertPageInfo returns null are dropped, so the page can hold
                // fewer items than the response.
                obroVoPageInfoConverter.convertPageInfo(
                    ObroVoGroup.ForGenreNewPop(
                        genreId
                    ), it, proto.dataSet
                )
            },
        proto.next
    )
}
