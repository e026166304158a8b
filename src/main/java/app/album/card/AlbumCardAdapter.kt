/*
 * Binds AlbumDetailCache items to AlbumCardView cards through a ViewBinder. For each bound
 * position, the adapter turns the cached album into a Param and pushes it to the view. The Param
 * combines constructor settings (size, bottom info kind, playability, the new-album test) with the
 * adapter's current playing state and playlist type. Card, play/pause and in-view events from the
 * view go to the listeners given to setListeners, tagged with the album id and the holder's binder
 * position at event time. The action listener field is read when a click fires, but an in-view
 * listener only reaches views bound after it is set.
 */
package app.album.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.AlbumCardView.AlbumCardParams
import app.album.card.AlbumCardView.AlbumCardParams.BottomInfo
import app.album.card.AlbumCardView.AlbumCardViewListener
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.recycler.binder.ViewBinder
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class AlbumCardAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val sizeType: AlbumCardSize = AlbumCardSize.MATCH_PARENT,
    private val bottomInfoType: BottomInfoType = BottomInfoType.ARTIST_NAME,
    private val playable: Boolean = true,
    private val isNewAlbum: (String.() -> Boolean)? = null
) : ViewBinder<AlbumDetailCache, AlbumCardView>() {

    /**
     * Both are read only inside toParam at bind time, where they produce isCurrentMediaPlaylist
     * and isPlayerPlaying.
     */
    var currentMediaPlayingState by observableProperty<MediaPlayingState?>(null)
    var mediaPlaylistType by observableProperty<MediaPlaylistType?>(null)
    private var actionListener: AlbumCardActionListener? = null
    private var inViewListener: AlbumCardInViewListener? = null

    /**
     * Picks the row layout from sizeType; the when is exhaustive, so a new AlbumCardSize value
     * must be added here and in getViewWidth.
     */
    override val layoutResId: Int get() = when (sizeType) {
        AlbumCardSize.MATCH_PARENT -> R.layout.album_card_view_match_parent
        AlbumCardSize.SMALL -> R.layout.album_card_view_small
    }

    override fun createView(context: Context): AlbumCardView = AlbumCardView(context)

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            getViewWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * MATCH_PARENT fills the parent's width, while SMALL passes 152 to dpToPx and truncates the
     * result to Int for a fixed width; setDefaultLayoutParams always pairs this with a
     * wrap-content height.
     */
    private fun getViewWidth(): Int = when (sizeType) {
        AlbumCardSize.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
        AlbumCardSize.SMALL -> context.dpToPx(152).toInt()
    }

    /**
     * inViewListener defaults to null, so a one-argument call also clears any earlier in-view
     * listener.
     */
    fun setListeners(
        actionListener: AlbumCardActionListener?,
        inViewListener: AlbumCardInViewListener? = null
    ) {
        this.actionListener = actionListener
        this.inViewListener = inViewListener
    }

    /**
     * A null state counts as not playing; otherwise the check also passes the adapter's
     * mediaPlaylistType.
     */
    private fun MediaPlayingState?.isPlayingPlaylist(playlistId: String): Boolean =
        this?.isPlayingPlaylist(playlistId, mediaPlaylistType) ?: false

    override fun bindView(
        view: AlbumCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position with no item returns early, leaving the view's earlier param and listeners in
        // place.
        val album = getItem(position) ?: return
        // Computed once and captured by the callbacks below, so every event reports the album id
        // and image request from this bind.
        val param = album.toParam()
        view.setParam(param)
        view.setListener(object : AlbumCardViewListener {
            override fun onCardClick(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is re-read when the click happens; a null result means the holder
                // no longer maps to a binder position, and the click is dropped.
                val bp = getBinderPosition(holder) ?: return
                actionListener?.onItemClick(
                    playRefs = sharedElementViewRefs,
                    albumId = param.albumId,
                    position = bp,
                    imageRequest = param.imageRequest
                )
            }

            override fun onPlayPauseClick(state: PlayPauseButton.PlayState) {
                val bp = getBinderPosition(holder) ?: return
                actionListener?.onPlayPauseClick(
                    albumId = param.albumId,
                    position = bp,
                    playState = state
                )
            }
        })

        // The detector listener is set on every bind, with null when none is registered. This
        // stops a recycled view from reporting through a listener that captured an earlier album's
        // param.
        if (inViewListener != null) {
            view.setInViewListener(object : InViewDetector.Listener {
                override fun onStateChanged(state: InViewDetector.ViewState) {
                    val bp = getBinderPosition(holder) ?: return
                    // Safe call again, because setListeners may clear the field after this
                    // callback was installed.
                    inViewListener?.onInViewStateChanged(
                        albumId = param.albumId,
                        position = bp,
                        state = state
                    )
                }
            })
        } else {
            view.setInViewListener(null)
        }
    }

    /**
     * Builds the immutable card state from the cache item plus adapter-wide settings; it is
     * rebuilt on every bind rather than cached.
     */
    private fun AlbumDetailCache.toParam(): Param {
        val id = albumId
        return Param(
            albumId = id,
            imageRequest = EntityImageRequest.from(this, ImageSize.Type.ALBUM_ARTWORK, entityImageRequestConfig),
            albumName = title,
            bottomInfo = when (bottomInfoType) {
                BottomInfoType.ARTIST_NAME -> {
                    BottomInfo.ArtistName(
                        artistName = ownerInfo?.getName()
                    )
                }

                // The track-count text and release year are passed raw; AlbumCardView decides how
                // to join them.
                BottomInfoType.TRACKS_COUNT_AND_RELEASE_DATE -> {
                    BottomInfo.TracksCountAndReleaseDate(
                        tracksCount = pageCountText(context),
                        releasedYear = releasedYear()
                    )
                }
            },
            isPlayable = playable,
            isCurrentMediaPlaylist = currentMediaPlayingState.isPlayingPlaylist(id),
            isPlayerPlaying = currentMediaPlayingState?.isPlaying ?: false,
            isNew = isNewAlbum?.invoke(id).orFalse(),
            isExplicit = dirty
        )
    }

    enum class AlbumCardSize {
        MATCH_PARENT,
        SMALL
    }

    enum class BottomInfoType {
        ARTIST_NAME,
        TRACKS_COUNT_AND_RELEASE_DATE
    }

    /**
     * Adds albumId beyond the AlbumCardParams contract and narrows imageRequest to ForAlbum, so
     * onItemClick can hand listeners the typed request.
     */
    data class Param(
        val albumId: String,
        override val imageRequest: EntityImageRequest.ForAlbum,
        override val albumName: String?,
        override val bottomInfo: BottomInfo?,
        override val isPlayable: Boolean,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isNew: Boolean,
        override val isExplicit: Boolean
    ) : AlbumCardParams

    /**
     * Positions passed here come from getBinderPosition at event time, not the position of the
     * original bind.
     */
    interface AlbumCardActionListener {
        fun onItemClick(
            playRefs: List<TransitionViewRef>,
            albumId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForAlbum
        )

        fun onPlayPauseClick(albumId: String, position: Int, playState: PlayPauseButton.PlayState)
    }

    interface AlbumCardInViewListener {
        fun onInViewStateChanged(albumId: String, position: Int, state: InViewDetector.ViewState)
    }
}
