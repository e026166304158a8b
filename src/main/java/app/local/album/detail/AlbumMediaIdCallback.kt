/*
 * Declares the callback that reports a track tap by album media id and track index.
 */
package app.local.album.detail

interface AlbumMediaIdCallback {
    fun onTrackClick(albumMediaId: String, trackIndex: Int)
}
