package app.setting.staff

/**
 * Screen state is driven through paired show and hide calls.
 */
interface StaffView {
    fun showHeader()
    fun hideHeader()
    fun showFooter()
    fun hideFooter()

    fun enableSubmit()
    fun disableSubmit()

    fun showLayout()
    fun hideLayout()

    fun showRetry()
    fun hideRetry()
    fun showLoading()
    fun hideLoading()
    fun showSaving()
    fun hideSaving()
    fun showError()
    fun hideError()

    fun showToast()
    fun showEmpty()

    /**
     * Toggles are set two at a time, in parameter order.
     */
    fun setFirstToggles(autoUpdate: Boolean, autoPlayCommercial: Boolean)
    fun setSecondToggles(dryDailyItem: Boolean, ratingStage: Boolean)
    fun setThirdToggles(clubFirstFilter: Boolean, browseFirstFilter: Boolean)

    fun notifyChanged()
    fun scrollToTop()

    fun resetView()
}
