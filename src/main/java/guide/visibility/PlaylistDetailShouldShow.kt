/*
 * Answers, as a Maybe, whether the playlist detail guide should appear.
 */
package guide.visibility

import io.reactivex.rxjava3.core.Maybe

interface PlaylistDetailShouldShow {
    operator fun invoke(): Maybe<Unit>
}
