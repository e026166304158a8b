/*
 * Sealed action type whose only shown state is the Idle object.
 */
package app.profile.edit

sealed class ProfileEditAction {
    object Idle : ProfileEditAction()
}
