/*
 * Persists trends comment data by converting the two optional protos into a SearchState and
 * upserting it in a transaction, and reads SearchState rows back.
 */
package app.music.charts.sections

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.TrendsCommentConverter
import app.library.model2.SearchState
import fm.awa.data.proto.SiteRankingCommentV5Proto
import io.realm.RealmResults

class TrendsCommentRepository(
    realmUtil: RealmUtil,
    private val trendsCommentContentsConverter: TrendsCommentConverter
) : BaseRealmRepository(realmUtil), TrendsCommentSource {

    override fun saveTrendsComment(
        proto: SiteRankingCommentV5Proto?,
        contentsProto: SiteRankingCommentV5Proto?,
    ) {
        // Both protos may be null and go to the converter as they are; the result is written with
        // insertOrUpdate, so an existing row with the same primary key is replaced.
        runTransaction {
            it.insertOrUpdate(
                trendsCommentContentsConverter.convertTrendsComment(
                    proto,
                    contentsProto,
                )
            )
        }
    }

    override fun get(): RealmResults<SearchState> = queryList {
        RealmQueries.findAllById(it, "id", SearchState::class.java)
    }
}
