package fm.awa.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

fun <T> Flow<T>.launchInWithoutError(scope: CoroutineScope): Job {
    // Each error from this flow goes to Timber.e instead of escaping.
    return catch {
        Timber.e(it)
    }.launchIn(scope)
}
