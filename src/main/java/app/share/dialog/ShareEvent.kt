/*
 * Requests the share view model sends to its presenter, one subclass per kind of screen or app to
 * open.
 */
package app.share.dialog

import androidx.annotation.StringRes
import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.share.select_action.ShareAction

sealed class ShareEvent {

    data class OpenShareApp(val app: ShareApp) : ShareEvent()

    data class OpenSelectShareAction(
            @StringRes val titleResId: Int,
            val shareType: ShareType,
            val actions: List<ShareAction>
    ) : ShareEvent()

    /**
     * Carries no actions; the presenter picks them from the share type.
     */
    data class OpenSelectOtherShareAction(
            val shareType: ShareType
    ) : ShareEvent()

    data class OpenShareUri(val uri: String) : ShareEvent()
}
