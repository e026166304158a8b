/*
 * A button whose isPublic flag drives the binding's active state. The flag survives state
 * restoration through a Bundle that wraps the superclass state. A click never changes isPublic
 * itself. It only reports the opposite value to the Listener, so the view changes only when its
 * owner assigns isPublic.
 */
package fm.awa.liverpool.ui.my_playlists.detail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.ui.binding.ActionBindingBase

import fm.awa.liverpool.R

class PublicationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The initial false is stored without calling the setter, so binding, declared below, is not
     * touched during construction. Each later assignment is pushed to the binding.
     */
    var isPublic = false
        set(value) {
            field = value
            binding.setActive(value)
        }
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publication_button, this, true) as ActionBindingBase

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle goes to the superclass unchanged, and isPublic keeps its
        // current value.
        val bundle = state as? Bundle ?: return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))

        isPublic = bundle.getBoolean(KEY_IS_PUBLIC)
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        val bundle = Bundle()
        with(bundle) {
            putParcelable(KEY_SUPER_STATE, state)
            putBoolean(KEY_IS_PUBLIC, isPublic)
        }
        return bundle
    }

    fun setListener(listener: Listener?) {
        // A null listener clears the callback. Otherwise the lambda reads isPublic at click time;
        // for example, while it is false a click reports true.
        binding.setCallback(if (listener == null) null else {
            { listener.onPublicChanged(!isPublic) }
        })
    }

    interface Listener {
        fun onPublicChanged(isPublic: Boolean)
    }

    companion object {
        private const val KEY_SUPER_STATE = "key.super.state"
        private const val KEY_IS_PUBLIC = "key.is.public"
    }
}
