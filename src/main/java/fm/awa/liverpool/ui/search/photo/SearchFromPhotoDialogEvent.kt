package fm.awa.liverpool.ui.search.photo

/**
 * Commands the photo search screen sends to the dialog that hosts it.
 */
sealed class SearchFromPhotoDialogEvent {

    object Close : SearchFromPhotoDialogEvent()
}
