/*
 * Provides a TwitterConsumer built from two values.
 */
package app.restore.query

import app.twitter.model.TwitterConsumer
import io.reactivex.rxjava3.core.Single

interface TwitterConsumerSource {
    operator fun invoke(): Single<TwitterConsumer>
}
