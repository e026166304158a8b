package app.miniplayer.query

import fm.awa.data.mini_player.dto.MiniPlayerState
import g.a.u.b.j_2

interface MiniPlayerStateSource {

    /**
     * Observes whether the mini player has anything to show.
     */
    operator fun invoke(): j_2<MiniPlayerState>
}
