/*
 * Shows a card with a title, a description, a header image and an optional album image, and passes
 * click and in-view visibility events to a listener supplied by the caller. Values go from a
 * CardParam through setParam into CardViewState, and the inflated data binding reads its
 * observable fields. setListener puts the click handler into the binding and gives the same
 * listener to the in-view detector. The detector is started and stopped as the view is attached to
 * and detached from the window.
 */
package app.newmusic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.CardImageBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class NewMusicAttentionCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout root becomes a child of this FrameLayout. It
     * is declared before the init block so that init can assign the model.
     */
    private val binding: CardImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_music_attention_card_view, this, true)

    init {
        binding.itemModel = CardViewState()
    }

    /**
     * This detector receives the attach and detach calls below and reports visibility changes to
     * the listener given to setListener.
     */
    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is stopped before the superclass detach runs, the reverse of the attach order.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: CardListener?) {
        binding.setClickListener(listener?.clickListener)
        // Applies the new click listener now rather than on the next frame, so a rebound card does
        // not keep the previous handler until then.
        binding.executePendingBindings()
        loggable.setListener(listener)
    }

    fun setParam(param: CardParam) {
        // init always assigns itemModel, so this null check never skips the bind.
        binding.itemModel?.bind(param)
        binding.executePendingBindings()
    }

    class CardViewState {

        val titleState: DistinctStringLiveData = DistinctStringLiveData()
        val descriptionState: DistinctStringLiveData = DistinctStringLiveData()
        val headerImageState: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()
        val albumImageState: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()

        val hasAlbumImage: ObservableBoolean = ObservableBoolean()
        val hasTitle: ObservableBoolean = ObservableBoolean()

        val titleMaxLines: ObservableInt = ObservableInt()

        fun bind(param: CardParam) {
            titleState.set(param.title)

            hasTitle.set(!param.title.isNullOrEmpty())
            // A card with a title gets 2 title lines. A card whose title is null or "" gets
            // hasTitle false and titleMaxLines 3.
            titleMaxLines.set(if (hasTitle.get()) 2 else 3)

            descriptionState.set(param.description)
            headerImageState.set(param.headerImageRequest)
            albumImageState.set(param.albumImageRequest)
            // Whether the album image shows depends only on the request being non-null.
            hasAlbumImage.set(param.albumImageRequest != null)
        }

        companion object {

        }
    }

    interface CardParam {
        val title: String?

        val description: String?

        val albumImageRequest: EntityImageRequest?

        val headerImageRequest: EntityImageRequest?
    }

    interface CardListener : InViewDetector.Listener {

        val clickListener: View.OnClickListener
    }
}
