/*
 * Declares a fetch of up to limit tags related to one tag.
 */
package app.core.data.tag

import app.tag.model.Tag
import io.reactivex.rxjava3.core.Single

interface RelatedTagsFetcher {
    fun fetchRelatedTags(tagId: String, limit: Int) : Single<List<Tag>>
}
