/*
 * Displays the mention target banner, showing a user name and a summary, through a binding that
 * reads two DistinctStringLiveData fields in ViewData. setMentionTarget pushes a target, or null,
 * into ViewData and then flushes pending bindings. The click listener is passed to the binding as
 * its mention action.
 */
package fm.awa.liverpool.ui.comment.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CommentMentionTargetBinding
import app.events.DistinctStringLiveData

class CommentMentionTargetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentMentionTargetBinding.inflate(LayoutInflater.from(context), this, true).apply {
        mentionTarget = ViewData(context)
    }

    fun setListener(listener: CommentMentionTargetListener?) {
        binding.setMentionAction(listener)
    }

    fun setMentionTarget(mentionTarget: CommentMentionTarget?) {
        binding.mentionTarget?.bind(mentionTarget)
        binding.executePendingBindings()
    }

    interface CommentMentionTargetListener {
        fun onMentionTargetClick()
    }

    /**
     * Keeps the context because the user name is a StringResource that has to be resolved into
     * text.
     */
    class ViewData(private val context: Context) {
        val userNameText = DistinctStringLiveData()
        val summaryText = DistinctStringLiveData()

        fun bind(mentionTarget: CommentMentionTarget?) {
            // A null target and a target without a user name both give a null name; userName is a
            // val, so it can be used directly once checked.
            val userName = if (mentionTarget?.userName != null) {
                mentionTarget.userName.resolve(context)
            } else {
                null
            }

            // Both fields are set even for a null target, so binding null clears any name and
            // summary shown before.
            userNameText.set(userName)
            summaryText.set(mentionTarget?.summaryMessage)
        }
    }
}
