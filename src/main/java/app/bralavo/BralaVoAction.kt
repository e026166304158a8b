/*
 * Defines the one-shot actions the list screen reacts to; only Close exists.
 */
package app.bralavo

sealed class BralaVoAction {

    object Close : BralaVoAction()

}
