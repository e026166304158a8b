/*
 * Turns a For You feed item whose mapped content links to a playlist into a gallery card
 * parameter, then binds it to a TrackGalleryCardView and sends that card's events to a Callback.
 * bindView builds the reason from the item's feed, createParam pulls out the mapped content and
 * its linked playlist, and createContent turns up to five playlist artworks into image requests.
 * createContent also reads playingState to set the card's playing flags. playingState is read only
 * when a card is bound, so a change shows only after a rebind, while listener is read each time an
 * event fires.
 */
package app.foryou.multitrack

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.playback.track.PlaybackTrack
import app.playlist.card.getDescriptionOrFallback
import app.playlist.model.Playlist
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView
import fm.awa.liverpool.util.FormatStringResource
import fm.awa.liverpool.util.StringResource

/*
 * Binds a For You item whose content is a playlist as a track gallery card.
 */
class ForYouTrackGalleryBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    ) : ItemBinder<ForYouFeedItem>() {

    /**
     * Events sent from a bound card, each carrying the adapter position found when the event fires
     * and the reason's type and algorithm, which are null when the item had no feed.
     */
    interface Callback {
        fun onItemOpened(
            playlistId: String,
            position: Int,
            deepLink: String?,
            type: String?,
            algorithm: String?,
        )

        fun onPlayingStateChanged(
            forYouContentId: String,
            playlistId: String,
            position: Int,
            type: String?,
            algorithm: String?,
            state: InViewDetector.ViewState,
        )

        fun onGalleryPlaylistClicked(
            forYouContentId: String,
            playlistId: String,
            position: Int,
            type: String?,
            algorithm: String?,
            imageRequest: EntityImageRequest?,
            viewRefs: List<TransitionViewRef>,
        )

        fun onPlayPauseChanged(
            forYouContentId: String,
            playlistId: String,
            position: Int,
            type: String?,
            algorithm: String?,
            state: PlayPauseButton.PlayState,
        )
    }

    /**
     * Read only by createContent, so a change shows only on the next bind; a null value leaves
     * both playing flags false.
     */
    var playingState: MediaPlayingState? = null
    var listener: Callback? = null

    /**
     * The layout id doubles as the view type, and bindView compares it with the holder's spanSize.
     */
    override val viewType: Int = R.layout.for_you_track_gallery_card_view

    /**
     * The card view is built in code from the context, so parent is not used and no layout is
     * inflated.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TrackGalleryCardView(context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder<TrackGalleryCardView>(view, viewType)
    }

    /**
     * A missing track still gets an image request, the placeholder drawable, so every one of the
     * five gallery slots always has a non-null request.
     */
    fun toImageRequest(track: PlaybackTrack?): EntityImageRequest =
        track?.let { EntityImageRequest.from(it, ImageSize.Type.ALBUM_ARTWORK, entityImageRequestConfig) }
            ?: EntityImageRequest.from(fm.awa.common.R.drawable.placeholder_track)

    fun createContent(
        forYouContentId: String,
        playlist: Playlist,
        pop: PopParam?,
    ): Param.ForGallery {
        // getOrNull fills missing slots with null. For example, a playlist with two artworks gets
        // real requests in slots 1 and 2 and placeholders in slots 3 to 5, and any artwork after
        // the fifth is ignored.
        val artworks = playlist.artworks
        // The playing check passes this type, built from the For You content id, together with the
        // playlist id.
        val playingMediaPlaylistType = MediaPlaylistType.ForYouSinglePlaylist(forYouContentId)
        return Param.ForGallery(
            galleryTitle = FormatStringResource.create(fm.awa.common.R.string.for_you_track_gallery_playlist, StringResource.forString(playlist.title)),
            imageRequest1 = toImageRequest(artworks.getOrNull(0)),
            imageRequest2 = toImageRequest(artworks.getOrNull(1)),
            imageRequest3 = toImageRequest(artworks.getOrNull(2)),
            imageRequest4 = toImageRequest(artworks.getOrNull(3)),
            imageRequest5 = toImageRequest(artworks.getOrNull(4)),
            backgroundColorCode = playlist.metadata?.getDescriptionOrFallback(),
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(playlist.id, playingMediaPlaylistType).orFalse(),
            isPlayerPlaying = playingState?.isPlaying.orFalse(),
            pop = pop,
        )
    }

    /**
     * Returns null when the item has no single mapped content or that content has no linked
     * playlist; pop is null when the content has no artwork.
     */
    fun createParam(item: ForYouFeedItem, reason: ForYouReasonView.ReasonParam?): Param? {
        val content = item.singleMapped?.item ?: return null
        val pop = content.artwork?.let { PopParam.create(content.title, it) }
        val playlist = content.links ?: return null

        return Param(
            forYouContentId = item.contentId,
            playlistId = playlist.id,
            content = createContent(
                forYouContentId = item.contentId,
                playlist = playlist,
                pop = pop,
            ),
            reason = reason,
        )
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ForYouFeedItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // Holders of any other type are rejected by throwing, not skipped.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Returns without touching the view, so it keeps whatever it showed before.
        if (viewHolder.spanSize != viewType) {
            return
        }

        // The reason is null when the item has no feed, and the type, algorithm and deep link sent
        // in events are then null too.
        val reason = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // When the item is null or createParam gives null, the view keeps its old content and the
        // listener from its last bind.
        val param = item?.let { createParam(item, reason) } ?: return

        (viewHolder.view as? TrackGalleryCardView)?.apply {
            setParam(param)
            // A new listener is set on every bind and captures this bind's param and reason, so
            // events always report the data last bound to the view.
            setListener(object : TrackGalleryCardView.TrackGalleryCardListener {

                override fun onShareRequested(sharedElementViewRefs: List<TransitionViewRef>) {
                    // The position is looked up when the event fires, and the event is dropped
                    // when getBinderPosition returns null.
                    val position = getBinderPosition(viewHolder) ?: return
                    // A share request is reported as a gallery playlist click, along with the
                    // first artwork's image request and the shared element views.
                    listener?.onGalleryPlaylistClicked(
                        forYouContentId = param.forYouContentId,
                        playlistId = param.playlistId,
                        position = position,
                        type = reason?.type,
                        algorithm = reason?.algorithm,
                        imageRequest = param.content.imageRequest,
                        viewRefs = sharedElementViewRefs,
                    )
                }

                override fun onPlayPauseRequested(state: PlayPauseButton.PlayState) {
                    val position = getBinderPosition(viewHolder) ?: return
                    listener?.onPlayPauseChanged(
                        forYouContentId = param.forYouContentId,
                        playlistId = param.playlistId,
                        position = position,
                        type = reason?.type,
                        algorithm = reason?.algorithm,
                        state = state,
                    )
                }

                override fun onClick() {
                    val position = getBinderPosition(viewHolder) ?: return
                    // Opening sends the reason's deep link but not the For You content id, unlike
                    // the other three events.
                    listener?.onItemOpened(
                        playlistId = param.playlistId,
                        position = position,
                        deepLink = reason?.deepLink,
                        type = reason?.type,
                        algorithm = reason?.algorithm,
                    )
                }

                // Visibility changes from the card's in-view detection are passed on as playing
                // state changes for this playlist.
                override fun onStateChanged(state: InViewDetector.ViewState) {
                    val position = getBinderPosition(viewHolder) ?: return
                    listener?.onPlayingStateChanged(
                        forYouContentId = param.forYouContentId,
                        playlistId = param.playlistId,
                        position = position,
                        type = reason?.type,
                        algorithm = reason?.algorithm,
                        state = state,
                    )
                }
            })
        }
    }

    /**
     * Gives the card its reason and its gallery content through the TrackGalleryCardParam
     * properties.
     */
    data class Param(
        val forYouContentId: String,
        val playlistId: String,
        val content: TrackGalleryCardContentView.GalleryCardParam,
        val reason: ForYouReasonView.ReasonParam?,
    ) : TrackGalleryCardView.TrackGalleryCardParam {
        override val reasonParam: ForYouReasonView.ReasonParam?
            get() = reason

        override val trackParam: TrackGalleryCardContentView.GalleryCardParam
            get() = content

        /**
         * Each override below returns exactly one constructor field under the interface's property
         * name, so imageRequest is the first artwork.
         */
        data class ForGallery(
            val galleryTitle: StringResource?,
            val imageRequest1: EntityImageRequest,
            val imageRequest2: EntityImageRequest,
            val imageRequest3: EntityImageRequest,
            val imageRequest4: EntityImageRequest,
            val imageRequest5: EntityImageRequest,
            val backgroundColorCode: String?,
            val isCurrentMediaPlaylist: Boolean,
            val isPlayerPlaying: Boolean,
            val pop: PopView.PopParam?,
        ) : TrackGalleryCardContentView.GalleryCardParam {

            override val isPlayable: StringResource?
                get() = galleryTitle

            override val imageRequest: EntityImageRequest
                get() = imageRequest1

            override val artistName: EntityImageRequest
                get() = imageRequest2

            override val isHighlighted2: EntityImageRequest
                get() = imageRequest3

            override val artistImage: EntityImageRequest
                get() = imageRequest4

            override val trackImage: EntityImageRequest
                get() = imageRequest5

            override val trackCountText: String?
                get() = backgroundColorCode

            override val isHighlighted: Boolean
                get() = isCurrentMediaPlaylist

            override val isActive: Boolean
                get() = isPlayerPlaying

            override val popInfo: PopView.PopParam?
                get() = pop
        }
    }
}
