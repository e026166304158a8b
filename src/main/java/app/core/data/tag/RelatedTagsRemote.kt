/*
 * Requests related tags from TagApi on the io scheduler and converts each item with TagConverter.
 * A null tag list becomes an empty result rather than an error, and nothing is stored.
 */
package app.core.data.tag

import app.tag.api.TagApi
import app.tag.convert.TagConverter
import app.tag.model.Tag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RelatedTagsRemote(
    private val tagApi: TagApi,
    private val tagConverter: TagConverter
) : RelatedTagsFetcher {

    override fun fetchRelatedTags(tagId: String, limit: Int): Single<List<Tag>> {
        return tagApi.getRelatedTags(tagId, limit)
            .subscribeOn(Schedulers.io())
            .map { it.tags.orEmpty().map(tagConverter::convert) }
    }
}
