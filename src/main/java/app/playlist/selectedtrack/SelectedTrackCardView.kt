/*
 * Shows one selected track card, or the empty slot after them, through data binding. The
 * constructor inflates the layout into this FrameLayout and installs a CardBindings holder as the
 * binding's track state. setParam copies a CardParam into that holder's live data and flushes the
 * bindings at once. setListener hands the click callback to the layout.
 */
package app.playlist.selectedtrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.SearchTrackItemBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class SelectedTrackCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: SearchTrackItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_playlist_selected_track_card_view,
        this,
        true,
    )

    val artwork: ImageView = binding.artworkLeft

    init {
        // setParam reaches the holder through trackState with a safe call, so without this
        // assignment every bind would be skipped.
        binding.setTrackState(CardBindings())
    }

    interface CardParam {
        val imageRequest: EntityImageRequest?
        val trackName: String?
        val position: Int
    }

    fun setListener(listener: OnCardClickListener?) {
        binding.setTrackListener(listener)
    }

    fun setParam(param: CardParam) {
        binding.trackState?.bind(param)
        // Runs the pending binding expressions now instead of on a later frame, so the card holds
        // the new values before it is laid out.
        binding.executePendingBindings()
    }

    class CardBindings {
        val artworkLoader = DistinctMutableLiveData<EntityImageRequest>()
        val positionText = DistinctStringLiveData()
        val nameText = DistinctStringLiveData()

        fun bind(param: CardParam) {
            artworkLoader.set(param.imageRequest)
            // The position number is shown only on the empty slot
            positionText.set(param.position.toString().takeIf { param.trackName == null })
            nameText.set(param.trackName)
        }
    }

    interface OnCardClickListener {
        fun onClick()
    }

}
