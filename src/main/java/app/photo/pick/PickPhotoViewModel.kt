/*
 * Holds the state behind the photo-source sheet and turns each choice into a one-shot destination
 * plus a click log. The title comes from the bundle. A gallery tap emits GalleryDestination. A
 * camera tap first asks the factory for a local image and emits that image's URI as the place the
 * camera should write to. Each log is started only after its destination has been dispatched.
 */
package app.photo.pick

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.liverpool.ui.photo.PickPhotoBundle
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent

class PickPhotoViewModel(
    private val localStorageImageFactory: LocalStorageImage.Factory,
    private val sendClickLog: SendClickLog
) : ViewModel(), PickPhotoDialog.PickPhotoDialogListener {

    val destinations = SingleLiveEvent<PickPhotoDestination>()
    val title = ObservableField<StringResource>()

    fun setBundle(bundle: PickPhotoBundle) {
        title.set(bundle.title)
    }

    // PickPhotoDialogListener
    override fun onGalleryPicked() {
        destinations.dispatchValue(PickPhotoDestination.GalleryDestination)
        sendClickLog(
            ClickFactorContent.SearchByPhotoSourceSelectPhotos
        ).subscribeWithoutError()
    }

    override fun onCameraPicked() {
        val localStorageImage = localStorageImageFactory.create()
        // The URI of the newly created image travels inside the destination, so whoever receives
        // it knows where the photo will be stored.
        destinations.dispatchValue(PickPhotoDestination.ToPickFromCamera(localStorageImage.uri))
        sendClickLog(
            ClickFactorContent.SearchByPhotoSourceSelectCamera
        ).subscribeWithoutError()
    }
}
