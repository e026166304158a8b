/*
 * Contract for searching by photo, emitting exactly one PhotoSearchResult or an error.
 */
package app.search.usecase

import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Single

interface PhotoSearchSource {
    fun search(target: PhotoSearchTarget): Single<PhotoSearchResult>
}
