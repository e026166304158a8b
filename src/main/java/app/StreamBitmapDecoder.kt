/*
 * Implements BitmapDecoder by passing the stream to BitmapFactory.decodeStream, which leaves
 * closing the stream to the caller.
 */
package app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

class StreamBitmapDecoder : BitmapDecoder {

    override fun decode(inputStream: InputStream): Bitmap {
        return inputStream.run(BitmapFactory::decodeStream)
    }
}
