/*
 * Contract for storing a device access token proto and reading back all stored tokens as Realm
 * results.
 */
package app.device.repository

import app.device.model.DeviceAccessToken
import fm.awa.data.proto.DeviceAccessTokenProto
import io.realm.RealmResults

interface AccessTokenStore {

    fun saveAccessToken(proto: DeviceAccessTokenProto)

    fun get(): RealmResults<DeviceAccessToken>
}
