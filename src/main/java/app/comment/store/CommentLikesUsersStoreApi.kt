/*
 * Contract for per-comment user lists: replace or merge a page, read the live list, and read the
 * count used as merge token.
 */
package app.comment.store

import app.comment.model.UserBlockList

import fm.awa.data.proto.UserProfileListV5Proto

import io.realm.RealmResults

interface CommentLikesUsersStoreApi {
    fun replaceUsers(commentId: String, proto: UserProfileListV5Proto)

    fun mergeUsers(commentId: String, proto: UserProfileListV5Proto, nextToken: Long)

    fun get(commentId: String): RealmResults<UserBlockList>

    fun findNextToken(commentId: String): Long?
}
