package fm.awa.data.picked.remote

import g.a.u.b.c_2

import p.a0.p_2
import p.a0.s

interface PickedApiClient {

    interface Service {
        /**
         * The "id" given to the parameter matches the {id} placeholder in the path.
         */
        @p_2("/v4/picked/playlists/{id}")
        fun putPickedOutPlaylist(@s("id") id: String): c_2
    }
}
