/*
 * Looks up each row id as an album in the dataset, keeps the albums that resolve and are not
 * flagged deleted, and wraps them in a section. The section takes the given id and a title read
 * from the proto's deepLink, and is returned only if enough albums survive.
 */
package app.foryou.convert

import app.foryou.model.ForYouSection
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

class ForYouAlbumsConverterImpl : ForYouAlbumsConverter {
    companion object {
        /**
         * A section with fewer surviving albums than this is discarded, so two valid albums give
         * null while three give a section.
         */
        private const val MIN_ITEM_COUNT = 3
    }

    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouSection? {
        val items = proto.rows
            .orEmpty()
            .mapNotNull { dataSet.getAlbum(it.id) }
            .filterNot { it.deleted }
        return ForYouSection().apply {
            this.sectionId = id
            title = proto.deepLink.stringOrEmpty()
            this.items.addAll(items)
        }.takeIf { it.items.size >= MIN_ITEM_COUNT }
    }
}
