/*
 * Loads a bitmap for a URL, delivered as an RxJava Single.
 */
package app.image.load

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Single

interface ImageLoader {

    fun loadBitmap(url: String): Single<Bitmap>
}
