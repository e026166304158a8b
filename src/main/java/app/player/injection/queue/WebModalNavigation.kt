/*
 * Lists the screen changes the view model asks the fragment to carry out.
 */
package app.player.injection.queue

sealed class WebModalNavigation {
    object Close : WebModalNavigation()
    data class ToDeepLink(val deepLink: String) : WebModalNavigation()
    data class ToWebPage(val url: String) : WebModalNavigation()
    object Login : WebModalNavigation()

}
