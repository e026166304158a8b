/*
 * Compound view that inflates the play and shuffle layout into itself through data binding and
 * hands a caller's listener to that binding.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.base.main.databinding.PlayShuffleViewBinding
import fm.awa.liverpool.R

class PlayShuffleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view during construction.
     */
    private val binding: PlayShuffleViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_shuffle_view, this, true)

    fun setListener(listener: PlayShuffleListener) {
        binding.setListener(listener)
    }

    /**
     * Callback for the two actions the view offers.
     */
    interface PlayShuffleListener {
        fun onPlayClick()
        fun onShuffleClick()
    }
}
