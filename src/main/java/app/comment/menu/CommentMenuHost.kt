/*
 * Groups the roles a fragment needs to host the comment menu: reply, block dialog, pop-ups and
 * navigation, plus a block delegate.
 */
package app.comment.menu

import app.block.BlockDialogCallbacks
import app.block.BlockDialogHost
import app.launch.FragmentNavigatorProvider
import ui.popup.PopUpProvider

interface CommentMenuHost : CommentReplyListener, BlockDialogHost, PopUpProvider, FragmentNavigatorProvider {
    val blockDelegate: BlockDialogCallbacks
}
