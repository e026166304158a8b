package app.settings.deviceauth.qr

import d.i.e.o_2
import d.k.a.b_2

/**
 * Callbacks for scan output. onResult may receive null.
 */
internal interface QrScanListener {
    fun onResult(result: b_2?)
    fun onPossibleResultPoints(points: MutableList<out o_2>)
}
