package fm.awa.liverpool.ui.room.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.RoomInputViewBinding
import app.ui.room.touch.RoomInputCallbacks
import app.ui.room.touch.RoomInputError
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

/**
 * The room's text input: a chat message for viewers, and for the owner also the room's topic
 * text. The typed text goes to the callbacks as the draft; the IME send action sends it, and the
 * back key cancels the draft.
 */
class PortRoomInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RoomInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var callbacks: RoomInputCallbacks? = null

    /**
     * The input's state as bound into the layout: title, count text and colour, the topic group,
     * the delete and save buttons.
     */
    class RoomInputListener(private val context: Context) {
        val alpha = ObservableFloat(DISABLED_ALPHA)
        val visible = ObservableBoolean()
        val text = DistinctStringLiveData()
        val counter = ObservableInt()
        val enabledFlag = ObservableBoolean()
        val resource = ObservableField<StringResource>(StringResource.forResId(R.string.room_input_message_hint))
        val textColor = ObservableInt(R.color.gray_999)
        val focused = ObservableBoolean()
        val loading = ObservableBoolean()
        val hintText = DistinctStringLiveData()

        private var isOwner = false
        private var isTopicTextMode = false

        fun setDraftMessage(message: String?) = text.set(message)

        fun setInputCount(count: Int) = hintText.set(count.toString())

        fun setInputError(error: RoomInputError?) {
            // An error shows its message in place of the title, in the error colour.
            resource.set(error?.stringResource ?: StringResource.forResId(R.string.room_input_message_hint))
            textColor.set(if (error != null) R.color.red else R.color.gray_999)
        }

        fun setOwner(isOwner: Boolean) {
            this.isOwner = isOwner
            updateTopicGroup()
        }

        fun setTopicTextMode(isTopicTextMode: Boolean) {
            this.isTopicTextMode = isTopicTextMode
            updateTopicGroup()
        }

        fun setTopicTextDeleteButtonVisibility(isVisible: Boolean) = enabledFlag.set(isVisible)

        fun setTopicSaveButtonEnabled(isEnabled: Boolean) {
            focused.set(isEnabled)
            alpha.set(if (isEnabled) 1f else DISABLED_ALPHA)
        }

        private fun updateTopicGroup() {
            // The topic controls are the owner's; the warning group shows in topic text mode.
            loading.set(isOwner)
            visible.set(isOwner && isTopicTextMode)
        }
    }

    init {
        binding.setRoomInputListener(RoomInputListener(context))
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                callbacks?.setDraftMessage(s?.toString())
            }
        })
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                callbacks?.sendMessage(binding.inputText.text?.toString())
                true
            } else {
                false
            }
        }
        binding.inputText.listener = object : RoomInputEditText.BackPressListener {
            override fun onBackPressed() {
                callbacks?.cancelDraft()
            }
        }
    }

    fun setListener(listener: RoomInputCallbacks?) {
        callbacks = listener
        binding.setRoomInputViewModel(listener)
        binding.executePendingBindings()
    }

    fun setDraftMessage(message: String?) {
        // The text the user is typing is not written back over itself.
        if (binding.inputText.text?.toString() != message) {
            binding.roomInputListener?.setDraftMessage(message)
        }
        binding.executePendingBindings()
    }

    fun setInputCount(count: Int) {
        binding.roomInputListener?.setInputCount(count)
        binding.executePendingBindings()
    }

    fun setInputError(error: RoomInputError?) {
        binding.roomInputListener?.setInputError(error)
        binding.executePendingBindings()
    }

    fun setOwner(isOwner: Boolean) {
        binding.roomInputListener?.setOwner(isOwner)
        binding.executePendingBindings()
    }

    fun setTopicTextMode(isTopicTextMode: Boolean) {
        binding.roomInputListener?.setTopicTextMode(isTopicTextMode)
        binding.executePendingBindings()
    }

    fun setTopicTextDeleteButtonVisibility(isVisible: Boolean) {
        binding.roomInputListener?.setTopicTextDeleteButtonVisibility(isVisible)
        binding.executePendingBindings()
    }

    fun setTopicSaveButtonEnabled(isEnabled: Boolean) {
        binding.roomInputListener?.setTopicSaveButtonEnabled(isEnabled)
        binding.executePendingBindings()
    }

    /**
     * Focuses the input and opens the soft keyboard on it.
     */
    fun showKeyboard() {
        binding.inputText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.inputText, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        private const val DISABLED_ALPHA = 0.3f
    }
}
