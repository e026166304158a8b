/*
 * Requests from the history screen to its fragment to open a dialog. One is a per-track delete
 * confirmation carrying the id, and two singletons cover delete-all and a recognition in progress.
 */
package app.music.recognition.history

sealed class GalraTroHistoryDialogEvent {
    class ConfirmDeleteTrack(val galraTroId: String) : GalraTroHistoryDialogEvent() {
        /**
         * Equality and hash depend only on galraTroId, so two events for the same id compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmDeleteTrack) return false

            if (galraTroId != other.galraTroId) return false

            return true
        }

        override fun hashCode(): Int {
            return galraTroId.hashCode()
        }

        override fun toString(): String {
            return "ConfirmDeleteTrack" +
                "(galraTroId=$galraTroId)"
        }
    }
    object DeleteAllRequested : GalraTroHistoryDialogEvent()
    object RecognizingRequested : GalraTroHistoryDialogEvent()
}
