package app.editplaylist.inputtag

/**
 * One listener for suggestion taps, text input events and closing, implemented by the ViewModel.
 */
internal interface InputTagListener : InputTagAdapter.TagSelectListener, EditPlaylistInputTagEditText.TagInputListener {
    fun onCloseRequested()
}
