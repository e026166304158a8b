/*
 * Shows a message on a user profile when the viewer is blocking that user or is blocked by them,
 * and hides itself in every other case. setUserProfile reads the first entry of the holder, picks
 * a BlockState from its flags, and passes that state's message to the message line. The unblock
 * line under it is shown only for BLOCKING; setListener wires its click through
 * UnblockClickProvider.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import f.a.e.i3.user.model.UserProfileEntity
import app.core.ValueHolder
import app.ui.binding.UserProfileMessageBinding
import app.ui.transition.Padding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.data_binder.NavigatableMessageLineView
import fm.awa.liverpool.ui.common.view.MessageLineView
import fm.awa.liverpool.util.StringResource

class UserProfileBlockStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: UserProfileMessageBinding =
        UserProfileMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.messageLine.setPadding(Padding.fromResourceIds(context, topId = R.dimen.padding_32))
        // The unblock text is set once here and never changes; only the click listener is swapped
        // later through setListener.
        binding.navigatableMessageLine.setParam(UnblockParam())
        binding.navigatableMessageLine.setPadding(Padding.fromResourceIds(context, topId = R.dimen.padding_24))
    }

    fun setListener(listener: UnblockListener?) {
        binding.navigatableMessageLine.setListener(UnblockClickProvider(listener))
    }

    fun setUserProfile(userProfile: ValueHolder<UserProfileEntity>?) {
        // Blocking is checked first, so a profile with both flags set shows the blocking message.
        // A null holder or missing entry gives false through orFalse for both flags, so the state
        // is null.
        val state = when {
            userProfile?.firstOrNull()?.isBlocking.orFalse() -> {
                BlockState.BLOCKING
            }
            userProfile?.firstOrNull()?.isBlocked.orFalse() -> {
                BlockState.BLOCKED
            }
            else -> {
                null
            }
        }
        if (state != null) {
            visibility = View.VISIBLE
            binding.messageLine.setParam(state.toMessageParam())
            // Only the viewer who is doing the blocking is offered the unblock link; a blocked
            // viewer sees the message alone.
            binding.navigatableMessageLine.visibility = if (state == BlockState.BLOCKING) View.VISIBLE else View.GONE
        } else {
            // Hiding the whole view leaves the child views as they were, so the last message stays
            // set until a new state arrives.
            visibility = View.GONE
        }
    }

    enum class BlockState(
        val messageResId: Int
    ) {

        BLOCKING(
            messageResId = R.string.user_profile_blocking_message
        ),

        BLOCKED(
            messageResId = R.string.user_profile_blocked_message
        );

        fun toMessageParam(): MessageParam {
            return MessageParam(messageResId)
        }
    }

    data class MessageParam(
        override val messageResId: Int,
        override val colorResId: Int = R.color.gray_999,
        override val gravity: MessageLineView.Alignment = MessageLineView.Alignment.CENTER
    ) : MessageLineView.MessageParam

    data class UnblockParam(
        override val message: StringResource? = StringResource.forResId(R.string.user_profile_blocking_unblock)
    ): NavigatableMessageLineView.MessageTextSource

    interface UnblockListener {

        fun onUnblock()
    }

    class UnblockClickProvider(
        private val listener: UnblockListener?
    ): NavigatableMessageLineView.ClickListenerProvider {

        /**
         * The listener is captured when the provider is built. A null listener makes the click do
         * nothing, and each setListener call builds a new provider.
         */
        override val clickListener: View.OnClickListener = View.OnClickListener {
            listener?.onUnblock()
        }
    }
}
