/*
 * Requests topical tags from TagApi with a first argument of 0 and the given limit. It saves the
 * response through saveTopicalTags and subscribes on the io scheduler, exposing only completion or
 * the error.
 */
package app.core.data.tag

import app.tag.api.TagApi
import app.tag.repository.TopicalTagsStore
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TopicalTagsSyncer(
    private val tagApi: TagApi,
    private val topicalTagsRepository: TopicalTagsStore
) : TopicalTagsSync {
    override fun syncTopicalTags(limit: Int) =
        tagApi.getTopicalTags(0, limit)
            .doOnSuccess(topicalTagsRepository::saveTopicalTags)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
}
