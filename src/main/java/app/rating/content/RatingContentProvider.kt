/*
 * Supplies rating dialog content as a Maybe, which may complete empty.
 */
package app.rating.content

import fm.awa.liverpool.domain.rating.model.RatingDialogContent
import io.reactivex.rxjava3.core.Maybe

fun interface RatingContentProvider {
    operator fun invoke(): Maybe<RatingDialogContent>
}
