/*
 * Looks up each row id as a playlist in the dataset, keeps the playlists that resolve, are
 * playable and are not hidden, and wraps them in a banner. The banner takes the given id and a
 * title read from the proto's deepLink, and is returned only if enough playlists survive.
 */
package app.foryou.convert

import app.foryou.model.ForYouBanner
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

class ForYouPlaylistsConverterImpl : ForYouPlaylistsConverter {
    companion object {
        /**
         * A banner with fewer qualifying playlists than this is discarded, so two qualifying
         * playlists give null.
         */
        private const val MIN_ITEM_COUNT = 3
    }

    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouBanner? {
        val items = proto.rows
            .orEmpty()
            .mapNotNull { dataSet.getPlaylist(it.id) }
            .filter { it.isPlayable && !it.isHidden }
        return ForYouBanner().apply {
            bannerId = id
            title = proto.deepLink.stringOrEmpty()
            this.items.addAll(items)
        }.takeIf { it.items.size >= MIN_ITEM_COUNT }
    }
}
