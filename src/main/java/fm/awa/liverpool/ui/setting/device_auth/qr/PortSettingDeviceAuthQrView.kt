package fm.awa.liverpool.ui.setting.device_auth.qr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.BarcodeScannerBinding
import app.settings.deviceauth.qr.QrScanListener
import d.i.e.o_2
import d.k.a.a
import d.k.a.b_2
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
        binding.barcodeView.u()
    }

    fun stopScanning() {
        binding.barcodeView.y()
    }

    /**
     * A null listener is passed through unwrapped. A non-null one is wrapped in a new
     * ListenerAdapter on every call.
     */
    open fun setListener(listener: QrScanListener?) {
        if (listener != null) {
            binding.barcodeView.I(ListenerAdapter(listener))
        } else {
            binding.barcodeView.I(null)
        }
    }

    /**
     * Forwards both callbacks to the QrScanListener unchanged, nulls included.
     */
    private class ListenerAdapter(private val listener: QrScanListener) : a {
        override fun H1(resultPoints: List<o_2>?) {
            this.listener.onResultPoints(resultPoints)
        }

        override fun O1(result: b_2?) {
            this.listener.onScanResult(result)
        }
    }
}
