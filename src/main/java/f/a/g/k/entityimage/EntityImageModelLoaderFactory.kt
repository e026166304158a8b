/*
 * Builds the entity image loader for Glide's registry. It asks the multi-model factory for four
 * delegate loaders that each produce an InputStream: URL, file, resource id and URI. It passes
 * them in the order the loader's constructor expects.
 */
package f.a.g.k.entityimage

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.io.File
import java.io.InputStream

class EntityImageModelLoaderFactory : ModelLoaderFactory<EntityImageRequest, InputStream> {
    /**
     * The factory holds no state, so there is nothing to release.
     */
    override fun teardown() {}

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<EntityImageRequest, InputStream> = EntityImageModelLoader(
        multiFactory.build(GlideUrl::class.java, InputStream::class.java),
        multiFactory.build(File::class.java, InputStream::class.java),
        multiFactory.build(Int::class.java, InputStream::class.java),
        multiFactory.build(Uri::class.java, InputStream::class.java)
    )
}
