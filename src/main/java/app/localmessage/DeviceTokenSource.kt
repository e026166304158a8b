/*
 * Supplies the device's push token as a Maybe, which may be empty.
 */
package app.localmessage

import io.reactivex.rxjava3.core.Maybe

interface DeviceTokenSource {
    val deviceToken: Maybe<String>
}
