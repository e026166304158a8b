/*
 * Supplies the button row that opens tag input for a playlist, showing either a tag count or a
 * maximum-reached state. onBindPropertyChanged picks the tag type from selectedTagCount and wraps
 * it in an InputTagParam. bindView passes that param to the view and wraps the listener in an
 * adapter that forwards button clicks to onInputTagClicked.
 */
package app.edit.playlist.track

import android.content.Context
import app.recycler.binder.VisibleBinder
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText.TagParam.TagType

class EditPlaylistInputTagButtonBinder : VisibleBinder<EditPlaylistInputTagButtonView>() {

  private val layoutId = R.layout.edit_playlist_input_tag_button_view

  interface InputTagListener {
    fun onInputTagClicked()
  }

  /**
   * Bridges the view's ButtonClickListener to the binder's InputTagListener by forwarding each
   * click.
   */
  class InputTagListenerAdapter(private val listener: InputTagListener)
    : EditPlaylistInputTagButtonView.ButtonClickListener {

    override fun onClick() {
      listener.onInputTagClicked()
    }

  }

  class InputTagParam(
          override val type: TagType) : EditPlaylistInputTagButtonView.InputTagViewParam {

    companion object ParamFactory {

      private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<InputTagParam>() {
        override fun areContentsTheSame(oldItem: InputTagParam, newItem: InputTagParam) = oldItem == newItem
        override fun areItemsTheSame(oldItem: InputTagParam, newItem: InputTagParam) = oldItem == newItem
      }

      fun getDiffCallback(): DiffUtil.ItemCallback<InputTagParam> {
        return DIFF_CALLBACK
      }
    }

    private var text: String? = null

    override val tagText: String get() {
      return text.orEmpty()
    }

    /**
     * Equality and hashCode use only type; the tag text is left out.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is InputTagParam) {
        return false
      }
      if (type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return type.hashCode()
    }

    override fun toString(): String {
      return "Param(type=" + type + ")"
    }
  }

  var selectedTagCount: Int by observeValue(10)
  var listener: InputTagListener? by observeValue(null)
  var param: InputTagParam? by diffProperty(null, InputTagParam.getDiffCallback())

  override fun onBindPropertyChanged() {
    // The count goes to isInputTagAddable. When it returns true, a count of 3 yields TagCount(3,
    // 10); otherwise the result is TagCountMaximum(10). Both use a maximum of 10, the same value
    // selectedTagCount starts at.
    val tag = when (EditPlaylist.isInputTagAddable(selectedTagCount)) {
      true -> TagType.TagCount(selectedTagCount, 10)
      else -> TagType.TagCountMaximum(10)
    }
    param = InputTagParam(tag)
  }

  override fun getViewType(): Int {
    return layoutId
  }

  override fun createView(context: Context): EditPlaylistInputTagButtonView {
    return EditPlaylistInputTagButtonView(context)
  }

  override fun bindView(view: EditPlaylistInputTagButtonView) {
    val param = param ?: return
    view.setParam(param)
    val listener = listener
    // A null listener is passed through as null, so the view's click listener is cleared.
    view.setListener(listener?.let {
      InputTagListenerAdapter(it)
    })
  }

}
