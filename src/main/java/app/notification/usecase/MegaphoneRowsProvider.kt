package app.notification.usecase

import app.notification.model.MegaphoneRow
import io.reactivex.rxjava3.core.Flowable

/**
 * Emits the stored megaphone rows, and again whenever they change.
 */
interface MegaphoneRowsProvider {
    operator fun invoke(): Flowable<List<MegaphoneRow>>
}
