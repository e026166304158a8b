/*
 * Drives the screen for creating a new playlist or editing an existing one. It validates the title
 * and description, mirrors the selected tracks and input tags from observed stores, fetches
 * suggested tags after input pauses, controls track previews, and saves through the create or
 * update action. initializeFromBundle sets the playlist id that chooses new or existing mode.
 * restoreState may queue saved input, and onStart then subscribes the observers and loads or
 * restores the playlist once, tracked by syncState. initialEditPlaylist is the baseline the leave
 * check compares the current input against. Navigation, dialogs and snackbars go out as one-shot
 * events.
 */
package fm.awa.liverpool.ui.edit_playlist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import fm.awa.data.base.remote.dto.ApiErrorBody
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import fm.awa.data.exception.ApiException
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.tag.model.Tag
import fm.awa.liverpool.R
import app.editplaylist.AddEditPlaylistSelectedTrackUseCase
import app.editplaylist.PlaylistCreator
import app.editplaylist.PlaylistSaver
import app.editplaylist.SelectionClearer
import app.editplaylist.TagAdder
import app.editplaylist.TrackDeleteAction
import app.editplaylist.TrackIdsSetter
import app.editplaylist.TrackMoveAction
import app.editplaylist.TrackReorderAction
import app.editplaylist.TagsSetter
import app.editplaylist.state2.EditedStateChecker
import app.editplaylist.state2.EditPlaylistIdProvider
import app.editplaylist.state2.InitialEditPlaylistSource
import app.editplaylist.state2.InputTagsProvider
import app.editplaylist.state2.SelectedTracksProvider
import app.playlist.source.MyPlaylistSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.share.query.PlaylistShareTypeFinder
import f.a.g.k.tags.repository.SuggestedTagsSource
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackEvent
import app.feedback.FeedbackViewModel
import app.player.preview.isCurrentTrack
import app.edit.playlist.track.EditPlaylistDialogEvent
import app.edit.playlist.track.TagType as EditPlaylistNavigation
import app.edit.playlist.track.EditPlaylistTrackCallbacks
import app.edit.playlist.track.EditPlaylistTrackDefault
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView

import java.util.concurrent.TimeUnit

import kotlinx.parcelize.Parcelize

class EditPlaylistViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        val snackbarViewModel: FeedbackViewModel,
        private val getSuggestedTags: SuggestedTagsSource,
        private val observeEditPlaylistSelectedTrack: SelectedTracksProvider,
        private val observeEditPlaylistInputTags: InputTagsProvider,
        private val deleteEditPlaylistInputTagByUniqueKey: TrackDeleteAction,
        private val deleteEditPlaylistSelectedTrack: TrackMoveAction,
        private val moveEditPlaylistSelectedTrack: TrackReorderAction,
        private val addEditPlaylistInputTagByName: TagAdder,
        private val setEditPlaylistInputTags: TagsSetter,
        private val createPlaylist: PlaylistCreator,
        private val updatePlaylist: PlaylistSaver,
        private val clearEditPlaylistData: SelectionClearer,
        private val observePreviewPlayerInfo: PreviewInfoProvider,
        private val getInitialEditPlaylistById: InitialEditPlaylistSource,
        private val setEditPlaylistSelectedTracks: TrackIdsSetter,
        private val addEditPlaylistSelectedTrackByTrackId: AddEditPlaylistSelectedTrackUseCase,
        private val syncMyPlaylistById: MyPlaylistSource,
        private val isPlaylistEdited: EditedStateChecker,
        private val playByTrackIdForPreview: PreviewStarter,
        private val stopPlayingForPreview: PreviewStopper,
        private val seekToPositionForPreview: PreviewByIdStarter,
        private val getMyPlaylistShareById: PlaylistShareTypeFinder,
        private val getLastCreatedMyPlaylistId: EditPlaylistIdProvider
) : ViewModel(), LifecycleAware, EditPlaylistTrackCallbacks, EditToolbarView.EditToolbarListener {

	// region internal state

	private var isTitleValid = false
	// True at start because an empty description is allowed, while isTitleValid starts false, so
	// saving stays disabled until a title is entered or loaded.
	private var isDescriptionValid = true
	// Baseline for the leave check in handleLeaveRequest. Only an initial load, a restore or a tag
	// passed in the bundle replaces it.
	private var initialEditPlaylist = InitialEditPlaylist()
	// Input saved by restoreState, applied once in the RESTORE_REQUIRED branch of onStart and then
	// set back to null.
	private var restoredPlaylist: InitialEditPlaylist? = null
	// Makes the playlist load in onStart run only once per ViewModel, unless restoreState asks for
	// the saved input to be applied instead.
	private var syncState: SyncState2 = SyncState2.SYNC_REQUIRED
	// Only the most recent deletion is kept, so undo can restore just the last removed track.
	private var lastDeletedTrack: LastDeletedTrack? = null
	// Null means a new playlist. onDoneClicked and onStart both branch on it.
	private var playlistId: String? = null

	// endregion


	// region LifecycleAware/disposables delegate

	override val disposableObserver: LifecycleDisposable by disposables()

	// endregion


	// region live data

	/**
	 * イベントを出す
	 */
	val navigationEvent = SingleLiveEvent<EditPlaylistNavigation>()

	val dialogEvent = SingleLiveEvent<EditPlaylistDialogEvent>()

	/**
	 * 入力内容が変化した時に通知する
	 */
	private val viewDataUpdates = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

	// The length limits are pushed into the view data so the UI can show them as the maximums for
	// the title and description.
	val viewData = EditPlaylistTrackDefault().apply {
		titleLengthObservable.set(MAX_LENGTH_TITLE)
		descriptionLengthObservable.set(MAX_LENGTH_DESCRIPTION)
	}

	val saveEnabled = ObservableBoolean()

	val toolbarTitle = DistinctStringLiveData()

	val selectedTracks = ObservableField<List<EditPlaylistSelectedTrack>>()

	val inputTags = ObservableField<List<EditPlaylistInputTag>>()

	val suggestedTags = ObservableField<List<Tag>>()

	// preview
	val previewPlayerInfo = ObservableField<PreviewPlayerInfo>()

	val shouldPublish = ObservableBoolean()

	// Starts true. onInputTagClicked sets it false to block repeated navigation until
	// resetInputTagAddable is called.
	val inputTagAddable = ObservableBoolean(true)

	// endregion


	// region callbacks

	//  EditPlaylistTrackCallbacks
	override fun onImageClick() {
		navigationEvent.dispatchValue(EditPlaylistNavigation.CompactType)
	}

	override fun onFocusChanged(title: Boolean, description: Boolean) {
		// Only the title flag is used, and it is written into shouldPublish, which the save, leave
		// and ready checks read as the public flag.
		shouldPublish.set(title)
	}

	override fun onTagClick(tag: String) {
		addEditPlaylistInputTagByName.addTag(tag)
				.subscribeWithHandler(errorHandlerViewModel)
	}

	// トラックの移動
	override fun onItemMove(oldPosition: Int, newPosition: Int) {
		// The preview is stopped after any reorder, since the playing position may no longer match
		// the moved rows.
		moveEditPlaylistSelectedTrack.reorderTracks(oldPosition, newPosition)
				.subscribeWithHandler(errorHandlerViewModel)
		stopPlayingForPreview.invoke().subscribeWithHandler(errorHandlerViewModel)
	}

	override fun onRemove(trackId: String, index: Int, position: Int) {
		deleteTrack(trackId, index)
	}

	// トラックの長押し
	override fun onTrackLongPressed(trackId: String, index: Int) {
		deleteTrack(trackId, index)
	}

	override fun onTrackSelected(trackId: String, index: Int) {
		stopPlayingForPreview.invoke().subscribeWithHandler(errorHandlerViewModel)
	}

	// タグの削除
	override fun onDeletableTagClick(deletedTag: String) {
		// Despite the action's name, this deletes the clicked input tag by the string passed to
		// it.
		deleteEditPlaylistInputTagByUniqueKey.deleteTrack(deletedTag).subscribeWithHandler(errorHandlerViewModel)
	}

	// タグを追加できる場合のみ遷移する
	override fun onInputTagClicked() {

		// A null tag list counts as zero tags, so the first tap is allowed whenever EditPlaylist
		// permits an empty list.
		if (EditPlaylist.isInputTagAddable(inputTags.get()?.size ?: 0)) {
			inputTagAddable.set(false)
			navigationEvent.dispatchValue(EditPlaylistNavigation.ExpandedType)
		}
	}

	// タイトルは必須
	override fun onTitleTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
		isTitleValid = text.isTitleValid
		// Both flags must hold. Example: a valid title with a 10001-character description leaves
		// save disabled.
		saveEnabled.set(isDescriptionValid && isTitleValid)
		// Signals the debounced suggested-tag pipeline built in onStart.
		viewDataUpdates.onNext(Unit)
	}

	// 説明は必須でない
	override fun onDescriptionTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
		isDescriptionValid = text.isDescriptionValid
		saveEnabled.set(isDescriptionValid && isTitleValid)
		viewDataUpdates.onNext(Unit)
	}

	// toolbar 保存押下
	override fun onDoneClicked() {

		// Only a public playlist needs enough tracks. Example: public with 5 tracks gives false
		// and shows the dialog. Private with 0 tracks passes.
		if (!isReadyToSave()) {

			dialogEvent.dispatchValue(EditPlaylistDialogEvent.PublishLessTracksEvent)

			return
		}

		// also returns its non-null receiver, so the elvis branch runs only when playlistId is
		// null. New playlists are created, and existing ones are updated.
		playlistId?.also(::saveExistingPlaylist) ?: saveNewPlaylist()
	}

	override fun onProgress(index: Int, fromUser: Boolean) {

		// Ignores progress set by playback itself. Only a user drag seeks, with the index
		// converted to Long.
		if (fromUser) {

			seekToPositionForPreview.startPreviewById(index.toLong()).subscribeWithHandler(errorHandlerViewModel)
		}
	}

	override fun onPlay(trackId: String, position: Int) {

		// A missing player info counts as not playing, so the tap starts this track. Tapping the
		// current track stops it instead.
		val isPlaying = previewPlayerInfo.get()?.isCurrentTrack(trackId, position).orFalse()

		(if (!isPlaying) {

			playByTrackIdForPreview.startPreview(trackId, false, position, null)

		} else stopPlayingForPreview.invoke())
				.subscribeWithHandler(errorHandlerViewModel)
	}

	// おすすめタグを取得
	fun fetchSuggestedTags(unit: Unit): io.reactivex.rxjava3.core.SingleSource<List<Tag>> {

		// Null fields become empty strings or lists, so the suggestion request always gets all
		// four arguments.
		val title = viewData.titleObservable.get().orEmpty()
		val description = viewData.descriptionObservable.get().orEmpty()
		val trackIds = selectedTracks.get()?.map { it.trackId } ?: emptyList()
		val userInputTags = inputTags.get()?.map { it.tagName } ?: emptyList()

		return getSuggestedTags.loadSuggestedTags(title, description, trackIds, userInputTags)
	}

	override fun onBackClicked() {
		handleLeaveRequest()
	}

	// endregion


	// region LifecycleAware

	override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {

		super.onStart(disposables)

		// Each observer stores its value and pushes viewDataUpdates, so track or tag changes also
		// refresh suggestions. The subscriptions go into the lifecycle disposables passed in.
		observeEditPlaylistSelectedTrack.invoke()
				.subscribe({

					selectedTracks.set(it)
					viewDataUpdates.onNext(Unit)

				}, {
					errorHandlerViewModel.notifyError(it)
				}).also { disposables.addAll(it) }

		observeEditPlaylistInputTags.invoke()
				.subscribe({

					inputTags.set(it)
					viewDataUpdates.onNext(Unit)

				}, {
					errorHandlerViewModel.notifyError(it)
				}).also { disposables.addAll(it) }

		// onBackpressureLatest keeps only the newest signal, and debounce waits 300 ms of quiet.
		// Example: three keystrokes 100 ms apart cause one fetch, 300 ms after the last one.
		viewDataUpdates.onBackpressureLatest()
				.debounce(300, TimeUnit.MILLISECONDS)
				.flatMapSingle {

					fetchSuggestedTags(it)
				}
				.subscribe({

					suggestedTags.set(it)
				}, {

					errorHandlerViewModel.notifyError(it)
				}).also { disposables.addAll(it) }

		observePreviewPlayerInfo.invoke()
				.subscribe({

			previewPlayerInfo.set(it)
		}, {
			errorHandlerViewModel.notifyError(it)

		}).also { disposables.addAll(it) }


		// region プレイリストの情報を読み込む

		val playlistId = this.playlistId ?: return

		when (syncState) {

			SyncState2.SYNC_REQUIRED -> {

				// The first emission loads the playlist as the baseline. The completion callback
				// shows the empty-playlist alert.
				syncMyPlaylistById.observeMyPlaylist(playlistId)
						.andLazyMaybe {

							getInitialEditPlaylistById.loadInitialEditPlaylist(playlistId)
						}
						.doOnComplete {
							snackbarViewModel.showAlert(R.string.edit_playlist_empty)
						}
						.subscribe({

							loadEditPlaylist(it, isInitial = true)
							viewDataUpdates.onNext(Unit)

						}, {

							errorHandlerViewModel.notifyError(it)

						}).also { disposables.addAll(it) }
			}
			SyncState2.RESTORE_REQUIRED -> {

				// isInitial is false so the baseline restored in restoreState is kept, not
				// replaced by the user's unsaved input.
				restoredPlaylist?.also { loadEditPlaylist(it, isInitial = false) }
				restoredPlaylist = null
			}
			SyncState2.DONE -> Unit // do nothing
		}
		// Set right after the load starts, so a later onStart does not sync again and does not
		// overwrite the user's edits.
		syncState = SyncState2.DONE
		// endregion
	}

	override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {

		super.onResume(disposables)

	}

	override fun onPause() {

		super.onPause()

		stopPlayingForPreview.invoke().subscribeWithHandler(errorHandlerViewModel)
	}

	override fun onStop() {

		super.onStop()

	}

	override fun onDestroy() {

		// Clears the shared edit data before the lifecycle teardown, so the next edit session
		// starts empty.
		clearEditPlaylistData.invoke().subscribeWithHandler(errorHandlerViewModel)

		super.onDestroy()
	}

	// endregion


	// region save new playlist

	fun saveNewPlaylist() {

		val title = viewData.titleObservable.get().orEmpty()
		val description = viewData.descriptionObservable.get().orEmpty()
		val shouldPublish = shouldPublish.get().orFalse()
		// Full track and tag objects are passed to the create action, unlike fetchSuggestedTags,
		// which passes only ids and names.
		val trackIds = selectedTracks.get() ?: emptyList()
		val tagNames = inputTags.get() ?: emptyList()

		val disposable = createPlaylist.createPlaylist(title, description, shouldPublish, trackIds, tagNames)
				.subscribe({

					// The new playlist's id is not returned here. It is read from
					// getLastCreatedMyPlaylistId once creation completes.
					finishEditPlaylistWithSnackbar(getLastCreatedMyPlaylistId.invoke(), R.string.edit_playlist_creation_succeeded)

				}, {

					handlePlaylistCreateError(it)
				})

		// Unlike the onStart subscriptions, the save is not added to the lifecycle disposables.
		disposable.dontDispose()
	}

	// endregion


	// region send failed playlist creation to UI

	fun handlePlaylistCreateError(error: Throwable) {

		if (error is ApiException) {

			error.errorBody?.let { errorBody ->

				if (errorBody.isNgWordError) {

					when {
						errorBody.ngWordCauses.contains(ApiErrorBody.NgWordCause.NAME) -> {
							snackbarViewModel.showAlert(R.string.edit_playlist_error_ng_word_in_title)
							return
						}
						errorBody.ngWordCauses.contains(ApiErrorBody.NgWordCause.DESCRIPTION) -> {
							snackbarViewModel.showAlert(R.string.edit_playlist_error_ng_word_in_description)
							return
						}
						errorBody.ngWordCauses.contains(ApiErrorBody.NgWordCause.TAGS) -> {
							snackbarViewModel.showAlert(R.string.edit_playlist_error_ng_word_in_tags)
							return
						}
					}
				}
			}
		}
		errorHandlerViewModel.notifyError(error)
	}

	// endregion


	// region save edited playlist

	fun saveExistingPlaylist(playlistId: String) {

		val title = viewData.titleObservable.get().orEmpty()
		val description = viewData.descriptionObservable.get().orEmpty()
		val shouldPublish = shouldPublish.get().orFalse()
		val trackIds = selectedTracks.get() ?: emptyList()
		val tagNames = inputTags.get() ?: emptyList()

		val disposable = updatePlaylist.savePlaylist(playlistId, title, description, shouldPublish, trackIds, tagNames)
				.subscribe({

					finishEditPlaylistWithSnackbar(playlistId, R.string.edit_playlist_update_succeeded)

				}, {

					handlePlaylistCreateError(it)
				})
		disposable.dontDispose()
	}

	// endregion


	fun loadEditPlaylist(playlist: InitialEditPlaylist, isInitial: Boolean) {

		// Both stores are written in parallel. The screen fields are set only after both complete,
		// while tracks and tags reach the UI through the onStart observers.
		val disposable = io.reactivex.rxjava3.core.Completable.mergeArray(
				setEditPlaylistSelectedTracks.setTrackIds(playlist.trackIds),
				setEditPlaylistInputTags.setTags(playlist.tagNames)
		).subscribe({

			if (isInitial) initialEditPlaylist = playlist

			viewData.titleObservable.set(playlist.playlistTitle)
			viewData.descriptionObservable.set(playlist.playlistDescription)
			shouldPublish.set(playlist.isPublic)

			// Validity is recomputed from the loaded text, because setting the observables does
			// not trigger the text-change callbacks here.
			isTitleValid = playlist.playlistTitle.isTitleValid
			isDescriptionValid = playlist.playlistDescription.isDescriptionValid
			saveEnabled.set(isDescriptionValid && isTitleValid)
			shouldPublish.set(playlist.isPublic)

		}, {

			errorHandlerViewModel.notifyError(it)
		})

		disposable.dontDispose()
	}

	fun finishEditPlaylistWithSnackbar(playlistId: String?, successMessageResId: Int) {

		// With a share type found, the success snackbar offers a share action. Otherwise it is a
		// plain notification. Navigation back follows in both cases.
		val playlistShareData = playlistId?.let { getMyPlaylistShareById.findPlaylistShareType(playlistId) }

		if (playlistShareData != null) {

			snackbarViewModel.showNotificationWithGlobalAction(
					successMessageResId,
					R.string.my_playlist_published_share,
					FeedbackEvent.Share(playlistShareData))

		} else {

			snackbarViewModel.showNotification(successMessageResId)
		}

		navigationEvent.dispatchValue(EditPlaylistNavigation.DefaultType)
	}

	// backKey 保存状態確認
	fun handleLeaveRequest() {

		val title = viewData.titleObservable.get().orEmpty()
		val description = viewData.descriptionObservable.get().orEmpty()
		val isPublic = shouldPublish.get()

		// Only title, description and public flag are passed alongside the baseline. Edited input
		// leads to the leave confirmation dialog, and unedited input leaves directly.
		isPlaylistEdited.isEdited2(initialEditPlaylist, title, description, isPublic)
				.subscribe({

			handleEditedState(it)

		}, {

			errorHandlerViewModel.notifyError(it)

		}).dontDispose()
	}

	fun handleEditedState(isEdited: Boolean) {
		if (isEdited)
			dialogEvent.dispatchValue(EditPlaylistDialogEvent.LeaveEvent)
		else
			navigationEvent.dispatchValue(EditPlaylistNavigation.DefaultType)
	}


	fun deleteTrack(trackId: String, index: Int) {

		val info = previewPlayerInfo.get()
		// Computed before the delete, while the index still identifies the removed row, to decide
		// whether the preview must stop.
		val isPlayingItem = info?.isCurrentTrack(trackId, index).orFalse()

		deleteEditPlaylistSelectedTrack.moveTrack(trackId, index)
				.andLazy {
					if (isPlayingItem) {
						stopPlayingForPreview.invoke()
					} else {
						io.reactivex.rxjava3.core.Completable.complete()
					}
				}
				.doOnComplete {
					// Recorded only after the delete succeeds, so undo never refers to a failed
					// removal.
					lastDeletedTrack = LastDeletedTrack(trackId, index)

					snackbarViewModel.showNotificationWithAction(
							R.string.edit_playlist_track_deletion,
							R.string.edit_playlist_track_deletion_revoke,
							action = ::onUndoButtonClicked)
				}
				.subscribeWithHandler(errorHandlerViewModel)
	}

	private fun onUndoButtonClicked() {

		lastDeletedTrack?.also {

			// Re-inserts the track at its old index and clears the record only when that
			// completes.
			addEditPlaylistSelectedTrackByTrackId.addSelectedTrack(it.trackId, it.index)
					.doOnComplete {

						lastDeletedTrack = null

					}.subscribeWithHandler(errorHandlerViewModel)
		}
	}

	val CharSequence.isTitleValid: Boolean
		get() = !isBlank() && length <= MAX_LENGTH_TITLE

	val CharSequence.isDescriptionValid: Boolean
		get() = length <= MAX_LENGTH_DESCRIPTION

	fun isReadyToSave() = !shouldPublish.get() || selectedTracks.get().orEmpty().size >= MIN_SIZE_TO_SAVE


	fun saveState(outState: Bundle) {

		// Tracks and tags are stored as plain ids and names so the state fits in a Parcelable.
		val savedState = SavedState(
				initialEditPlaylist = initialEditPlaylist,
				selectedTrackIds = selectedTracks.get()?.map { it.trackId } ?: emptyList(),
				inputTags = inputTags.get()?.map { it.tagName } ?: emptyList(),
				shouldPublish = shouldPublish.get(),
				title = viewData.titleObservable.get().orEmpty(),
				description = viewData.descriptionObservable.get().orEmpty())

		outState.putParcelable(KEY_SAVED_STATE, savedState)
	}

	fun restoreState(savedInstanceState: Bundle) {

		savedInstanceState.getParcelable<SavedState>(KEY_SAVED_STATE)
				?.also { savedState ->

					syncState = SyncState2.RESTORE_REQUIRED

					initialEditPlaylist = savedState.initialEditPlaylist

					restoredPlaylist = InitialEditPlaylist(
							playlistTitle = savedState.title,
							playlistDescription = savedState.description,
							isPublic = savedState.shouldPublish,
							trackIds = savedState.selectedTrackIds,
							tagNames = savedState.inputTags)
				}
	}


	fun resetInputTagAddable() {

		inputTagAddable.set(true)
	}


	fun initializeFromBundle(context: Context, bundle: EditPlaylistBundle) {

		// Decides new or existing mode for onStart and onDoneClicked.
		playlistId = bundle.playlistId

		toolbarTitle.set(if (bundle.playlistId == null) {
			context.getString(R.string.edit_playlist_toolbar_title_new)
		} else {
			context.getString(R.string.edit_playlist_toolbar_title_edit)
		})

		bundle.trackIdToBeAdded?.also {
			// Inserted at index 0, the front of the selection.
			addEditPlaylistSelectedTrackByTrackId.addSelectedTrack(it, 0).subscribeWithHandler(errorHandlerViewModel)
		}

		bundle.trackIdToBeSet?.also {
			// Replaces the whole selection with the given ids.
			setEditPlaylistSelectedTracks.setTrackIds(it).subscribeWithHandler(errorHandlerViewModel)
		}

		bundle.tagName?.also {
			addEditPlaylistInputTagByName.addTag(it).subscribeWithHandler(errorHandlerViewModel)
			// The passed tag becomes the baseline's only tag name, with other baseline fields left
			// at their defaults.
			initialEditPlaylist = InitialEditPlaylist(tagNames = listOf(it))
		}
	}


	data class LastDeletedTrack(
			val trackId: String,
			val index: Int
	)

	@Parcelize
	data class SavedState(
			val initialEditPlaylist: InitialEditPlaylist,
			val selectedTrackIds: List<String>,
			val inputTags: List<String>,
			val shouldPublish: Boolean,
			val title: String,
			val description: String
	) : Parcelable

	// SYNC_REQUIRED loads from the source, RESTORE_REQUIRED applies restoredPlaylist, and DONE
	// skips both.
	private enum class SyncState2 {
		SYNC_REQUIRED,
		RESTORE_REQUIRED,
		DONE,
	}

	companion object {
		private const val MAX_LENGTH_TITLE = 100
		private const val MAX_LENGTH_DESCRIPTION = 10000
		/**
		 * Applies only when publishing. See isReadyToSave.
		 */
		private const val MIN_SIZE_TO_SAVE = 8
		private const val KEY_SAVED_STATE = "key.saved.state"
	}
}
