/*
 * Owns the FullScreenImageState shared with the dialog and fills it from a dialog bundle. Four of
 * the types put their request into imageRequests, while playlists use the separate
 * playlistImageRequests field, with isPlaylist telling the layout which one to read.
 */
package f.a.g.p.fullscreenimage

import androidx.lifecycle.ViewModel
import f.a.g.p.fullscreenimage.FullScreenImageDialog.FullScreenImageState
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType

class FullScreenImageViewModel()
    : ViewModel() {
    val imageState: FullScreenImageState

    init {
        this.imageState = FullScreenImageState()
    }

    /**
     * Clearing first matters because the state is reused. Switching from a playlist to a track
     * must null the playlist request and reset isPlaylist before the track request is set.
     */
    fun bindBundle(value: FullScreenImageDialogBundle) {
        imageState.clear()
        imageState.isPlaylist.set(value.type is FullScreenImageType.ForPlaylist)

        // Calling confirmEnumerated on the result makes this when an expression, so the compiler
        // requires every FullScreenImageType subtype to be handled.
        when (val type = value.type) {
            is FullScreenImageType.ForTrack -> imageState.imageRequests.set(type.imageRequest)
            is FullScreenImageType.ForAlbum -> imageState.imageRequests.set(type.imageRequest)
            is FullScreenImageType.ForArtist -> imageState.imageRequests.set(type.imageRequest)
            is FullScreenImageType.ForUser -> imageState.imageRequests.set(type.imageRequest)
            is FullScreenImageType.ForPlaylist -> imageState.playlistImageRequests.set(type.imageRequest)
        }.confirmEnumerated()
    }
}
