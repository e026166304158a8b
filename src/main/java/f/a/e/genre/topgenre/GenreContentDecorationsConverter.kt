/*
 * Converts a genre's content-decorations proto into an ArtistList keyed by the genre id. Each
 * non-null content goes through ObroVoConverter under the ForGenreNewPop group for that genre, and
 * contents that yield null are left out by mapNotNull.
 */
package f.a.e.genre.topgenre

import app.obrovo.converter.ObroVoConverter
import app.genre.comment.model.ArtistList
import app.listOrEmpty
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto

class GenreContentDecorationsConverter(
    private val obroVoConverter: ObroVoConverter,
) : GenreContentDecorationsFactory {

    override fun convertContentDecorations(genreId: GenreId, proto: GenreContentDecorationsProto, dataSet: DataSet) = ArtistList().apply {
        id = genreId.id
        items.addAll(
            proto.contents.listOrEmpty()
                .filterNotNull()
                .mapNotNull {
                    obroVoConverter.convertObroVo(
                        group = ObroVoGroup.ForGenreNewPop(genreId = genreId),
                        proto = it,
                        dataSet = dataSet,
                        userBlocks = null,
                    )
                },
        )
        // The proto's next value is stored in title.
        title = proto.next
    }
}
