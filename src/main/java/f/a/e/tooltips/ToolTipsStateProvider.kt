/*
 * Contract for observing the current tooltip flags as a stream.
 */
package f.a.e.tooltips

import app.core.domain.tooltips.model.Tooltips
import io.reactivex.rxjava3.core.Flowable

interface ToolTipsStateProvider {
  fun observeToolTips(): Flowable<Tooltips>
}
