/*
 * Inflates the playlist edit header layout through data binding and highlights title or
 * description text that runs past a length limit. ViewData carries the observable title,
 * description, image request and limit values that the layout binds to. setParam swaps in the
 * ViewData from a ViewParam, copies the param's image request into it and flushes the bindings at
 * once. Two text watchers read the current limits from that ViewData on every edit, colour the
 * overflowing tail with a background span and toggle the input layout's error message.
 */
package app.edit.playlist.track

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlaylistEditBinding
import app.ui.util.setScrollTouchListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest.ForPlaylist

/**
 * プレイリスト編集ヘッダービュー
 */
class EditPlaylistHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  interface ViewParam {
    fun getPlaylistImageRequest(): ForPlaylist?
    fun getViewData(): ViewData?
  }

  open class ViewData {
    val titleObservable = DistinctStringLiveData()
    val descriptionObservable = DistinctStringLiveData()
    val imageRequestObservable = DistinctMutableLiveData<ForPlaylist>()
    val overLimitObservable = ObservableBoolean()
    val titleLengthObservable = ObservableInt()
    val descriptionLengthObservable = ObservableInt()

    fun bindParam(param: EditPlaylistHeaderView.ViewParam) {
      imageRequestObservable.set(param.getPlaylistImageRequest())
    }

  }

  private val binding: PlaylistEditBinding

  /**
   * One span instance is returned by getOverTextBackgroundColor, so removeSpan on each edit
   * targets the same object that setSpan attached earlier.
   */
  private val overTextColorSpan = BackgroundColorSpan(ContextCompat.getColor(context, R.color.red_opa20))

  init {
    val inflater = LayoutInflater.from(context)

    binding = DataBindingUtil.inflate(inflater, fm.awa.liverpool.R.layout.edit_playlist_header_view, this, true)

    // A placeholder ViewData gives the layout an item before setParam supplies the real one.
    binding.item = ViewData()

    binding.nameInput.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The limit is read on every change, so a new limit takes effect on the next edit; with no
        // item bound, the watcher does nothing.
        val limit = binding.item?.titleLengthObservable?.get() ?: return

        val span = s as? Spannable

        val end = span?.let {
          when (it.length > limit ) {
            true -> it
            else -> null
          }
        }

        // Within the limit, any highlight from an earlier edit is removed; a length equal to the
        // limit still counts as within.
        if (end == null) span?.removeSpan(getOverTextBackgroundColor())

        end?.let {
          // Highlights from the limit to the end; with a limit of 50 and 53 characters, the range
          // is 50 to 53, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the
          // span.
          it.setSpan(getOverTextBackgroundColor(), limit, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          binding.nameLayout.error = context.getString(R.string.edit_playlist_header_text_limit_over, limit)
        }

        binding.nameLayout.isErrorEnabled = end != null
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    binding.descriptionInput.setScrollTouchListener()
    binding.descriptionInput.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Same rule as the title watcher, but checked against the description limit and reported
        // on the description layout.
        val limit = binding.item?.descriptionLengthObservable?.get() ?: return

        val span = s as? Spannable

        val end = span?.let {
          if (it.length > limit) it else null
        }

        if (end == null) span?.removeSpan(getOverTextBackgroundColor())

        end?.let {
          it.setSpan(getOverTextBackgroundColor(), limit, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          binding.descriptionLayout.error = context.getString(R.string.edit_playlist_header_text_limit_over, limit)
        }

        binding.descriptionLayout.isErrorEnabled = end != null
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })
  }

  fun setListener(listener: HeaderViewListener?) {
    binding.listener = listener
  }

  fun setParam(param: ViewParam?) {
    param?.also {
      // The item is replaced by the param's ViewData, which may be null; in that case the watchers
      // return early until a ViewData is bound again.
      binding.item = it.getViewData()
      val viewData = binding.item
      viewData?.bindParam(it)
      // Applies the new item and image request to the views immediately rather than on the next
      // frame.
      binding.executePendingBindings()
    }
  }

  interface HeaderViewListener {
    fun onImageClick()
    fun onFocusChanged(titleHasFocus: Boolean, descriptionHasFocus: Boolean)
    fun onTitleTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    fun onDescriptionTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
  }

  fun getOverTextBackgroundColor(): BackgroundColorSpan {
    return overTextColorSpan
  }
}
