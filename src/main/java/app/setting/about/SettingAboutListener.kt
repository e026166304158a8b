/*
 * Declares the about screen's click and request callbacks, plus observeStaffModeTaps, for
 * implementers to handle.
 */
package app.setting.about

interface SettingAboutListener {
    fun onLicenseClick()
    fun onTermsClick()
    fun onLegalClick()
    fun onHelpClick()
    fun onFaqClick()
    fun onRateClick()
    fun onContactRequested()
    fun onShareClick()
    fun onSupportClick()
    fun onOpenSourceClick()
    fun onCopyrightClick()
    fun observeStaffModeTaps()
}
