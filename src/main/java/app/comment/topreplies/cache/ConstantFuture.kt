package app.comment.topreplies.cache

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * A [Future] that is already done with [value], so a finished text can be handed out where a
 * pending one is expected. It can't be cancelled.
 */
class ConstantFuture<T>(private val value: T) : Future<T> {

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

    override fun get(): T = value

    override fun get(timeout: Long, unit: TimeUnit): T = value
}
