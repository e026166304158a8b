/*
 * Contract for the megaphone sync step, run as a plain Completable call.
 */
package f.a.g.k.notification.megaphone

import io.reactivex.rxjava3.core.Completable

interface MegaphoneSyncSource {

    operator fun invoke(): Completable
}
