/*
 * Contract for a no-argument source that yields a single QuaraTia value.
 */
package app.room.state

import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Single

fun interface QuaraTiaSource {
    operator fun invoke(): Single<QuaraTia>
}
