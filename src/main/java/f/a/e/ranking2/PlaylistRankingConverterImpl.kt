/*
 * Copies one arrow code per track from a ranking playlist proto into an ArrowCodeList keyed by the
 * playlist id.
 */
package f.a.e.ranking2

import fm.awa.common.extension.orFalse
import app.orDefault as orZero
import app.ranking.model.ArrowCodeList
import fm.awa.data.proto.PlaylistProto

internal class PlaylistRankingConverterImpl : PlaylistRankingConverter {

    override fun convertPlaylist(proto: PlaylistProto): ArrowCodeList? {
        // Playlists not flagged as ranking yield null.
        if (!proto.isRanking.orFalse()) return null

        // Track order is kept, so code i belongs to track i, and a track with no arrow still takes
        // a slot through orZero.
        val codes = proto.tracks?.map { t -> t.arrow?.value.orZero() }
        codes ?: return null

        return ArrowCodeList().apply {
            key = proto.id
            this.codes.addAll(codes)
        }
    }
}
