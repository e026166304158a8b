/*
 * Inflates the player background layout into this FrameLayout and gives the layout binding an
 * ImageRequestData holder, whose imageRequests live data carries EntityImageRequest values for the
 * layout's bindings to read.
 */
package fm.awa.liverpool.ui.player.detail.background

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.events.DistinctMutableLiveData
import app.ui.binding.PlayerBackgroundBinding

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class PlayerDetailBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    class ImageRequestData() {
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
    }

    /**
     * The layout is attached to this view as it is inflated, so setViewData can be called any time
     * after construction.
     */
    private val binding: PlayerBackgroundBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_detail_background_view, this, true)

    fun setViewData(viewData: ImageRequestData) {
        binding.background = viewData
    }
}
