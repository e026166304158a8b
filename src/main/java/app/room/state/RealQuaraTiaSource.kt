/*
 * Adapts QuaraTiaProvider to QuaraTiaSource; each invocation returns the provider's get() Single
 * unchanged.
 */
package app.room.state

import app.room.QuaraTiaProvider
import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Single

class RealQuaraTiaSource(
    private val quaraTiaQuery: QuaraTiaProvider
) : QuaraTiaSource {
    override fun invoke(): Single<QuaraTia> {
        return quaraTiaQuery.get()
    }
}
