/*
 * Declares a fetch of up to limit suggested tags for a SuggestedTagsRequest.
 */
package app.core.data.tag

import app.tag.model.Tag
import fm.awa.data.playlist.dto.SuggestedTagsRequest
import io.reactivex.rxjava3.core.Single

interface SuggestedTagsFetcher {
    fun fetchSuggestedTags(request: SuggestedTagsRequest, limit: Int) : Single<List<Tag>>
}
