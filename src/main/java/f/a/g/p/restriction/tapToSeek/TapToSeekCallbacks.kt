/*
 * These are user actions on the tap-to-seek restriction sheet, which the view model implements.
 */
package f.a.g.p.restriction.tapToSeek

interface TapToSeekCallbacks {
    fun onHowToPlanChangeClick()
    fun onDismiss()
    fun onCloseButtonClick()
    fun onPurchaseClick()
}
