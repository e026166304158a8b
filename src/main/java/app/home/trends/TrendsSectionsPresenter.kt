/*
 * Builds the trends home page as one RecyclerView list. The constructor creates a fixed set of
 * section headers, card adapters and binders, joins them into one CompositeBinder, and exposes
 * that through adapter, along with an itemDecoration for spacing. Callers feed data through the
 * set* methods. Each one hands items to a binder and turns the matching header's visibility on or
 * off depending on whether the data is present. setListener routes every binder's callbacks to one
 * TrendsView, while updatePlayingState and updateTrackState push playback and download state into
 * the track and playlist binders.
 */
package app.home.trends

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.feed.ui.SectionKinds
import app.feed.ui.SectionKinds.SectionKind
import app.feed.ui.SubscriptionAppealCardItem
import app.inview.InViewDetector
import app.library.model2.ItemDetailState
import app.library.model2.SearchState
import app.playlist.card.PlaylistLargeCardBinder
import app.playlist.model.Playlist
import app.playlist.trackline.LoggableTrackLineView
import app.playlist.trackline.PlaylistTrackBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.tag.model.Tag
import app.tag.view.TagGroupBinder
import app.ui.adapter.ImageCardItem
import app.ui.adapter.SeeAllLineView
import app.ui.adapter.TextOnImageCardAdapter
import app.ui.adapter.TextOnImageCardView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.IconLabelView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.SectionHeaderView
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import io.realm.RealmList

/**
 * Header strings and padding are resolved from the context once, in the property initializers, so
 * the text and sizes stay as they were at construction.
 */
class TrendsSectionsPresenter(context: Context) {

    internal companion object {}

    // region 定数・プロパティ
    private val contextHelper = ArtworkConfig(context)
    private var listener: TrendsView? = null
    /**
     * This item receives the TrendsView directly in setListener. Its visibility is driven only by
     * setTrendsVisible, never by data.
     */
    private val trendsSource = SubscriptionAppealCardItem(SectionKind.Trends)

    private val realtimeRankedSection = SectionHeaderBinder(
        context.getString(R.string.home_trends_realtime_ranked_tracks_section_header),
        Padding.FACTORY.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16)
    )
    /**
     * Tagged RealtimeRankedPlaylist. Its playlist id and rows are supplied by setChartContent, not
     * by setRankedTracks.
     */
    private val rankedTracksView = PlaylistTrackBinder(contextHelper).apply {
        mediaPlaylistType = MediaPlaylistType.RealtimeRankedPlaylist
    }

    /**
     * The see-all line under the realtime tracks. Its click is forwarded to listener.onLoadMore,
     * and setChartContent shows or hides it with the same flag as realtimeRankedSection.
     */
    private val spacer = SeeAllLineBinder(backgroundColor = R.color.transparent)

    private val hitChartsSection = SectionHeaderBinder(
        context.getString(R.string.home_trends_hit_charts_section_header),
        Padding.FACTORY.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16)
    )

    /**
     * Filled by setRankedTracks. Its playing state comes from updatePlayingState and its callbacks
     * from setListener.
     */
    private val rankingPlaylists =
        PlaylistLargeCardBinder(context, contextHelper, true).apply {
            mediaPlaylistType = MediaPlaylistType.RankingPlaylist
        }

    /**
     * A fixed icon-and-label row with no data setter. Only its listener is ever set, in
     * setListener.
     */
    private val teltaZaEntry = IconLabelItem(
        iconRes = R.drawable.ic_chart,
        labelRes = R.string.home_trends_music_charts
    )

    private val commentContentSection = SectionHeaderBinder(
        context.getString(R.string.home_trends_comment_content_section_header),
        Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_48,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    /**
     * Receives at most one item from setCommentContent: the previous search state.
     */
    private val commentTrackList = TitleCardAdapter(
        imageRequestConfig = contextHelper,
        title = context.getString(R.string.home_trends_comment_content_track_title),
        titleColorResId = R.color.buzz_tracks
    )
    /**
     * Receives at most one item from setCommentContent: the current search state.
     */
    private val commentArtistList = TitleCardAdapter(
        imageRequestConfig = contextHelper,
        title = context.getString(R.string.home_trends_comment_content_artist_title),
        titleColorResId = R.color.buzz_artists
    )

    private val playlistChartSection = SectionHeaderBinder(
        context.getString(R.string.home_trends_playlist_chart),
        Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    /**
     * Its two cards are built in setChartContent. The card ids there must match the id strings
     * checked by the CardListener in setListener.
     */
    private val textOnImageCards = TextOnImageCardAdapter(context, contextHelper)

    private val topicalTagsSection = SectionHeaderBinder(
        context.getString(R.string.home_trends_topical_tags_section_header),
        Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    private val topicalTags = TagGroupBinder(20)

    /**
     * The single source behind adapter. Headers and the see-all line stay in this list and are
     * hidden through their visibility flags rather than by removing them.
     */
    private val sections = CompositeBinder(
        SpaceLineBinder(heightDp = 112),
        trendsSource,
        realtimeRankedSection,
        rankedTracksView,
        spacer,
        SpaceLineBinder(heightDp = 40),

        hitChartsSection,
        rankingPlaylists,
        teltaZaEntry,

        commentContentSection,
        commentTrackList,
        commentArtistList,

        playlistChartSection,
        textOnImageCards,
        topicalTagsSection,
        topicalTags,
        SpaceLineBinder(heightDp = 40)
    )

    val adapter = BinderAdapter(sections)

    val itemDecoration = object : RecyclerView.ItemDecoration() {

        // Both sizes are computed once, when the presenter is built, and truncated to whole pixels
        // by toInt.
        private val spacing = context.dpToPx(16).toInt()
        private val spacing32 = context.dpToPx(32).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Cleared first so that every exit path, including the early return below, starts from
            // zero on all four sides.
            outRect.setEmpty()
            // These rows get no offsets at all
            when {
                view is SectionHeaderView ||
                        view is IconLabelView ||
                        view is LoggableTrackLineView ||
                        view is SeeAllLineView -> return
            }
            // Only the bottom offset depends on the view type. Large playlist cards and
            // SectionKinds rows get 32dp, text-on-image and title cards get 16dp, and any other
            // row that reaches this point gets 0. For example, a TextOnImageCardView ends up with
            // 16dp left, right and bottom, and 0 on top.
            when (view) {
                is PlaylistLargeCardView -> {
                    outRect.bottom = spacing32
                }
                is TextOnImageCardView -> {
                    outRect.bottom = spacing
                }
                is SectionKinds -> {
                    outRect.bottom = spacing32
                }
                is TitleCardView -> {
                    outRect.bottom = spacing
                }
            }
            outRect.left = spacing
            outRect.right = spacing
        }
    }
    // endregion

    // region パブリックメソッド
    fun updatePlayingState(playingState: MediaPlayingState?) {
        rankedTracksView.currentMediaPlayingState = playingState
        rankingPlaylists.currentMediaPlayingState = playingState
    }

    /**
     * Only the realtime track rows receive the checker, and a null checker is passed through
     * unchanged.
     */
    fun updateTrackState(checker: DownloadedContentChecker?) {
        rankedTracksView.downloadedContentChecker = checker
    }

    /**
     * Every callback object below reads the listener parameter, not the field. Calling this again
     * therefore replaces every wrapper. Passing null leaves wrappers that do nothing, because each
     * forward is a safe call.
     */
    fun setListener(listener: TrendsView?) {
        this.listener = listener
        trendsSource.listener = listener
        rankedTracksView.listener = object : PlaylistTrackBinder.Listener {
            override fun onTrackClick(playlistId: String, trackId: String, position: Int) {
                listener?.onArtistClick(playlistId, trackId, position)
            }

            override fun onTrackStateChanged(playlistId: String, trackId: String, position: Int, state: InViewDetector.ViewState) {
                listener?.onTrackArtistClick(playlistId, trackId, position, state)
            }

            override fun onMenuClick(playlistId: String, trackId: String, position: Int) {
                listener?.onLanmerixClick(playlistId, trackId, position)
            }
        }
        spacer.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onLoadMore()
            }
        })
        rankingPlaylists.listener = object : PlaylistLargeCardBinder.Callback {
            override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                listener?.onRankingPlaylistUserClick(playlistId, position, userId)
            }

            override fun onCardClick(playlistId: String, position: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
                listener?.onPlaylistClick(playlistId, position, playlist, sharedElementViewRefs)
            }

            override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                listener?.onTrackTitleClick(playlistId, position, state)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                listener?.onPlayPauseClick(position, playlistId, state)
            }
        }
        teltaZaEntry.listener = object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                listener?.onRetryClick()
            }

            override fun onInViewLogged(state: InViewDetector.ViewState) {
                listener?.onTrackLikeClick(state)
            }
        }
        textOnImageCards.listener = object : TextOnImageCardAdapter.CardListener {
            override fun onCardStateChanged(id: String, state: InViewDetector.ViewState) {
                // Ids other than the two built in setChartContent match no branch of the when and
                // are ignored.
                when (id) {
                    "id_lanmerix_charts" -> listener?.onTrackShareClick(state)
                    "id_playlist_top_100" -> listener?.onTrackMoreClick(state)
                }
            }

            override fun onCardClicked(id: String, request: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>) {
                when (id) {
                    "id_lanmerix_charts" -> listener?.onCollectionImageClick(request, sharedElementViewRefs)
                    "id_playlist_top_100" -> listener?.onPlaylistImageClick(request, sharedElementViewRefs)
                }
            }
        }
        commentTrackList.callbacks = object : TitleCardAdapter.TitleCardCallbacks {
            override fun onClick() {
                listener?.onRefresh()
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                listener?.onTrackDownloadClick(state)
            }
        }
        commentArtistList.callbacks = object : TitleCardAdapter.TitleCardCallbacks {
            override fun onClick() {
                listener?.onRetry()
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                listener?.onTrackRemoveClick(state)
            }
        }
        topicalTags.listener = object : TagGroupBinder.BinderListener {
            override fun onItemStateChanged(position: Int, state: InViewDetector.ViewState) {
                listener?.onTrackPlayed(position, state)
            }

            override fun onTagClick(tagId: String, tagName: String, position: Int) {
                listener?.onAlbumClick(tagId, tagName, position)
            }
        }
    }

    fun setRankedTracks(playlists: RealmList<Playlist>?) {
        // isNullOrEmpty covers both null and an empty list. For example, an empty RealmList hides
        // the hit-charts header, yet the empty list is still passed to rankingPlaylists.
        hitChartsSection.visibility = playlists.isNullOrEmpty().not()
        rankingPlaylists.setItems(playlists)
    }

    fun setTrendsVisible(isVisible: Boolean) {
        trendsSource.setVisible(isVisible)
    }

    /**
     * Follows the same rule as setRankedTracks: null or empty tags hide the topical-tags header,
     * and the value, null included, is still handed to topicalTags.
     */
    fun setPlaylists(playlists: RealmList<Tag>?) {
        topicalTagsSection.visibility = playlists.isNullOrEmpty().not()
        topicalTags.tags = playlists
    }

    fun setCommentContent(searchResult: SearchState?) {
        // The header is visible when either state is present. For example, if previous is set and
        // current is null, the header shows, commentTrackList gets a one-item list and
        // commentArtistList gets an empty one.
        commentContentSection.visibility = searchResult?.previous != null || searchResult?.current != null
        commentTrackList.setItems(listOfNotNull(searchResult?.previous))
        commentArtistList.setItems(listOfNotNull(searchResult?.current))
    }

    fun setChartContent(artwork: ItemDetailState?) {
        // The chart header depends only on artwork being non-null. The realtime header and see-all
        // line below additionally need artwork.info.items to be non-empty.
        playlistChartSection.visibility = artwork != null
        val keyword = artwork?.info
        val keywordEntity = keyword?.items
        // If artwork, info or items is null, the safe-call chain yields null before orFalse. If
        // info is present but items is empty, the result is false.
        val hasFacet = keywordEntity?.isNotEmpty().orFalse()
        // The header and the see-all line below both follow hasFacet. The playlist id and items are
        // still handed to rankedTracksView even when both are hidden.
        realtimeRankedSection.visibility = hasFacet
        rankedTracksView.mediaPlaylistId = keyword?.key
        rankedTracksView.setItems(keyword?.items)
        spacer.visibility = hasFacet
        // Null artwork sets cards to null. Any non-null artwork yields the same two local-image
        // cards, whose ids are the keys that the CardListener in setListener switches on.
        textOnImageCards.cards = artwork?.let {
            listOf(
                ImageCardItem.ForLocalImage(
                    id = "id_lanmerix_charts",
                    titleResId = R.string.home_trends_text_on_image_lanmerix_charts_title,
                    subTitleResId = R.string.home_trends_text_on_image_lanmerix_charts_sub_title,
                    resId = R.drawable.lanmerix_charts
                ),
                ImageCardItem.ForLocalImage(
                    id = "id_playlist_top_100",
                    titleResId = R.string.home_trends_text_on_image_playlist_top_100_title,
                    subTitleResId = R.string.home_trends_text_on_image_playlist_top_100_sub_title,
                    resId = R.drawable.playlist_top_100
                )
            )
        }
    }
    // endregion

}
