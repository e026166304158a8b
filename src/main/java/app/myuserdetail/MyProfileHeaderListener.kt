/*
 * Extends the binding view's header listener with edit, header-offset and retry callbacks.
 */
package app.myuserdetail

import fm.awa.liverpool.ui.user.my_profile.MyProfileHeaderBindingView

interface MyProfileHeaderListener : MyProfileHeaderBindingView.Listener {
    fun onEditProfileClick2()

    fun onHeaderOffsetChanged(offset: Float)

    fun onRetryClick()
}
