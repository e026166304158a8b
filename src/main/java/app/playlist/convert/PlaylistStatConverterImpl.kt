/*
 * Copies favorite, play and track counts from a stat proto into a PlaylistStat.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistStatProto
import app.intOrZero
import app.longOrZero
import app.playlist.model.PlaylistStat

class PlaylistStatConverterImpl : PlaylistStatConverter {
    override fun convertStat(playlistId: String, proto: PlaylistStatProto?) =
        PlaylistStat().apply {
            id = playlistId
            // A null proto or a null field yields zero, so a stat object is returned on every
            // call.
            favorited = proto?.favorited.intOrZero()
            played = proto?.played.longOrZero()
            tracks = proto?.tracks.intOrZero()
        }
}
