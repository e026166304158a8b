/*
 * Answers, as a Maybe, whether the home swipe guide should appear.
 */
package guide.visibility

import io.reactivex.rxjava3.core.Maybe

interface SwipeShouldShow {
    operator fun invoke(): Maybe<Unit>
}
