/*
 * Turns the artist detail screen's observed state into one immutable header snapshot and binds it
 * to a HeaderView. The observed state covers player state, artist, favorite, deletion and comment
 * state. onBindPropertyChanged gathers the current property values into a Param. That Param is
 * assigned through a diff-aware property that uses Param.diffCallback, where the same artist id
 * means the same item and full equality means the same content. bindView keeps only a weak
 * reference to the view, pushes the current Param, routes the header's clicks to the Listener and
 * reapplies the stored scroll offset. The listener and dataSource are read when a click happens,
 * so they can be set or replaced after binding.
 */
package app.artist.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.artist.list.rankText
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.discovery.model.ArtistEntity
import app.recycler.binder.VisibleBinder
import app.ui.binding2.ImageCallback
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.FavoriteButton
import java.lang.ref.WeakReference

class ArtistDetailHeaderBinder(private val applicationContext: Context, private val entityImageRequestConfig: ArtworkConfig): VisibleBinder<HeaderView>() {

    interface Listener: FavoriteButton.OnFavoriteChangeListener {
        fun onMenuClick()
        fun onCommentClick()
        fun onFavoriteClick()
        fun onRadioClick()
        fun onShareClick()
        fun onBackgroundImageClick(entityImageRequest: EntityImageRequest?)
        fun onArtistNameClick()
    }

    var playerState by observeValue<PlayerState?>(null)
    var mediaPlayingState by observeValue<MediaPlayingState?>(null)

    var thumbnailImageRequest by observeValue<EntityImageRequest?>(null)
    var artist  by observeValue<ArtistEntity?>(null)
    /**
     * Starts at zero until a count is assigned, so Param reports zero comments before then.
     */
    var commentCount by observeValue<Long>(0)
    var isArtistFavorite by observeValue(false)
    var isArtistDeleted by observeValue(false)
    var commentTargetStatus by bindRealmObject<CommentModeration>(null)
    var isCommentFeatureDiscover: Boolean by observeValue(true)

    var param by diffProperty<Param?>(null, Param.diffCallback)

    var listener: Listener? = null
    var dataSource: ImageCallback? = null

    /**
     * Held weakly so the binder does not keep the view alive; getView returns null before the
     * first bind or once the view is collected.
     */
    private var weakView: WeakReference<HeaderView?> = WeakReference(null)
    /**
     * Last offset given to updatePositionOffset, starting at zero and reapplied on every bind.
     */
    private var positionOffset: Int = 0
    override fun getViewType(): Int = R.layout.artist_detail_header_view

    override fun createView(context: Context): HeaderView = HeaderView(context)

    override fun onBindPropertyChanged() {
        val artistId = artist?.getId()
        val imageRequest = thumbnailImageRequest
        val artistName = artist?.getName()
        // Line feeds are stripped and the result trimmed before it reaches the view.
        val customThumbnailUrl = artist?.getThumbnailUrl()?.removeLineFeedThenTrim()
        val subtitle = artist?.rankText(applicationContext)
        // True only when the player reports playing and the queue is playing this artist's
        // ArtistTracks playlist; a null player state, queue state or artist gives false through
        // orFalse.
        val isPlaying = (playerState?.isPlaying.orFalse() && artist?.let { mediaPlayingState?.isPlayingPlaylist(it.getId(), MediaPlaylistType.ArtistTracks) }.orFalse())
        // Built at ARTIST_MAX size from the artist, so it is null until an artist is set.
        val backgroundImageRequest = artist?.let { EntityImageRequest.from(it, ImageSize.Type.ARTIST_MAX, entityImageRequestConfig) }
        // Comments count as available only when a moderation status exists and is not flagged; a
        // null status gives false.
        val isCommentAvailable = commentTargetStatus?.let { !it.flagged }.orFalse()
        // For example, with isCommentFeatureDiscover true this is always false; with it false and
        // comments available it is true.
        val showCommentTooltips = if (!isCommentFeatureDiscover) isCommentAvailable else false

        param = Param(
                artistId = artistId,
                backgroundImageRequest = backgroundImageRequest,
                thumbnailImageRequest = imageRequest,
                artistName = artistName,
                favoritesCount = subtitle,
                isPlaying = isPlaying,
                linerNotes = customThumbnailUrl,
                showCommentTooltips = showCommentTooltips,
                isCommentAvailable = isCommentAvailable,
                commentCount = commentCount,
                isArtistFavorite = isArtistFavorite,
                isArtistDeleted = isArtistDeleted
                )
    }

    fun getView(): HeaderView? = weakView.get()

    // Null when there is no view or its height is still zero
    fun getViewHeight(): Int? = getView()?.takeIf { it.height != 0 }?.height

    override fun bindView(view: HeaderView) {
        weakView = WeakReference(view)
        // With no Param yet, only the weak reference is stored; the Param, the callbacks and the
        // offset wait for a later bind.
        val param = param ?: return

        view.setParam(param)
        view.setListener(object : HeaderView.HeaderListener {
            override val onMoreClick: View.OnClickListener
                = View.OnClickListener { listener?.onArtistNameClick() }

            override fun reload() {
                // Does nothing when no dataSource is set.
                dataSource?.onSuccess()
            }

            override val onPlayClick: View.OnClickListener
                = View.OnClickListener { listener?.onCommentClick() }

            override fun onFavoriteChanged(isFavorite: Boolean) {
                listener?.onFavoriteChanged(isFavorite)
            }

            override val onArtistClick: View.OnClickListener
                = View.OnClickListener {
                    // Uses the Param captured when this bind ran, not a newer one assigned
                    // afterwards.
                    listener?.onBackgroundImageClick(param.getImageRequest())
                }

            override val onAlbumClick: View.OnClickListener
                = View.OnClickListener {
                    listener?.onShareClick()
                }

            override val onDownloadClick: View.OnClickListener
                = View.OnClickListener { listener?.onMenuClick() }

            override val onFavoriteClick: View.OnClickListener
                = View.OnClickListener { listener?.onRadioClick() }

            override val onTitleClick: View.OnClickListener
                = View.OnClickListener { listener?.onFavoriteClick() }
        })
        // Keeps a newly bound or recycled view in step with the last offset stored by
        // updatePositionOffset.
        view.applyScrollOffset(positionOffset)
    }

    fun updatePositionOffset(positionOffset: Int) {
        this.positionOffset = positionOffset
        // When no view is alive, the offset is only stored and gets applied on the next bind.
        getView()?.applyScrollOffset(positionOffset)
    }

    /**
     * artistId and isArtistDeleted are not exposed through HeaderParam, but as constructor fields
     * they still take part in equality and therefore in the diff.
     */
    data class Param(
            val artistId: String?,
            val backgroundImageRequest: EntityImageRequest?,
            val thumbnailImageRequest: EntityImageRequest?,
            val artistName: String?,
            val favoritesCount: String?,
            override val isPlaying: Boolean,
            val linerNotes: String?,
            val showCommentTooltips: Boolean,
            val isCommentAvailable: Boolean,
            val commentCount: Long,
            val isArtistFavorite: Boolean,
            val isArtistDeleted: Boolean
    ): HeaderView.HeaderParam {
        override fun getImageRequest(): EntityImageRequest? = backgroundImageRequest
        override fun getFallbackImageRequest(): EntityImageRequest? = thumbnailImageRequest
        override fun getTitle(): String? = artistName
        override fun getSubtitle(): String? = favoritesCount
        override fun getBadgeText(): String? = linerNotes
        override fun isPremium(): Boolean = showCommentTooltips
        override fun isAvailable(): Boolean = isCommentAvailable
        override fun getCount(): Long = commentCount
        override fun isExplicit(): Boolean  = isArtistFavorite

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Two Params count as the same item when their artist ids are equal, including
                // when both are null.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.artistId == newItem.artistId
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Data class equality compares all twelve constructor fields.
                    return oldItem == newItem
                }
            }
        }
    }
}
