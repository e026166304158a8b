package fm.awa.liverpool.ui.comment.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.InverseBindingListener
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.CommentInputBinding3
import app.events.observeField
import app.events.observeFields
import app.comment.reply.targetLabel
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class CommentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    private val binding = CommentInputBinding3.inflate(LayoutInflater.from(context), this, true).apply {
        state = ViewData(context)
    }

    fun setListener(listener: CommentInputListener?) {
        binding.setCallbacks(listener)
    }

    fun setText(text: String?) {
        // Pushing the change through at once keeps the shown text in step with message, instead of
        // waiting for the next frame.
        binding.state?.message = text
        binding.executePendingBindings()
    }

    fun getText(): String? {
        return binding.state?.message
    }

    fun setInverseBindingListener(listener: InverseBindingListener?) {
        binding.state?.listener = listener
    }

    fun setCommentTarget(target: CommentTarget?) {
        binding.state?.setCommentTarget(target)
        binding.executePendingBindings()
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        binding.state?.setUserProfile(userProfile)
        binding.executePendingBindings()
    }

    fun showKeyboard() {
        binding.inputEditText.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs after requestFocus so that findFocus gives the edit text as the view receiving
        // input.
        inputMethodManager.showSoftInput(binding.inputEditText.findFocus(), 0)
    }

    interface CommentInputListener {
        fun onSubmitClick()
    }

    class ViewData(private val context: Context) : BaseObservable() {
        private val imageRequestFactory = ArtworkConfig(context)

        var listener: InverseBindingListener? = null

        @get:Bindable
        var userImageRequest: EntityImageRequest? by observeField(143, null)

        // A message change also refreshes the bindings derived from it
        var message: String? by observeFields(listOf(82, 17, 68, 69), null) { listener?.onChange() }
        var hint: String? by observeField(46, null)

        @get:Bindable
        val isSubmittable: Boolean
            get() {
                // Whitespace-only text never submits, and neither does text over 5000 characters;
                // exactly 5000 is allowed.
                return !message.isNullOrBlank()
                        && messageLength <= 5000
            }


        @get:Bindable
        val remainingCountLabel: String?
            get() {
                // A 4995-character message gives remain 5, so "5" is shown. A 5003-character
                // message gives "-3", so the label also shows how far over the limit it is.
                val remain = 5000 - messageLength

                return if (remain <= 10) {
                    remain.toString()
                } else {
                    null
                }
            }

        @get:Bindable
        val countColor: Int
            get() {
                // Only text over the limit turns red; exactly 5000 characters stays white.
                return if (messageLength > 5000) {
                    R.color.red
                } else {
                    R.color.white
                }
            }

        fun setCommentTarget(target: CommentTarget?) {
            // A null target or label clears the hint.
            hint = target?.targetLabel?.resolve(context)
        }

        fun setUserProfile(userProfile: UserProfileEntity?) {
            // A null profile clears the image request.
            userImageRequest = userProfile?.let {
                EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestFactory)
            }
        }

        val messageLength: Int
            get() {
                // A null message counts as length 0.
                return message?.length ?: 0
            }

    }

}
