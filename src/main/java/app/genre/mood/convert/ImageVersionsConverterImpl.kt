/*
 * Copies the proto id and maps each version entry, in order, to an ImageVersion whose image comes
 * from the site image converter.
 */
package app.genre.mood.convert

import app.genre.mood.model.ImageVersion
import app.genre.mood.model.ImageVersions
import app.image.convert.SiteImageConverter
import app.listOrEmpty
import fm.awa.data.proto.SiteImageVersionsProto

class ImageVersionsConverterImpl(
    private val onlineImageConverter: SiteImageConverter,
): ImageVersionsConverter {

    override fun convert(proto: SiteImageVersionsProto): ImageVersions {
        return ImageVersions().apply {
            id = proto.id
            versions.addAll(proto.versions.listOrEmpty().map { imageVersionProto ->
                ImageVersion().apply {
                    // Strips a leading "mood." prefix, so "mood.x" is stored as "x". Ids without
                    // that prefix are kept as they are.
                    id = imageVersionProto.id.removePrefix("mood.")
                    image = onlineImageConverter.convert(imageVersionProto)
                }
            })
        }
    }
}
