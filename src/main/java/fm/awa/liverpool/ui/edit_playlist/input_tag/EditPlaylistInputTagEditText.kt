/*
 * Provides a tag entry field whose layout binds to a ViewData state object and to a
 * TagInputListener that receives the Done action. setParam pushes a TagParam into the current
 * ViewData, which copies the tag text and derives a hint and a button label from the tag counts. A
 * null param swaps in a fresh ViewData instead. The cursor and keyboard helpers and the IME Done
 * key all act on the same inputField.
 */
package fm.awa.liverpool.ui.edit_playlist.input_tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import app.ui.binding.EditPlaylistInputTagBinding2
import app.events.DistinctStringLiveData

class EditPlaylistInputTagEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    val binding: EditPlaylistInputTagBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_input_tag_edit_text, this, true)

    private var listener: TagInputListener? = null

    init {
        // Starts with an empty ViewData, so setParam has a handler to bind into before any param
        // arrives.
        binding.setInputHandler(ViewData(context))
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // inputModel is the listener stored by setListener; if none is set nothing is
                // called, but the Done action is still consumed.
                binding.inputModel?.onDone()
                return@setOnEditorActionListener true
            }
            // Any other action returns false, so the system's default editor handling still
            // applies.
            return@setOnEditorActionListener false
        }
    }

    /** テキストエリアのカーソル位置を調整する */
    fun moveCursorToEnd() {
        val inputText = binding.inputField
        // A selection at the text length puts the cursor after the last character; for "jazz" the
        // selection becomes 4.
        inputText.setSelection(inputText.text.length)
    }

    /** テキストエリアのキーボード表示を設定する */
    fun setKeyboardVisibility(shouldShow: Boolean?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null request counts as false, so the keyboard is hidden.
        when (shouldShow.orFalse()) {
            true -> {
                binding.inputField.requestFocus()
                // Focus is requested first so that findFocus has a focused view to hand to the
                // input method.
                inputMethodManager.showSoftInput(binding.inputField?.findFocus(), InputMethodManager.SHOW_IMPLICIT)
            }
            false -> {
                // Hides the keyboard through the field's window token, then clears focus so the
                // field no longer holds the cursor.
                inputMethodManager.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
                binding.inputField.clearFocus()
            }
        }
    }

    fun setListener(listener: TagInputListener?) {
        this.listener = listener
        // The same listener is also bound as the input model, which is how the layout and the Done
        // action reach it.
        binding.setInputModel(listener)
    }

    fun setParam(param: TagParam?) {
        if (param != null) {
            // If no ViewData is bound, the param is dropped.
            binding.inputHandler?.bindParam(param)
        } else {
            // A null param resets the text, hint and label together by replacing the whole
            // ViewData.
            setViewData(ViewData(context))
        }
    }

    fun setViewData(viewData: ViewData?) {
        binding.setInputHandler(viewData)
    }

    /**
     * Of these callbacks, only onDone is called directly from this class's code.
     */
    interface TagInputListener {
        fun onInputCleared()
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        fun onDone()
    }

    @Suppress("UNUSED")
    open class ViewData(private val context: Context) : BaseObservable() {

        /** テキストエリアの色 */
        val textColor: Int
            /**
             * Yields a color resource id, not a color value; text of only spaces counts as blank,
             * so gray_666 is used.
             */
            @Bindable get() = if (hasInputText()) R.color.white else R.color.gray_666

        /** テキストエリアに入力されたテキスト */
        @get:Bindable
        var inputText: String? = null
            set(value) {
                // Comparing first means that setting the same text again raises no change
                // notifications.
                if (field != value) {
                    field = value
                    // notify the bindings that depend on the input text
                    notifyPropertyChanged(128)
                    notifyPropertyChanged(1)
                    notifyPropertyChanged(2)
                }
            }

        /** ボタンのテキスト */
        val label = DistinctStringLiveData()
        /** ヒントテキスト */
        val hint = DistinctStringLiveData()

        /**  テキストエリアに入力されたかどうか */
        fun hasInputText() = inputText?.isNotBlank().orFalse()

        fun bindParam(param: TagParam) {
            inputText = param.tagText
            // Both TagType cases share one branch, and the inner when expressions pick the hint
            // and the label arguments for each case.
            when (val type = param.type) {
                is TagParam.TagType.TagCount, // 選択可能数に空きがある状態
                is TagParam.TagType.TagCountMaximum -> { // 選択可能数の上限に達している状態
                    // ヒントテキスト
                    hint.set(when (type) {
                        is TagParam.TagType.TagCount -> context.getString(R.string.edit_playlist_input_tag_hint_tag_adding)
                        is TagParam.TagType.TagCountMaximum -> context.getString(R.string.edit_playlist_input_tag_hint_tag_adding_disabled)
                    })

                    // ボタンラベル
                    val args = when (type) {
                        is TagParam.TagType.TagCount -> arrayOf(type.selectingTagCount, type.maxTagCount)
                        is TagParam.TagType.TagCountMaximum -> arrayOf(type.maxTagCount, type.maxTagCount)
                    }
                    // The label is formatted with two numbers: TagCount(3, 10) gives 3 and 10,
                    // while TagCountMaximum(10) gives 10 and 10.
                    label.set(context.getString(R.string.edit_playlist_input_tag_adding_button_label_tag_count, *args))
                }
            }
        }
    }

    interface TagParam {
        val type: TagType
        val tagText: String

        sealed class TagType {
            data class TagCount(val selectingTagCount: Int, val maxTagCount: Int) : TagType()
            /**
             * Only the maximum is stored because the label repeats it as the selected count.
             */
            data class TagCountMaximum(val maxTagCount: Int) : TagType() // 選択可能数の上限
        }
    }
}
