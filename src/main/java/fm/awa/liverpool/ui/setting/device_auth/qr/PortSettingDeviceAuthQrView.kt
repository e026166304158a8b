/*
 * Hosts a barcode scanner view and turns its callbacks into QrScanListener calls. startScanning
 * and stopScanning resume and pause the scanner. setListener installs continuous decoding through
 * a private adapter that forwards both possible result points and decoded results.
 */
package fm.awa.liverpool.ui.setting.device_auth.qr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.BarcodeScannerBinding
import app.settings.deviceauth.qr.QrScanListener
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import fm.awa.liverpool.R

class PortSettingDeviceAuthQrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: BarcodeScannerBinding

    init {
        binding = DataBindingUtil.inflate<BarcodeScannerBinding>(LayoutInflater.from(context), R.layout.setting_device_auth_qr_view, this, true)
    }

    fun startScanning() {
        binding.barcodeView.resume()
    }

    fun stopScanning() {
        binding.barcodeView.pause()
    }

    /**
     * A null listener passes null to decodeContinuous instead of being wrapped, so the adapter
     * always holds a non-null listener.
     */
    open fun setListener(listener: QrScanListener?) {
        if (listener != null) {
            binding.barcodeView.decodeContinuous(ListenerAdapter(listener))
        } else {
            binding.barcodeView.decodeContinuous(null)
        }
    }

    private class ListenerAdapter(private val listener: QrScanListener) : BarcodeCallback {
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
            this.listener.onPossibleResultPoints(resultPoints)
        }

        /**
         * The result arrives nullable and is forwarded as is, with no filtering.
         */
        override fun barcodeResult(result: BarcodeResult?) {
            this.listener.onResult(result)
        }
    }
}
