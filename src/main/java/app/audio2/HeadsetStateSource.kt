/*
 * Abstraction exposing a one-shot headset check as an RxJava Single.
 */
package app.audio2

import io.reactivex.rxjava3.core.Single

interface HeadsetStateSource {
    fun observeHeadsetOn(): Single<Boolean>
}
