/*
 * Realm model for one device access token, with its expiry fields, its retrieval time and an
 * expiry test against a 20-hour window. Each private field is read and written through a pair of
 * short-named overrides. The public update and get methods go through those overrides rather than
 * touching the fields. The init block injects the object context only when the instance is a
 * RealmObjectProxy.
 */
package app.device.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.w4
import java.util.concurrent.TimeUnit

@Suppress("PropertyName")
open class DeviceAccessToken : RealmObject(), w4 {

    companion object {
        /**
         * TimeUnit converts 20 hours to 20 × 3600 = 72000 seconds.
         */
        @JvmField
        val TTL_SECONDS = TimeUnit.HOURS.toSeconds(20)
    }

    init {
        // The cast and call run only when the runtime instance is also RealmObjectProxy.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Every instance starts with the id "id", and AccessTokenMapper never changes it.
     */
    private var id: String = "id"

    override fun a(): String = id
    override fun b(value: String) {
        id = value
    }

    private var token: String = ""

    override fun m6(): String = token
    override fun B6(value: String) {
        token = value
    }

    fun updateAccessToken(value: String) {
        B6(value)
    }

    fun getAccessToken() = m6()

    private var expiredAt: Long = 0

    override fun I6(): Long = expiredAt
    override fun M9(value: Long) {
        expiredAt = value
    }

    fun updateExpiredAt(value: Long) {
        M9(value)
    }

    /**
     * 秒
     */
    private var expireTime: Long = 0

    override fun v7(): Long = expireTime
    override fun x7(value: Long) {
        expireTime = value
    }

    fun updateExpireTime(value: Long) {
        x7(value)
    }

    private var retrievedAt: Long = 0

    override fun m(): Long = retrievedAt
    override fun n(value: Long) {
        retrievedAt = value
    }

    fun updateRetrievedAt(value: Long) {
        n(value)
    }

    /**
     * True while retrievedAt + expireTime lies more than TTL_SECONDS after nowSeconds
     */
    fun isExpired(nowSeconds: Long): Boolean {
        // Example: with retrievedAt 1000, expireTime 86400 and now 1000, the sum is 86400 > 72000,
        // so true. At now 15000 it is 72400, still true. At now 15400 it is exactly 72000, not
        // greater, so false.
        return m() + v7() - nowSeconds > TTL_SECONDS
    }
}
