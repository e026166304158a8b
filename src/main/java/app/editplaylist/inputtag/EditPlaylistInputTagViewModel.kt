/*
 * Drives the tag-input screen. Typed text is debounced into tag searches whose results replace the
 * suggestion list. Done or clearing the input adds the typed text as a tag. Choosing a suggestion
 * puts its name into the input and empties the list, and pendingTagSubmit then skips the search
 * for the next query once. onStart also watches the stored tags and closes the screen when
 * EditPlaylist.isInputTagAddable rejects their count.
 */
package app.editplaylist.inputtag

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.search.dto.SearchTag
import app.editplaylist.TagAdder
import app.editplaylist.state2.InputTagsProvider
import app.search.usecase.SearchTagSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.error.ErrorViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class EditPlaylistInputTagViewModel(
        context: Context,
        private val errorHandlerViewModel: ErrorViewModel,
        private val getSearchTags: SearchTagSource,
        private val addEditPlaylistInputTagByName: TagAdder,
        private val observeEditPlaylistInputTags: InputTagsProvider) : ViewModel(),
        LifecycleAware,
        InputTagListener {

    companion object {
        /**
         * Quiet period after the last keystroke before a query is searched.
         */
        private const val DEBOUNCE_TIMEOUT_MILLIS = 300L
    }

    /**
     * Set by onTagSelected when the selection changes the input text, so that the next resolved
     * query skips the search once.
     */
    @Volatile
    private var pendingTagSubmit: Boolean = false

    /**
     * タグの追加が可能か
     * @see [EditPlaylist.isInputTagAddable]
     */
    val tagAddable = ObservableBoolean(true)

    /**
     * Label and hint are read from resources once, when the view model is built.
     */
    val inputTagState = InputTagState(context).apply {
        label.set(context.getString(R.string.edit_playlist_input_tag_adding_button_label))
        hint.set(context.getString(R.string.edit_playlist_input_tag_hint_tag_adding))
    }

    val navigationEvents: SingleLiveEvent<EditPlaylistInputTagNavigation> = SingleLiveEvent()

    override val disposableObserver by disposables()
    /**
     * A BehaviorProcessor replays the latest query, so a subscription made in a later onStart
     * starts from the current text.
     */
    private val queryRelay: BehaviorProcessor<String> = BehaviorProcessor.create()
    /**
     * A PublishProcessor keeps nothing, so a submit sent while the fragment has no subscriber is
     * lost.
     */
    private val submitRelay = PublishProcessor.create<Unit>()

    val submitObservable: Flowable<Unit>
        get() = submitRelay.onBackpressureBuffer()

    private fun clearInputText() {
        inputTagState.inputText = ""
    }

    private fun onTagLimitReached(tags: List<EditPlaylistInputTag>) {
        // タグの上限に達した場合は自動的に画面を閉じる
        close()
    }

    private fun resolveSearchTags(query: String): Single<List<SearchTag>> {
        // タグ選択直後は検索せず、現在のタグ一覧をそのまま使う
        if (pendingTagSubmit) {
            pendingTagSubmit = false
            // After onTagSelected this is the empty list set by clear(). For example, input "ro",
            // select "rock": the "rock" query returns [] without searching.
            return Single.just(inputTagState.tags.orEmpty())
        }

        // A failed search becomes an empty suggestion list, so it never reaches notifyError or
        // ends the query stream.
        return getSearchTags.get(query).onErrorReturn(::emptyListOnError)
    }

    private fun emptyListOnError(error: Throwable): List<SearchTag> {
        Timber.d(error)
        return emptyList()
    }

    private fun updateTags(tags: List<SearchTag>) {
        inputTagState.tags = tags
    }

    private fun addTagFromInput() {
        // With null input nothing is added. The text is cleared only after addTag completes; on
        // failure it stays and the error goes to notifyError.
        inputTagState.inputText?.let { addEditPlaylistInputTagByName.addTag(it) }
                ?.subscribe(::clearInputText, errorHandlerViewModel::notifyError)
    }

    private fun close() {
        // Set before the Close dispatch, so bound views show that adding is over.
        tagAddable.set(false)
        navigationEvents.dispatchValue(EditPlaylistInputTagNavigation.Close)
    }

    override fun onStart(disposables: CompositeDisposable) {
        // Runs LifecycleAware's own onStart, which must be named explicitly through the super
        // qualifier.
        super<LifecycleAware>.onStart(disposables)

        // Passes only tag lists whose size isInputTagAddable rejects, and closes the screen on
        // each one that passes.
        observeEditPlaylistInputTags()
                .filter { !EditPlaylist.isInputTagAddable(it.size) }
                .subscribe(::onTagLimitReached, errorHandlerViewModel::notifyError)
                .also(disposables::add)

        // Waits for 300 ms without typing and skips a query equal to the last one unless a tag
        // was just selected. It then moves to the main thread so resolveSearchTags, which reads
        // and resets pendingTagSubmit, runs there.
        queryRelay.onBackpressureBuffer()
                .debounce(DEBOUNCE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged { previous, current -> previous == current && !pendingTagSubmit }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle { query -> resolveSearchTags(query) }
                .subscribe(::updateTags, errorHandlerViewModel::notifyError)
                .also(disposables::add)
    }

    /**
     * The Close event reaches the fragment through navigationEvents.
     */
    override fun onCloseRequested() = close()

    /**
     * Example: input "ro", choose "rock". The flag becomes true, suggestions empty, and the text
     * becomes "rock". The resulting query then skips the search.
     */
    override fun onTagSelected(tagName: String) {
        // Text equal to the name is left as it is and sends no query, so nothing is skipped then.
        pendingTagSubmit = inputTagState.inputText != tagName

        // Empties the suggestions before the text change, so the list from the old query is no
        // longer shown.
        inputTagState.clear()
        inputTagState.inputText = tagName

        // Asks the fragment to move the cursor once the new text is in place.
        submitRelay.onNext(Unit)
    }

    override fun onDone() = addTagFromInput()

    /**
     * Only the full text is used; start, before and count are ignored.
     */
    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        queryRelay.onNext(query.toString())
    }

    /**
     * Clearing the input adds the current text as a tag, exactly as Done does.
     */
    override fun onInputCleared() = addTagFromInput()
}
