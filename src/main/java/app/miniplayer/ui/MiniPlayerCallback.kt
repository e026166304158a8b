/*
 * Five no-argument callbacks; MiniPlayerController.setCallback forwards only primary, more and
 * secondary actions.
 */
package app.miniplayer.ui

interface MiniPlayerCallback {

    fun onDismiss()

    fun onMoreAction()

    fun onSecondaryAction()

    fun onRefresh()

    fun onPrimaryAction()
}
