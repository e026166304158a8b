package app.comment.detail2

import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * Header fields shared by the binder's Param and CommentHeaderState. Only isExplicit is non-null.
 */
interface CommentHeaderData {
    val title: String?
    val subTitle: String?
    val description: String?

    val playlistImageRequest: EntityImageRequest.ForPlaylist?

    val albumImageRequest: EntityImageRequest?
    val trackImageRequest: EntityImageRequest?

    val artistImageRequest: EntityImageRequest?

    /**
     * FALSE for Playlist and Artist. Only Album and Track set this value.
     */
    val isExplicit: Boolean
}
