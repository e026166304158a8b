/*
 * Inflates the history layout into this FrameLayout and wires its RecyclerView to a
 * GalraTroHistoryController. The controller supplies the adapter and receives scroll-position
 * callbacks. The public setters forward the checker, the listener and the track data to that
 * controller, and the track setter also drives the binding's loading flag. The controller is built
 * in a property initializer that runs before the init block, so its adapter exists when the list
 * is configured.
 */
package fm.awa.liverpool.ui.music_recognition.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ValueHolder
import app.content.DownloadedContentChecker
import app.ui.binding.SharedPoolRecyclerBinding
import app.music.recognition.history.HistoryView
import app.music.recognition.history.GalraTroHistoryController
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import app.galratro.data.entity.RecognitionRequest
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

/**
 * Hosts the recognition history list; list contents and scroll tracking are owned by
 * GalraTroHistoryController.
 */
class PortGalraTroHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter: GalraTroHistoryController = GalraTroHistoryController(context)
    private val binding: SharedPoolRecyclerBinding

    init {
        val layoutInflater = LayoutInflater.from(context)

        // Passing this with attachToRoot true adds the inflated layout as this view's child.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.music_recognition_history_view, this, true)

        binding.recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            // Scroll positions reported by the list go straight into the controller's
            // notifyItemChanged.
            setOnScrollPositionListener(presenter::notifyItemChanged)
        }
    }

    fun setDownloadedContentChecker(value: DownloadedContentChecker?) {
        presenter.setDownloadedContentChecker(value)
    }

    fun setListener(value: HistoryView?) {
        presenter.setListener(value)
    }

    fun setGalraTroTracks(value: ValueHolder<RecognitionRequest>?) {
        // The controller receives the unwrapped request, or null when the holder itself is null.
        presenter.setTracks(value?.value)
        binding.apply {
            // Loading is true only for a non-null holder whose request is empty; a null holder, a
            // null request or a non-empty request all give false.
            setLoading(value?.value?.isEmpty() == true)
        }
    }
}
