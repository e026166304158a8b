/*
 * Supplies an Android Handler; each implementation chooses its looper.
 */
package app.player4

import android.os.Handler

interface HandlerProvider {
    fun get(): Handler
}
