package app.launch

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

class EmptyUriProvider : UriProvider {

    /**
     * This is a custom getter, so Maybe.empty() is called again on every read.
     */
    override val uris: Maybe<Uri>
        get() = Maybe.empty()

}
