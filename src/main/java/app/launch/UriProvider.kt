/*
 * Supplies a Uri as a Maybe, which may complete without one.
 */
package app.launch

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

interface UriProvider {

    val uris: Maybe<Uri>

}
