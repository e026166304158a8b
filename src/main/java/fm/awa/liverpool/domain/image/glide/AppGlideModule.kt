/*
 * Configures the app-wide Glide instance. It sets a memory cache sized from the device's per-app
 * memory class and uses cross-fade transitions by default for bitmaps and drawables. It also
 * registers a loader that turns EntityImageRequest models into InputStreams.
 */
package fm.awa.liverpool.domain.image.glide

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import f.a.g.k.entityimage.EntityImageModelLoaderFactory
import com.bumptech.glide.Registry
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.io.InputStream

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    // メモリキャッシュの大きさと既定のリクエスト・トランジション設定
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // LruResourceCache takes its size in bytes, so getMemoryCacheSize must return bytes, not
        // megabytes.
        builder.setMemoryCache(com.bumptech.glide.load.engine.cache.LruResourceCache(getMemoryCacheSize(context)))
            .setDefaultRequestOptions(RequestOptions().format(DecodeFormat.DEFAULT))
            .setDefaultTransitionOptions(Bitmap::class.java, BitmapTransitionOptions.withCrossFade())
            .setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade())
    }

    // EntityImageRequest を InputStream として読み込めるようにする
    override fun registerComponents(context: Context, glide: com.bumptech.glide.Glide, registry: Registry) {
        // append places this loader after any loaders Glide already has for the same model and
        // data types; it does not replace them.
        registry.append(EntityImageRequest::class.java, InputStream::class.java, EntityImageModelLoaderFactory())
    }

    fun getMemoryCacheSize(context: Context): Long {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = am.memoryClass
        // memoryClass is in megabytes, so a value of 256 gives 256 * 1024 * 1024 / 4 = 67,108,864
        // bytes, a quarter of the app's heap limit.
        return (memoryClass * 1024 * 1024 / 4).toLong()
    }

    // Manifest による GlideModule の解析は行わない
    override fun isManifestParsingEnabled() = false
}
