/*
 * Declares a callable that produces one Intent asynchronously as a Single.
 */
package app.settings.provider

import android.content.Intent
import io.reactivex.rxjava3.core.Single

interface SupportEmailIntentProvider {
    operator fun invoke(): Single<Intent>
}
