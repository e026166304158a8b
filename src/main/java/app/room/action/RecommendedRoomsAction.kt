/*
 * Contract for a no-argument action, called as action(), whose outcome arrives as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RecommendedRoomsAction {
    operator fun invoke(): Completable
}
