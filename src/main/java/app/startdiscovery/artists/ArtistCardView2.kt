/*
 * Provides a FrameLayout that inflates the data-bound artist card layout and gives it a CardState
 * as its view model when constructed. Callers pass CardParams through setParam, which copies the
 * image, name and selection flag into the state's observable holders. setParam then applies the
 * bindings at once. setListener passes a CardClickListener straight to the binding.
 */
package app.startdiscovery.artists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.SelectableArtistBindingBase
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.quick_discovery.SelectableArtistImageView

class ArtistCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private val binding: SelectableArtistBindingBase = DataBindingUtil.inflate<SelectableArtistBindingBase>(
        LayoutInflater.from(context),
        R.layout.start_discovery_artist_card_view,
        this,
        true
    )

    init {
        // The state is set once here, so setParam always finds a view model to update.
        binding.setViewModel(CardState())
    }

    val imageView: SelectableArtistImageView
        get() = binding.artistImage

    fun setListener(listener: ArtistCardView2.CardClickListener?) {
        binding.setListener(listener)
    }

    fun setParam(param: ArtistCardView2.CardParams?) {
        val viewModel = binding.getViewModel()
        viewModel?.bind(param)
        // Applies the new values now instead of on the next frame, so a rebound card does not
        // briefly show the previous artist.
        binding.executePendingBindings()
    }


    interface CardParams {
        val image: EntityImageRequest?
        val artistName: String?
        val isSelected: Boolean

    }

    interface CardClickListener {
        fun onClick(): Unit
    }

    class CardState {
        val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val artistName: DistinctStringLiveData = DistinctStringLiveData()
        val selected: ObservableBoolean = ObservableBoolean()

        fun bind(param: ArtistCardView2.CardParams?) {
            // A null param clears both the image request and the name.
            imageRequest.set(param?.image)
            artistName.set(param?.artistName)
            // A null param maps to false, so the card is never left selected from an earlier bind.
            selected.set(param?.isSelected.orFalse())
        }
    }
}
