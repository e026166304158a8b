/*
 * Declares Retrofit GET endpoints that send IDs as one path segment and get back their encrypted
 * or decrypted forms, each as a Single of EncryptionProto.
 */
package fm.awa.data.crypto_id.remote

import fm.awa.data.proto.EncryptionProto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CryptoIdApiClient {

    interface Service {
        //region Methods
        @GET("/v4/encrypt/{ids}")
        fun getEncryptedIds(@Path("ids") plainIds: String): Single<EncryptionProto>

        @GET("/v4/decrypt/{ids}")
        fun getDecryptedIds(@Path("ids") encryptedIds: String): Single<EncryptionProto>
        //endregion
    }

}
