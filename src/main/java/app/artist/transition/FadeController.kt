package app.artist.transition

/**
 * Fades a view in (show) or out (hide); the callback runs once the fade has ended, or at once when
 * there is nothing to fade.
 */
interface FadeController {
    fun show(callback: (() -> Unit)? = null)
    fun hide(callback: (() -> Unit)? = null)
}
