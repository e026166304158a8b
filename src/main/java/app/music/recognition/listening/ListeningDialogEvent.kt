/*
 * Dialog requests from the listening screen; its single case asks the fragment to show the
 * track-saved confirmation.
 */
package app.music.recognition.listening

sealed class ListeningDialogEvent {
    object ShowTrackSavedDialog : ListeningDialogEvent()
}
