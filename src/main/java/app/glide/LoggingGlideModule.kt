package app.glide

import android.content.Context
import com.bumptech.glide.Registry
import fm.awa.liverpool.HasLoggingOkHttpClient
import java.io.InputStream

class LoggingGlideModule : d.d.a.r.d_2() {

  /**
   * Requires the application context to implement HasLoggingOkHttpClient; otherwise the cast
   * throws ClassCastException.
   */
  override fun b(context: Context, glide: d.d.a.c_2, registry: Registry) {
    registry.d(
      d.d.a.p.o.g_2::class.java, InputStream::class.java, d.d.a.o.a.c_2.a(
        (context.applicationContext as HasLoggingOkHttpClient).okHttpClient
      )
    )
  }
}
