/*
 * Wraps a data-bound comment text field with a 5000-character limit and a near-limit counter.
 * CommentEditViewData holds the message, and the binding reads its derived length, validity,
 * counter colour and remaining-count text from it. Writes through text store the message in that
 * model and flush the bindings at once. Every message change notifies the inverse binding listener
 * registered by setInverseBindingListener, and setListener hands a CommentEditListener to the
 * binding.
 */
package fm.awa.liverpool.ui.comment.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.ui.binding.CommentEditViewBinding
import app.events.observeFields
import androidx.databinding.BaseObservable
import androidx.databinding.InverseBindingListener
import fm.awa.liverpool.R

class CommentEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    class CommentEditViewData : BaseObservable() {

        var listener: InverseBindingListener? = null

        // Setting the message also calls the inverse binding listener
        var message: String? by observeFields(listOf(82, 17, 68, 69), null) {
            listener?.onChange()
        }

        /**
         * A null message counts as length 0, so the properties below never need their own null
         * checks.
         */
        val bodyLength: Int
            get() = message?.length ?: 0

        val isValid: Boolean
            get() {
                // Needs non-whitespace text and at most 5000 characters: 5000 characters passes,
                // while 5001 characters or only spaces fails.
                return message?.isNotBlank() == true && bodyLength <= 5000
            }

        val counterColor: Int
            get() {
                return if (bodyLength > 5000) R.color.red else R.color.white
            }

        /**
         * Shown only near or past the limit: 4995 characters gives "5", 5003 gives "-3", and 4989
         * (11 remaining) gives null.
         */
        val remainingCountText: String?
            get() {
                val length = 5000 - bodyLength
                return if (length <= 10) length.toString() else null
            }
    }

    val binding = CommentEditViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewModel = CommentEditViewData()
    }

    var text: String?
        get() = binding.viewModel?.message
        set(value) {
            // Pending bindings run immediately afterwards, so the field shows the new value before
            // the setter returns.
            binding.viewModel?.message = value
            binding.executePendingBindings()
        }

    fun setInverseBindingListener(listener: InverseBindingListener?) {
        binding.viewModel?.listener = listener
    }

    fun focusAndShowKeyboard() {
        binding.inputField.requestFocus()
        // Puts the caret after any existing text; null text gives position 0.
        binding.inputField.setSelection(binding.inputField.text?.length ?: 0)
        // The keyboard is requested 100 ms after the focus request rather than in the same call.
        postDelayed({ showSoftKeyboard() }, 100)
    }

    private fun showSoftKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // findFocus returns the focused view inside the input field, or null if none has focus.
        inputMethodManager.showSoftInput(binding.inputField.findFocus(), 0)
    }

    interface CommentEditListener {
        fun onSubmit()
        fun onCancel()
    }

    fun setListener(listener: CommentEditListener?) {
        binding.setListener(listener)
    }

}
