/*
 * Copies the share type's short URL by delegating to the shared copy actions.
 */
package app.share.command

import app.share.v2.ShareCopyActions
import fm.awa.data.share.dto.ShareType

class ShareCommandBuilderImpl(private val shareCommand: ShareCopyActions) : ShareCommandBuilder {
    override fun create(shareType: ShareType) = shareCommand.copyShortUrl(shareType)
}
