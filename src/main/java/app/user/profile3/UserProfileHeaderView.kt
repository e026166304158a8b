/*
 * Frame layout that inflates the profile header through data binding and pushes follow and block
 * state into it. Construction stores a fresh ParamState as followState. setParam fills that
 * state's observables from a Param and flushes the bindings at once. setListener hands the same
 * listener to the binding and to the inner header view.
 */
package app.user.profile3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.ui.binding.UserProfileHeaderBinding4

import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView

open class UserProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this frame at inflation, so the header shows without a separate
     * addView.
     */
    val binding: UserProfileHeaderBinding4 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.user_profile_header_view,
        this,
        true
    )

    init {
        // While followState is null, the safe call in setParam binds nothing.
        binding.followState = ParamState()
    }

    fun setListener(listener: Listener?) {
        binding.userProfile = listener
        binding.profileHeaderView.setListener(listener)
    }

    fun setParam(param: Param) {
        binding.followState?.bind(param)
        // Applies the new values immediately rather than on the next frame.
        binding.executePendingBindings()
    }

    class ParamState {
        val following: ObservableBoolean = ObservableBoolean()
        val paramRelay: ObservableField<Param> = ObservableField()
        val notBlocked: ObservableBoolean = ObservableBoolean()

        /**
         * For example, a favorite whose contents are hidden gives following true and notBlocked
         * false.
         */
        fun bind(param: Param) {
            following.set(param.isFavorite())
            notBlocked.set(!param.getShouldHideContents())
            paramRelay.set(param)
        }
    }

    interface Listener : UserProfileHeaderInternalView.ClickListeners, FavoriteButton.OnFavoriteChangeListener

    interface Param : UserProfileHeaderInternalView.Param {
        override fun getShouldHideContents(): Boolean
        fun isFavorite(): Boolean
    }
}
