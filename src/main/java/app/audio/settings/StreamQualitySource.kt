/*
 * Contract for a no-argument source that streams an Int streaming quality.
 */
package app.audio.settings

import io.reactivex.rxjava3.core.Flowable

fun interface StreamQualitySource {
    operator fun invoke(): Flowable<Int>
}
