/*
 * Builds the album detail screen's scrolling list and keeps its rows in step with incoming data.
 * The constructor creates each row binder once and stacks them in a fixed order inside a
 * CompositeBinder, wrapped by the public adapter. Each bind or set method writes its data onto one
 * or more of those binders. Sections are shown or hidden by flipping their visibility flags.
 * bindListener routes user actions from the header, track rows, comments and playlist carousel to
 * one AlbumDetailView.Listener. onScrolled reports scroll progress through that same listener, so
 * scroll callbacks reach nobody until a listener is bound.
 */
package app.album.detail.stat

import android.content.Context
import android.view.View
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.comment.reply.CommentAdapter
import app.comment.reply.CommentInputLeadItem
import app.content.DownloadedContentChecker
import app.download.model.DownloadTarget
import app.events.RealmPage
import app.playback.track.PlaybackTrack
import app.playlist.card.PlaylistAdapter
import app.playlist.model.PlaylistGroup
import app.playlist.trackline.TrackLineAdapter
import io.realm.RealmList
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.FlexBoxSection
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.tag.view.TagListAdapter
import app.ui.adapter.FlexBoxView
import app.ui.binding2.ImageCallback
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentSectionTitleStringResource
import fm.awa.liverpool.ui.common.view.MessageLineView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import kotlin.math.max

internal class AlbumDetailPresenter(context: Context) {
    private val context: Context
    /**
     * Fallback header height for onScrolled while the header view has no measured height; the
     * value comes from getWindowWidth.
     */
    private val screenHeight: Int = context.getWindowWidth()
    /**
     * 56dp converted to pixels, subtracted from the header height in onScrolled to get the scroll
     * range.
     */
    private val toolbarHeight: Int = context.dpToPx(56).toInt()
    private val imageLoader: ArtworkConfig
    /**
     * Extra scroll distance, read from a dimension resource, that onScrolled requires past the
     * header's height before it moves the header.
     */
    private val parallaxOffset: Int
    private val headerView: AlbumDetailHeaderBinder
    private val spacer: SpaceLineBinder
    private val albumRow: TrackLineAdapter
    private val artworkRow: AlbumDetailStatPresenter
    private val commentSection: FlexBoxSection<TagListAdapter>
    private val titleView: SectionHeaderBinder
    private val commentInput: CommentInputLeadItem
    private val commentPreviewRow: CommentAdapter
    private val commentSpacer: SeeAllLineBinder
    private val notAvailableRow: MessageLineItem
    private val appearsOnTitle: SectionHeaderBinder
    private val playlistRow: CarouselBinder<PlaylistAdapter>
    /**
     * Kept so onScrolled can forward scroll events; null until bindListener is called.
     */
    private var listener: AlbumDetailView.Listener? = null

    val adapter: BinderAdapter

    val columnCount: Int
        get() = 1

    /**
     * Null until the header binder has created its view.
     */
    val sharedViews: List<View>?
        get() = headerView.view?.sharedViews

    init {
        this.context = context
        imageLoader = ArtworkConfig(context.applicationContext)
        parallaxOffset = context.resources.getDimensionPixelSize(R.dimen.content_detail_header_parallax_offset)

        // ヘッダ
        headerView = AlbumDetailHeaderBinder(imageLoader)

        // Shown only when bindTracks receives a non-empty list.
        spacer = SpaceLineBinder(8)

        albumRow = TrackLineAdapter(imageLoader, false, showNumber = true)

        artworkRow = AlbumDetailStatPresenter(context)

        // タグ
        commentSection = FlexBoxSection(TagListAdapter(), Padding.FACTORY.fromDpIds(context, 10, 10, 10), FlexBoxView.Gravity.START)

        // コメント履歴
        titleView = SectionHeaderBinder(
            CommentSectionTitleStringResource(0).resolve(context).orEmpty()
            , Padding.FACTORY.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_16),
        ).apply { visibility = true }

        // コメント入力受付アイテム
        commentInput = CommentInputLeadItem(imageLoader)

        // コメント履歴
        commentPreviewRow = CommentAdapter(context, imageLoader)

        commentSpacer = SeeAllLineBinder()

        // ロックされていたら表示
        notAvailableRow = MessageLineItem(
            fm.awa.common.R.string.comment_section_not_available_album,
            Padding.FACTORY.fromResourceIds(context, leftId = R.dimen.padding_20, rightId = R.dimen.padding_20, bottomId = R.dimen.padding_8),
            MessageLineView.Alignment.START,
            fm.awa.common.R.color.gray_aaa,
        )

        appearsOnTitle =
            SectionHeaderBinder(
                context.getString(fm.awa.common.R.string.album_detail_appears_on_title),
                Padding.FACTORY.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_16),
            )

        playlistRow = CarouselBinder(
            PlaylistAdapter(context.applicationContext, imageLoader, PlaylistAdapter.SizeType.SMALL),
            Padding.FACTORY.fromResourceIds(context, leftId = R.dimen.padding_16, rightId = R.dimen.padding_16, spaceId = R.dimen.padding_12),
        )

        // Rows appear in this list's order. The unnamed SpaceLineBinders are fixed gaps, because
        // no method keeps a reference to toggle them.
        adapter = BinderAdapter(
            CompositeBinder(
                mutableListOf<ItemBinder2>(
                    headerView,
                    spacer,
                    albumRow,
                    SpaceLineBinder(24),
                    artworkRow,
                    SpaceLineBinder(8),
                    commentSection,
                    titleView,
                    commentInput,
                    commentPreviewRow,
                    commentSpacer,
                    notAvailableRow,
                    appearsOnTitle,
                    playlistRow,
                    SpaceLineBinder(40),
                ),
            ),
        )
    }

    fun setCommentsEnabled(enabled: Boolean) {
        // Writes the flag into the header's isAlbumDeleted property.
        headerView.isAlbumDeleted = enabled
    }

    /**
     * A null album clears the header, the track list's playlist id and the stat row, and sets the
     * carousel's playlist type to null.
     */
    fun bindAlbum(album: AlbumDetailCache?) {
        headerView.album = album
        albumRow.mediaPlaylistId = album?.albumId
        artworkRow.album = album
        playlistRow.runOnInnerBinder { playlistAdapter -> playlistAdapter.mediaPlaylistType = album?.let { MediaPlaylistType.AlbumAppearedPlaylist(it.albumId) } }
    }

    fun bindAlbumArtwork(albumArtwork: AlbumAppearedPlaylistsCache?) {
        headerView.albumDetail = albumArtwork
    }

    fun setAlbumImage(albumImage: EntityImageRequest.ForAlbum?) {
        headerView.albumRequest = albumImage
    }

    fun bindAppearsOn(playlists: PlaylistGroup?) {
        // True only for a non-null group whose list is non-null and non-empty. The title follows
        // this flag, but the carousel still receives the list, even if it is null or empty.
        val hasPlaylists = playlists != null && playlists.playlists != null && !playlists.playlists!!.isEmpty()
        appearsOnTitle.visibility = hasPlaylists
        playlistRow.runOnInnerBinder { playlistAdapter -> playlistAdapter.setItems(playlists?.playlists) }
    }

    fun bindComment(target: CommentTarget?, commentStatus: CommentModeration?, comments: CommentWithTopReplies?, paging: PagingInfo?) {
        // A missing status or missing flag counts as flagged, so comments stay hidden until
        // moderation data says otherwise.
        val flagged = commentStatus?.flagged.orTrue()
        // The count shown is paging.offset only when the target is not flagged and paging exists.
        // For example, offset 12 gives the header 12 and a title resolved from 12; otherwise both
        // get 0.
        val totalCount = if (flagged || paging == null) 0L else paging.offset

        headerView.commentCount = totalCount
        headerView.commentTargetStatus = commentStatus
        titleView.title = CommentSectionTitleStringResource(totalCount).resolve(context)
        commentInput.commentTarget = target
        commentPreviewRow.commentTarget = target

        // Flagged targets get no input row, an empty preview and no see-all line; only the
        // not-available message shows.
        if (flagged) {
            commentInput.visibility = false
            commentPreviewRow.setItems(null)
            commentSpacer.visibility = false
            notAvailableRow.visibility = true
        } else {
            commentInput.visibility = true

            val topThreads = comments?.findUnblockedThreads()
            // 3スレッドだけ表示するようにする
            val topComments = if (comments == null || topThreads == null) null else RealmPage(topThreads, 3L)

            commentPreviewRow.setItems(topComments?.results)

            // The see-all line shows only when the page limit exceeds the three previewed threads.
            // A limit of 3 hides it, 4 shows it, and null paging gives 0, which hides it.
            val limit = paging?.limit ?: 0L
            commentSpacer.visibility = limit > 3L
            notAvailableRow.visibility = false
        }
    }

    fun setShuffleEnabled(enabled: Boolean) {
        // Writes the flag into the header's isCommentFeatureDiscover property.
        headerView.isCommentFeatureDiscover = enabled
    }

    fun bindPlayingState(mediaPlayingState: MediaPlayingState?) {
        // The same state goes to the header, the track rows and every playlist card, so each can
        // mark what is playing.
        headerView.currentMediaPlayingState = mediaPlayingState
        albumRow.currentMediaPlayingState = mediaPlayingState
        playlistRow.runOnInnerBinder { playlistAdapter -> playlistAdapter.currentMediaPlayingState = mediaPlayingState }
    }

    fun setAlbumTrackInfo(downloadedContentChecker: DownloadedContentChecker?) {
        albumRow.downloadedContentChecker = downloadedContentChecker
    }

    fun setSubtitle(currentPlayId: String?) {
        // The id is passed to the track list as the track to highlight.
        albumRow.highlightTrackId = currentPlayId
    }

    fun bindTrackInfo(artworkCallback: ImageCallback?) {
        headerView.setViewCallback(artworkCallback)
    }

    fun setLiked(liked: Boolean) {
        headerView.isAlbumFavorite = liked
    }

    /**
     * Passing null detaches the listener from every binder. Calling again replaces all the earlier
     * wiring.
     */
    fun bindListener(listener: AlbumDetailView.Listener?) {
        this.listener = listener
        headerView.setListener(listener)

        albumRow.listener = listener
        artworkRow.listener = listener
        // Tapping the comment input row triggers onFavorite via onHeaderClicked. It uses the
        // captured parameter, not the field.
        commentInput.listener = View.OnClickListener { onHeaderClicked(listener) }
        commentPreviewRow.listener = listener

        // The see-all line forwards its tap to onShare.
        commentSpacer.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onShare()
            }
        })

        // Playlist card taps map to onTrackClick with the playlist image request and transition
        // views, and play/pause taps map to onPlay.
        playlistRow.runOnInnerBinder { playlistAdapter ->
            playlistAdapter.setListeners(
                object : PlaylistAdapter.PlaylistItemListener {
                    override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                        listener?.onTrackClick(playlistId, position, playlist, sharedElementViewRefs)
                    }

                    override fun onPlayPauseClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState) {
                        listener?.onPlay(playlistId, position, playState)
                    }
                },
            )
        }
    }

    fun bindCredits(userRecord: UserRecord?) {
        // The whole record goes to the input row; only its id, or null, goes to the preview rows.
        commentInput.user = userRecord
        commentPreviewRow.myUserId = userRecord?.id
    }

    fun setPlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        headerView.mediaPlaylistType = mediaPlaylistType
        albumRow.mediaPlaylistType = mediaPlaylistType
    }

    fun setMediaState(mediaState: DownloadTarget?) {
        headerView.pendingDownload = mediaState
    }

    fun onScrolled(dy: Int, scrollOffset: Int) {
        // The header's scroll offset updates only once its height is below scrollOffset minus
        // parallaxOffset; an unmeasured header (null height) never updates. For example, with a
        // 900px header and a 100px offset, updates start at scrollOffset 1001.
        if ((headerView.getViewHeight()?.let { it < scrollOffset - parallaxOffset }).orFalse()) {
            headerView.setScrollOffset(dy)
        }

        // Scroll range is the header height, or the fallback, minus the toolbar. For example, 900
        // − 168 gives 732. It is clamped to at least 1 when the header is no taller than the
        // toolbar.
        val max = max(1, (headerView.getViewHeight() ?: screenHeight) - toolbarHeight)
        listener?.onScrolled(dy, max)
    }

    fun bindTracks(tracks: RealmList<PlaybackTrack>?) {
        headerView.tracks = tracks
        // The spacer under the header shows only for a non-null, non-empty list; the same list
        // feeds the header, the track rows and the stat row.
        spacer.visibility = tracks != null && !tracks.isEmpty()
        albumRow.setItems(tracks)
        artworkRow.tracks = tracks
    }

    /**
     * Does nothing when the listener is null.
     */
    private fun onHeaderClicked(listener: AlbumDetailView.Listener?) {
        listener?.onFavorite()
    }
}
