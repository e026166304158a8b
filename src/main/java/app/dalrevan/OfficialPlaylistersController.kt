/*
 * Builds a RecyclerView adapter from a fixed stack of row binders: a top spacer, a popular-users
 * header and horizontal carousel, a see-all line, then a latest-playlists header and list. The
 * binders are kept as fields, so the setters push data into them and show or hide the headers
 * depending on whether each list has items. attach stores the view and routes clicks from the
 * carousel, the see-all line and the playlist list to it, and hideLoading and updateItemCount
 * reach the view through that stored reference. itemDecoration spaces out only the playlist card
 * rows.
 */
package app.dalrevan

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.artwork.ArtworkConfig
import app.playlist.card.PlaylistCardView2
import app.playlist.card.PlaylistListModel
import app.playlist.model.Playlist
import app.ranking.userlist.UserCardAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import f.a.e.i3.user.model.UserProfileEntity

import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class OfficialPlaylistersController(context: Context) {
    /**
     * 144dp converted to pixels once; it is handed to the view with every updateItemCount call.
     */
    private val cardWidth = context.dpToPx(144).toInt()
    /**
     * One ArtworkConfig instance is shared by the user card adapter and the playlist list model.
     */
    private val artworkConfig = ArtworkConfig(context)
    private val popularHeader = SectionHeaderBinder(
        title = context.getString(R.string.dalrevan_popular_title),
        padding = Padding.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16)
    )
    private val popularUsers = CarouselBinder(
        UserCardAdapter(context.applicationContext, artworkConfig),
        Padding.fromResourceIds(
            context,
            leftId = fm.awa.liverpool.R.dimen.padding_16,
            rightId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    private val seeAllLine = SeeAllLineBinder(R.string.dalrevan_see_all)
    private val latestHeader = SectionHeaderBinder(
        title = context.getString(R.string.dalrevan_latest_playlists_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    private val latestPlaylists = PlaylistListModel(context, artworkConfig).apply {
        mediaPlaylistType = MediaPlaylistType.OfficialPlaylistersLatestPlaylist
    }

    /**
     * The list order is the top-to-bottom row order: 144 units of blank space above the popular
     * header, and 8 between the carousel and the see-all line.
     */
    val binderAdapter = BinderAdapter(
        binder = CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(144),
                popularHeader,
                popularUsers,
                SpaceLineBinder(8),
                seeAllLine,
                latestHeader,
                latestPlaylists
            )
        )
    )

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        private val horizontalSpacing = context.dpToPx(16).toInt()
        private val verticalSpacing = context.dpToPx(32).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Clears any offsets left in the Rect so that every view that is not a playlist card
            // gets zero spacing.
            outRect.setEmpty()
            // For example, a playlist card gets 16dp on the left and right and 32dp below it,
            // while headers, spacers and the carousel get none.
            if (view is PlaylistCardView2) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = verticalSpacing
            }
        }
    }

    /**
     * Stays null until attach is called, or after attach(null), and then hideLoading and
     * updateItemCount do nothing.
     */
    private var view: OfficialPlaylistersView? = null

    /**
     * Passing null detaches the view: the carousel and playlist listeners become null, and the
     * see-all callback stays set but does nothing because it reads the now-null field.
     */
    fun attach(view: OfficialPlaylistersView?) {
        this.view = view

        popularUsers.runOnInnerBinder {
            listener = view
        }
        seeAllLine.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                view?.showLoading()
            }
        })
        // let yields a null listener when the view is null, otherwise an object that captures the
        // non-null view as it.
        latestPlaylists.listener = view?.let { object : PlaylistListModel.PlaylistListener {
            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                it.updatePlayButton(playlistId, position, state)
            }

            override fun onPlaylistImageClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                it.showPlaylistDetail(playlistId, position, sharedElementViewRefs, playlist)
            }

            override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                it.showError(playlistId, position, userId)
            }

            override fun onLanmerixImageClick(playlistId: String, position: Int, userId: String) {
                it.showPlaylistTitle(playlistId, position, userId)
            }

        } }
    }

    /**
     * Passes the playback state to the playlist list so its rows can reflect what is playing.
     */
    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        latestPlaylists.currentMediaPlayingState = mediaPlayingState
    }

    fun setPopularUsers(popularUsers: List<UserProfileEntity>?) {
        // True only for a non-null, non-empty list, so both null and emptyList hide the popular
        // header and the see-all line.
        val isValid = popularUsers?.isNotEmpty() == true
        popularHeader.visibility = isValid
        // The items are passed to the carousel even when they are null or empty, so it clears its
        // old content instead of keeping it.
        this.popularUsers.runOnInnerBinder {
            setItems(popularUsers)
        }
        seeAllLine.visibility = isValid
    }

    fun setLatestPlaylists(latestPlaylists: List<Playlist>?) {
        // The header is hidden for null or empty input, but the list model still receives that
        // value.
        latestHeader.visibility = latestPlaylists?.isNotEmpty() == true
        this.latestPlaylists.playlists = latestPlaylists
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun updateItemCount(count: Int) {
        view?.updateItemCount(count, cardWidth)
    }
}
