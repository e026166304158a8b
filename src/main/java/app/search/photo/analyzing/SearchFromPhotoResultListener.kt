/*
 * A single callback announcing that the photo search result is ready to be handled.
 */
package app.search.photo.analyzing

interface SearchFromPhotoResultListener {

    fun onResultReady()
}
