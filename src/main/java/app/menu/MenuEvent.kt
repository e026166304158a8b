/*
 * Lists the actions the side menu can request, which MenuPresenter.handleEvent dispatches. Every
 * case is a singleton object except ToSubscriptionModal, which carries the bundle for the modal it
 * opens.
 */
package app.menu

import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle

sealed class MenuEvent {

    object Back : MenuEvent()

    object Close : MenuEvent()

    object OpenSettingsScreen : MenuEvent()

    object OpenPlaybackScreen : MenuEvent()

    object OpenHomeScreen : MenuEvent()

    object OpenSearchScreen : MenuEvent()

    object OpenMyProfile : MenuEvent()

    /**
     * MenuPresenter handles this exactly like OpenHomeScreen.
     */
    object OpenDiscovery : MenuEvent()

    object OpenFavorites : MenuEvent()

    object OpenMyPlaylists : MenuEvent()

    object OpenLibrary : MenuEvent()

    object OpenTopCharts : MenuEvent()

    object OpenQueue : MenuEvent()

    object OpenAccountLogin : MenuEvent()

    object OpenNews : MenuEvent()

    object OpenHelp : MenuEvent()

    data class ToSubscriptionModal(val bundle: SubscriptionModalBundle) : MenuEvent()
}
