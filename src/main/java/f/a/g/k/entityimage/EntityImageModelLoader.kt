/*
 * Loads images for an entity image request by looking at its target. File paths, resource ids and
 * content URIs go to the matching delegate loader. URL targets go through the base Glide URL
 * loader path instead. That path is the only one that reaches getUrl.
 */
package f.a.g.k.entityimage

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.io.File
import java.io.InputStream

class EntityImageModelLoader(
    urlLoader : ModelLoader<GlideUrl, InputStream>,
    private val fileLoader : ModelLoader<File, InputStream>,
    private val resourceLoader : ModelLoader<Int, InputStream>,
    private val localUriLoader : ModelLoader<Uri, InputStream>
) : BaseGlideUrlLoader<EntityImageRequest>(urlLoader) {

    /**
     * Accepts every request, because buildLoadData has a branch for every target kind.
     */
    override fun handles(model: EntityImageRequest) = true

    /**
     * Gives null for non-URL targets. It is called only from super.buildLoadData, which runs only
     * for Url targets.
     */
    override fun getUrl(model: EntityImageRequest, width: Int, height: Int, options: Options) =
        when (val target = model.target) {
            is EntityImageRequest.Target.Url -> target.url
            else -> null
        }

    /**
     * The when has no else, so a new Target subtype cannot compile until it gets a branch here.
     */
    override fun buildLoadData(model: EntityImageRequest, width: Int, height: Int, options: Options) : ModelLoader.LoadData<InputStream>? = when (val target = model.target) {
        is EntityImageRequest.Target.File -> fileLoader.buildLoadData(File(target.path), width, height, options)
        is EntityImageRequest.Target.Resource -> resourceLoader.buildLoadData(target.resId, width, height, options)
        is EntityImageRequest.Target.ContentUri -> localUriLoader.buildLoadData(target.uri, width, height, options)
        is EntityImageRequest.Target.Url -> super.buildLoadData(model, width, height, options)
    }
}
