/*
 * Contract for a one-shot check of whether to appeal highlight mode.
 */
package app.tutorial.achievement2

import io.reactivex.rxjava3.core.Maybe

interface HighlightAppealSupplier {
    operator fun invoke(): Maybe<Boolean>
}
