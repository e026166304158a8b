/*
 * Contract for a no-argument operation that only signals completion or error.
 */
package f.a.g.k.notification.megaphone

import io.reactivex.rxjava3.core.Completable

interface MegaphoneSource {

    operator fun invoke(): Completable
}
