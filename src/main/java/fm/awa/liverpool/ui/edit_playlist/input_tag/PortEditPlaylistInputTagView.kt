/*
 * Combines the tag input field with a suggestion list. An InputTagController supplies the list's
 * adapter, receives the tags and reports selections. The binding carries the listener, the input
 * state and an editable flag. setListener wires one InputTagListener into both the controller and
 * the binding, and setViewData gives the tags to the controller and the whole state to the
 * binding.
 */
package fm.awa.liverpool.ui.edit_playlist.input_tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import fm.awa.common.extension.orTrue
import fm.awa.liverpool.R
import app.ui.binding.EditPlaylistInputTagBinding4
import app.ui.util.disableItemAnimations
import app.editplaylist.inputtag.InputTagController
import app.editplaylist.inputtag.InputTagListener
import app.editplaylist.inputtag.InputTagState

class PortEditPlaylistInputTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tagController = InputTagController(context)

    val binding: EditPlaylistInputTagBinding4 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_input_tag_view, this, true)

    init {
        binding.suggestionList.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tagController.tagPresenter
        }
    }

    fun moveCursorToEnd() = binding.inputText.moveCursorToEnd()

    fun setKeyboardVisibility(keyboardVisibility: Boolean?) {
        // A null value counts as true, so the view stays editable unless told otherwise; pending
        // bindings run at once so the change applies before this call returns.
        binding.setEditable(keyboardVisibility.orTrue())
        binding.executePendingBindings()
    }

    fun setListener(listener: InputTagListener?) {
        tagController.setSelectionListener(listener)
        binding.setTagListener(listener)
        // Touching the separator requests close on ACTION_DOWN only; returning false leaves the
        // event unconsumed, so normal touch handling continues.
        binding.separator.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                listener?.onCloseRequested()
            }
            return@setOnTouchListener false
        }
    }

    fun setViewData(viewData: InputTagState?) {
        // A null state passes null tags to the controller and binds null as the input listener.
        tagController.setTags(viewData?.tags)
        binding.setInputListener(viewData)
    }
}
