/*
 * Binds ArtistCoverEntity items into AlbumCardView cards through the ViewBinder base class. For
 * each position, bindView asks createParam for a Param. createParam builds that Param from the
 * cover's image info: an artwork request, the album title, a bottom line chosen by bottomInfoType,
 * and play-state flags read from currentMediaPlayingState and mediaPlaylistType. Card clicks go to
 * the external Listener, with the position looked up again at click time. sizeType is fixed at
 * construction, and it chooses both the inflated layout and the item width.
 */
package app.artist.albums

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.AlbumCardView
import app.album.card.releasedYear
import app.album.card.pageCountText
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import app.recycler.binder.ViewBinder
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

/**
 * The constructor options apply to every card this adapter binds: playable becomes isPlayable on
 * all of them, and sizeType and bottomInfoType never vary per item.
 */
class AlbumCardAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val sizeType: SizeType = SizeType.MATCH_PARENT,
    private val bottomInfoType: BottomInfoType = BottomInfoType.ARTIST_NAME,
    private val playable: Boolean = true
) : ViewBinder<ArtistCoverEntity, AlbumCardView>() {
    /**
     * Both callbacks receive the position that getBinderPosition reports when the click happens,
     * not the position the card was bound at.
     */
    interface Listener {
        fun onItemClick(
            sharedElementViewRefs: List<TransitionViewRef>,
            albumId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForAlbum
        )

        fun onPlayPauseClick(albumId: String, position: Int, state: PlayPauseButton.PlayState)
    }

    /**
     * Immutable snapshot of one card's state; albumId is carried beside the AlbumCardParams fields
     * so the click handlers in bindView can report it without reading the item again.
     */
    data class Param(
        val albumId: String,
        override val imageRequest: EntityImageRequest.ForAlbum,
        override val albumName: String?,
        override val bottomInfo: AlbumCardView.AlbumCardParams.BottomInfo?,
        override val isPlayable: Boolean,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isNew: Boolean,
        override val isExplicit: Boolean
    ) : AlbumCardView.AlbumCardParams

    enum class BottomInfoType {
        ARTIST_NAME,
        TRACKS_COUNT_AND_RELEASE_DATE
    }

    enum class SizeType {
        MATCH_PARENT,
        SMALL
    }

    var listener: Listener? = null

    /**
     * Evaluated once, because sizeType cannot change after construction.
     */
    private val layoutRes = when (sizeType) {
        SizeType.MATCH_PARENT -> R.layout.album_card_view_match_parent
        SizeType.SMALL -> R.layout.album_card_view_small
    }
    /**
     * Recomputed on each read; MATCH_PARENT yields the layout constant rather than a pixel size,
     * while SMALL converts 152 dp using the context.
     */
    private val itemWidth: Int
        get() = when (sizeType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.SMALL -> context.dpToPx(152).toInt()
        }

    /**
     * Both values are read only inside createParam, so a card shows the play state as of its last
     * bind.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty<MediaPlayingState?>(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty<MediaPlaylistType?>(null)

    override fun setDefaultLayoutParams(view: View) {
        // Width comes from itemWidth and height wraps the content; margin-aware params let the
        // parent apply item margins.
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val layoutResId: Int get() = layoutRes

    override fun createView(context: Context): AlbumCardView = AlbumCardView(context)

    override fun bindView(
        view: AlbumCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A cover without an image yields no Param, and the view is hidden so it does not show
        // whatever it was bound to before.
        val param = getItem(position)?.let(::createParam)
        if (param == null) {
            view.visibility = View.INVISIBLE
            return
        }
        view.visibility = View.VISIBLE
        view.setParam(param)
        // A new listener is installed on every bind and captures this bind's param, so a recycled
        // view always reports the album it currently shows.
        view.setListener(object : AlbumCardView.AlbumCardViewListener {
            override fun onCardClick(sharedElementViewRefs: List<TransitionViewRef>) {
                // A null position means the holder no longer maps to an item of this binder, and
                // the click is dropped.
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onItemClick(
                        sharedElementViewRefs,
                        param.albumId,
                        binderPosition,
                        param.imageRequest
                    )
                }
            }

            override fun onPlayPauseClick(state: PlayPauseButton.PlayState) {
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onPlayPauseClick(
                        param.albumId,
                        binderPosition,
                        state
                    )
                }
            }
        })
    }

    /**
     * Returns null only when the cover has no image info; bindView treats that as an invisible
     * card.
     */
    private fun createParam(
        cover: ArtistCoverEntity
    ): Param? {
        val info = cover.getImage() ?: return null

        val imageRequest = EntityImageRequest.from(
            info,
            ImageSize.Type.ALBUM_ARTWORK,
            entityImageRequestConfig
        )

        val bottomInfo = when (bottomInfoType) {
            BottomInfoType.ARTIST_NAME -> {
                // The owner info or its name may be null, so the artist line can be empty.
                AlbumCardView.AlbumCardParams.BottomInfo.ArtistName(info.ownerInfo?.getName())
            }
            BottomInfoType.TRACKS_COUNT_AND_RELEASE_DATE -> {
                // Track count text needs the context for localisation; the release year comes from
                // the same image info.
                AlbumCardView.AlbumCardParams.BottomInfo.TracksCountAndReleaseDate(
                    info.pageCountText(context),
                    info.releasedYear()
                )
            }
        }

        val isPlayable = playable
        val isCurrentPlaylist = isCurrentPlaylist(info.albumId)
        // This is the global playing flag, not per album; the view also receives
        // isCurrentMediaPlaylist, e.g. playing another album gives isPlayerPlaying true and
        // isCurrentMediaPlaylist false.
        val isPlayerPlaying = currentMediaPlayingState?.isPlaying ?: false

        return Param(
            albumId = info.albumId,
            imageRequest = imageRequest,
            albumName = info.title,
            bottomInfo = bottomInfo,
            isPlayable = isPlayable,
            isCurrentMediaPlaylist = isCurrentPlaylist,
            isPlayerPlaying = isPlayerPlaying,
            isNew = cover.isPrimary(),
            isExplicit = info.dirty
        )
    }

    /**
     * With no known playing state the card is never marked current; the playlist type is passed
     * along so the state can match by both id and type.
     */
    private fun isCurrentPlaylist(albumId: String): Boolean =
        currentMediaPlayingState?.isPlayingPlaylist(albumId, mediaPlaylistType) ?: false
}
