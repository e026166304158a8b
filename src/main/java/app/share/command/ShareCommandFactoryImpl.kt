/*
 * Copies the share type's embed code by delegating to the shared copy actions.
 */
package app.share.command

import app.share.v2.ShareCopyActions
import fm.awa.data.share.dto.ShareType

class ShareCommandFactoryImpl(private val shareCommand: ShareCopyActions) : ShareCommandFactory {
    override fun create(shareType: ShareType) = shareCommand.copyEmbedCode(shareType)
}
