package app.generallist.content

/**
 * Dialogs the general list screen opens.
 */
sealed class GeneralListContentDialogEvent {
    data class ShowTrackMenu(val trackId: String) : GeneralListContentDialogEvent()
}
