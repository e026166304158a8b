package fm.awa.liverpool.domain.image.glide

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import f.a.g.k.entityimage.EntityImageModelLoaderFactory
import com.bumptech.glide.Registry
import d.d.a.d_2
import d.d.a.p.b_2
import d.d.a.p.p.d.g_2
import d.d.a.p.p.f.c_2
import d.d.a.r.a
import d.d.a.t.h_2
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.io.InputStream

class AppGlideModule : a() {

    // メモリキャッシュの大きさと既定のリクエスト・トランジション設定
    override fun a(context: Context, builder: d_2) {
        builder.e(d.d.a.p.n.a0.g_2(getMemoryCacheSize(context)))
            .c(h_2().k(b_2.u))
            .d(Bitmap::class.java, g_2.k())
            .d(Drawable::class.java, c_2.k())
    }

    // EntityImageRequest を InputStream として読み込めるようにする
    override fun b(context: Context, glide: d.d.a.c_2, registry: Registry) {
        registry.o(EntityImageRequest::class.java, InputStream::class.java, EntityImageModelLoaderFactory())
    }

    /**
     * A quarter of the per-app heap class, in bytes: a memoryClass of 256 gives 256 * 1024 * 1024
     * / 4 = 67,108,864 (64 MiB).
     */
    fun getMemoryCacheSize(context: Context): Long {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // memoryClass is reported in megabytes.
        val memoryClass = am.memoryClass
        return (memoryClass * 1024 * 1024 / 4).toLong()
    }

    // Manifest による GlideModule の解析は行わない
    override fun c() = false
}
