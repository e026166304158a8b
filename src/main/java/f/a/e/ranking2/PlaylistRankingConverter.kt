/*
 * Declares the mapping of a playlist proto to its arrow codes, or null.
 */
package f.a.e.ranking2

import app.ranking.model.ArrowCodeList
import fm.awa.data.proto.PlaylistProto

interface PlaylistRankingConverter {
    fun convertPlaylist(playlist_pb: PlaylistProto): ArrowCodeList?
}
