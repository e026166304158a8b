/*
 * Actions the view model sends to the hosting fragment.
 */
package app.restriction.changeartistplan

sealed class ChangeArtistPlanDialogEvent {

    object OpenGuide : ChangeArtistPlanDialogEvent()
    object Dismiss : ChangeArtistPlanDialogEvent()
}
