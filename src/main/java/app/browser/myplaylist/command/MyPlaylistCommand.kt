package app.browser.myplaylist.command

import g.a.u.b.c_2

/**
 * The implementation delegates to clearAllAlbumPlaylists.
 */
internal interface MyPlaylistCommand {
    operator fun invoke(): c_2
}
