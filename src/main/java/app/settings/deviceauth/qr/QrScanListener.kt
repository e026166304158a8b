/*
 * Callbacks a barcode scanner uses to report decoded results and candidate points.
 */
package app.settings.deviceauth.qr

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeResult

interface QrScanListener {
    fun onResult(result: BarcodeResult?)
    fun onPossibleResultPoints(points: MutableList<out ResultPoint>)
}
