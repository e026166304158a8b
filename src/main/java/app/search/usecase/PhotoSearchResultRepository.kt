/*
 * Implements PhotoSearchSource by handing the PhotoSearchTarget to
 * PhotoSearchRepository.searchByPhoto with a fixed limit, giving one PhotoSearchResult or an error
 * per call.
 */
package app.search.usecase

import app.search.PhotoSearchRepository
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Single

internal class PhotoSearchResultRepository(
    private val photoSearchQuery: PhotoSearchRepository
) : PhotoSearchSource {

    override fun search(target: PhotoSearchTarget): Single<PhotoSearchResult> {
        return photoSearchQuery.searchByPhoto(target, LIMIT)
    }

    private companion object {
        /**
         * Limit of 10 is sent with every photo search, and no offset or paging is kept here.
         */
        private const val LIMIT = 10
    }

}
