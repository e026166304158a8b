package app.search

import android.net.Uri
import search.store.ImageCache
import g.a.u.b.c_2
import g.a.u.l.a

/**
 * Saves through the ImageCache given at construction; only the Uri is passed on.
 */
class RequestedImageSaverImpl : RequestedImageSaver {

    val requestedImageRepository: ImageCache

    constructor(photoSearchRequestedImageRepository: ImageCache) {
        this.requestedImageRepository = photoSearchRequestedImageRepository
    }

    override fun saveRequestedImage(imageUri: Uri): c_2 {
        return c_2.y {
            requestedImageRepository.cacheImage(imageUri)
        }.S(a.c())
    }

}
