/*
 * Looks up each row id as a track in the dataset, keeps the tracks that resolve and whose
 * isEnabledNotMuted flag is true, and wraps them in a promo. The promo takes the given id and a
 * title read from the proto's deepLink, and is returned only if enough tracks survive.
 */
package app.foryou.convert

import app.foryou.model.ForYouPromo
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

class ForYouTracksConverterImpl : ForYouTracksConverter {
    companion object {
        /**
         * A promo with fewer qualifying tracks than this is discarded, so two qualifying tracks
         * give null.
         */
        private const val MIN_ITEM_COUNT = 3
    }

    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouPromo? {
        val items = proto.rows
            .orEmpty()
            .mapNotNull { dataSet.getTrack(it.id) }
            .filter { it.isEnabledNotMuted }
        return ForYouPromo().apply {
            promoId = id
            title = proto.deepLink.stringOrEmpty()
            this.items.addAll(items)
        }.takeIf { it.items.size >= MIN_ITEM_COUNT }
    }
}
