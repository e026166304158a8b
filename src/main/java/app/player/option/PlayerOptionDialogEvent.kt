/*
 * Event type that the player option dialog fragment observes from its view model; it has one case.
 */
package app.player.option

sealed class PlayerOptionDialogEvent {
    object ChangePlaybackPlanEvent : PlayerOptionDialogEvent()
}
