/*
 * Binds a playlist image and, when a second request is given, also its animation request. A null
 * image returns at once and leaves the view unchanged.
 */
@file:JvmName("PlaylistImageViewKt")

package app.playlist.card

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.playlist.PlaylistImageView

fun PlaylistImageView.bindPlaylistImage(
    playlistImage: EntityImageRequest.ForPlaylist?,
    color: EntityImageRequest.ForPlaylist?,
) {
    val playlistImageNotNull = playlistImage ?: return
    setPlaylistImageRequest(playlistImageNotNull)
    color?.let { setPlaylistImageRequestForAnimation(playlistImageNotNull, it) }
}
