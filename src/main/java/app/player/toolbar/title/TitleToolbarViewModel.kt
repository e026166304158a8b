package app.player.toolbar.title

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel
import app.navigation.fragment.ProgressUtil
import fm.awa.common.R
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView
import fm.awa.liverpool.util.StringResource

class TitleToolbarViewModel(private val toolbarViewModel: ToolbarViewModel) : ViewModel(),
    ToolbarBackListener,
    TitleToolbarView.TitleToolbarViewData,
    TitleToolbarView.TitleToolbarListener {

    enum class NavigationType(val iconRes: Int) {
        BACK(R.drawable.ic_back_24),
        CLOSE(R.drawable.ic_close_24),
        CHECK(R.drawable.ic_check_24_off),
        /**
         * NONE has no icon, so setNavigationType hides navigation instead of showing resource 0.
         */
        NONE(0)
    }

    override val title = ObservableField<StringResource>()
    private val navigationVisible = ObservableBoolean(true)
    /**
     * Navigation starts visible, showing the back icon.
     */
    private val navigationIcon = ObservableInt(NavigationType.BACK.iconRes)
    private val iconAlpha = ObservableFloat(0.9f)
    private val titleAlpha = ObservableFloat(0.9f)
    /**
     * Starts false. setVisible writes it, and the view reads it through isMarqueeEnabled.
     */
    private val contentVisible = ObservableBoolean(false)

    override val isVisible: ObservableBoolean
        get() = navigationVisible

    // Holds the navigation icon resource that setNavigationType sets.
    override val textColor: ObservableInt
        get() = navigationIcon

    // Holds the icon alpha that setIconAlpha writes.
    override val textSize: ObservableFloat
        get() = iconAlpha

    override val isMarqueeEnabled: ObservableBoolean
        get() = contentVisible

    override val alpha: ObservableFloat
        get() = titleAlpha

    // Scroll progress scaled to the maximum alpha
    fun computeAlpha(firstOffset: Int, totalOffset: Int): Float {
        // totalOffset is passed first. For example, a progress of 0.5 gives an alpha of 0.45.
        return ProgressUtil.computeProgress(totalOffset, firstOffset) * 0.9f
    }

    fun updateTitleAlpha(firstOffset: Int, totalOffset: Int) {
        setTitleAlpha(computeAlpha(firstOffset, totalOffset))
    }

    fun updateAlpha(firstOffset: Int, totalOffset: Int) {
        setAlpha(computeAlpha(firstOffset, totalOffset))
    }

    fun setIconAlpha(alpha: Float) {
        textSize.set(alpha)
    }

    fun setTitle(titleRes: Int){
        title.set(StringResource.forResId(titleRes))
    }

    fun setTitle(title: StringResource?){
        this.title.set(title)
    }

    fun setTitle(titleString: String?){
        // A null string clears the title.
        title.set(titleString?.let(StringResource::forString))
    }

    fun setTitleAlpha(alpha: Float) {
        alpha.set(alpha)
    }

    fun setAlpha(alpha: Float) {
        setTitleAlpha(alpha)
        setIconAlpha(alpha)
    }

    fun setVisible(visible: Boolean){
        isMarqueeEnabled.set(visible)
    }

    fun setNavigationType(navigationType: NavigationType) {
        // Hiding leaves the previous icon in place, and a later type other than NONE replaces it
        // and shows navigation again.
        if (navigationType == NavigationType.NONE) isVisible.set(false)
        else {
            textColor.set(navigationType.iconRes)
            isVisible.set(true)
        }
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }
}
