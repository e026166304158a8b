/*
 * Outcomes of the input dialog; only a positive click carries the type and text.
 */
package app.drameza.input

sealed class DialogAction {
    data class OnPositiveButtonClicked(val type: ConfigInputType, val inputText: String?) : DialogAction()
    object OnNegativeButtonClicked : DialogAction()
}
