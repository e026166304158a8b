/*
 * Inflates the humming-result layout into this FrameLayout and hands its RecyclerView to a
 * HummingPageController, which provides both the item decoration and the adapter (its
 * sectionController). The playing state, the downloaded-content checker, the listener and the
 * humming results are forwarded to the controller. The mini-player state bypasses the controller
 * and goes directly to the data binding.
 */
package fm.awa.liverpool.ui.music_recognition.humming

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.binding.SharedRecyclerBinding5
import app.recognition.humming.HummingPageController
import app.recognition.humming.GalraTroHummingListener
import app.ui.util.disableItemAnimations
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.liverpool.R

class PortGalraTroHummingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter: HummingPageController = HummingPageController(context)
    private val binding: SharedRecyclerBinding5

    init {
        val layoutInflater = LayoutInflater.from(context)

        // With attachToRoot true, the inflated layout becomes this view's child.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.music_recognition_humming_view, this, true)

        binding.recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(presenter.itemDecoration)
            adapter = presenter.sectionController
            // Fixed size tells RecyclerView that adapter content changes do not alter the list's
            // own dimensions, so they need not trigger a layout of its parent.
            setHasFixedSize(true)
        }
    }

    fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        presenter.setPlayingState(currentMediaPlayingState)
    }

    fun setDownloadedContentCheckerForSearchTrack(value: DownloadedContentCheckerForSearchTrack?) {
        presenter.setDownloadedContentChecker(value)
    }

    fun setListener(value: GalraTroHummingListener?) {
        presenter.setListener(value)
    }

    fun setMiniPlayerState(value: MiniPlayerState?) {
        binding.setMiniPlayerState(value)
    }

    /**
     * Unlike the other setters this takes a non-null result, and each call pushes it to the
     * controller for the list to update.
     */
    fun setGalraTroResultHumming(value: GalraTroResultHumming) {
        presenter.updateResult(value)
    }
}
