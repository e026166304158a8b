/*
 * Configures the app-wide Glide instance. applyOptions sizes the in-memory cache from the device's
 * heap class and sets the default decode format and cross-fade transitions for bitmaps and
 * drawables. registerComponents adds a loader so EntityImageRequest objects can be loaded as image
 * streams. Manifest module scanning is turned off.
 */
package fm.awa.liverpool

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import fm.awa.data.entity_image.dto.EntityImageRequest
import f.a.g.k.entityimage.EntityImageModelLoaderFactory
import java.io.InputStream

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * getMemoryClass is the per-app heap limit in megabytes, and a quarter of it in bytes becomes
     * the cache size; for example, 256 gives 1048576 * 256 / 4 = 67,108,864 bytes.
     */
    private fun calculateMemoryCacheSize(context: Context): Long {
        val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return (1024 * 1024 * am.getMemoryClass() / 4).toLong()
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setMemoryCache(LruResourceCache(calculateMemoryCacheSize(context)))
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.DEFAULT))
        builder.setDefaultTransitionOptions(Bitmap::class.java, BitmapTransitionOptions.withCrossFade())
        builder.setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade())
    }

    /**
     * Returning false stops Glide from scanning AndroidManifest metadata for old-style GlideModule
     * entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: com.bumptech.glide.Glide, registry: Registry) {
        // append adds this factory after any loaders already registered for the
        // EntityImageRequest-to-InputStream pair.
        registry.append(EntityImageRequest::class.java, InputStream::class.java, EntityImageModelLoaderFactory())
    }
}
