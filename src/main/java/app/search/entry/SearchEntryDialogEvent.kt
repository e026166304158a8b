/*
 * Sealed set of dialog requests; its only case makes the entry fragment show the GalraTro start
 * dialog.
 */
package app.search.entry

sealed class SearchEntryDialogEvent {

    object ShowGalraTroDialogEvent : SearchEntryDialogEvent()

}
