package app.player.lyrics2

/**
 * Base type for dialog events the fragment receives from its view model's uiEvents.
 */
abstract class PlayerLyricsInternalDialogEvent
