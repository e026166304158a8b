package app.launch

import android.net.Uri
import g.a.u.b.o_2

class EmptyUriProvider : UriProvider {

    /**
     * This is a custom getter, so o_2.n() is called again on every read.
     */
    override val uris: o_2<Uri>
        get() = o_2.n()

}
