/*
 * Holds a favourite on/off state for an inflated checkable layout, and setFavorite keeps the
 * favorite field and the binding's checked flag in step. A click toggles that state and then
 * notifies the listener. The state is saved and restored through a Bundle that wraps the
 * superclass state.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.CheckableBindingBase

class FavoriteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val KEY_SUPER_STATE = "key.super.state"
        private const val KEY_FAVORITE = "key.is.favorite"
    }

    interface OnFavoriteChangeListener {
        fun onFavoriteChanged(isFavorite: Boolean)
    }

    private val binding: CheckableBindingBase

    private var favorite: Boolean = false

    val isFavorite: Boolean
        get() = favorite

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.favorite_button
                , this
                , true)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a Bundle goes to the superclass untouched, and the favourite flag
        // keeps its current value.
        val bundle = state as? Bundle ?: run {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))
        // 状態の復元.
        setFavorite(bundle.getBoolean(KEY_FAVORITE))
        
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val bundle = Bundle().also {
            it.putParcelable(KEY_SUPER_STATE, parcelable)
            it.putBoolean(KEY_FAVORITE, isFavorite)
        }
        return bundle
    }

    /**
     * Updates both the field and the binding but never calls the listener, so restores and changes
     * made from code do not notify it.
     */
    fun setFavorite(value: Boolean) {
        favorite = value
        binding.setChecked(value)
    }

    /**
     * Passing null clears the click listener, so taps no longer toggle the state. The new value is
     * set before the listener is called, so isFavorite already matches inside the callback.
     */
    fun setListener(listener: OnFavoriteChangeListener?) {
        val onClickListener = listener?.let { listener ->
            View.OnClickListener {
                val nextFavorite = !isFavorite
                setFavorite(nextFavorite)
                listener.onFavoriteChanged(nextFavorite)
            }
        }
        binding.setClickListener(onClickListener)
    }
}
