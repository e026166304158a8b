/*
 * Decides which restore action, if any, applies to the current purchase.
 */
package app.restore.query

import app.restore.model.RestoreAction
import io.reactivex.rxjava3.core.Maybe

interface RestoreActionSource {
    operator fun invoke(): Maybe<RestoreAction>
}
