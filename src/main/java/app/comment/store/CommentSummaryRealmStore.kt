package app.comment.store

import app.comment.convert.CommentSummaryConverter
import app.comment.model.CommentEntity
import app.comment.model.CommentSummary
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil

internal class CommentSummaryRealmStore(
    realmUtil: RealmUtil,
    private val commentSummaryConverter: CommentSummaryConverter,
) : BaseRealmRepository(realmUtil), CommentSummaryRepository {

    /**
     * This never creates a summary: it only rebuilds one already stored, and does nothing if the
     * comment itself is missing.
     */
    override fun saveSummary(commentId: String) = runTransaction { realm ->
        // サマリーが保存済みの場合のみ更新する
        val existSummary = RealmQueries.findAllById(realm, commentId, CommentSummary::class.java)
            .firstOrNull()
        if (existSummary == null) {
            return@runTransaction
        }

        val commentEntity = RealmQueries.findAllById(realm, commentId, CommentEntity::class.java)
            .firstOrNull()

        if (commentEntity == null) {
            return@runTransaction
        }

        val newCommentSummary = commentSummaryConverter.toSummary(commentEntity)
        realm.insertOrUpdate(newCommentSummary)
    }
}
