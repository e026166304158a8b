/*
 * Defines the contract between an album detail screen and whatever drives it. Listener gathers the
 * header, track-line, stat and comment callbacks and adds scroll, play, favorite, share and
 * track-click events. The outer methods let the driver refresh, obtain shared views, change pages
 * and set an image load callback.
 */
package app.album.detail.stat

import android.view.View
import app.comment.reply.CommentAdapter
import app.playlist.trackline.TrackLineAdapter
import app.ui.binding2.ImageCallback
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface AlbumDetailView {
    interface Listener : AlbumDetailHeaderBinder.AlbumDetailHeaderListener,
        TrackLineAdapter.TrackActionListener,
        AlbumDetailStatPresenter.Listener,
        CommentAdapter.CommentActionListener {
        fun onScrolled(dx: Int, dy: Int)
        fun onPlay(albumId: String, addPositon: Int, state: PlayPauseButton.PlayState)
        fun onFavorite()
        fun onShare()
        /**
         * The click carries the track's index and optional playlist image type together with the
         * transition view references.
         */
        fun onTrackClick(
            trackId: String,
            index: Int,
            type: EntityImageRequest.ForPlaylist?,
            transitionViewRefs: List<TransitionViewRef>
        )
    }
    fun onRefresh()
    fun getSharedViews(): List<View>
    fun onPageChanged(pos: Int)
    fun setImageLoadListener(listener: ImageCallback)
}
