/*
 * Builds the mood detail screen as one RecyclerView list. A CompositeBinder stacks these sections
 * top to bottom: a spacer, the official carousel with its header, a see-all line, the popular
 * carousel with its header, the essentials playlists and a closing spacer. The host sets
 * sectionDecorator as the adapter, uses spanSizeLookup on a GridLayoutManager and adds
 * spacingDecoration, so essentials items fill two columns. The bind methods fill single binders
 * and set header visibility. attachListener sends every binder callback to one MoodDetailListener.
 */
package app.mood.detail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.genre.comment.model.FeedItem
import app.genre.mood.model.ImageVersion
import app.inview.InViewDetector
import app.playlist.card.PlaylistAdapter
import app.playlist.model.Playlist
import io.realm.RealmList
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.artwork.ArtworkConfig
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class MoodDetailPresenter(
    private val context: Context,
    entityImageRequestConfig: ArtworkConfig,
) {

    /**
     * The 144dp width in pixels, used only by scrollToPosition and passed to the listener with the
     * target position.
     */
    private val itemWidth = context.dpToPx(144).toInt()

    /**
     * Shared by both carousels, so changing it moves the official and popular rows together.
     */
    private val sectionStyle = Padding.fromResourceIds(
        context,
        R.dimen.padding_16, null, R.dimen.padding_16,
        R.dimen.padding_8,
        R.dimen.padding_12
    )

    private val officialPlaylistSection = SectionHeaderBinder(
        context.getString(fm.awa.common.R.string.mood_detail_official_playlist_title),
        Padding.fromResourceIds(
            context,
            null, null, null,
            R.dimen.padding_16,
            null
        )
    )

    /**
     * The PlaylistAdapter sits inside a carousel and is reached only through runOnInnerBinder, so
     * the whole carousel takes one outer list row.
     */
    private val officialPlaylistBinder = CarouselBinder(
        PlaylistAdapter(context.applicationContext, entityImageRequestConfig, PlaylistAdapter.SizeType.SMALL), sectionStyle
    )

    /**
     * Shown only when bindOfficialPlaylists gets at least 20 items; its click and in-view events
     * go to the official-playlist see-all callbacks.
     */
    private val popularHeader = SeeAllLineBinder()

    private val popularPlaylistSection = SectionHeaderBinder(
        context.getString(fm.awa.common.R.string.mood_detail_popular_playlist_title),
        Padding.fromResourceIds(
            context,
            null, R.dimen.padding_32, null,
            R.dimen.padding_16,
            null
        )
    )

    private val popularPlaylistBinder = CarouselBinder(
        PlaylistAdapter(context.applicationContext, entityImageRequestConfig, PlaylistAdapter.SizeType.SMALL), sectionStyle
    )

    private val essentialsPlaylistSection = SectionHeaderBinder(
        context.getString(fm.awa.common.R.string.genre_detail_essentials_playlist_title),
        Padding.fromResourceIds(
            context,
            null, R.dimen.padding_32, null,
            R.dimen.padding_16,
            null
        )
    )

    /**
     * Added to the composite directly rather than wrapped in a carousel, so each essentials
     * playlist is its own outer row; spanSizeLookup and spacingDecoration find those rows by
     * comparing against this instance.
     */
    private val essentialsPlaylistBinder = PlaylistAdapter(
        context.applicationContext, entityImageRequestConfig
    )

    /**
     * Argument order sets the vertical order of the sections on screen.
     */
    private val sectionAdapter = CompositeBinder(
        SpaceLineBinder(144),
        officialPlaylistSection,
        officialPlaylistBinder,
        popularHeader,
        popularPlaylistSection,
        popularPlaylistBinder,
        essentialsPlaylistSection,
        essentialsPlaylistBinder,
        SpaceLineBinder(20),
    )

    /**
     * The adapter the host attaches to its RecyclerView.
     */
    val sectionDecorator = BinderAdapter(sectionAdapter)

    /**
     * Read by detachListener and scrollToPosition; the callbacks built in attachListener capture
     * that method's parameter instead.
     */
    private var listener: MoodDetailListener? = null

    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // With a span count of 2, an essentials row (span 1) takes half the width and every other
        // row (span 2) takes the full width.
        override fun getSpanSize(position: Int): Int {
            // Genre essentials item is supposed to appear half width
            return if (sectionAdapter.getBinder(position) == essentialsPlaylistBinder) 1 else 2
        }
    }

    val spacingDecoration = object : RecyclerView.ItemDecoration() {
        private val outerSpace: Int = context.dpToPx(16).toInt()
        private val innerSpace: Int = context.dpToPx(12).toInt()
        private val bottomSpace: Int = context.dpToPx(20).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // This only decorates the genre essentials items which appears as 2-column grid
            outRect.setEmpty()

            val position = parent.getChildAdapterPosition(view)

            // A view with no adapter position, such as one being removed, gets no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (sectionAdapter.getBinder(position) == essentialsPlaylistBinder) {
                // Parity is counted from the first essentials row, not from the whole list. For
                // example, with an offset of 7, position 7 (index 0) is the left column: 16dp left
                // and 6dp right. Position 8 is the right column: 6dp left and 16dp right. The two
                // inner halves add up to the 12dp gap between columns.
                if ((position - sectionAdapter.getBinderOffset(essentialsPlaylistBinder)) % 2 == 0) {
                    outRect.left = outerSpace
                    outRect.right = innerSpace / 2
                } else {
                    outRect.left = innerSpace / 2
                    outRect.right = outerSpace
                }

                // Every essentials row gets 20dp below it, which spaces the grid rows.
                outRect.bottom = bottomSpace
            }
        }
    }

    /**
     * The same state, null included, goes to all three playlist adapters so their play or pause
     * buttons can follow playback.
     */
    fun updatePlayingState(mediaPlayingState: MediaPlayingState?) {
        officialPlaylistBinder.runOnInnerBinder {
            currentMediaPlayingState = mediaPlayingState
        }
        popularPlaylistBinder.runOnInnerBinder {
            currentMediaPlayingState = mediaPlayingState
        }
        essentialsPlaylistBinder.currentMediaPlayingState = mediaPlayingState
    }

    /**
     * A null result and an empty list both hide the header, because orFalse turns a null check
     * into false; setItems still gets the possibly null list.
     */
    fun bindGenreEssentials(result: FeedItem?) {
        val playlists = result?.entries
        essentialsPlaylistSection.visibility = playlists?.isNotEmpty().orFalse()
        essentialsPlaylistBinder.setItems(playlists)
    }

    /**
     * Calling this again replaces the listeners on every binder. Clicks, play buttons and in-view
     * changes of each section go to that section's own callback names.
     */
    fun attachListener(listener: MoodDetailListener?) {
        this.listener = listener
        officialPlaylistBinder.runOnInnerBinder {
            setListeners(object : PlaylistAdapter.PlaylistItemListener {
                override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                    listener?.onOfficialPlaylistClicked(playlistId, position, playlist, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                    listener?.onOfficialPlaylistPlayButtonClicked(playlistId, position, state)
                }
            }, object : PlaylistAdapter.PlaylistStateListener {
                override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                    listener?.onOfficialPlaylistInView(playlistId, position, state)
                }
            })
        }

        popularHeader.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onOfficialPlaylistSeeAllClicked()
            }
        }, object : InViewDetector.Listener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                listener?.onOfficialPlaylistSeeAllInView(viewState)
            }
        })
        popularPlaylistBinder.runOnInnerBinder {
            setListeners(object : PlaylistAdapter.PlaylistItemListener {
                override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                    listener?.onPopularPlaylistClicked(playlistId, position, playlist, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                    listener?.onPopularPlaylistPlayButtonClicked(playlistId, position, state)
                }
            }, object : PlaylistAdapter.PlaylistStateListener {
                override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                    listener?.onPopularPlaylistInView(playlistId, position, state)
                }
            })
        }

        essentialsPlaylistBinder.setListeners(object : PlaylistAdapter.PlaylistItemListener {
            override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                listener?.onRecommendedPlaylistClicked(playlistId, position, playlist, sharedElementViewRefs)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                listener?.onRecommendedPlaylistPlayButtonClicked(playlistId, position, state)
            }
        }, object : PlaylistAdapter.PlaylistStateListener {
            override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                listener?.onRecommendedPlaylistInView(playlistId, position, state)
            }
        })
    }

    /**
     * A null imageVersion sets the playlist type of all three adapters to null; otherwise each
     * type is built from the same moodId.
     */
    fun bindMoodPlaylist(imageVersion: ImageVersion?) {
        officialPlaylistBinder.runOnInnerBinder {
            mediaPlaylistType = imageVersion?.let { MediaPlaylistType.MoodOfficialPlaylist(imageVersion.moodId) }
        }
        popularPlaylistBinder.runOnInnerBinder {
            mediaPlaylistType = imageVersion?.let { MediaPlaylistType.MoodPopularPlaylist(imageVersion.moodId) }
        }
        essentialsPlaylistBinder.mediaPlaylistType = (imageVersion?.let {
            MediaPlaylistType.GenreMoodEssentialsPlaylist(
                GenreMoodEssentialsPlaylistsId.from(
                    imageVersion.moodId
                )
            )
        })
    }

    fun bindOfficialPlaylists(result: RealmList<Playlist>?) {
        // The header is hidden when the list is null or empty.
        officialPlaylistSection.visibility = result?.isNotEmpty().orFalse()
        officialPlaylistBinder.runOnInnerBinder {
            setItems(result)
        }
        // For example, 19 playlists hide the see-all line and 20 show it; a null list counts as
        // size 0.
        popularHeader.visibility = (result ?: listOf()).size >= 20
    }

    fun bindPopularPlaylists(result: RealmList<Playlist>?) {
        // Same visibility rule as the official section, but without a see-all line.
        popularPlaylistSection.visibility = result?.isNotEmpty().orFalse()
        popularPlaylistBinder.runOnInnerBinder {
            setItems(result)
        }
    }


    /**
     * Only sends onLoadMore to the stored listener, and does nothing when none is set.
     */
    fun detachListener() {
        listener?.onLoadMore()
    }

    /**
     * Sends the position and the 144dp item width in pixels, so the listener can work out a scroll
     * offset.
     */
    fun scrollToPosition(position: Int) {
        listener?.onScroll(position, itemWidth)
    }

    companion object
}
