/*
 * Adds helpers around Glide request builders. They attach listeners that report load outcomes, set
 * placeholder and fallback colours, fetch a request manager without throwing, and wrap an
 * ImageView load in a Completable that ends once the image is ready to draw. Every listener here
 * returns false, so Glide still delivers the resource or error to the target as usual.
 */
package app.glide

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import fm.awa.data.entity_image.dto.EntityImageRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * The two callbacks are wrapped in one RequestListener, which is added next to any listeners
 * already on the builder: onReady runs on success and onFailed on failure.
 */
fun <T> RequestBuilder<T>.addLoadListener(
  onReady: () -> Unit,
  onFailed: () -> Unit
): RequestBuilder<T> = addListener(object : RequestListener<T> {
  override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
    onReady()
    return false
  }

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
    onFailed()
    return false
  }
})

inline fun <T> GlideRequestBuilder<T>.withDefaultPlaceholder(context: Context): GlideRequestBuilder<T> {
  return fallback(ColorDrawable(EntityImageRequest.defaultPlaceholderColor(context)))
}

/**
 * Any exception from GlideApp.with is logged and turned into null, so callers must handle a
 * missing manager.
 */
inline fun getGlideOrNull(context: Context): GlideRequestManager? = try {
  GlideApp.with(context)
} catch (e: Exception) {
  timber.log.Timber.e(e)
  null
}

/**
 * The Completable never signals an error, because loadAndEmitOnPreDraw completes it on both
 * failure and success.
 */
fun GlideRequestBuilder<Drawable>.loadObservable(view: ImageView): Completable =
  Completable.create {
    loadAndEmitOnPreDraw(view, it)
  }

// Completes on failure, or on the view's next pre-draw once the image is ready.
fun GlideRequestBuilder<Drawable>.loadAndEmitOnPreDraw(view: ImageView, emitter: CompletableEmitter) {
  // listener replaces rather than adds, so any listener set earlier on this builder is dropped for
  // this load.
  listener(object : RequestListener<Drawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      emitter.onComplete()
      return false
    }

    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      // Waiting for the next pre-draw means completion comes once the view is about to draw with
      // the new image, not just when the resource is decoded.
      OneShotPreDrawListener.add(view, Runnable {
        emitter.onComplete()
      })
      return false
    }
  }).into(view)
}

/**
 * A null colour returns the builder untouched, keeping any placeholder already set on it.
 */
inline fun <T> GlideRequestBuilder<T>.withPlaceholderColor(color: Int?): GlideRequestBuilder<T> {
  return if (color == null) this else placeholder(ColorDrawable(color))
}
