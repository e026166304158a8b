package app.genre.official.playlisters.command

import g.a.u.b.c_2

/**
 * Invoked as a function; the implementation here calls loadMoreOfficialPlaylisters.
 */
interface OfficialPlaylistersProvider {
    operator fun invoke(): c_2
}
