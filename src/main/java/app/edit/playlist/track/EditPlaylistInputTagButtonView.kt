/*
 * Inflates the tag input button layout through data binding and exposes a tag parameter to it. The
 * layout's model is a ParamHolder whose observable field is updated by setParam, so the bound
 * views follow each new param. setListener hands the click listener straight to the binding.
 */
package app.edit.playlist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.PlaylistEntryBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText

class EditPlaylistInputTagButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  interface InputTagViewParam : EditPlaylistInputTagEditText.TagParam

  class ParamHolder {
    val paramObservable = ObservableField<EditPlaylistInputTagEditText.TagParam>()

    fun bindParam(param: InputTagViewParam) {
      paramObservable.set(param)
    }
  }

  interface ButtonClickListener {
    fun onClick()
  }

  private val binding: PlaylistEntryBinding

  init {
    val layoutInflater = LayoutInflater.from(context)
    binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.edit_playlist_input_tag_button_view,
            this,
            true)
    binding.model = ParamHolder()
  }

  fun setListener(listener: ButtonClickListener?) {
    binding.listener = listener
  }

  fun setParam(param: InputTagViewParam) {
    val paramHolder = binding.model
    // If the binding has no model, the param is dropped without effect.
    paramHolder?.bindParam(param)
  }

}
