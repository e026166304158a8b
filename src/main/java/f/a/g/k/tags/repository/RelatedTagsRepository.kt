/*
 * Fetches tags related to one tag, with a fixed limit passed to the fetcher.
 */
package f.a.g.k.tags.repository

import app.core.data.tag.RelatedTagsFetcher
import app.tag.model.Tag
import io.reactivex.rxjava3.core.Single

class RelatedTagsRepository(
    private val relatedTagsQuery: RelatedTagsFetcher
) : RelatedTagsSource {

    companion object {
        /**
         * Sent on every call; it is separate from SuggestedTagsRepository's own LIMIT.
         */
        private const val LIMIT = 20
    }

    override fun loadRelatedTags(tagId: String): Single<List<Tag>> {
        return relatedTagsQuery.fetchRelatedTags(tagId, LIMIT)
    }
}
