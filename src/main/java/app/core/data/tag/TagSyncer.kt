/*
 * Fetches one tag from TagApi on the io scheduler and saves it with TagStore.saveTag. The tag
 * itself is then dropped, leaving completion or the first error.
 */
package app.core.data.tag

import app.tag.api.TagApi
import app.tag.repository.TagStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TagSyncer(
    private val tagApi: TagApi,
    private val tagRepository: TagStore
) : TagSync {
    override fun syncTag(id: String): Completable {
        return tagApi.getTag(id)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { tagRepository.saveTag(it) }
            .ignoreElement()
    }
}
