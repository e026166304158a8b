/*
 * Draws a gallery-style track card from a GalleryCardParam and reports its share and play/pause
 * taps to a GalleryListener. Inflating the binding attaches one GalleryViewData, and the layout
 * reads its observables. setParam first hands popInfo to the pop view, then copies the param into
 * the view data and flushes the bindings. Both click handlers read the listener and play state at
 * tap time, so setListener and setParam can be called in either order, and a tap before setParam
 * reports TO_PLAY.
 */
package fm.awa.liverpool.ui.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.TrackGalleryCardContentBinding
import app.events.DistinctMutableLiveData
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.util.StringResource

class TrackGalleryCardContentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Inflated straight into this view, since attachToParent is true, and given its view model
     * once here, so binding.viewModel is non-null for the view's whole lifetime.
     */
    private val binding: TrackGalleryCardContentBinding =
        TrackGalleryCardContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also { binding ->
            binding.viewModel = GalleryViewData(context)
        }

    /**
     * Callbacks only carry the request; this view never changes its own play state in response to
     * a tap.
     */
    interface GalleryListener {
        fun onShareRequested(items: List<TransitionViewRef>)
        fun onPlayPauseRequested(playState: PlayPauseButton.PlayState)
    }

    /**
     * Read only by GalleryViewData.bind and setParam; bind moves several of these values into
     * view-data fields with different names.
     */
    interface GalleryCardParam {
        val trackImage: EntityImageRequest?
        val artistImage: EntityImageRequest?
        val isPlayable: StringResource?
        val artistName: EntityImageRequest?
        val imageRequest: EntityImageRequest?
        val isHighlighted2: EntityImageRequest?
        val trackCountText: String?
        val isActive: Boolean
        val isHighlighted: Boolean
        val popInfo: PopView.PopParam?
    }

    /**
     * bind overwrites every observable on each call, so nothing from an earlier param survives a
     * rebind; before the first bind the play state is TO_PLAY and the rest hold their defaults.
     */
    class GalleryViewData(context: Context) {
        val backgroundImage: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val coverImage: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val avatarImage: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val trackImage: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val artistImage: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val title = ObservableField<StringResource>()
        val playPauseState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val colorValue = ObservableInt()
        val active = ObservableBoolean()

        /**
         * Resolved once from the construction context and reused as the fallback on every bind.
         */
        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        /**
         * The mapping is positional, not by name: backgroundImage takes isHighlighted2, trackImage
         * takes artistName, artistImage takes imageRequest and title takes isPlayable.
         */
        fun bind(param: GalleryCardParam) {
            backgroundImage.set(param.isHighlighted2)
            coverImage.set(param.trackImage)
            avatarImage.set(param.artistImage)
            trackImage.set(param.artistName)
            artistImage.set(param.imageRequest)
            title.set(param.isPlayable)
            // isHighlighted false gives TO_PLAY whatever isActive is; isHighlighted true with
            // isActive true gives TO_PAUSE, and with isActive false gives PLAYING.
            playPauseState.set(if(param.isHighlighted) {
                if(param.isActive) {
                    PlayPauseButton.PlayState.TO_PAUSE
                } else {
                    PlayPauseButton.PlayState.PLAYING
                }
            } else {
                PlayPauseButton.PlayState.TO_PLAY
            })

            // Falls back to the default gray when no color is given or it can't be parsed.
            colorValue.set(param.trackCountText?.parseColorOrNull() ?: defaultColor)

            // A null popInfo makes the chain null before orFalse, so active follows hasText() only
            // when pop info is present.
            active.set(param.popInfo?.hasText().orFalse())
        }
    }

    /**
     * rootLayout gets a transition name here and is also the only view sharedViews returns, so the
     * share callback receives a view that already has a name.
     */
    init {
        outlineProvider = RoundedOutlineProvider(context, 16)

        binding.dividerView.setOnSingleClickListener({ onShareClick(it) })
        binding.playPauseButton.setOnSingleClickListener({ onPlayClick(it) })
        binding.rootLayout.setRandomTransitionName()
    }

    private fun onShareClick(view: View) {
        // With no listener set, the tap does nothing; each view in sharedViews is wrapped in a
        // TransitionViewRef at tap time.
        binding.actions?.onShareRequested(sharedViews.map(::TransitionViewRef))
    }

    private fun onPlayClick(view: View) {
        // Sends the state from the last bind, not a new one, so the listener decides what the tap
        // means.
        binding.viewModel?.playPauseState?.get()?.let { playState ->
            binding.actions?.onPlayPauseRequested(playState)
        }
    }

    /**
     * Builds a new one-element list on each read.
     */
    val sharedViews: List<View>
        get() = listOf(
            binding.rootLayout,
        )

    /**
     * Passing null removes the listener, so later taps are ignored.
     */
    fun setListener(listener: GalleryListener?) {
        binding.actions = listener
    }

    /**
     * executePendingBindings applies the changed observables to the views right away instead of on
     * the next frame.
     */
    fun setParam(param: GalleryCardParam) {
        binding.popView.setParam(param.popInfo)

        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }
}
