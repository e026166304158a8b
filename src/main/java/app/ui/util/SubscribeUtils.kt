/*
 * Subscribes to a Completable, ignoring completion and sending any error to the handler's
 * foreground or background method according to the errorOnBackground flag; the plain-function form
 * delegates to the extension.
 */
package app.ui.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

fun Completable.subscribeWithHandler(handler: ErrorHandler, errorOnBackground: Boolean = false): Disposable {
    return if (errorOnBackground) {
        subscribe({ /* nothing */ }) { handler.notifyErrorAsBackground(it) }
    } else {
        subscribe({ /* nothing */ }) { handler.notifyError(it) }
    }
}

/** Call form some view models use: subscribeWithHandler(completable, handler). */
@JvmName("subscribeCompletableWithHandler")
fun subscribeWithHandler(completable: Completable, handler: ErrorHandler, errorOnBackground: Boolean = false): Disposable =
    completable.subscribeWithHandler(handler, errorOnBackground)
