/*
 * Declares conversion of a site ranking proto and data set into a positioned FeaturedShelf, or
 * null.
 */
package app.home.convert

import app.library.model2.FeaturedShelf
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingLanmerixV4Proto

interface SiteRankingLanmerixConverter {
    fun convertSiteRankingLanmerix(
        proto: SiteRankingLanmerixV4Proto,
        dataSet: DataSet,
        position: Long
    ): FeaturedShelf?
}
