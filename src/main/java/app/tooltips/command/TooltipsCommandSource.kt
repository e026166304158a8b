/*
 * Contract that takes a show flag and returns a Completable.
 */
package app.tooltips.command

import io.reactivex.rxjava3.core.Completable

interface TooltipsCommandSource {
  operator fun invoke(isShow: Boolean): Completable
}
