/*
 * Actions the profile menu emits: share with a share type, or close.
 */
package f.a.g.p.profile.menu

import fm.awa.data.share.dto.ShareType

sealed class MenuAction {

  data class Share(val shareType: ShareType) : MenuAction()

  object CloseAction : MenuAction()

}
