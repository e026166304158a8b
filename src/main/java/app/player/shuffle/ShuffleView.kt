/*
 * Inflates the play_shuffle_view layout into itself and exposes click handlers to data binding
 * through a listener object stored as the itemState variable.
 */
package app.player.shuffle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ListItemActionBinding
import fm.awa.liverpool.R

class ShuffleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    interface ShuffleViewListener {
        fun getShuffleClickListener(): View.OnClickListener
        fun getDismissClickListener(): View.OnClickListener
    }

    /**
     * The last argument true attaches the inflated layout to this ConstraintLayout.
     */
    private val mBinding: ListItemActionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_shuffle_view, this, true)

    fun setListener(listener: ShuffleViewListener?) {
        mBinding.itemState = listener
    }
}
