/*
 * Keeps each comment target's moderation status in Realm: saveStatus upserts the row converted
 * from a CommentStatusProto, and findStatus queries rows whose statusId equals the target's id.
 */
package app.comment.store

import app.comment.convert.CommentStatusConverter
import app.comment.model.CommentModeration
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentStatusProto
import io.realm.RealmResults

internal class CommentTargetStatusRepository(
    realmUtil: RealmUtil,
    private val commentTargetStatusConverter: CommentStatusConverter,
) : BaseRealmRepository(realmUtil), CommentTargetStatusStore {

    override fun findStatus(target: CommentTarget): RealmResults<CommentModeration> =
        queryList {
            RealmQueries.findAllByField(it, "statusId", target.id, CommentModeration::class.java)
        }

    /**
     * insertOrUpdate overwrites a stored row with the same primary key instead of adding a second
     * row.
     */
    override fun saveStatus(target: CommentTarget, proto: CommentStatusProto) =
        runTransaction {
            it.insertOrUpdate(
                commentTargetStatusConverter.convert(target, proto),
            )
        }
}
