/*
 * Copies the color palette values of an image proto into PlaylistMetadata.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistImageProto
import app.playlist.model.PlaylistMetadata

class PlaylistImageConverterImpl : PlaylistImageConverter {
    override fun convertImage(playlistId: String, proto: PlaylistImageProto?) =
        PlaylistMetadata().apply {
            id = playlistId
            // A null proto, color or vibrant leaves the matching fields null, while id is always
            // set, so each call returns a metadata object.
            name = proto?.color?.dominantColor
            coverUrl = proto?.color?.vibrant?.lightMuted
            subtitle = proto?.color?.vibrant?.darkMuted
            category = proto?.color?.vibrant?.vibrant
            label = proto?.color?.vibrant?.lightVibrant
            shareUrl = proto?.color?.vibrant?.darkVibrant
            externalId = proto?.color?.vibrant?.muted
        }
}
