package app.genre.official.playlisters.command

import g.a.u.b.c_2

/**
 * Same shape as OfficialPlaylistersProvider; its implementation here calls
 * refreshOfficialPlaylisters.
 */
interface OfficialPlaylistersProviderAlt {
    operator fun invoke(): c_2
}
