/*
 * Keeps the tag list in a BehaviorProcessor seeded with an empty list. Every edit emits a whole
 * new list with onNext, so subscribers receive complete snapshots rather than individual changes.
 */
package app.editplaylist.store

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class InputTagRepositoryImpl : InputTagRepository {

    val processor = BehaviorProcessor.createDefault<List<EditPlaylistInputTag>>(emptyList())

    /**
     * onBackpressureLatest lets a slow subscriber skip intermediate lists and receive only the
     * newest one.
     */
    override fun getInputTags(): Flowable<List<EditPlaylistInputTag>> = processor.onBackpressureLatest()

    override fun setInputTags(inputTags: List<EditPlaylistInputTag>) {
        processor.onNext(inputTags)
    }

    /**
     * Emits a filtered copy even when no tag matches, so subscribers receive an equal list again.
     */
    override fun deleteInputTag(uniqueKey: String) {
        processor
            .value
            ?.toMutableList()
            ?.apply { removeAll { it.uniqueKey == uniqueKey } }
            ?.let { processor.onNext(it) }
    }

    override fun clear() {
        processor.onNext(emptyList())
    }

    override fun addInputTag(inputTag: EditPlaylistInputTag) {
        processor
            .value
            ?.orEmpty()
            .orEmpty()
            .toMutableList()
            .apply { add(inputTag) }
            .let { processor.onNext(it) }
    }
}
