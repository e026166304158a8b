/*
 * Entry points for showing the share dialog, optionally bound to a target fragment.
 */
package app.share.dialog

import androidx.fragment.app.Fragment
import fm.awa.data.share.dto.ShareType

interface ShareLauncher {

    fun showShareDialog(shareType: ShareType)

    fun showShareDialogForTarget(targetFragment: Fragment, shareType: ShareType)
}
