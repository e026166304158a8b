/*
 * Declares one operation: decoding a Bitmap from an InputStream.
 */
package app

import android.graphics.Bitmap
import java.io.InputStream

interface BitmapDecoder {

    fun decode(inputStream: InputStream): Bitmap
}
