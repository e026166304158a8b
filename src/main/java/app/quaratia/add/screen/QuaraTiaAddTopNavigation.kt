package app.quaratia.add.screen

/**
 * Each object opens one child screen in QuaraTiaAddTopFragment.onNavigationEventReceive. Adding
 * an object needs a new branch there.
 */
sealed class QuaraTiaAddTopNavigation {
    object OpenSearchNavigation : QuaraTiaAddTopNavigation()
    object OpenFavoriteNavigation : QuaraTiaAddTopNavigation()
    object OpenHistoryNavigation : QuaraTiaAddTopNavigation()
    object OpenRecentNavigation : QuaraTiaAddTopNavigation()
    object OpenArtistNavigation : QuaraTiaAddTopNavigation()
    object OpenAlbumNavigation : QuaraTiaAddTopNavigation()
    object OpenPlaylistNavigation : QuaraTiaAddTopNavigation()
}
