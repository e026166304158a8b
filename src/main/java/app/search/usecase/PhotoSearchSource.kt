package app.search.usecase

import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.search.dto.PhotoSearchResult
import g.a.u.b.Single

interface PhotoSearchSource {
    /**
     * Emits one result for the photo target, or an error.
     */
    fun search(target: PhotoSearchTarget): Single<PhotoSearchResult>
}
