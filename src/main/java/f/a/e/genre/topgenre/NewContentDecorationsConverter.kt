/*
 * Converts a genre's new-content-decorations proto into a GenreCommentsRealm keyed by the genre
 * id. Each non-null content goes through ObroVoConverter under the ForGenreNewPop group together
 * with the supplied user blocks. Contents that yield null are dropped, and the paging flag and the
 * next token are copied onto the result.
 */
package f.a.e.genre.topgenre

import app.booleanOrFalse
import app.obrovo.converter.ObroVoConverter
import app.genre.comment.model.GenreCommentsRealm
import app.listOrEmpty
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.UserBlockProto

class NewContentDecorationsConverter(
    private val obroVoConverter: ObroVoConverter,
) : NewContentDecorationsFactory {

    override fun convertNewContentDecorations(genreId: GenreId, decorations: GenreDetailProto.NewContentDecorations?, dataSet: DataSet, userBlocks: List<UserBlockProto>?) = GenreCommentsRealm().apply {
        key = genreId.id
        comments.addAll(
            (decorations?.contents).listOrEmpty()
                .filterNotNull()
                .mapNotNull {
                    obroVoConverter.convertObroVo(
                        group = ObroVoGroup.ForGenreNewPop(genreId = genreId),
                        proto = it,
                        dataSet = dataSet,
                        userBlocks = userBlocks,
                    )
                },
        )
        // Paging state comes straight from the proto. The proto's next value goes into token, not
        // title.
        hasMore = (decorations?.hasNext).booleanOrFalse()
        token = decorations?.next
    }
}
