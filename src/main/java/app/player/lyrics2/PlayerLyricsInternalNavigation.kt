package app.player.lyrics2

/**
 * Base type for navigation events the fragment receives from its view model's navigationEvents.
 */
abstract class PlayerLyricsInternalNavigation
