/*
 * Contract exposing a Flowable of Tooltips values, imported under the ToolTips alias.
 */
package app.tooltips.query

import app.core.domain.tooltips.model.Tooltips as ToolTips
import io.reactivex.rxjava3.core.Flowable

interface TooltipsQuerySource {
  operator fun invoke(): Flowable<ToolTips>
}
