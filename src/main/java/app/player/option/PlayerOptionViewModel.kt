/*
 * Applies the option sheet's slide offset as volume on VolumeFadeViewModel. It does so immediately
 * during drags, or as a timed ten-step ramp when blackBack is set. It also exposes single-delivery
 * dialog events that the fragment observes.
 */
package app.player.option

import androidx.lifecycle.ViewModel
import app.deeplink.VolumeFadeViewModel
import app.events.SingleLiveEvent
import fm.awa.common.rx.dontDispose
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayerOptionViewModel(
    private val mainAnimationViewModel: VolumeFadeViewModel,
) : ViewModel(), PlayerOptionDialogFragment.SlideCallback {

    // region Events

    val events: SingleLiveEvent<PlayerOptionDialogEvent> = SingleLiveEvent()

    // endregion

    // region Listener

    override fun onSlide(slideOffset: Float, blackBack: Boolean) {
        if (blackBack) {
            // 20ms 間隔で 10 段階に分けて slideOffset まで進める
            val initial = mainAnimationViewModel.getFullVolume().get()
            // For example, from 1.0 to 0 the step is -0.1, and the emitted indices 0 to 9 give
            // 1.0, 0.9 down to 0.1.
            val step = (slideOffset - initial) / 10f
            io.reactivex.rxjava3.core.Flowable.intervalRange(0, 10, 0, 20, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // The first value comes at once and the rest follow 20 ms apart, about 180
                        // ms in total.
                        val progress = initial + step * it
                        mainAnimationViewModel.applyVolume(
                            progress,
                            shouldFade = false
                        )
                    },
                    Timber::e,
                    {
                        // On completion the exact target is applied, since the ramp stops one step
                        // short of it.
                        mainAnimationViewModel.applyVolume(
                            slideOffset,
                            shouldFade = false
                        )
                    }
                )
                .dontDispose()
        } else {
            // During a drag each offset is applied straight away, without the ramp.
            mainAnimationViewModel.applyVolume(slideOffset, false)
        }
    }

    // endregion
}
