/*
 * Declares the six callbacks that a user profile menu can fire.
 */
package app.user.profile.menu

interface MenuActions {

    fun onReport()

    fun onUnfavorite()

    fun onBlock()

    fun onShare()

    fun onFavorite()

    fun onUnblock()
}
