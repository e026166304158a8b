/*
 * Warms Glide's cache for a URL. It loads the URL as a full-size bitmap into a preload target and
 * wraps the load in a Completable whose work starts on the main thread.
 */
package app.image.preload

import android.content.Context
import android.graphics.Bitmap
import app.glide.GlideApp
import app.glide.addLoadListener
import com.bumptech.glide.request.target.PreloadTarget
import com.bumptech.glide.request.target.Target
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

class ImagePreloaderImpl(private val context: Context) : ImagePreloader {

  /**
   * subscribeOn moves the create block, and so every Glide call in preloadImage, onto the main
   * thread.
   */
  override fun preload(url: String): Completable = Completable.create {
    preloadImage(url, it)
  }.subscribeOn(AndroidSchedulers.mainThread())

  // Completes once the image is loaded into the preload target, whether it succeeded or failed.
  private fun preloadImage(url: String, emitter: CompletableEmitter) {
    val glide = GlideApp.with(context)
    // Passing SIZE_ORIGINAL for both width and height asks for the image at its source dimensions
    // rather than at any view's size.
    val target = PreloadTarget.obtain<Bitmap>(glide, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    glide.asBitmap().load(url)
      .addLoadListener(emitter::onComplete, emitter::onComplete)
      .into(target)
  }
}
