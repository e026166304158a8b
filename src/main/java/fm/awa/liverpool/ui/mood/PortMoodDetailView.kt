/*
 * Portrait mood detail screen: a header sits above a two-column grid whose adapter, span sizes,
 * spacing and listener all come from a MoodDetailPresenter. Setters either go to the binding
 * (header image listener, mini player state) or to the presenter, which binds the playlist
 * sections. Scrolling the list passes the offset to the presenter and slides the header up by at
 * most MAX_SCROLL_DP converted to pixels. setMood fills the header's title and image request from
 * the mood resource and also gives the mood to the presenter.
 */
package fm.awa.liverpool.ui.mood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.artwork.ArtworkConfig
import app.genre.comment.model.FeedItem
import app.genre.mood.model.ImageVersion
import app.playlist.model.Playlist
import app.ui.binding.EntityImageHeaderBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.ui.binding2.ImageCallback
import app.mood.detail.MoodDetailListener
import app.mood.detail.MoodDetailPresenter
import app.mood.resource.MoodResource
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import io.realm.RealmList
import kotlin.math.min

class PortMoodDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * MAX_SCROLL_DP converted to pixels for this device; this caps how far the header can move.
     */
    private val maxScrollY = context.dpToPx(Config.MAX_SCROLL_DP)

    private val binding: EntityImageHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.mood_detail_view,
        this,
        true
    )

    private val imageFactory = ArtworkConfig(context)
    /**
     * The presenter shares imageFactory with the header image request that setMood builds.
     */
    private val presenter = MoodDetailPresenter(context, imageFactory)

    init {
        with(binding.recyclerView.disableItemAnimations()) {
            // Two spans per row; the presenter's lookup decides how many of the two spans each
            // item takes.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = presenter.spanSizeLookup
            }

            layoutManager = gridLayoutManager

            adapter = presenter.sectionDecorator

            addItemDecoration(presenter.spacingDecoration)
            setHasFixedSize(true)

            addPagingListener(gridLayoutManager) { _, _ ->
                presenter.detachListener()
            }

            setOnScrollPositionListener(this@PortMoodDetailView::onScrollY)
        }
    }

    // Moves the header up together with the list, by at most maxScrollY.
    private fun onScrollY(scrollY: Int) {
        presenter.scrollToPosition(scrollY)

        // If maxScrollY were 500px, a scrollY of 120 would move the header to -120, while a
        // scrollY of 900 would hold it at -500.
        binding.headerView.translationY = -min(scrollY.toFloat(), maxScrollY)
    }

    val sharedViews: List<View>
        get() {
            return binding.headerView.getSharedViews()
        }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.updatePlayingState(state)
    }

    fun setEssentialsPlaylists(essentialsPlaylists: FeedItem?) {
        presenter.bindGenreEssentials(essentialsPlaylists)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        binding.headerModel = listener
    }

    fun setListener(listener: MoodDetailListener?) {
        presenter.attachListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    fun setMood(mood: ImageVersion?) {
        binding.headerView.apply {
            // A null mood clears the title and the image request, and the presenter still receives
            // null.
            if (mood != null) {
                val resource = MoodResource.from(mood.moodId)
                val request = EntityImageRequest.from(
                    mood,
                    resource.imageResId,
                    ImageSize.Type.GENRE_MOOD_SQUARE,
                    imageFactory
                )
                setTitle(context.getString(resource.titleResId))
                // The call is qualified so that, inside headerView's apply scope, it refers to
                // this view's binding.
                this@PortMoodDetailView.binding.setImageRequest(request)
            } else {
                setTitle(null)
                this@PortMoodDetailView.binding.setImageRequest(null)
            }
        }

        presenter.bindMoodPlaylist(mood)
    }

    fun setOfficialPlaylists(officialPlaylists: RealmList<Playlist>?) {
        presenter.bindOfficialPlaylists(officialPlaylists)
    }

    fun setPopularPlaylists(popularPlaylists: RealmList<Playlist>?) {
        presenter.bindPopularPlaylists(popularPlaylists)
    }

    private object Config {

        const val MAX_SCROLL_DP = 284
    }
}
