/*
 * Copies a proto's id and version into a new SiteImageVersion. The version is converted with
 * longOrZero, so the model always holds a Long.
 */
package app.image.convert

import app.image.model.SiteImageVersion
import app.longOrZero
import fm.awa.data.proto.SiteImageVersionProto

class SiteImageVersionMapper : SiteImageConverter {

    override fun convert(proto: SiteImageVersionProto): SiteImageVersion {
        val siteImageVersion = SiteImageVersion()
        siteImageVersion.id = proto.id
        siteImageVersion.version = proto.version.longOrZero()
        return siteImageVersion
    }
}
