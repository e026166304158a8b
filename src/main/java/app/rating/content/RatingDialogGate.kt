/*
 * Single-call check returning a Maybe<Unit>, where an emitted Unit means the check passed.
 */
package app.rating.content

import io.reactivex.rxjava3.core.Maybe
import kotlin.Unit

fun interface RatingDialogGate {
    operator fun invoke(): Maybe<Unit>
}
