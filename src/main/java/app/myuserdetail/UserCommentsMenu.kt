/*
 * Sealed set of menu actions for the user comments screen, each carrying the identifiers that
 * action needs: user, comment with target, or profile image.
 */
package app.myuserdetail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class UserCommentsMenu {

    data class UserProfileMenu(val userId: String): UserCommentsMenu()

    data class CommentMenu(val commentId: String, val target: CommentTarget): UserCommentsMenu()

    data class FullScreenImage(val userId: String, val entityImageRequest: EntityImageRequest): UserCommentsMenu()
}
