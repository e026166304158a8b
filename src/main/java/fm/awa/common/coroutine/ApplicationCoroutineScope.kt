/*
 * Provides a scope whose coroutines run on the main dispatcher under a SupervisorJob, so one
 * child's failure does not cancel its siblings.
 */
package fm.awa.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * グローバルでのコルーチンスコープを表す。
 */
class ApplicationCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
