/*
 * Declares conversion of an official lanmerix popular proto into a TrackSection.
 */
package app.home.convert

import app.library.model2.TrackSection
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto

interface SiteOfficialLanmerixPopularConverter {
    fun convertOfficialLanmerixPopular(proto: SiteOfficialLanmerixPopularV4Proto): TrackSection
}
