package app.player.toolbar

/**
 * Toolbar navigation events; Close is the only one, sent when the option is selected.
 */
sealed class PlayerOptionToolbarNavigation {
    object Close : PlayerOptionToolbarNavigation()
}
