/*
 * Declares saving of trends comment protos, either of which may be null, and reading of stored
 * SearchState rows.
 */
package app.music.charts.sections

import app.library.model2.SearchState
import fm.awa.data.proto.SiteRankingCommentV5Proto
import io.realm.RealmResults

interface TrendsCommentSource {
    fun saveTrendsComment(
        proto: SiteRankingCommentV5Proto?,
        contentsProto: SiteRankingCommentV5Proto?,
    )

    fun get(): RealmResults<SearchState>
}
