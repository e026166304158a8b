/*
 * Shows one humming result as a card. The view inflates a data-bound layout into itself and gives
 * that layout a CardViewModel as playbackState. setParam copies a CardParam into the model's
 * observable fields and forces the bindings to run at once. setListener hands click handling to
 * the layout as actionsModel. The two setters are independent, so a card can be rebound with new
 * data while keeping or replacing its listener.
 */
package app.recognition.humming

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlayerControlBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import kotlin.jvm.JvmOverloads

class HummingResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The final true attaches the inflated layout to this FrameLayout, so the card needs no
     * further addView.
     */
    private val binding: PlayerControlBinding = DataBindingUtil.inflate<PlayerControlBinding>(LayoutInflater.from(context), R.layout.music_recognition_humming_card_view, this, true).apply {
        playbackState = CardViewModel()
    }

    fun setListener(listener: CardActionListener?) {
        binding.actionsModel = listener
    }

    fun setParam(param: CardParam) {
        binding.playbackState?.bind(param)
        // Running the pending bindings now applies the new values at once rather than on the next
        // frame, so a recycled card does not briefly show the previous track's values.
        binding.executePendingBindings()
    }

    class CardViewModel {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()

        val trackNameField = DistinctStringLiveData()

        val playPauseTitle = DistinctStringLiveData()

        // Drawable resource of the favorite icon
        val position = ObservableInt()

        val playPauseState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)

        val isDownloadedField = ObservableBoolean()

        val isExplicitField = ObservableBoolean()

        fun bind(param: CardParam) {
            imageRequest.set(param.imageRequests)
            trackNameField.set(param.trackName)
            // The artist name is stored in playPauseTitle.
            playPauseTitle.set(param.trackArtistName)
            // The favorite flag chooses between the on and off favorite drawables; for example,
            // isFavorite true stores ic_fav_24_on.
            position.set(
                if (param.isFavorite) fm.awa.common.R.drawable.ic_fav_24_on else fm.awa.common.R.drawable.ic_fav_24_off
            )
            playPauseState.set(param.playPauseState)
            isDownloadedField.set(param.isDownloaded)
            isExplicitField.set(param.isExplicit)
        }
    }

    interface CardParam {
        val trackName: String?
        val trackArtistName: String?
        val isFavorite: Boolean
        val imageRequests: EntityImageRequest?
        val playPauseState: PlayPauseButton.PlayState
        val isDownloaded: Boolean
        val isExplicit: Boolean
    }

    interface CardActionListener {
        fun onPlay()
        fun onFavorite()
        fun onMenu()
        fun onDownload()
    }
}
