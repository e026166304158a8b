// Part of the local stand-in for the app's API server (see LocalApiServer): the catalog it serves,
// loaded from catalog.json next to this file, kept in memory and changed by the calls that change
// things. Entities are plain maps; the functions here shape them as the Wire messages expect.
package localapi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
internal class Catalog private constructor(private val data: MutableMap<String, MutableList<MutableMap<String, Any?>>>) {

    companion object {
        fun load(json: String): Catalog {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val raw = Moshi.Builder().build().adapter<Map<String, Any?>>(type).fromJson(json)!!
            return Catalog(raw.mapValues { (_, list) ->
                (list as List<Map<String, Any?>>).map { it.toMutableMap() }.toMutableList()
            }.toMutableMap())
        }

        fun loadBundled(): Catalog =
            load(Catalog::class.java.getResourceAsStream("/localapi/catalog.json")!!.bufferedReader().use { it.readText() })

        fun now(): Long = System.currentTimeMillis() / 1000
    }

    fun all(kind: String): MutableList<MutableMap<String, Any?>> = data.getOrPut(kind) { mutableListOf() }

    fun find(kind: String, id: String?): MutableMap<String, Any?>? = all(kind).firstOrNull { it["id"] == id }

    private var sequence = 0

    fun newId(prefix: String): String {
        sequence += 1
        return "$prefix-${now()}-$sequence"
    }

    fun ids(entity: Map<String, Any?>, key: String): MutableList<String> =
        (entity[key] as? List<*>)?.map { it.toString() }?.toMutableList() ?: mutableListOf()

    // --- relations

    fun tracksOfAlbum(albumId: String) = all("tracks").filter { it["albumId"] == albumId }
        .sortedBy { (it["trackNumber"] as Number).toInt() }

    fun tracksOfArtist(artistId: String) = all("tracks").filter { it["artistId"] == artistId }

    fun albumsOfArtist(artistId: String) = all("albums").filter { it["artistId"] == artistId }

    fun playlistsWithArtist(artistId: String) = publicPlaylists().filter { p ->
        ids(p, "trackIds").any { find("tracks", it)?.get("artistId") == artistId }
    }

    fun publicPlaylists() = all("playlists").filter { it["isPublic"] == true }

    fun playlistsOfUser(userId: String) = all("playlists").filter { it["userId"] == userId }

    fun favorites(userId: String, type: String) = all("favorites").filter { it["userId"] == userId && it["type"] == type }

    fun favoritedBy(type: String, targetId: String) = all("favorites").filter { it["type"] == type && it["targetId"] == targetId }

    // --- message shapes

    private fun imageOf(id: String) = mapOf("id" to id, "hasImage" to true, "dominantColor" to colorOf(id))

    fun colorOf(id: String): String = "#%06X".format(id.hashCode() and 0xFFFFFF)

    fun artistMessage(a: Map<String, Any?>): Map<String, Any?> {
        val id = a["id"] as String
        return a + mapOf(
            "stat" to mapOf(
                "albums" to albumsOfArtist(id).size,
                "tracks" to tracksOfArtist(id).size,
                "favorited" to favoritedBy("artist", id).size,
            ),
            "image" to imageOf(id),
        )
    }

    fun albumMessage(al: Map<String, Any?>): Map<String, Any?> {
        val id = al["id"] as String
        val tracks = tracksOfAlbum(id)
        return al + mapOf(
            "stat" to mapOf("tracks" to tracks.size, "favorited" to favoritedBy("album", id).size),
            "tracks" to tracks.map { mapOf("id" to it["id"]) },
            "image" to mapOf("dominantColor" to colorOf(id)),
            "isExplicit" to false,
            "updatedAt" to al["releasedAt"],
        )
    }

    /** Whole tracks are for the paid plans; the free plan gets the 30 s highlight. */
    fun trackMessage(t: Map<String, Any?>): Map<String, Any?> {
        val id = t["id"] as String
        val seconds = (t["playbackTime"] as Number).toInt()
        return t + mapOf(
            "stat" to mapOf("favorited" to favoritedBy("track", id).size, "listed" to all("playlists").count { id in ids(it, "trackIds") }),
            "conditions" to mapOf(
                "full" to mapOf("free" to false, "standard" to true),
                "highlight30" to mapOf("free" to true, "standard" to true),
                "highlight90" to mapOf("free" to false, "standard" to true),
                "artistPlan" to (t["artistPlan"] == true),
            ),
            "playbackRanges" to mapOf("highlight30" to mapOf("start" to 0f, "end" to minOf(30, seconds).toFloat())),
            "isAvailable" to true,
            "isDeleted" to false,
            "releasedAt" to find("albums", t["albumId"] as String?)?.get("releasedAt"),
        )
    }

    fun playlistMessage(p: Map<String, Any?>): Map<String, Any?> {
        val id = p["id"] as String
        val trackIds = ids(p, "trackIds")
        return p + mapOf(
            "tracks" to trackIds.map { mapOf("id" to it) },
            "playbackTime" to trackIds.sumOf { (find("tracks", it)?.get("playbackTime") as Number?)?.toInt() ?: 0 },
            "stat" to mapOf("favorited" to favoritedBy("playlist", id).size, "tracks" to trackIds.size),
            "image" to mapOf("dominantColor" to colorOf(id)),
            "thumbnails" to trackIds.mapNotNull { find("tracks", it)?.get("albumId") }.distinct().take(4).map { mapOf("id" to it) },
            "isDeleted" to false,
        )
    }

    fun userStat(id: String) = mapOf(
        "favorited" to favoritedBy("user", id).size,
        "playlist" to mapOf("total" to playlistsOfUser(id).size, "published" to playlistsOfUser(id).count { it["isPublic"] == true }),
        "favorite" to mapOf(
            "users" to favorites(id, "user").size,
            "playlists" to favorites(id, "playlist").size,
            "tracks" to favorites(id, "track").size,
            "artists" to favorites(id, "artist").size,
            "albums" to favorites(id, "album").size,
        ),
    )

    /** A user as others see it: never its e-mail or password. */
    fun userMessage(u: Map<String, Any?>): Map<String, Any?> {
        val id = u["id"] as String
        return u.filterKeys { it != "email" && it != "password" } + mapOf(
            "stat" to userStat(id),
            "image" to mapOf("dominantColor" to colorOf(id)),
            "roles" to (u["roles"] ?: emptyList<String>()),
            "isDeleted" to (u["isDeleted"] == true),
        )
    }

    fun userProfileMessage(u: Map<String, Any?>, viewerId: String?): Map<String, Any?> =
        userMessage(u) + ("isFavorite" to (viewerId != null && favorites(viewerId, "user").any { it["targetId"] == u["id"] }))

    /**
     * The data set holding the given entities and everything they name (an album's artist and
     * tracks, a playlist's tracks, their albums and artists, its owner).
     */
    fun dataSet(
        artistIds: Collection<String> = emptyList(),
        albumIds: Collection<String> = emptyList(),
        trackIds: Collection<String> = emptyList(),
        playlistIds: Collection<String> = emptyList(),
        userIds: Collection<String> = emptyList(),
    ): Map<String, Any?> {
        val users = LinkedHashSet(userIds)
        val tracks = LinkedHashSet(trackIds)
        val albums = LinkedHashSet(albumIds)
        val artists = LinkedHashSet(artistIds)
        val playlists = playlistIds.mapNotNull { find("playlists", it) }
        playlists.forEach { tracks += ids(it, "trackIds"); users += it["userId"] as String }
        albums.toList().forEach { albumId -> tracksOfAlbum(albumId).forEach { tracks += it["id"] as String } }
        tracks.mapNotNull { find("tracks", it) }.forEach { albums += it["albumId"] as String; artists += it["artistId"] as String }
        albums.mapNotNull { find("albums", it) }.forEach { artists += it["artistId"] as String }
        return mapOf(
            "artists" to artists.mapNotNull { find("artists", it) }.map(::artistMessage),
            "albums" to albums.mapNotNull { find("albums", it) }.map(::albumMessage),
            "tracks" to tracks.mapNotNull { find("tracks", it) }.map(::trackMessage),
            "playlists" to playlists.map(::playlistMessage),
            "users" to users.mapNotNull { find("users", it) }.map(::userMessage),
            "loadedAt" to now(),
        )
    }
}
