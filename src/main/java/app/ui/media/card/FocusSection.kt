/*
 * Builds a scrolling feed as one RecyclerView adapter that chains a fixed sequence of section
 * binders. It also provides an item decoration that spaces the cards by view type. Callers push
 * data in through the update methods, and each update toggles its section header on whether its
 * list has entries. setListener routes every section's click and view-state events into one
 * CardCallbacks. The teaser card is shown only while the section is marked visible and no hero
 * caption is present, so setVisible and updateCaptions both re-evaluate it.
 */
package app.ui.media.card

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.library.model2.ContentState
import app.library.model2.MediaItem
import app.playlist.model.Playlist
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.adapter.ImageCardItem
import app.ui.adapter.TextOnImageCardAdapter
import app.ui.adapter.TextOnImageCardView
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.feed.ui.SectionKinds
import app.feed.ui.SubscriptionAppealCardItem
import app.inview.InViewDetector
import app.newmusic.NewMusicAttentionCardView
import app.newmusic.NewMusicAttentionItem
import app.playlist.card.PlaylistLargeCardBinder
import app.playlist.adapter.LegacyPlaylistAdapter
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.OnlineImageType
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.SectionHeaderView
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import io.realm.RealmList

class FocusSection constructor(context: Context) {

    /**
     * Kept so release can reach the callbacks after setListener; stays null until setListener is
     * called.
     */
    private var listener: CardCallbacks? = null

    /**
     * One ArtworkConfig shared by every image-loading binder below, so they all load artwork with
     * the same settings.
     */
    private val imageCache = ArtworkConfig(context)

    private val captionSection = FocusHeroCardAdapter(context, imageCache)

    /**
     * Shown only while no hero caption exists (see updateCaptions), so 112dp of blank space takes
     * the hero's place.
     */
    private val topSpacer = SpaceLineBinder(heightDp = 112)

    /**
     * Teaser card whose visibility updateEmptyState computes; it is never set directly from the
     * data updates.
     */
    private val focusSection = SubscriptionAppealCardItem(type = SectionKinds.SectionKind.Focus)

    /**
     * Header above the focus playlists, shown only while the cover list is non-empty; both side
     * paddings use the same 8dp dimension resource.
     */
    private val dailyRecommendSection = SectionHeaderBinder(
        title = context.getString(R.string.home_focus_daily_recommend_title),
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_8, rightId = fm.awa.liverpool.R.dimen.padding_8
        )
    )

    /**
     * Tagged FocusPlaylist so playback from these cards is attributed to that playlist type.
     */
    private val focusPlaylistSection = PlaylistLargeCardBinder(context, imageCache).also {
        it.mediaPlaylistType = MediaPlaylistType.FocusPlaylist
    }

    /**
     * The lambda maps each package id to a FocusOperationPlaylist type, so every package carries
     * its own playlist type.
     */
    private val attentionSection = LegacyPlaylistAdapter(context, imageCache) {
        MediaPlaylistType.FocusOperationPlaylist(it)
    }

    private val newMusicTitleSection = SectionHeaderBinder(
        title = context.getString(R.string.home_focus_new_music_attentions_title),
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_8, rightId = fm.awa.liverpool.R.dimen.padding_8
        )
    )

    private val tagSection = NewMusicAttentionItem(imageCache)

    private val menuSection = TextOnImageCardAdapter(context, imageCache)

    private val essentialsTitleSection = SectionHeaderBinder(
        title = context.getString(R.string.home_focus_essentials_playlists_title),
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_8, rightId = fm.awa.liverpool.R.dimen.padding_8
        )
    )

    private val essentialsPlaylistSection = PlaylistLargeCardBinder(context, imageCache).also {
        it.mediaPlaylistType = MediaPlaylistType.EssentialsPlaylist
    }

    /**
     * The order of this list is the on-screen order. getTotalItemCount and getPositionForPackage
     * add up binder counts that depend on it, so a reorder or a new binder must be mirrored in
     * both.
     */
    public val adapter = BinderAdapter(
        binder = CompositeBinder(
            binders = mutableListOf<ItemBinder2>(
                topSpacer,
                SpaceLineBinder(heightDp = 0),
                captionSection,
                focusSection,
                dailyRecommendSection,
                focusPlaylistSection,
                attentionSection,
                newMusicTitleSection,
                tagSection,
                SpaceLineBinder(heightDp = 16),
                menuSection,
                SpaceLineBinder(heightDp = 28),
                essentialsTitleSection,
                essentialsPlaylistSection,
                SpaceLineBinder(heightDp = 16)
            )
        )
    )

    /**
     * Gap sizes are converted from dp to pixels once, when the decoration is created, not on each
     * layout pass.
     */
    public val decoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

        private val topGap = context.dpToPx(8).toInt()
        private val sideGap = context.dpToPx(16).toInt()
        private val smallGap = context.dpToPx(20).toInt()
        private val largeGap = context.dpToPx(24).toInt()
        private val wideGap = context.dpToPx(40).toInt()

        // Decides the offsets by the concrete view class. For example, a PlaylistLargeCardView
        // gets 8dp on top, 24dp below and 16dp on each side. A view matching no branch gets only
        // the 16dp side gaps.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // Clears any offsets left in the reused Rect so a branch that returns early leaves
            // zero on the sides it did not set.
            outRect.setEmpty()

            // Headers and image cards get no side gap
            when (view) {
                is SectionHeaderView -> return
                is ImageCardView -> {
                    outRect.bottom = wideGap
                    return
                }
                is PlaylistLargeCardView,
                is NewMusicAttentionCardView -> {
                    outRect.top = topGap
                    outRect.bottom = largeGap
                }
                is TextOnImageCardView -> {
                    outRect.bottom = smallGap
                }
                is SectionKinds -> {
                    outRect.bottom = smallGap
                }
            }
            // Reached by every branch except the two that return, including views that matched no
            // case.
            outRect.left = sideGap
            outRect.right = sideGap
        }
    }

    /**
     * Adds each binder's own count plus the four fixed SpaceLineBinders that have no field here;
     * topSpacer is counted through its own getItemCount.
     */
    public fun getTotalItemCount(): Int {
        return topSpacer.getItemCount() +
            captionSection.getItemCount() +
            focusSection.getItemCount() +
            dailyRecommendSection.getItemCount() +
            focusPlaylistSection.getItemCount() +
            attentionSection.getItemCount() +
            newMusicTitleSection.getItemCount() +
            tagSection.getItemCount() +
            menuSection.getItemCount() +
            essentialsTitleSection.getItemCount() +
            essentialsPlaylistSection.getItemCount() +
            4 // spacers
    }

    /**
     * Converts a package id into an adapter position by summing the counts of every binder placed
     * before attentionSection, then adding the package's offset inside that section.
     */
    public fun getPositionForPackage(packageId: String): Int {
        // An unknown package id yields position 0, the top of the list, not an error value.
        val offset = attentionSection.getPackageOffset(packageId) ?: return 0

        // The trailing 1 is the 0dp spacer between topSpacer and captionSection. With no hero
        // (spacer 1, captions 0), an offset of 2, and assuming the teaser, header and 3 focus
        // playlists each count one item per entry, the result is 1+0+1+1+3+2+1 = 9.
        return topSpacer.getItemCount() +
            captionSection.getItemCount() +
            focusSection.getItemCount() +
            dailyRecommendSection.getItemCount() +
            focusPlaylistSection.getItemCount() +
            offset +
            1 // spacer
    }

    public fun release() {
        listener?.requestLoadMore()
    }

    /**
     * The same state goes to all three playlist-bearing sections, so only the currently playing
     * card shows as playing in any of them.
     */
    public fun updatePlayingState(state: MediaPlayingState?) {
        attentionSection.updatePlayingState(state)
        focusPlaylistSection.currentMediaPlayingState = state
        essentialsPlaylistSection.currentMediaPlayingState = state
    }

    /**
     * A null or empty list hides the essentials header; the list itself is passed through
     * unchanged, null included.
     */
    public fun updateEssentialsPlaylists(items: RealmList<Playlist>?) {
        essentialsTitleSection.visibility = items?.isNotEmpty().orFalse()
        essentialsPlaylistSection.setItems(items)
    }

    /**
     * Null data clears everything: every header is hidden, each section receives null, and the
     * menu cards become null.
     */
    public fun updateFocusContent(data: ContentState?) {
        val coverList = data?.cover?.items
        dailyRecommendSection.visibility = coverList?.isNotEmpty().orFalse()
        focusPlaylistSection.setItems(coverList)

        // Unlike the other sections, the banner packages have no header to toggle here.
        attentionSection.updatePackages(data?.banner?.items)

        val availableTracks = data?.group?.members
        newMusicTitleSection.visibility = availableTracks?.isNotEmpty().orFalse()
        tagSection.setItems(availableTracks)

        // The two ids must match the strings compared in the menu listener inside setListener. A
        // renamed id would still draw its card, but its clicks and state changes would reach no
        // callback.
        menuSection.cards = (
            data?.run {
                listOf(
                    ImageCardItem.ForOnlineImage(
                        id = "id_new_music",
                        titleResId = R.string.home_focus_menu_new_music_title,
                        subTitleResId = R.string.home_focus_menu_new_music_sub_title,
                        onlineImage = primaryMedia,
                        type = OnlineImageType.NEW_MUSIC,
                        defaultResId = R.drawable.new_music
                    ),
                    ImageCardItem.ForOnlineImage(
                        id = "id_dalrevan",
                        titleResId = R.string.home_focus_menu_dalrevan_title,
                        subTitleResId = R.string.home_focus_menu_dalrevan_sub_title,
                        onlineImage = extraMedia,
                        type = OnlineImageType.OFFICIAL_LANMERIX,
                        defaultResId = R.drawable.dalrevan
                    )
                )
            }
        )
    }

    /**
     * The hero becomes a list of zero or one item, so null data empties captionSection instead of
     * passing null to it.
     */
    public fun updateCaptions(hero: MediaItem?) {
        captionSection.setItems(listOfNotNull(hero))
        // The spacer's visibility is the inverse of the hero's presence, so exactly one of the two
        // fills the top slot.
        topSpacer.visibility = hero == null
        // Runs after setMediaItem because the empty check reads captionSection.getItemCount().
        updateEmptyState()
    }

    /**
     * Every section listener captures this callbacks value. Calling it again replaces all of them,
     * and passing null leaves listeners that forward nothing.
     */
    public fun setListener(callbacks: CardCallbacks?) {
        listener = callbacks

        // The teaser card receives the callbacks object directly, not an adapter like the other
        // sections.
        focusSection.listener = callbacks

        // Hero cards forward clicks to openAlbum and view-state changes to showAlbumMenu.
        captionSection.listener = object : FocusHeroCardAdapter.FocusHeroCardListener {

            override fun onCardClickedWithState(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState) {
                callbacks?.showAlbumMenu(captionId, position, deepLink, state)
            }

            override fun onCardClicked(captionId: String, position: Int, deepLink: String) {
                callbacks?.openAlbum(captionId, position, deepLink)
            }
        }

        tagSection.listener = object : NewMusicAttentionItem.NewMusicAttentionListener {

            override fun onClick(captionId: String, position: Int, deepLink: String) {
                callbacks?.openPlaylistOwner(captionId, position, deepLink)
            }

            override fun onStateChanged(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState) {
                callbacks?.showTrackMenu(captionId, position, deepLink, state)
            }
        }

        // Each package event passes the package id and position along with the playlist id and its
        // position within the package.
        attentionSection.listener = object : LegacyPlaylistAdapter.Listener {

            override fun onPackageClick(packageId: String, position: Int, deepLink: String) {
                callbacks?.openUserProfile(packageId, position, deepLink)
            }

            override fun onPlayPauseClick(packageId: String, position: Int, playlistId: String, playlistPosition: Int, state: PlayPauseButton.PlayState) {
                callbacks?.togglePlayback(packageId, position, playlistId, playlistPosition, state)
            }

            override fun onSharedElementsClick(packageId: String, position: Int, playlistId: String, playlistPosition: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
                callbacks?.openPlaylistDetail(packageId, position, playlistId, playlistPosition, playlist, sharedElementViewRefs)
            }

            override fun onUserClick(packageId: String, position: Int, playlistId: String, playlistPosition: Int, userId: String) {
                callbacks?.openPackagePlaylistUser(packageId, position, playlistId, playlistPosition, userId)
            }

            override fun onStateChanged(packageId: String, position: Int, playlistId: String, playlistPosition: Int, state: InViewDetector.ViewState) {
                callbacks?.showPlaylistActions(packageId, position, playlistId, playlistPosition, state)
            }
        }

        // The focus playlist cards and the essentials cards below share the Callback type but are
        // wired to different CardCallbacks methods.
        focusPlaylistSection.listener = object : PlaylistLargeCardBinder.Callback {

            override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                callbacks?.openTodayPlaylistUser(playlistId, position, userId)
            }

            override fun onCardClick(playlistId: String, position: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
                callbacks?.openPlaylistDetailFromCard(playlistId, position, playlist, sharedElementViewRefs)
            }

            override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                callbacks?.showSongActions(playlistId, position, state)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                callbacks?.setPlaybackState(playlistId, position, state)
            }
        }

        // Dispatches on the card id set in updateFocusContent; an id matching neither string is
        // ignored.
        menuSection.listener = object : TextOnImageCardAdapter.CardListener {

            override fun onCardStateChanged(id: String, state: InViewDetector.ViewState) {
                when (id) {
                    "id_new_music" -> callbacks?.onTrackMenu(state)
                    "id_dalrevan" -> callbacks?.showDefaultMenu(state)
                }
            }

            override fun onCardClicked(id: String, request: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>) {
                when (id) {
                    "id_new_music" -> callbacks?.openNewMusic(request, sharedElementViewRefs)
                    "id_dalrevan" -> callbacks?.openOfficialLanmerix(request, sharedElementViewRefs)
                }
            }
        }

        essentialsPlaylistSection.listener = object : PlaylistLargeCardBinder.Callback {

            override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                callbacks?.openArtist(playlistId, position, userId)
            }

            override fun onCardClick(playlistId: String, position: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
                callbacks?.openPlaylistSummary(playlistId, position, playlist, sharedElementViewRefs)
            }

            override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                callbacks?.onEditorPlaylistViewed(playlistId, position, state)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                callbacks?.setPlaybackIcon(playlistId, position, state)
            }
        }
    }

    /**
     * Stores the flag before recomputing, since updateEmptyState reads the field.
     */
    public fun setVisible(isVisible: Boolean) {
        visible = isVisible
        updateEmptyState()
    }

    /**
     * Starts false, so the teaser card stays hidden until setVisible(true) is called.
     */
    private var visible = false

    /**
     * Example: after setVisible(true) with no hero, the teaser card shows; a later updateCaptions
     * with a hero hides it, and updateCaptions(null) shows it again.
     */
    private fun updateEmptyState() {
        focusSection.setVisible(visible && captionSection.getItemCount() == 0)
    }

    companion object
}
