/*
 * Answers, as a Maybe, whether the bottom menu guide should appear.
 */
package guide.visibility

import io.reactivex.rxjava3.core.Maybe

interface BottomMenuShouldShow {
    operator fun invoke(): Maybe<Unit>
}
