/*
 * Shows an album row that can be swiped by wrapping an AlbumLineView, bound as swipeAbleContent,
 * and exposing it as the view that moves. Params and listeners are passed unchanged to that inner
 * view. This wrapper keeps no row state of its own.
 */
package app.album.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.recycler.binder.Swipeable
import app.ui.binding.AlbumLineBindingBase
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView

class SwipeAbleAlbumLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    private val binding: AlbumLineBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.swipe_able_album_line_view,
        this,
        true
    )

    /**
     * Fixed at true for every instance; nothing here turns swiping off.
     */
    override val isSwipeEnabled = true

    override val swipeAbleView: View get() = binding.swipeAbleContent

    /**
     * Both interfaces add no members; they only give AlbumLineView's param and listener types
     * names tied to this row.
     */
    interface SwipeAbleParam : AlbumLineView.AlbumLineViewParam

    interface SwipeAbleListener : AlbumLineView.AlbumLineViewListener

    fun setParam(param: SwipeAbleParam) {
        binding.swipeAbleContent.setParam(param)
    }

    /**
     * A null listener is forwarded as is to the inner AlbumLineView.
     */
    fun setListener(listener: SwipeAbleListener?) {
        binding.swipeAbleContent.setListener(listener)
    }
}
