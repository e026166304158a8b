/*
 * Declares how a genre header ChartEntry is built from two optional image-version responses, a
 * dataset and a score supplied by the caller.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.ChartEntry
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteImageVersionsProto
import io.realm.Realm

interface GenreHeaderConverter {
    fun toGenreHeader(
        realm: Realm,
        genresProto: SiteImageVersionsProto?,
        moodsProto: SiteImageVersionsProto?,
        dataSet: DataSet,
        score: Long
    ): ChartEntry
}
