/*
 * Looks up each row id as an artist in the dataset, keeps the artists that resolve and for which
 * isSaved() is false, and wraps them in a carousel. The carousel takes the given id and a title
 * read from the proto's deepLink, and is returned only if enough artists survive.
 */
package app.foryou.convert

import app.foryou.model.ForYouCarousel
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

class ForYouArtistsConverterImpl : ForYouArtistsConverter {
    companion object {
        /**
         * A carousel with fewer remaining artists than this is discarded, so two unsaved artists
         * give null.
         */
        private const val MIN_ITEM_COUNT = 3
    }

    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouCarousel? {
        val items = proto.rows
            .orEmpty()
            .mapNotNull { dataSet.getArtist(it.id) }
            .filterNot { it.isSaved() }
        return ForYouCarousel().apply {
            this.carouselId = id
            title = proto.deepLink.stringOrEmpty()
            this.items.addAll(items)
        }.takeIf { it.items.size >= MIN_ITEM_COUNT }
    }
}
