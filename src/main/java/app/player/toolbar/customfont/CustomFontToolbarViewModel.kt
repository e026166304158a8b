/*
 * Holds the observable title and alpha state for a custom-font toolbar and forwards back taps to
 * the shared ToolbarViewModel. Scroll callbacks pass offsets to updateTitleAlpha or updateAlpha,
 * which scale the progress from ProgressUtil by 0.9 and write it to the title alpha alone or to
 * both title and icon alpha.
 */
package app.player.toolbar.customfont

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModel
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel
import app.navigation.fragment.ProgressUtil
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView
import fm.awa.liverpool.util.StringResource

class CustomFontToolbarViewModel(private val toolbarViewModel: ToolbarViewModel) : ViewModel(),
    ToolbarBackListener,
    CustomFontModalToolbarView.CustomFontToolbarViewData,
    CustomFontModalToolbarView.CustomFontToolbarListener {

    override val title = ObservableField<StringResource?>()
    override val iconAlpha = ObservableFloat(0.9f)
    /**
     * Published as backgroundAlpha, so title-alpha updates drive the view's background alpha.
     */
    private val titleAlpha = ObservableFloat(0.9f)

    // Scroll progress scaled to the maximum alpha
    fun computeAlpha(firstOffset: Int, totalOffset: Int): Float {
        // Example: a progress of 0.5 yields 0.45.
        return ProgressUtil.computeProgress(totalOffset, firstOffset) * 0.9f
    }

    override val backgroundAlpha: ObservableFloat
        get() = titleAlpha

    fun updateTitleAlpha(firstOffset: Int, totalOffset: Int) {
        setTitleAlpha(computeAlpha(firstOffset, totalOffset))
    }

    fun updateAlpha(firstOffset: Int, totalOffset: Int) {
        setAlpha(computeAlpha(firstOffset, totalOffset))
    }

    fun setIconAlpha(alpha: Float) {
        iconAlpha.set(alpha)
    }

    fun setTitle(titleRes: Int){
        title.set(StringResource.forResId(titleRes))
    }

    fun setTitleAlpha(alpha: Float) {
        titleAlpha.set(alpha)
    }

    fun setAlpha(alpha: Float) {
        setTitleAlpha(alpha)
        setIconAlpha(alpha)
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }
}
