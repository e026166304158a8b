/*
 * Implements PhotoUriSource by returning PhotoSearchRepository.getContentUri as is, so the Maybe
 * may complete without any Uri.
 */
package app.search.usecase

import android.net.Uri
import app.search.PhotoSearchRepository
import io.reactivex.rxjava3.core.Maybe

internal class PhotoUriRepository(
    private val photoSearchQuery: PhotoSearchRepository
) : PhotoUriSource {

    override fun invoke(): Maybe<Uri> {
        return photoSearchQuery.getContentUri()
    }

}
