package app.tooltips.query

import f.a.e.tooltips.model.ToolTips
import g.a.u.b.Flowable

/**
 * Read side: a stream of ToolTips state for observers to follow.
 */
interface TooltipsQuerySource {
  operator fun invoke(): Flowable<ToolTips>
}
