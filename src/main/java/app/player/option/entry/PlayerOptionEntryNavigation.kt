/*
 * Navigation targets the entry screen's view model sends to its fragment.
 */
package app.player.option.entry

sealed class PlayerOptionEntryNavigation {
    object Close : PlayerOptionEntryNavigation()
    object Back : PlayerOptionEntryNavigation()
}
