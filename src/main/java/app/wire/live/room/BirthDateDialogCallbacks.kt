/*
 * Actions the birth-date dialog binding forwards to its view model, which implements them.
 */
package app.wire.live.room

interface BirthDateDialogCallbacks {
    fun onCancel()
    fun setBirthDate(year: Int?, month: Int?, day: Int?)
    fun setVisibility(isVisible: Boolean, isInit: Boolean)
    fun onOkClicked()
}
