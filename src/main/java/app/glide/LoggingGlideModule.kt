/*
 * Routes Glide's GlideUrl-to-stream loading through an OkHttp-based loader. The loader is built
 * from the OkHttpClient that the application context exposes, so image downloads use that client
 * and its configuration.
 */
package app.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import app.core.HttpClientProvider
import java.io.InputStream

class LoggingGlideModule : LibraryGlideModule() {

  /**
   * Requires the application context to implement HttpClientProvider; otherwise the cast
   * throws ClassCastException.
   */
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    // replace removes the other loaders registered for GlideUrl to InputStream, so this factory
    // handles every such fetch.
    registry.replace(
      GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(
        (context.applicationContext as HttpClientProvider).okHttpClient
      )
    )
  }
}
