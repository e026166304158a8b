/*
 * Requests the menu view model emits for its host to carry out: share, block, unblock or report a
 * user.
 */
package app.user.profile.menu

import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.util.StringResource

sealed class UserProfileMenuAction {

    data class Share(val shareType: ShareType) : UserProfileMenuAction()

    /**
     * Block and Unblock carry both the user id and the name, the name wrapped in a StringResource.
     */
    data class Block(val userId: String, val userName: StringResource) : UserProfileMenuAction()

    data class Unblock(val userId: String, val userName: StringResource) : UserProfileMenuAction()

    data class Report(val target: ProblemReportTarget) : UserProfileMenuAction()
}
