/*
 * Contract for a single Boolean result, obtained by calling invoke().
 */
package app.playback.provider

import io.reactivex.rxjava3.core.Single

interface ObservableFlagProvider {
    operator fun invoke(): Single<Boolean>
}
