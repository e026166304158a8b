/*
 * Room toolbar that installs one RoomToolbarViewData, and every public setter writes into it and
 * then calls executePendingBindings so the layout reflects the change before the call returns. The
 * four room-state setters on the data object each run refresh, which derives join, close, menu and
 * owner-action visibility from the combined state. Title and participant count are observable
 * strings, the count formatted from a string resource.
 */
package fm.awa.liverpool.ui.toolbar.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.RoomToolbarBinding
import fm.awa.liverpool.R

class RoomToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The four private flags start false and refresh is not run at construction, so until a state
     * setter is called joinVisible, menuVisible and ownerActionVisible stay false and closeVisible
     * stays true, although refresh would show all four for that same state.
     */
    class RoomToolbarViewData {
        private var description = false
        private var preOpen = false
        private var owner = false
        private var finished = false

        val title = DistinctStringLiveData()
        val totalJoined = DistinctStringLiveData()
        val descriptionIcon = ObservableInt()
        val closeVisible = ObservableBoolean(true)
        val menuVisible = ObservableBoolean()
        val ownerActionVisible = ObservableBoolean()
        val joinVisible = ObservableBoolean()
        val backgroundAlpha: ObservableFloat = ObservableFloat(0f)

        fun setBackgroundAlpha(alpha: Float) {
            backgroundAlpha.set(alpha)
        }

        fun setDescription(isDescription: Boolean) {
            description = isDescription

            // The up-arrow icon is used while the description flag is true and the plain arrow
            // otherwise; the refresh below then also hides the close button while it is true.
            this.descriptionIcon.set(
                if (isDescription) {
                    R.drawable.ic_arrow_up_24_white
                } else {
                    R.drawable.ic_arrow_24_white
                }
            )

            this.refresh()
        }

        fun setFinished(isFinished: Boolean) {
            this.finished = isFinished

            this.refresh()
        }

        fun setOwner(isOwner: Boolean) {
            owner = isOwner

            this.refresh()
        }

        fun setPreOpen(isPreOpen: Boolean) {
            this.preOpen = isPreOpen

            this.refresh()
        }

        // Recomputes the visibility flags from the current room state.
        fun refresh() {
            // Every flag is recomputed from all four states on each call, so setter order doesn't
            // matter. For example, owner true with finished true still hides the owner action.
            // Once open, the action (the track request) is every member's, listeners' too.
            this.joinVisible.set(!preOpen)
            this.closeVisible.set(!description)
            this.menuVisible.set(!finished)
            // Worked cases: preOpen true with owner false hides the action, preOpen true with
            // owner true shows it, and preOpen false shows it to everyone until finished becomes
            // true.
            this.ownerActionVisible.set(!finished && (owner || !preOpen))
        }
    }

    interface RoomToolbarListener {
        fun onLeaveClicked()
        fun onSettingsClicked()
        fun onInviteClicked()
        fun onShareClicked()
    }

    private val binding: RoomToolbarBinding

    init {
        binding = RoomToolbarBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        binding.setViewData(RoomToolbarViewData())
    }

    fun setBackgroundAlpha(alpha: Float) {
        binding.getViewData()?.let {
            it.setBackgroundAlpha(alpha)
        }
        binding.executePendingBindings()
    }

    /**
     * A value set here lasts only until the next state setter runs, because each one calls
     * refresh, which overwrites closeVisible with the negated description flag.
     */
    fun setCloseVisible(isVisible: Boolean) {
        binding.getViewData()?.let {
            it.closeVisible.set(isVisible)
        }
        binding.executePendingBindings()
    }

    fun setIsDescription(isDescription: Boolean) {
        binding.getViewData()?.let {
            it.setDescription(isDescription)
        }
        binding.executePendingBindings()
    }

    fun setIsFinished(isFinished: Boolean) {
        binding.getViewData()?.let {
            it.setFinished(isFinished)
        }
        binding.executePendingBindings()
    }

    fun setIsOwner(isOwner: Boolean) {
        binding.getViewData()?.let {
            it.setOwner(isOwner)
        }
        binding.executePendingBindings()
    }

    fun setIsPreOpen(isPreOpen: Boolean) {
        binding.getViewData()?.let {
            it.setPreOpen(isPreOpen)
        }
        binding.executePendingBindings()
    }

    fun setListener(listener: RoomToolbarListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setTitle(title: String?) {
        binding.getViewData()?.let {
            it.title.set(title)
        }
        binding.executePendingBindings()
    }

    /**
     * The count is formatted into the room_toolbar_total_users string with total as its argument,
     * and the resulting text is what gets stored.
     */
    fun setTotalJoined(total: Long) {
        binding.getViewData()?.let {
            it.totalJoined.set(
                context.getString(R.string.room_toolbar_total_users, total)
            )
        }
        binding.executePendingBindings()
    }

}
