/*
 * Launches a coroutine in the receiver scope with a logging exception handler appended to the
 * caller's context.
 */
package fm.awa.common.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.launchWithoutError(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Each call creates a new handler, which passes any thrown exception to Timber.e instead of
    // rethrowing it.
    val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    // The handler is added last, so it replaces any handler already in context. The Job that
    // launch returns is discarded, so callers cannot cancel or join it.
    launch(context + exceptionHandler, start, block)
}
