/*
 * Realm record joining an artist, an arrow code, embedded comment summaries and a count.
 * findVisibleComments filters summaries by field-name strings, so renaming those CommentSummary
 * fields breaks it only at run time.
 */
package app.ranking.model

import app.comment.model.CommentSummary
import app.discovery.model.ArtistEntity
import fm.awa.data.ranking.dto.Arrow
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class CommentRanking(
    @PrimaryKey
    var key: String = "",
    var artist: ArtistEntity? = null,
    var arrowCode: Int = 0,
    var summaries: RealmList<CommentSummary> = RealmList(),
    var count: CommentCount? = null
) : RealmObject() {

    /**
     * Null when findBy matches no Arrow for the stored code.
     */
    val arrow: Arrow? get() = Arrow.findBy(arrowCode)

    // Comments that are neither blocked, blocking nor deleted
    fun findVisibleComments(): RealmResults<CommentSummary> = summaries.where()
        .equalTo("userBlockStatus.isBlocked", false).and()
        .equalTo("userBlockStatus.isBlocking", false).and()
        .equalTo("isDeleted", false)
        .findAll()
}
