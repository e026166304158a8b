/*
 * Builds a TwitterConsumer by decrypting two stored strings through the Decryptor.
 */
package app.restore.query

import app.crypto.Decryptor
import app.twitter.model.TwitterConsumer
import io.reactivex.rxjava3.core.Single

class TwitterConsumerSourceImpl(
    private val cryptoQuery: Decryptor,
) : TwitterConsumerSource {

    override fun invoke(): Single<TwitterConsumer> {
        // zip waits for both decryptions and passes them to the TwitterConsumer constructor in
        // order; if either fails, the Single fails.
        return Single.zip(
            cryptoQuery.decrypt("AQJF0zenX7DS+r4ZV1i5o2uRq0jdTnIaWIMGHYcEE9PtB1Y7vfWatK/lmwrMq9cXOhrtT7vK7Q=="),
            cryptoQuery.decrypt("AQJF0zenX7DS+r4ZV1jnpU23pE7CbgZjWKcnJtlHJMCVE35nqMfaHa1eKk8/Y/NEyV6R55MDmzYBDXmSTAVzCRwKupPqwzuCWnwauJwe5Y4="),
            ::TwitterConsumer
        )
    }
}
