/*
 * Maps a SiteImageVersionProto into a SiteImageVersion model object.
 */
package app.image.convert

import app.image.model.SiteImageVersion
import fm.awa.data.proto.SiteImageVersionProto

interface SiteImageConverter {

    fun convert(proto: SiteImageVersionProto): SiteImageVersion
}
