package fm.awa.liverpool.ui.common.navigation

/**
 * Marks the screen that hosts child navigation (a screen with its own child back stack). It
 * declares no members; screens are told apart by the type alone.
 */
interface NavigationHost
