/*
 * Copies the share type's short link by delegating to the shared copy actions.
 */
package app.share.command

import app.share.v2.ShareCopyActions
import fm.awa.data.share.dto.ShareType

class ShareCommandCreatorImpl(private val shareCommand: ShareCopyActions) : ShareCommandCreator {
    override fun create(shareType: ShareType) = shareCommand.copyShortLink(shareType)
}
