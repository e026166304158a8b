/*
 * Wraps an ArtistLineView in a FrameLayout and implements Swipeable, exposing the inner line view
 * as the part that moves. setParam and setListener pass straight through to that inner view, and
 * the Param and Listener types just extend the line view's own interfaces.
 */
package app.artist.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.recycler.binder.Swipeable
import app.ui.binding.ArtistLineBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLineView

class SwipeableArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    private val binding: ArtistLineBinding =
        DataBindingUtil.inflate<ArtistLineBinding>(
            LayoutInflater.from(context),
            R.layout.swipe_able_artist_line_view,
            this,
            true
        )

    /**
     * Swiping is always enabled for this view.
     */
    override val isSwipeEnabled: Boolean = true
    /**
     * Read through the binding on each access.
     */
    override val swipeAbleView: View
        get() = binding.artistLineView

    fun setListener(listener: Listener?) {
        binding.artistLineView.setListener(listener)
    }

    fun setParam(param: Param) {
        binding.artistLineView.setParam(param)
    }

    interface Param : ArtistLineView.ArtistLineParam

    interface Listener : ArtistLineView.Listener
}
