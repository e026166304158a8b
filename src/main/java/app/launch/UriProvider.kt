package app.launch

import android.net.Uri
import g.a.u.b.o_2

interface UriProvider {

    /**
     * Each implementation supplies its own uris value.
     */
    val uris: o_2<Uri>

}
