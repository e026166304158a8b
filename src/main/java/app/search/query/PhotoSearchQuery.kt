/*
 * Implements PhotoSearchSource by handing the image Uri to saveRequestedImage and returning its
 * Completable unchanged.
 */
package app.search.query

import android.net.Uri
import app.search.RequestedImageSaver
import io.reactivex.rxjava3.core.Completable

class PhotoSearchQuery(
    private val photoSearchCommand: RequestedImageSaver
) : PhotoSearchSource {

    override fun search(uri: Uri): Completable =
        photoSearchCommand.saveRequestedImage(uri)
}
