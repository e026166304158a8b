package app.home.convert

import app.library.model2.ChartEntry
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto
import io.realm.Realm

interface OfficialLanmerixLatestConverter {
    /**
     * Converts the latest official lanmerix proto into a ChartEntry placed at the given rank.
     */
    fun convertLatest(realm: Realm, siteOfficialLanmerixLatestV4Proto: SiteOfficialLanmerixLatestV4Proto, dataSet: DataSet, rank: Long): ChartEntry
}
