/*
 * Declares a one-shot Boolean check of whether rewind is available.
 */
package app.player.queue.provider

import io.reactivex.rxjava3.core.Single

interface RewindAvailableProvider {
  operator fun invoke(): Single<Boolean>
}
