package app.tooltips.command

import g.a.u.b.Completable

/**
 * Write side for the tooltip flag; isShow is the new value.
 */
interface TooltipsCommandSource {
  operator fun invoke(isShow: Boolean): Completable
}
