/*
 * Renders a large rounded artist card with image, name, a subtitle of artwork and icon counts, a
 * play/pause button and a pop view. setParam passes the param to the RoundedFrameLayout setParam
 * with a block that updates the pop view and copies values into the ViewData attached to the
 * binding, then flushes the bindings. Clicks on the top area and on the play button go to the
 * Listener stored as the binding's contentState, which may be null.
 */
package fm.awa.liverpool.ui.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.ArtistLargeCardContentBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.util.joinNonEmpty
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.adapter.RoundedFrameLayout
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView

class ArtistLargeCardContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    interface ContentParam : RoundedFrameLayout.RoundedParam {
        val imageRequest: EntityImageRequest.ForArtist?
        val artistName: String?
        val isHighlighted: Boolean
        val trackCountText: String?
        val isActive: Boolean
        val popInfo: PopView.PopParam?
        val iconSize: Int
        val artworkSize: Int
    }

    interface Listener {
        fun onSharedViewsClick(viewRefs: List<TransitionViewRef>)
        fun onPlayStateClick(playState: PlayPauseButton.PlayState)
    }

    /**
     * Observable state read by the layout; bind with a null param resets it to defaults such as
     * TO_PLAY, gray_666 and false flags.
     */
    class ViewData(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val accentColor = ObservableInt()
        val playState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val active = ObservableBoolean()
        val expanded = ObservableBoolean()

        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        fun bind(param: ContentParam?) {
            imageRequest.set(param?.imageRequest)

            // Falls back to gray_666 when there is no trackCountText or it does not parse as a
            // colour.
            accentColor.set(param?.trackCountText?.let { it.parseColorOrNull() } ?: defaultColor)

            title.set(param?.artistName)

            // Counts of zero or less are left out, so artworkSize 3 and iconSize 0 give only the
            // artwork plural.
            subtitle.set(joinNonEmpty(
                context,
                param?.artworkSize?.takeIf { it > 0 }?.let { PluralText.artworkCountPlural.format(context, it, it) },
                param?.iconSize?.takeIf { it > 0 }?.let { PluralText.iconCountPlural.format(context, it, it) }
            ))

            // TO_PLAY unless highlighted; a highlighted card gets TO_PAUSE when isActive is true
            // and PLAYING otherwise.
            playState.set(
                if (param?.isHighlighted.orFalse())
                    (if (param?.isActive.orFalse()) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.PLAYING)
                else
                    PlayPauseButton.PlayState.TO_PLAY
            )

            // Also drives isBottomRounded below.
            active.set(param?.isRounded.orFalse())
            // True only when popInfo is present and reports text.
            expanded.set(param?.popInfo?.hasText().orFalse())
        }
    }

    private val binding: ArtistLargeCardContentBinding

    fun getSharedViews(): List<View> {
        return listOf(binding.artistImageView)
    }

    /**
     * Read from the bound ViewData, so it reflects the last bound param and is false before any
     * bind.
     */
    override val isBottomRounded: Boolean get() {
        return binding.contentCallbacks?.active?.get().orFalse()
    }

    fun setListener(listener: Listener?) {
        // Stored as the binding's contentState, which both click handlers in init read at click
        // time, so a listener set later still receives clicks.
        binding.setContentState(listener)
    }

    fun setParam(param: ContentParam?) {
        setParam(param) {
            binding.popView.setParam(it?.popInfo)
            binding.contentCallbacks?.bind(it)
        }
        // Applies the bound values immediately rather than at the next frame.
        binding.executePendingBindings()
    }

    init {
        binding = ArtistLargeCardContentBinding.inflate(LayoutInflater.from(context), this, true)
        // Attached before the click handlers are set, since the play button handler reads its
        // playState.
        binding.setContentCallbacks(ViewData(context))

        binding.topView.setOnSingleClickListener(View.OnClickListener {
            binding.contentState?.onSharedViewsClick(getSharedViews().map { TransitionViewRef(it) })
        })
        binding.playPauseButton.setOnSingleClickListener(View.OnClickListener {
            // Sends the current play state, not a toggled one; nothing is sent while no listener
            // is set.
            binding.contentCallbacks?.playState?.get()?.let { binding.contentState?.onPlayStateClick(it) }
        }, 300L)
        // Runs after the binding is inflated, since getSharedViews reads it.
        getSharedViews().forEach { it.setRandomTransitionName() }
    }
}
