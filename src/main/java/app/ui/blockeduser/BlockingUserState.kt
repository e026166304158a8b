/*
 * Screen state with a single default case and no data.
 */
package app.ui.blockeduser

sealed class BlockingUserState {
    object DefaultBlockingUserState : BlockingUserState()
}
