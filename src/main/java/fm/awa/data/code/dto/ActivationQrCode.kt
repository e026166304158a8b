/*
 * Holds an activation code with its deep link and rendered QR bitmap.
 */
package fm.awa.data.code.dto

import android.graphics.Bitmap

data class ActivationQrCode(val code: String, val deepLink: String, val qrImage: Bitmap)
