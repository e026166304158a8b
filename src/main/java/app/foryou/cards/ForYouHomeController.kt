/*
 * Builds the home feed as one adapter that stacks, in a fixed order, a top spacer, a megaphone
 * card, a discovery card, a rooms header and carousel, a playback history header and grid, the
 * main feed content and a bottom spacer. Callers push data and player state through the setters,
 * and each setter forwards to the section that owns that value. setCallback hands the same
 * listener to every section that takes one. An item decoration picks margins by view type, and
 * getPositionOffset turns a feed index into an adapter position so that a feed card's bounds on
 * screen can be found.
 */
package app.foryou.cards

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import playback.history.TrackPlaybackHistory
import app.playback.cause.PlayerPosition
import app.room.model.RoomMeta
import app.events.RealmPage
import app.feed.ui.SubscriptionAppealCardItem
import app.feed.ui.SectionKinds as SubscriptionAppealCardView
import app.album.card.AlbumCardView
import app.foryou.album.ForYouAlbumCardView as AlbumSectionView
import fm.awa.liverpool.ui.artist.ArtistCardView
import app.foryou.artistcard.ForYouMultipleArtistLineView as ArtistSectionView
import app.ui.foryou.notification.NotificationCardView as BannerCardView
import app.foryou.album.LargeCardView
import app.foryou.multitrack.LargeCardView as MultiTrackCardView
import app.foryou.multitrack.TrackGalleryCardView as MultiTrackItemView
import app.foryou.multitrack.TrackControlsView as MultiTrackSectionView
import app.foryou.playbackhistory.PlaybackHistorySection
import app.playlist.card.PlaylistCardView
import app.foryou.playlist.card.MultiplePlaylistCardView as PlaylistSectionView
import app.ui.foryou.rooms.ForYouRoomsSection
import app.discovery.megaphone.card.MegaphoneCardItem
import app.discovery.megaphone.card.MegaphoneCardView
import f.a.e.m1.lyricsmodel.LyricsLive
import app.playlist.card.isWelcomeItemId
import app.ui.adapter.FlexBoxView
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.FlexBoxSection
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.ui.util.getScreenBounds
import app.ui.util.getWindowWidth
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import io.realm.RealmResults
import io.realm.RealmList

class ForYouHomeController(context: Context) {

    companion object

    private var callback: ForYouListener? = null

    /**
     * One artwork config is built here and shared by the room carousel, the history grid and the
     * feed content.
     */
    private val imageCache: ArtworkConfig
    /**
     * Number of history tiles to load: 5 on windows at least 400dp wide, otherwise 4.
     */
    private val historyCount: Int
    /**
     * Pixel width of one history tile, derived from the window width in init.
     */
    private val historyItemWidth: Int
    private val megaphoneSection: MegaphoneCardItem
    private val discoverySection: SubscriptionAppealCardItem
    private val recommendedRoomsSection: ForYouSectionHeaderPresenter
    private val roomList: CarouselBinder<ForYouRoomsSection>
    private val playbackHistorySection: ForYouSectionHeaderPresenter
    private val playbackHistoryList: FlexBoxSection<PlaybackHistorySection>
    private val contentSection: ForYouAdapter

    val adapter : BinderAdapter
    val itemDecoration: RecyclerView.ItemDecoration
    /**
     * Feed index of the first welcome playlist, or null when the feed has none; set by
     * setPlaylistItems.
     */
    private var playlistIndex: Int? = null

    init {
        imageCache = ArtworkConfig(context)
        val screenWidth = context.getWindowWidth()
        val padding = context.dpToPx(16) * 2
        // The width is split into historyCount + 1 slots after removing 16dp of side padding on
        // each side and one 12dp gap per tile. For example, at 360px with one pixel per dp: 4
        // tiles, 32px of padding and 48px of gaps give (360 - 32 - 48) / 5 = 56px.
        historyCount = if (screenWidth >= context.dpToPx(400)) 5 else 4
        val divider = context.dpToPx(12) * (historyCount)
        historyItemWidth = ((screenWidth - padding - divider) / (historyCount + 1)).toInt()
        timber.log.Timber.i("playback histories size [$historyCount] - width [${historyItemWidth}px]")

        megaphoneSection = MegaphoneCardItem().apply { visibility = false }
        discoverySection = SubscriptionAppealCardItem(SubscriptionAppealCardView.SectionKind.Discovery)

        recommendedRoomsSection = ForYouSectionHeaderPresenter(
            context.getString(R.string.for_you_recommended_rooms_title),
            Padding.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16),
        )
        roomList = CarouselBinder(
            ForYouRoomsSection(context, imageCache),
            Padding.fromDpIds(context, leftId = 16, rightId = 16, bottomId = 40, spaceId = 12)
        )
        playbackHistorySection = ForYouSectionHeaderPresenter(
            context.getString(R.string.for_you_track_playback_history_title),
            Padding.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16),
        )
        playbackHistoryList = FlexBoxSection(
            PlaybackHistorySection(imageCache, historyItemWidth),
            Padding.fromDpIds(context, spaceId = 12),
            FlexBoxView.Gravity.SPACE_BETWEEN,
            0
        )
        contentSection = ForYouAdapter(context, imageCache)

        // The order of this list is the row order on screen, and getPositionOffset depends on it.
        adapter = BinderAdapter(CompositeBinder(arrayListOf(
            SpaceLineBinder(112),
            megaphoneSection,
            discoverySection,
            recommendedRoomsSection,
            roomList,
            playbackHistorySection,
            playbackHistoryList,
            contentSection,
            SpaceLineBinder(32)
        )))

        itemDecoration = ForYouItemDecoration(context)
    }

    fun getPositionOffset(position: Int): Int {
        // Adds the item counts of every binder placed before contentSection, plus 1 for the
        // leading SpaceLineBinder entry. With no megaphone and three header or list rows showing,
        // feed index 2 maps to 2 + 3 + 1 = 6.
        return position + megaphoneSection.getItemCount() +
            discoverySection.getItemCount() +
            recommendedRoomsSection.getItemCount() + roomList.getItemCount() +
            playbackHistorySection.getItemCount() + playbackHistoryList.getItemCount() + 1
    }

    /**
     * Returns null when there is no welcome playlist, or when its row is not currently laid out,
     * since findViewByPosition gives null for views that are not attached.
     */
    fun getPlaylistRect(layoutManager: LinearLayoutManager): Rect? = playlistIndex?.let { index ->
        layoutManager.findViewByPosition(getPositionOffset(index))?.let { view ->
            view.getScreenBounds()
        }
    }

    /**
     * Does nothing until setCallback has supplied a listener.
     */
    fun dispatchItemEvent(value: Int) {
        callback?.onPageSelected(value)
    }

    fun setContentVisible(visible: Boolean) {
        contentSection.isHideStartDiscoveryPlaylist = visible
    }

    fun setContentEnabled(enabled: Boolean) {
        contentSection.showTooltips = enabled
    }

    fun setDiscoveryEnabled(enabled: Boolean) {
        discoverySection.setVisible(enabled)
    }

    fun setRoomsEnabled(enabled: Boolean) {
        roomList.runOnInnerBinder { binder ->
            binder.setCompact(enabled)
        }
    }

    fun setAudioTypeConfig(config: AudioTypeConfig?) {
        contentSection.audioTypeConfig = config
    }

    /**
     * The history grid and the feed content both receive the same playing state, so both highlight
     * the same media.
     */
    fun setMediaPlayingState(state: MediaPlayingState?) {
        playbackHistoryList.withBinder { binder ->
            binder.setPlayingState(state)
        }
        contentSection.currentMediaPlayingState = state
    }

    /**
     * Java callers see this method as setSectionCallback. Passing null clears the listener on
     * every section as well as locally.
     */
    @JvmName("setSectionCallback")
    fun setCallback(callback: ForYouListener?) {
        this.callback = callback
        megaphoneSection.listener = callback
        discoverySection.listener = callback
        roomList.runOnInnerBinder { binder ->
            binder.setListener(callback)
        }
        playbackHistoryList.withBinder { binder ->
            binder.setListener(callback)
        }
        contentSection.listener = callback
    }

    fun setPlaylistItems(items: RealmList<ForYouFeedItem>?) {
        // firstPlaylistIndex is reset before the new items are set, so a value left over from an
        // earlier feed is not used.
        contentSection.firstPlaylistIndex = 0
        contentSection.setItems(items)
        // indexOfFirst returns -1 when there is no match, and takeIf turns that into null. A null
        // list also leaves playlistIndex null.
        playlistIndex = items?.indexOfFirst {
            it.getContentKind() == ForYouContentType.PLAYLIST && it.tile?.isWelcomeItemId().orFalse()
        }.takeIf { it != -1 }
    }

    fun setPlaybackPosition(ms: Int) {
        contentSection.lyricsLivePosition = ms
    }

    fun setContentData(lyricsResource: LyricsLive?) {
        contentSection.lyricsLive = lyricsResource
    }

    fun setMegaphone(megaphone: DiscoveryMegaphone?) {
        // A megaphone that is not available is treated like null: the card is hidden and holds no
        // megaphone.
        val availableMegaphone = megaphone?.takeIf { it.isAvailable }
        megaphoneSection.visibility = availableMegaphone != null
        megaphoneSection.discoveryMegaphone = availableMegaphone
    }

    fun setRoomList(rooms: RealmList<RoomMeta>?) {
        roomList.runOnInnerBinder { binder ->
            binder.setRooms(rooms)
        }
        // The header shows for any non-null list, including an empty one.
        recommendedRoomsSection.visibility = rooms != null
    }

    fun setPlaybackHistory(playbackHistories: RealmResults<TrackPlaybackHistory>?) {
        // RealmPage limits the query to historyCount rows. The let has no safe call, so it also
        // runs on null: the header is hidden and null goes to setTracks.
        playbackHistories?.run { RealmPage(this.where(), historyCount.toLong()) }?.results.let {
            playbackHistorySection.visibility = it?.isNotEmpty().orFalse()
            playbackHistoryList.withBinder { binder ->
                binder.setTracks(it)
            }
        }
    }

    fun setListeningStatus(listeningStatus: PlayerPosition?) {
        contentSection.timeSource = listeningStatus
    }

    fun setPlayerState(state: PlayerState?) {
        contentSection.playerState = state
    }

    private class ForYouItemDecoration(context: Context): RecyclerView.ItemDecoration() {

        private val horizontalMargin = context.dpToPx(16).toInt()
        private val cardBottomMargin = context.dpToPx(32).toInt()
        private val sectionBottomMargin = context.dpToPx(48).toInt()
        private val bottomMargin = context.dpToPx(56).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The rect is cleared first, so views that match none of the cases below get no
            // offsets.
            outRect.setEmpty()
            // Matching views get 16dp of horizontal margin and 32dp below, then return early, so
            // they never reach the later checks.
            val original = when {
                view is SubscriptionAppealCardView -> true
                view is BannerCardView -> true
                view is MegaphoneCardView -> true
                else -> false
            }
            if (original) {
                outRect.run {
                    bottom = cardBottomMargin
                    left = horizontalMargin
                    right = horizontalMargin
                }
                return
            }

            // Headers and flex box rows get horizontal margins, and only the flex box row also
            // gets 48dp below.
            val byTypes = when {
                view is SectionHeaderView2 -> true
                view is FlexBoxView -> true
                else -> false
            }
            if (byTypes) {
                outRect.run {
                    if (view is FlexBoxView) {
                        bottom = sectionBottomMargin
                    }
                    left = horizontalMargin
                    right = horizontalMargin
                }
                return
            }

            when {
                // Section views get 48dp below and single card views get 56dp, with no horizontal
                // margin. The first matching branch wins.
                view is ArtistSectionView -> outRect.bottom = sectionBottomMargin
                view is PlaylistSectionView -> outRect.bottom = sectionBottomMargin
                view is AlbumSectionView -> outRect.bottom = sectionBottomMargin
                view is MultiTrackSectionView -> outRect.bottom = sectionBottomMargin
                view is ArtistCardView -> outRect.bottom = bottomMargin
                view is PlaylistCardView -> outRect.bottom = bottomMargin
                view is AlbumCardView -> outRect.bottom = bottomMargin
                view is MultiTrackCardView -> outRect.bottom = bottomMargin
                view is MultiTrackItemView -> outRect.bottom = bottomMargin
                view is LargeCardView -> outRect.bottom = bottomMargin
            }
        }
    }
}
