/*
 * Room edit form with title and description inputs that highlight text beyond a length limit and
 * show an error, a popup menu dropped below the close image, keyboard hiding on background
 * touches, and a one-time resize of the description field. The data binding holds viewState, which
 * is the listener, and viewData. setListener wires one listener into the menu, the mini player and
 * the binding, and setViewData supplies the state that showMenu reads. The focus callbacks go
 * through viewState, so they have no effect until setListener has run.
 */
package fm.awa.liverpool.ui.room.edit

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.MiniPlayerBinding17
import app.ui.util.dpToPx
import app.ui.util.findActivity
import app.ui.util.setScrollTouchListener
import app.ui.adapter.DeletableItemView
import room.edit.ui.EditRoomListenerHolder
import room.edit.ui.EditRoomState
import fm.awa.common.extension.orTrue
import fm.awa.liverpool.R

@SuppressLint("ClickableViewAccessibility")
class PortEditRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle),
    EditRoomListenerHolder {
    private val binding =
        DataBindingUtil.inflate<MiniPlayerBinding17>(
            LayoutInflater.from(context),
            R.layout.edit_room_view, this, true
        )
    /**
     * A single span object marks the overflow in both inputs; each text keeps its own attachment,
     * and setting it again on the same text moves its range instead of adding a second highlight.
     */
    private val limitSpan = BackgroundColorSpan(ContextCompat.getColor(context, R.color.red_opa20))
    private val menuView = DeletableItemView(context)
    private val popupWindow =
        PopupWindow(menuView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape__corner_6dp__background_white))
            elevation = context.dpToPx(8)
        }
    /**
     * An 8dp gap between the close image and the popup, truncated to whole pixels.
     */
    private val verticalOffset = context.dpToPx(8).toInt()

    init {

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            // For Spannable text longer than 50 characters, this highlights from index 50 to the
            // end, sets the error message with 50 as the limit and yields true; otherwise it
            // removes the highlight and yields null. The second let turns the error display on
            // only for true. Example: 53 characters highlight [50,53) and show the error, and
            // trimming back to 50 clears both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                s.let {
                    if (it is Spannable) {
                        if (it.length > 50) {
                            it.setSpan(limitSpan, 50, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.searchInputLayout.error =
                                context.getString(R.string.edit_room_input_text_limit_over, 50)
                            true
                        } else {
                            it.removeSpan(limitSpan)
                            null
                        }
                    } else 0
                }.let {
                    binding.searchInputLayout.isErrorEnabled = (it == true)
                }
        })

        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.viewState?.onTitleFocused()
            }
        }

        binding.descriptionTextInputEditText.setScrollTouchListener()

        binding.descriptionTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            // Same scheme with a limit of 1000: 1005 characters highlight [1000,1005) and enable
            // the error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                s.let {
                    if (it is Spannable) {
                        if (it.length > 1000) {
                            it.setSpan(
                                limitSpan,
                                1000,
                                it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.descriptionTextInputLayout.error = context.getString(
                                R.string.edit_room_input_text_limit_over,
                                1000
                            )
                            true
                        } else {
                            it.removeSpan(limitSpan)
                            null
                        }
                    } else false
                }.let {
                    binding.descriptionTextInputLayout.isErrorEnabled = (it == true)
                }
        })
        binding.descriptionTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.viewState?.onDescriptionFocused()
            }
        }
        // Runs once just before the first draw, when the layout has a measured height, and then
        // removes itself.
        OneShotPreDrawListener.add(binding.descriptionTextInputLayout, ResizeTask( binding.descriptionTextInputLayout, binding, context))
        // A touch anywhere on the root hides the soft keyboard for whichever view in the activity
        // has focus; returning false leaves the touch unconsumed.
        binding.root.setOnTouchListener { v, event ->
            findActivity()?.currentFocus?.let {
                context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it as? InputMethodManager }
                    ?.hideSoftInputFromWindow(it.windowToken, 0)
            }
            return@setOnTouchListener false
        }
    }

    fun dismissMenu() {
        popupWindow.dismiss()
    }


    fun showMenu() {
        // Delete visibility follows the current viewData's useThumbnailImage, and a missing
        // viewData is passed through orTrue.
        menuView.setDeleteVisible(binding.viewData?.useThumbnailImage.orTrue())
        // Anchors the popup below closeImage, shifted down by verticalOffset.
        PopupWindowCompat.showAsDropDown(popupWindow, binding.closeImage, 0, verticalOffset, Gravity.BOTTOM)
    }

    /* Listener */

    override fun setListener(listener: EditRoomListenerHolder.EditRoomListener?) {
        // Every callback dismisses the popup before forwarding, so the menu closes even when the
        // listener is null.
        menuView.setListener(object : DeletableItemView.Listener {
            override fun onDeleteClick() {
                dismissMenu()
                listener?.onDeleteClick()
            }

            override fun onDeleteConfirm() {
                dismissMenu()
                listener?.onEditClick()
            }

            override fun onCancel() {
                dismissMenu()
                listener?.onCancel()
            }
        })

        binding.miniPlayer.setListener(listener)
        // The listener becomes viewState, which the focus callbacks above call;
        // executePendingBindings applies it at once instead of on the next frame.
        binding.viewState = listener
        binding.executePendingBindings()
    }

    override fun setViewData(viewData: EditRoomState?) {
        // Applied at once, so showMenu called right after sees the new viewData.
        binding.viewData = viewData
        binding.executePendingBindings()
    }

    /* View */

    private class ResizeTask(
        private val view: View,
        private val binding: MiniPlayerBinding17,
        private val context: Context
    ): Runnable {
        /**
         * Sets the edit text's height to the layout's content height, meaning its height minus
         * vertical padding, less 32dp. Example: 400px with 16px top and bottom padding and 32dp
         * equal to 64px gives 368 − 64 = 304px.
         */
        override fun run() {
            val height = view.height - view.paddingTop - view.paddingBottom
            binding.descriptionTextInputEditText.apply {
                layoutParams = layoutParams.apply {
                    this.height = height - context.dpToPx(32).toInt()
                }
            }
        }

    }
}
