/*
 * Receives scanner callbacks and turns each non-null result's text into a one-shot QrResult event
 * for the fragment; candidate points are ignored. The toolbar shows a close control.
 */
package app.settings.deviceauth.qr

import androidx.lifecycle.ViewModel
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeResult
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables

internal class SettingDeviceAuthQrViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel
) : ViewModel(), LifecycleAware, QrScanListener {
    init {
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CLOSE)
    }

    override fun onResult(result: BarcodeResult?) {
        // Null results are dropped without an event.
        result ?: return
        val data = result.getText()
        scanResults.dispatchValue(SettingDeviceAuthQrNavigation.QrResult(data))
    }

    override fun onPossibleResultPoints(points: MutableList<out ResultPoint>) = Unit

    /**
     * Declared after the init block, but it is first used from scanner callbacks that come after
     * construction.
     */
    val scanResults = SingleLiveEvent<SettingDeviceAuthQrNavigation>()

    override val disposableObserver by disposables()
}
