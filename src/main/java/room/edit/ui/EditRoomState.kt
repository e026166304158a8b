/*
 * Holds the observable UI state of the room edit form: title and description text, thumbnail and
 * background image requests, the selected track, and the loading and submit flags. Text changes
 * recompute submittable through property callbacks, while track and loading changes recompute
 * which of the track or upload prompts shows. applyInitialData fills the form and clears
 * initializing, and later setters override the images with defaults or picked files.
 */
package room.edit.ui

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

import app.artwork.ArtworkConfig
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.EntityImageRequest.Companion.from
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.room.dto.RoomThumbnailImageType

class EditRoomState(context: Context, @DrawableRes defaultThumbnailResId: Int) {
    val imageSource = ArtworkConfig(context)

    val defaultThumbnailRequest = from(defaultThumbnailResId)
    val defaultBackgroundRequest = from(R.drawable.bg_room_default)

    /**
     * True from construction until applyInitialData completes; nothing else clears it.
     */
    val initializing: Boolean
        get() = _initializing
    private var _initializing = true

    private var hasMediaTrack = false

    val useThumbnailImage: Boolean
        get() = _useThumbnailImage
    private var _useThumbnailImage = true

    /**
     * Each property change re-runs the submit check, so submittable stays false until the text is
     * first set.
     */
    val titleField = DistinctStringLiveData().apply {
        addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    updateSubmitEnabled()
                }
            },
        )
    }

    val descriptionField = DistinctStringLiveData().apply {
        addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    updateSubmitEnabled()
                }
            },
        )
    }

    val thumbnailRequest = DistinctMutableLiveData<EntityImageRequest>()

    val backgroundRequest = DistinctMutableLiveData<EntityImageRequest>()

    val showSelectedTrack = ObservableBoolean()

    val showUploadPrompt = ObservableBoolean()

    val selectedTrack = ObservableField<MediaTrack>()

    val thumbnailEnabled = ObservableBoolean()

    val useCustomBackground = ObservableBoolean()

    val submittable = ObservableBoolean()

    val loading = ObservableBoolean()

    fun useDefaultThumbnail(): Unit {
        // Marks the thumbnail as not image-based, the reverse of setThumbnailFilePath.
        _useThumbnailImage = false
        thumbnailRequest.set(defaultThumbnailRequest)
    }

    fun showDefaultBackground(): Unit {
        backgroundRequest.set(defaultBackgroundRequest)
    }

    fun setSelectedTrack(track: MediaTrack?) {
        selectedTrack.set(track)
        hasMediaTrack = track != null
        updateButtonStates()
    }

    fun setThumbnailEnabled(value: Boolean) {
        thumbnailEnabled.set(value)
    }

    fun setUseCustomBackground(value: Boolean) {
        useCustomBackground.set(value)
    }

    fun applyInitialData(initialData: EditRoomInitialData?) {
        titleField.set(initialData?.title)
        descriptionField.set(initialData?.description)
        thumbnailRequest.set(
            from(initialData, ImageSize.Type.THUMBNAIL, imageSource, false)
                ?: defaultThumbnailRequest,
        )
        // A null initialData or any thumbnail type other than IMAGE leaves this false.
        _useThumbnailImage = initialData?.thumbnailType == RoomThumbnailImageType.IMAGE
        // The custom background is used only when the flag is true; otherwise, or if no request
        // can be built, the default background is shown.
        if (initialData?.isCustomBackground.orFalse()) {
            backgroundRequest.set(
                from(initialData, ImageSize.Type.ROOM_LARGE, imageSource, true)
                    ?: defaultBackgroundRequest,
            )
        } else {
            backgroundRequest.set(defaultBackgroundRequest)
        }
        _initializing = false
    }

    private fun updateButtonStates() {
        // While loading both are false; otherwise exactly one shows, e.g. a track with loading
        // false shows the track and hides the upload prompt.
        showSelectedTrack.set(hasMediaTrack && loading.get().not())
        showUploadPrompt.set(hasMediaTrack.not() && loading.get().not())
    }

    fun setLoading(value: Boolean) {
        loading.set(value)
        updateButtonStates()
    }

    fun setThumbnailFilePath(filePath: String) {
        _useThumbnailImage = true
        thumbnailRequest.set(from(filePath, imageSource))
    }

    /**
     * Unlike the thumbnail setter, this leaves useCustomBackground unchanged.
     */
    fun setBackgroundFilePath(filePath: String) {
        backgroundRequest.set(from(filePath, imageSource))
    }

    private fun updateSubmitEnabled() {
        val title = titleField.get()
        // A title must be non-null, not blank and at most 50 characters, so "   " or a
        // 51-character title fails; a null description passes, a 1001-character one fails.
        val validTitle = title?.isNotBlank().orFalse() && title?.let { it.length <= 50 }.orFalse()
        val description = descriptionField.get()
        val validDescription = description?.let { it.length <= 1000 }.orTrue()
        submittable.set(validTitle && validDescription)
    }
}
