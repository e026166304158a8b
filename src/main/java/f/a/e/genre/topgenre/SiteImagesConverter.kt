/*
 * Declares conversion of one non-null image-versions response into ArtistLinks.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.ArtistLinks
import fm.awa.data.proto.SiteImageVersionsProto

interface SiteImagesConverter {
    fun toSiteImages(proto: SiteImageVersionsProto): ArtistLinks
}
