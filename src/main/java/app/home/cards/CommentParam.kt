/*
 * Turns a list of comment sections into the footer data of a large card. createFromComments uses
 * findFirstVisible to pick the first section whose detail is neither blocking nor blocked. It then
 * hands that section to createFromComment, which copies the ids and the line-feed-stripped text
 * and chooses the footer image state. A detail for which isExplicit() holds gets one thumbnail
 * with its title and subtitle; any other detail gets up to three thumbnails and a count.
 */
package app.home.cards

import app.artwork.ArtworkConfig
import app.library.model.ContentSection
import app.library.model.ContentSectionList
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView

data class CommentParam(
    val commentId: String?,
    val userId: String?,
    override val text: String?,
    override val imageState: LargeCardFooterCommentView.FooterParam.FooterImageState?,
) : LargeCardFooterCommentView.FooterParam {

    companion object Factory {

        /**
         * 表示できる先頭のコメントから生成する。表示できるコメントがない場合はnullを返す。
         */
        fun createFromComments(commentSectionList: ContentSectionList, entityImageRequestConfig: ArtworkConfig): CommentParam? {
            // The list's count, not a position, is passed as the index argument and ends up as
            // commentsCount; a null from either step gives a null result.
            return findFirstVisible(commentSectionList)?.let { commentSection ->
                createFromComment(commentSection, commentSectionList.count, entityImageRequestConfig)
            }
        }

        /**
         * 表示できるコメントのリストから先頭の1件を返す。
         * 表示できるコメントがない場合はnullがかえる。
         */
        fun findFirstVisible(commentSectionList: ContentSectionList): ContentSection? {
            return commentSectionList.sections?.firstOrNull { section ->
                val detail = section.detail
                // A section with no detail or no decoration passes this check, so it can be
                // returned; createFromComment then yields null for it, and createFromComments
                // returns null without looking at later sections.
                !(detail?.decoration?.let { decoration -> decoration.isBlocking || decoration.isBlocked }.orFalse())
            }
        }

        /**
         * コメントから生成する。コメントの詳細がない場合はnullが返る。
         */
        fun createFromComment(comment: ContentSection, index: Int, entityImageRequestConfig: ArtworkConfig): CommentParam? {
            val commentDetail = comment.detail ?: return null
            // Only the section's own detail is checked here, while the thumbnails in the other
            // branch come from the section's details list.
            val bottomInfo: LargeCardFooterCommentView.FooterParam.FooterImageState = if (commentDetail.isExplicit()) {
                LargeCardFooterCommentView.FooterParam.FooterImageState.ForSpecialUser(
                    imageRequest = EntityImageRequest.from(commentDetail, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    userName = commentDetail.title,
                    role = commentDetail.subtitle,
                )
            } else {
                // Blocking or blocked details are dropped but null entries are kept, so for
                // details [blocked, A, null, B] the three slots become A, no image, B.
                val detailList = comment.details.orEmpty()
                    .filterNot { createdComment -> createdComment?.decoration?.let { it.isBlocking || it.isBlocked }.orFalse() }
                LargeCardFooterCommentView.FooterParam.FooterImageState.ForNormalUsers(
                    imageRequest1 = detailList.firstOrNull()?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) },
                    imageRequest2 = detailList.getOrNull(1)?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) },
                    imageRequest3 = detailList.getOrNull(2)?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) },
                    commentsCount = index,
                )
            }
            return CommentParam(
                commentId = comment.id,
                userId = commentDetail.id,
                text = comment.name?.removeLineFeedThenTrim(),
                imageState = bottomInfo,
            )
        }
    }
}
