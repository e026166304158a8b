/*
 * Renders a rounded album card with a cover, titles, a play/pause button and a pop view. Its state
 * lives in an AlbumLargeCardState that data binding observes. setParam passes an
 * AlbumLargeCardData into that state and then flushes the bindings. Clicks are forwarded to an
 * AlbumLargeCardListener set through setListener. The bottom rounding is read back from the
 * state's playingState.
 */
package fm.awa.liverpool.ui.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.AlbumLargeCardContentBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.transition.TransitionViewRef
import app.ui.adapter.RoundedFrameLayout
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView

class AlbumLargeCardContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    private val binding = AlbumLargeCardContentBinding2.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // The card model is set here, before any click listener can run, so those listeners only
        // see a null model if it is later cleared.
        binding.setCardViewModel(AlbumLargeCardState(context))

        // A divider tap hands the cover and shadow views, wrapped as TransitionViewRef, to the
        // listener for a shared-element transition.
        binding.dividerView.setOnSingleClickListener({
            binding.cardListener?.onSharedViewsRequested(
                sharedViews.map {
                    TransitionViewRef(it)
                }
            )
        })

        binding.playPauseButton.setOnSingleClickListener(
            {
                // The play state is read when the click happens, not when it is registered. A null
                // model or null state sends no callback. The 300L argument overrides the divider's
                // default value.
                binding.cardViewModel?.playPauseState?.get()?.let { playState ->
                    binding.cardListener?.onPlayPauseRequested(playState)
                }
            },
            300L
        )

        // The transition names are assigned once here, so every card instance gets names that are
        // distinct from the others.
        sharedViews.forEach { it.setRandomTransitionName() }
    }

    /**
     * This mirrors playingState, which bind fills from isRounded. It is false before any param is
     * bound.
     */
    override val isBottomRounded: Boolean get() {
        return binding.cardViewModel?.playingState?.get().orFalse()
    }

    /**
     * Builds a new list on each access, but always from the same two bound views.
     */
    val sharedViews: List<View> get() = listOf(binding.coverImage, binding.shadowView)

    interface AlbumLargeCardData : RoundedFrameLayout.RoundedParam {
        val imageRequest: EntityImageRequest.ForAlbum?
        val albumName: String?
        val artistName: String?
        val isExplicit: Boolean
        val isCurrentMediaPlaylist: Boolean
        val isPlayerPlaying: Boolean
        val backgroundColorCode: String?
        val pop: PopView.PopParam?
    }

    fun setParam(param: AlbumLargeCardData?) {
        // The block receives the param as it. That includes null, which clears the pop view and
        // resets the model to its defaults.
        setParam(param) {
            binding.popView.setParam(it?.pop)
            binding.cardViewModel?.bind(it)
        }
        // Applies the changed observables now instead of on the next frame, so the card is correct
        // as soon as setParam returns.
        binding.executePendingBindings()
    }

    fun setListener(listener: AlbumLargeCardListener?) {
        binding.setCardListener(listener)
    }

    interface AlbumLargeCardListener {
        fun onSharedViewsRequested(sharedViews: List<TransitionViewRef>)
        fun onPlayPauseRequested(playState: PlayPauseButton.PlayState)
        fun onRippleTapped()
    }

    /**
     * Holds the observable values that the card layout binds to. bind overwrites all of them on
     * each call, so stale fields never carry over.
     */
    class AlbumLargeCardState(context: Context) {
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest?>()
        val titleState = DistinctStringLiveData()
        val subtitleState = DistinctStringLiveData()
        val playPauseState = ObservableField<PlayPauseButton.PlayState>(PlayPauseButton.PlayState.TO_PLAY)
        val colorState = ObservableInt()
        val explicitState = ObservableBoolean()
        val playingState = ObservableBoolean()
        val popVisibleState = ObservableBoolean()

        /**
         * This gray is the fallback background color when none is given or the given one cannot be
         * parsed.
         */
        @JvmField
        val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        fun bind(data: AlbumLargeCardData?) {
            imageRequestState.set(data?.imageRequest)
            titleState.set(data?.albumName)
            subtitleState.set(data?.artistName)
            playPauseState.set(
                when {
                    // A current playlist that is playing gives TO_PAUSE. A current playlist that
                    // is not playing gives PLAYING. Anything else, including null data, gives
                    // TO_PLAY.
                    data?.isCurrentMediaPlaylist.orFalse() -> if (data?.isPlayerPlaying.orFalse()) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.PLAYING
                    else -> PlayPauseButton.PlayState.TO_PLAY
                }
            )
            // A null or unparseable code, where parseColorOrNull returns null, falls back to
            // defaultColor.
            colorState.set(
                data?.backgroundColorCode?.let {
                    it.parseColorOrNull()
                } ?: defaultColor
            )
            explicitState.set(
                data?.isExplicit.orFalse()
            )
            // Despite its name, playingState takes the rounding flag from isRounded, not
            // isPlayerPlaying.
            playingState.set(
                data?.isRounded.orFalse()
            )
            // The pop view counts as visible only when its param reports text.
            popVisibleState.set(
                data?.pop?.hasText().orFalse()
            )
        }
    }
}
