/*
 * Callbacks for user actions on new-music items: retry, page scroll, play buttons on tracks,
 * albums and playlists that report the button's current PlayState, and clicks or long clicks on
 * playlists and albums. Playlist clicks and album cover clicks pass TransitionViewRef lists of the
 * kind the navigation events carry as sharedElementViewRefs.
 */
package app.newmusic

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface NewMusicItemListener {
    fun onRetry()
    fun onPageScrolled(position: Int, positionOffset: Int)
    fun onTrackPlayButtonClick(trackId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun onAlbumPlayButtonClick(albumId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun onPlaylistPlayButtonClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun onPlaylistItemClick(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    fun onPlaylistItemLongClick(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    fun onAlbumItemClick(albumId: String, position: Int, title: String)
    fun onAlbumItemLongClick(albumId: String, position: Int, title: String)
    /**
     * Takes the album image request and view refs, the same inputs ToAlbumDetail carries.
     */
    fun onAlbumCoverClick(sharedElementViewRefs: List<TransitionViewRef>, albumId: String, position: Int, imageRequest: EntityImageRequest.ForAlbum)
}
