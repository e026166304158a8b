/*
 * Shows one artist's image, name and selected state through a data-bound layout that is inflated
 * into this view when it is constructed. Callers push data with setParam and toggle selection
 * separately with setArtistSelected, and both write into an ArtistState held by the binding. The
 * layout observes that state, so changing its observable fields updates the screen. Touch
 * callbacks come from a listener given to the binding.
 */
package fm.awa.liverpool.ui.quick_discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.QuickDiscoveryArtistViewBinding
import fm.awa.liverpool.observable.ObservableString
import fm.awa.liverpool.observable.ObservableValue

/**
 * アーティストの画像と名前を表示するView
 */
class QuickDiscoveryArtistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Adds nothing to the drag callbacks; it only names the listener type the layout receives.
     */
    interface ArtistListener :
        DraggableArtistImageView.DragListener

    private val binding = DataBindingUtil.inflate<QuickDiscoveryArtistViewBinding>(
        LayoutInflater.from(context),
        R.layout.quick_discovery_artist_view,
        this,
        true
    ).apply {
        // Starts with an empty state, so the layout has something to observe before any data is
        // set.
        artistState = ArtistState()
    }

    interface ArtistParam {
        val imageRequest: EntityImageRequest
        val artistName: String
        val isSelected: Boolean
    }

    class ArtistState {
        val imageRequest = ObservableValue<EntityImageRequest>()
        val artistName = ObservableString()
        val isSelected = ObservableBoolean()

        fun setSelected(selected: Boolean) = isSelected.set(selected)

        /**
         * Writes into the existing observables instead of creating new ones, so views already
         * bound to them refresh in place.
         */
        fun bind(param: ArtistParam) {
            imageRequest.set(param.imageRequest)
            artistName.set(param.artistName)
            isSelected.set(param.isSelected)
        }
    }

    fun setListener(listener: ArtistListener?) {
        binding.listener = listener
    }

    fun setParam(param: ArtistParam?) {
        if (param == null) {
            // A null param swaps in a fresh, empty state, which clears the image, the name and the
            // selection.
            binding.artistState = ArtistState()
        } else {
            binding.artistState?.bind(param)
        }
        binding.ZR()
    }

    fun setArtistSelected(selected: Boolean) {
        // Changes only the selected flag and leaves the image and the name as they are; nothing
        // happens if the binding holds no state.
        binding.artistState?.setSelected(selected)
    }
}
