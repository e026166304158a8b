package app.deeplink

import androidx.core.math.MathUtils
import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VolumeFadeViewModel : ViewModel(), LifecycleAware {
    private val fullVolume = ObservableFloat()
    fun getFullVolume(): ObservableFloat {
        return fullVolume
    }

    private val conditionalVolume = ObservableFloat()
    fun getConditionalVolume(): ObservableFloat {
        return conditionalVolume
    }

    private val duckingVolume = ObservableFloat(1.0f)
    fun getDuckingVolume(): ObservableFloat {
        return duckingVolume
    }

    internal val disposableObserver by disposables()
    fun applyVolume(volume: Float, shouldFade: Boolean = true) {
        // Clamps the input to 0..1 first, so 1.4 stores 1.0 and -0.2 stores 0 in all three values.
        val clampedValue = MathUtils.clamp(volume, 0.0f, 1.0f)
        fullVolume.set(clampedValue)
        // Without fading this stays 0 while fullVolume still holds the clamped level.
        conditionalVolume.set(if (shouldFade) {
            clampedValue
        } else {
            0f
        })
        // Ranges from 0.9 to 1.0; volume 0.5 gives 0.95. The initial 1.0 matches volume 0.
        duckingVolume.set(1f - (clampedValue / 10.0f))
    }

    override fun onCreate(modelDisposable: CompositeDisposable) {
        super.onCreate(modelDisposable)
    }

    override fun onStart(modelDisposable: CompositeDisposable) {
        super.onStart(modelDisposable)
    }

    override fun onResume(modelDisposable: CompositeDisposable) {
        super.onResume(modelDisposable)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
