/*
 * Wraps each input tag repository edit in a Completable that calls the repository on the RxJava io
 * scheduler once subscribed. Nothing changes until a subscriber subscribes. An exception thrown by
 * the repository reaches that subscriber as onError.
 */
package app.editplaylist.state

import app.editplaylist.store.InputTagRepository
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class InputTagCommandsImpl(
    private val repository: InputTagRepository
) : PlaylistInputTagSource {

    override fun replaceTags(inputTags: List<EditPlaylistInputTag>): Completable {
        return Completable
            .fromAction { repository.setInputTags(inputTags) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes every stored tag whose uniqueKey equals the argument, rather than reading any tags.
     */
    override fun getTags(uniqueKey: String): Completable {
        return Completable
            .fromAction { repository.deleteInputTag(uniqueKey) }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable
            .fromAction { repository.clear() }
            .subscribeOn(Schedulers.io())
    }

    override fun addTag(inputTag: EditPlaylistInputTag): Completable {
        return Completable
            .fromAction { repository.addInputTag(inputTag) }
            .subscribeOn(Schedulers.io())
    }
}
