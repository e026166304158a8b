package app.ui.util

import g.a.u.b.c_2
import g.a.u.c.d_2

/**
 * The first lambda ignores its input. Errors go to the handler method chosen by errorOnBackground.
 */
fun c_2.subscribeWithHandler(handler: ErrorHandler, errorOnBackground: Boolean = false): d_2 {
    return if (errorOnBackground) {
        Q({ /* nothing */ }) { handler.notifyErrorAsBackground(it) }
    } else {
        Q({ /* nothing */ }) { handler.notifyError(it) }
    }
}
