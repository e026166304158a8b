/*
 * Shows a profile header: a data-bound layout inflated into this FrameLayout, fed by setParam
 * through an observable holder and wired to clicks by setListener. The holder is installed at
 * construction, so setParam has one to post into, and each post is flushed to the views
 * immediately.
 */
package app.myuserdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.liverpool.R
import app.ui.binding.UserProfileHeaderBinding5
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView

open class MyProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UserProfileHeaderBinding5

    init {
        // Inflating with attachToParent set to true adds the layout as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.my_profile_header_view,
            this,
            true
        )
        // preinitialize
        binding.headerInfo = ParamHolder()
    }

    fun setListener(listener: ClickListener) {
        binding.setHeaderOptions(listener)
        // The same listener goes to the layout's own click bindings and to the embedded internal
        // view.
        binding.userProfileHeaderInternalView.setListener(listener)
    }

    fun setParam(param: MyProfileHeaderParam) {
        binding.headerInfo?.postParam(param)
        // Forces the binding to apply the new value now, rather than on the next frame.
        binding.executePendingBindings()
    }

    class ParamHolder {
        /**
         * Because this is an ObservableField, setting it notifies the layout's bindings.
         */
        val paramLiveData = ObservableField<MyProfileHeaderParam>()

        fun postParam(param: MyProfileHeaderParam) {
            paramLiveData.set(param)
        }
    }

    interface MyProfileHeaderParam : UserProfileHeaderInternalView.Param {
        /**
         * Implementers that don't override this get false.
         */
        val isActionVisible: Boolean
            get() = false
    }

    interface ClickListener : UserProfileHeaderInternalView.ClickListeners {
        val imageClickListener: View.OnClickListener?
        val shareClickListener: View.OnClickListener?
        val followerClickListener: View.OnClickListener?
        val editProfileClickListener: View.OnClickListener?
        val followClickListener: View.OnClickListener?
        val settingsClickListener: View.OnClickListener?
        val favoriteClickListener: View.OnClickListener?
    }
}
