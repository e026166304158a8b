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

    private val title = ObservableField<StringResource>()
    private val subTitle = ObservableField<StringResource>()
    /**
     * Starts false. setBackVisible is its only writer, and the view reads it through
     * isMarqueeEnabled.
     */
    private val backVisible = ObservableBoolean(false)

    override fun getTitle(): ObservableField<StringResource> {
        return title
    }

    override fun getSubTitle(): ObservableField<StringResource> {
        return subTitle
    }

    override fun isMarqueeEnabled(): ObservableBoolean {
        return backVisible
    }

    fun setBackVisible(isVisible: Boolean) {
        backVisible.set(isVisible)
    }

    fun setTitle(resId: Int) {
        title.set(StringResource.factory.fromResource(resId))
    }

    fun setTitle(value: String?) {
        // A null string clears the title instead of being wrapped. setSubTitle(String?) does the
        // same.
        title.set(value?.let { StringResource.factory.fromString(it) })
    }

    fun setSubTitle(resId: Int) {
        subTitle.set(StringResource.factory.fromResource(resId))
    }

    fun setSubTitle(value: String?) {
        subTitle.set(value?.let { StringResource.factory.fromString(it) })
    }

    /**
     * Stored as given, so null clears the subtitle.
     */
    fun setSubTitle(value: StringResource?){
        subTitle.set(value)
    }

    override fun onBackClicked() {
        // Forwarded so that back clicks from this toolbar reach the shared ToolbarViewModel
        // events.
        toolbarViewModel.onBackClicked()
    }
}
