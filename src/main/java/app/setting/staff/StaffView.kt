/*
 * Declares the operations a staff settings screen exposes. These are paired show and hide calls
 * for layout, saving, empty state and dialogs, plus submit toggling, input prompts, and three
 * setters that each apply two toggle values together.
 */
package app.setting.staff

interface StaffView {
    fun hideEmpty()
    fun showDialog()
    fun showFooter()
    fun dismissDialog()

    fun enableSubmit()
    fun disableSubmit()

    fun showLayout()
    fun hideLayout()

    fun showRetry()
    fun clearInput()
    fun showApiEndpointInput()
    fun hideLoading()
    fun showSaving()
    fun hideSaving()
    fun showError()
    fun showStartDiscoveryThresholdInput()

    fun showToast()
    fun showEmpty()

    fun setFirstToggles(autoUpdate: Boolean, autoPlayCommercial: Boolean)
    fun setSecondToggles(dryDailyItem: Boolean, ratingStage: Boolean)
    fun setThirdToggles(clubFirstFilter: Boolean, browseFirstFilter: Boolean)

    fun notifyChanged()
    fun scrollToTop()

    fun resetView()
}
