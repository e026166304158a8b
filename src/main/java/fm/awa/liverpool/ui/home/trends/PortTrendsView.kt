/*
 * Custom FrameLayout that inflates trends_view into itself and shows a scrolling list built by a
 * TrendsSectionsPresenter. Init gives the RecyclerView a ScrollToStartLayoutManager and the
 * presenter's decoration and adapter. Every public setter forwards one value to the presenter:
 * tags, ranking playlists, chart content, comment content, listener, playing state, download
 * checker and a visibility flag. The mini player state is the only input that goes to the binding
 * instead.
 */
package fm.awa.liverpool.ui.home.trends

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.playlist.model.Playlist
import app.tag.model.Tag
import app.library.model2.ItemDetailState
import app.library.model2.SearchState
import app.ui.binding.SharedRecyclerBinding7
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.home.trends.TrendsSectionsPresenter
import app.home.trends.TrendsView
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager
import io.realm.RealmList

class PortTrendsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding and init, since setupRecyclerView reads this presenter and Kotlin
     * initializes properties in declaration order.
     */
    private val controller = TrendsSectionsPresenter(context)

    private val binding: SharedRecyclerBinding7 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.trends_view,
        this,
        true
    )

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView.disableItemAnimations()

        recyclerView.layoutManager = ScrollToStartLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(controller.itemDecoration)
        // Lets RecyclerView skip re-measuring itself when adapter contents change. This is only
        // correct while the list's own size does not depend on how many items it holds.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = controller.adapter
    }

    /**
     * Tags are handed to the presenter's setPlaylists, with null passed through unchanged.
     */
    fun setTags(tags: RealmList<Tag>?) {
        controller.setPlaylists(tags)
    }

    fun setRankingPlaylists(rankingPlaylists: RealmList<Playlist>?) {
        controller.setRankedTracks(rankingPlaylists)
    }

    fun setTrendsContent(trendsContent: ItemDetailState?) {
        controller.setChartContent(trendsContent)
    }

    fun setTrendsCommentContents(trendsCommentContents: SearchState?) {
        controller.setCommentContent(trendsCommentContents)
    }

    /**
     * The listener is stored on the presenter, not on this view.
     */
    fun setListener(listener: TrendsView?) {
        controller.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    /**
     * Playing state and the download checker are pushed to the presenter's update methods as
     * received, null included.
     */
    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.updatePlayingState(state)
    }

    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        controller.updateTrackState(checker)
    }

    /**
     * The flag is passed unchanged to setTrendsVisible.
     */
    fun setShowSubscriptionAppeal(showSubscriptionAppeal: Boolean) {
        controller.setTrendsVisible(showSubscriptionAppeal)
    }
}
