/*
 * Shows an artist card whose title and image come from a CardParam. setParam copies the param into
 * the CardState attached to the inflated binding and then flushes the bindings, while setListener
 * hands a click listener to the layout. The CardState is attached in init, so setParam finds it
 * from the first call on.
 */
package fm.awa.liverpool.ui.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ArtistCardBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class ArtistCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CardParam {
        val title: String?
        val imageRequest: EntityImageRequest?
    }

    /**
     * Holds the values the layout observes; bind with a null param sets both to null, which clears
     * the card.
     */
    class CardState {
        val title = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()

        fun bind(param: CardParam?) {
            title.set(param?.title)
            imageRequest.set(param?.imageRequest)
        }
    }

    private val binding: ArtistCardBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.artist_card_view,
        this,
        true
    )

    fun getSharedViews(): List<View> = listOf(
        binding.artistImage
    )

    fun setListener(rootListener: View.OnClickListener?) {
        binding.setClickListener(rootListener)
    }

    fun setParam(param: CardParam?) {
        binding.viewData?.apply {
            bind(param)
        }
        // Applies the new values immediately rather than at the next frame.
        binding.executePendingBindings();
    }

    init {
        binding.setViewData(CardState())
        binding.artistImage.setRandomTransitionName()
    }
}
