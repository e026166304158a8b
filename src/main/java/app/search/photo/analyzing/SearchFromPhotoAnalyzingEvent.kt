/*
 * Signals for the analyzing screen to start or complete its progress.
 */
package app.search.photo.analyzing

sealed class SearchFromPhotoAnalyzingEvent {
    object Start : SearchFromPhotoAnalyzingEvent()
    object Stop : SearchFromPhotoAnalyzingEvent()
}
