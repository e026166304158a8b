/*
 * Gathers what a host fragment must supply to the track menu: menu events, a share launcher,
 * fragment navigation, pop-ups and app store navigation, the last two declared again from
 * inherited providers.
 */
package app.track.menu

import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import app.share.dialog.ShareLauncher
import ui.popup.PopUpManager
import ui.popup.PopUpProvider

interface TrackMenuListener : MenuEventListener, PopUpProvider, AppStoreNavigatorProvider {

    val shareDelegate: ShareLauncher

    val contentNavigator: FragmentNavigator

    override val popUpNavigator: PopUpManager

    override val externalNavigator: AppStoreNavigator
}
