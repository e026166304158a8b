/*
 * Contract whose invocation returns a Flowable stream of QuaraTia values.
 */
package app.room.flow

import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Flowable

interface QuaraTiaSource {
  operator fun invoke() : Flowable<QuaraTia>
}
