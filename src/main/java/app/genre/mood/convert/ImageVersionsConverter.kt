package app.genre.mood.convert

import app.genre.mood.model.ImageVersions
import fm.awa.data.proto.SiteImageVersionsProto

interface ImageVersionsConverter {
    /**
     * Converts one proto image set, including all its versions, to a model.
     */
    fun convert(proto: SiteImageVersionsProto): ImageVersions
}
