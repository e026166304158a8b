/*
 * Declares what a playlist detail screen offers its caller: opening artist or playlist info with
 * an optional image request and transition views, showing a title with a track count or an empty
 * state, and updating a play button, progress, removed tracks and selection. By extending three
 * listener interfaces, it also receives comment actions, header events and tag clicks.
 */
package app.content.detail.presenter

import app.comment.reply.CommentAdapter
import app.tag.view.TagListAdapter
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface PlaylistDetailScreen :
    CommentAdapter.CommentActionListener,
    PlaylistDetailHeaderBinder.Listener,
    TagListAdapter.OnTagClickListener {

    fun showArtistInfo(
        artistId: String,
        itemId: Int,
        imageRequest: EntityImageRequest.ForArtist?,
        transitionViewRefs: List<TransitionViewRef>
    )

    fun showPlaylistInfo(
        playlistId: String,
        itemId: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        transitionViewRefs: List<TransitionViewRef>
    )

    fun showTitle(title: String, trackCount: Int)

    fun showEmptyState()

    fun updatePlayButton(id: String, trackIndex: Int, state: PlayPauseButton.PlayState)

    fun setProgress(position: Int, duration: Int)

    fun onTrackRemoved(id: String, trackIndex: Int)

    fun clearSelection()

    fun onBackPressed()

    fun resetView()
}
