/*
 * Holds observable title and subtitle text for a subtitle toolbar and sends back taps to the
 * shared ToolbarViewModel's event stream. Text can be given as a resource id, a plain string or a
 * StringResource.
 */
package app.player.toolbar.subtitle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView
import fm.awa.liverpool.util.StringResource

class SubTitleToolbarViewModel(private val toolbarViewModel: ToolbarViewModel) : ViewModel(),
    ToolbarBackListener,
    SubTitleToolbarView.SubTitleToolbarViewData,
    SubTitleToolbarView.SubTitleToolbarListener {

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    /**
     * The view reads this flag through isMarqueeEnabled; setBackVisible writes it.
     */
    private val backVisible = ObservableBoolean(false)

    override val isMarqueeEnabled: ObservableBoolean
        get() = backVisible

    fun setBackVisible(isVisible: Boolean) {
        backVisible.set(isVisible)
    }

    fun setTitle(resId: Int) {
        title.set(StringResource.forResId(resId))
    }

    fun setTitle(value: String?) {
        // A null string clears the title instead of wrapping it.
        title.set(value?.let { StringResource.forString(it) })
    }

    fun setSubTitle(resId: Int) {
        subTitle.set(StringResource.forResId(resId))
    }

    fun setSubTitle(value: String?) {
        subTitle.set(value?.let { StringResource.forString(it) })
    }

    /**
     * Stores the given resource as is, null included.
     */
    fun setSubTitle(value: StringResource?){
        subTitle.set(value)
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }
}
