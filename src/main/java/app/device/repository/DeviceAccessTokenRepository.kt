/*
 * Realm-backed AccessTokenStore. Saving maps the proto with the injected clock inside a
 * transaction and writes the result with insertOrUpdate. Reading queries every stored
 * DeviceAccessToken.
 */
package app.device.repository

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.device.token.mapper.AccessTokenMapper
import app.device.model.DeviceAccessToken
import fm.awa.data.proto.DeviceAccessTokenProto
import io.realm.RealmResults

internal class DeviceAccessTokenRepository(
    realmUtil: RealmUtil,
    private val clock: Clock
) : BaseRealmRepository(realmUtil), AccessTokenStore {

    override fun saveAccessToken(proto: DeviceAccessTokenProto) {
        runTransaction {
            // Mapping happens inside the transaction, so retrievedAt comes from the clock at write
            // time; each mapped token keeps the default id "id".
            val deviceAccessToken = AccessTokenMapper.toAccessToken(proto, clock)
            it.insertOrUpdate(deviceAccessToken)
        }
    }

    override fun get(): RealmResults<DeviceAccessToken> {
        return queryList {
            RealmQueries.findAll(it, DeviceAccessToken::class.java)
        }
    }
}
