/*
 * Stores the Uri of a photo search image in the image cache, which PhotoSearchRepositoryImpl reads
 * back through getContentUri.
 */
package app.search

import android.net.Uri
import search.store.ImageCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RequestedImageSaverImpl : RequestedImageSaver {

    val requestedImageRepository: ImageCache

    constructor(photoSearchRequestedImageRepository: ImageCache) {
        this.requestedImageRepository = photoSearchRequestedImageRepository
    }

    override fun saveRequestedImage(imageUri: Uri): Completable {
        // Caching runs only on subscribe, on the io thread, and an exception from cacheImage ends
        // the Completable with onError.
        return Completable.fromAction {
            requestedImageRepository.cacheImage(imageUri)
        }.subscribeOn(Schedulers.io())
    }

}
