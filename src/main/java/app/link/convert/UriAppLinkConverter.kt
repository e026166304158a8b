/*
 * Converts a Uri into a typed app link. The scheme must match, and the host must equal either of
 * two accepted hosts. The first path segment picks the link type, and the second supplies the id.
 * Null comes back for a foreign scheme or host, an unknown type, or a missing id on any type but
 * home.
 */
package app.link.convert

import android.content.Context
import android.net.Uri
import app.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.app_link.dto.AppLink

class UriAppLinkConverter(scheme: String, host: String, hostApp: String) : AppLinkConverter {
    val host = host
    val hostApp = hostApp
    constructor(context: Context) : this(context.getString(R.string.app_link_scheme), context.getString(R.string.app_link_host), context.getString(R.string.app_link_host_app))
    /**
     * E.g. the segment "abc123!x" yields id "abc123", while "!abc" has no leading allowed
     * character, so it gives no id.
     */
    val hostRegex = "([0-9a-zA-Z._-]+).*".toRegex()
    val scheme = scheme

    override fun convert(uri: Uri): fm.awa.data.app_link.dto.AppLink? {
        if (uri.scheme != this.scheme) return null
        if (uri.host != this.host && uri.host != this.hostApp) return null
        val pathSegments = uri.getPathSegments()
        val segment = if (pathSegments != null) pathSegments.getOrNull(1) else null
        val match = if (segment != null) this.hostRegex.matchEntire(segment) else null
        // The id is the leading run of allowed characters of the second path segment
        val id = if (match != null) match.groupValues.getOrNull(1) else null
        // Only an exact "play" value sets the flag, and an absent parameter means false.
        val isPlay = uri.getQueryParameter("action") == "play"
        val type = AppLink.Type.findByKey(uri.getPathSegments()?.firstOrNull())
        val link = when (type) {
            null -> null
            AppLink.Type.PLAYLIST -> if (id != null) AppLink.ForPlaylist(id, isPlay) else null
            AppLink.Type.ALBUM -> if (id != null) AppLink.ForAlbum(id, isPlay) else null
            AppLink.Type.TRACK -> if (id != null) AppLink.ForTrack(id, isPlay) else null
            AppLink.Type.ARTIST -> if (id != null) AppLink.ForArtist(id, isPlay) else null
            // User and room links drop the play flag.
            AppLink.Type.USER -> if (id != null) AppLink.ForUser(id) else null
            AppLink.Type.ROOM -> if (id != null) AppLink.ForRoom(id) else null
            // Home is built even when there is no second segment.
            AppLink.Type.HOME -> AppLink.ForHome
        }
        return link.confirmEnumerated()
    }
}
