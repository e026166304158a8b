/*
 * Supplies the stored reset date as epoch milliseconds.
 */
package app.localmessage

import io.reactivex.rxjava3.core.Single

interface ResetDateProvider {
    fun getResetDate(): Single<Long>
}
