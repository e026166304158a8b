/*
 * Declares building up to limit ranked track entries for a playlist id.
 */
package f.a.e.ranking2

import app.ranking.model.ArrowInfo
import fm.awa.data.dataset.dto.DataSet
import io.realm.Realm

interface RankedTrackConverter {
    fun convertRankedTracks(realm: Realm, playlistId: String, limit: Int, dataSet: DataSet): List<ArrowInfo>
}
