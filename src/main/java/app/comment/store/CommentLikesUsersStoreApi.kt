package app.comment.store

import app.comment.model.UserBlockList

import fm.awa.data.proto.UserProfileListV5Proto

import app.realm.d1

/**
 * Local list of users per commentId. findNextToken returns null when no list is stored for that
 * id.
 */
interface CommentLikesUsersStoreApi {
    fun replaceUsers(commentId: String, proto: UserProfileListV5Proto)

    fun mergeUsers(commentId: String, proto: UserProfileListV5Proto, nextToken: Long)

    fun get(commentId: String): d1<UserBlockList>

    fun findNextToken(commentId: String): Long?
}
