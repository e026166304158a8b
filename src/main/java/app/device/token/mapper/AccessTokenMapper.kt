/*
 * Converts a DeviceAccessTokenProto into a new DeviceAccessToken, copying the token and expiry
 * fields and stamping the retrieval time from the clock.
 */
package app.device.token.mapper

import app.Clock
import app.device.model.DeviceAccessToken
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.DeviceAccessTokenProto
import java.util.concurrent.TimeUnit

internal object AccessTokenMapper {

    fun toAccessToken(proto: DeviceAccessTokenProto, clock: Clock): DeviceAccessToken {
        return DeviceAccessToken().apply {
            updateAccessToken(proto.accessToken.stringOrEmpty())
            updateExpiredAt(proto.expiredAt.longOrZero())
            updateExpireTime(proto.expireTime.longOrZero())
            // Milliseconds are truncated to whole seconds, for example 1500999 ms becomes 1500 s,
            // the same unit isExpired compares against.
            updateRetrievedAt(TimeUnit.MILLISECONDS.toSeconds(clock.millis()))
        }
    }
}
