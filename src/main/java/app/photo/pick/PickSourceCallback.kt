/*
 * Callbacks for the two photo sources a user can choose.
 */
package app.photo.pick

interface PickSourceCallback {
    fun onGalleryPicked()
    fun onCameraPicked()
}
