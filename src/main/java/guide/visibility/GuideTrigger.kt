package guide.visibility

import io.reactivex.rxjava3.core.Maybe

interface GuideTrigger {
    /**
     * Emits Unit only when the player favourite guide should show.
     */
    operator fun invoke(): Maybe<Unit>
}
