// A local stand-in for the app's API server, which can't be had here. It runs on okhttp's
// MockWebServer, keeps a small catalog (catalog.json next to this file, see Catalog) and answers
// the endpoints of the app's Retrofit clients (fm/awa/data/*/remote/*ApiClient.kt) from it, as
// the project's own Wire messages (fm.awa.data.proto). Calls that change things change the
// catalog. Accounts are its own; the plan it reports is the free one and it grants no purchases or
// trials. Images and audio are generated (Media). Start: LocalApiServer().start(port) or the main
// function (port 18080 unless given).
package localapi

import com.squareup.wire.Message
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.CountDownLatch

class LocalApiServer internal constructor(private val catalog: Catalog) {

    constructor() : this(Catalog.loadBundled())

    companion object {
        const val DEFAULT_PORT = 18080
        private const val PROTOBUF = "application/protobuf"
        private const val TOKEN_LIFETIME_SECONDS = 24 * 60 * 60L

        @JvmStatic
        fun main(args: Array<String>) {
            val server = LocalApiServer().start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("Local API server on ${server.baseUrl()}")
            Thread.currentThread().join()
        }
    }

    private val server = MockWebServer()

    /** User id -> when that user last fetched the For You contents (seconds). */
    private val contentsFetchedAt = mutableMapOf<String, Long>()

    /** Access token -> user id, refresh token -> user id. */
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()

    /** The free plan's playback time left, in seconds, that the plan status reports (the program reads it from `type`): none unless a test grants some; play reports take the seconds played off it. */
    @Volatile var freePlaybackSecondsLeft: Int = 0

    /** Each request received, with the user its token names: "GET /v4/me as u-mika". */
    val received: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Held while serving: test runs of several checkouts at once take the port in turn. */
    private var portLock: java.nio.channels.FileLock? = null

    fun start(port: Int = DEFAULT_PORT): LocalApiServer {
        portLock = java.io.RandomAccessFile(java.io.File(System.getProperty("java.io.tmpdir"), "localapi-$port.lock"), "rw").channel.lock()
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        })
        server.start(InetAddress.getLoopbackAddress(), port)
        return this
    }

    /** The root URL the endpoint strings name, e.g. http://127.0.0.1:18080/ */
    fun baseUrl(): String = server.url("/").toString()

    fun shutdown() {
        roomClock.shutdownNow()
        roomSockets.forEach { it.close() }
        try { server.shutdown() } finally { portLock?.channel()?.close() }
    }

    // ------------------------------------------------------------------ routing

    private class Call(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        private val request: RecordedRequest,
        val body: ByteArray,
        val userId: String?,
    ) {
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun int(name: String, default: Int): Int = query(name)?.toIntOrNull()?.takeIf { it > 0 } ?: default
        fun bool(name: String): Boolean = query(name) == "true"
        fun header(name: String): String? = request.getHeader(name)
    }

    private class Failure(val status: Int, val code: String, message: String) : RuntimeException(message)

    private class Route(val method: String, pattern: String, val handler: (Call) -> MockResponse) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val routes = mutableListOf<Route>()

    private fun route(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes += Route(method, pattern, handler)
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val method = request.method ?: "GET"
        val path = request.requestUrl?.encodedPath() ?: "/"
        val token = request.getHeader("X-Access-Token")
        val body = request.body.readByteArray()
        received += "$method $path as ${token?.let { accessTokens[it] }}"
        if (maintenanceNotice != null && !path.endsWith(".json")) return error(503, "maintenance", "In maintenance")
        return try {
            for (r in routes) {
                if (r.method != method) continue
                val match = r.regex.matchEntire(path) ?: continue
                val params = r.names.zip(match.groupValues.drop(1).map { java.net.URLDecoder.decode(it, "UTF-8") }).toMap()
                return r.handler(Call(method, path, params, request, body, token?.let { accessTokens[it] }))
            }
            error(404, "not_found", "No endpoint $method $path")
        } catch (f: Failure) {
            error(f.status, f.code, f.message ?: "")
        } catch (e: Exception) {
            // A fault of this server, not of the request: reported as such, with its reason.
            System.err.println("LocalApiServer: $method $path failed: $e")
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    // ------------------------------------------------------------------ replies

    private fun proto(name: String, values: Map<String, Any?>): MockResponse =
        MockResponse().setHeader("Content-Type", PROTOBUF).setBody(Buffer().write(WireMaps.build(name, values).encode()))

    private fun done(): MockResponse = MockResponse().setResponseCode(204)

    private fun json(body: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun error(status: Int, code: String, message: String): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", PROTOBUF)
        .setBody(Buffer().write(WireMaps.build("ErrorProto", mapOf("code" to code, "msg" to message)).encode()))

    private fun notFound(what: String, id: String?): Nothing = throw Failure(404, "not_found", "No $what $id")

    private fun me(call: Call): MutableMap<String, Any?> =
        call.userId?.let { catalog.find("users", it) } ?: throw Failure(401, "unauthorized", "No valid access token")

    private fun request(call: Call, name: String): Message<*, *> = WireMaps.decode(name, call.body)

    private fun field(message: Message<*, *>, name: String): Any? = message.javaClass.getField(name).get(message)

    private fun idList(value: String): List<String> = value.split(',').filter { it.isNotBlank() }

    private fun <T> page(list: List<T>, call: Call, defaultLimit: Int = 50): List<T> =
        list.drop(call.int("offset", 0)).take(call.int("limit", defaultLimit))

    // ------------------------------------------------------------------ accounts

    /** The user with fresh tokens, as the sign-up, login and authorize endpoints answer. */
    private fun session(user: Map<String, Any?>): MockResponse {
        val id = user["id"] as String
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = id
        refreshTokens[refresh] = id
        return proto(
            "UserProto", catalog.userMessage(user) + mapOf(
                "authData" to mapOf(
                    "awa" to mapOf("id" to id),
                    "refresh" to mapOf(
                        "refreshToken" to refresh,
                        "accessToken" to access,
                        "expiresAt" to Catalog.now() + TOKEN_LIFETIME_SECONDS,
                    ),
                ),
            )
        )
    }

    private fun emailOwner(email: String) = catalog.all("users").firstOrNull { (it["email"] as String?).equals(email, ignoreCase = true) }

    init {
        route("POST", "/v5/signup") {
            val user = mutableMapOf<String, Any?>("id" to catalog.newId("u"), "name" to "", "createdAt" to Catalog.now(), "isOfficial" to false)
            catalog.all("users") += user
            session(user)
        }
        route("POST", "/v5/login/email") { call ->
            val login = request(call, "UserLoginProto")
            val user = emailOwner(field(login, "id") as String? ?: "")
            if (user == null || user["password"] != field(login, "password")) {
                throw Failure(400, "invalid_credentials", "E-mail or password is wrong")
            }
            session(user)
        }
        route("POST", "/v5/authorize") { call ->
            val refresh = field(request(call, "AuthRequestProto"), "refreshToken") as String?
            val user = refreshTokens.remove(refresh)?.let { catalog.find("users", it) }
                ?: throw Failure(401, "invalid_refresh_token", "Unknown refresh token")
            session(user)
        }
        route("POST", "/v5/authorize/assign") { call ->
            val userId = field(request(call, "AssignRefreshTokenProto"), "userId") as String?
            if (userId != call.userId) throw Failure(403, "forbidden", "Tokens are assigned to the signed-in user only")
            session(me(call))
        }
        route("POST", "/v5/logout") { call ->
            accessTokens.values.removeAll { it == call.userId }
            refreshTokens.values.removeAll { it == call.userId }
            done()
        }
        route("POST", "/v5/me/links/email") { call ->
            val user = me(call)
            val login = request(call, "UserLoginProto")
            val email = field(login, "id") as String? ?: ""
            val owner = emailOwner(email)
            if (owner != null && owner !== user) throw Failure(409, "email_already_used", "E-mail is linked to another user")
            if (!email.contains('@')) throw Failure(400, "invalid_email", "Not an e-mail address")
            user["email"] = email
            user["password"] = field(login, "password")
            done()
        }
        // An address is verified when it is one and no other account holds it.
        route("POST", "/v5/validation/email") { call ->
            val email = field(request(call, "UserEmailProto"), "email") as String? ?: ""
            val owner = emailOwner(email)
            val message = when {
                !email.contains('@') -> "Not an e-mail address"
                owner != null && owner["id"] != call.userId -> "E-mail is linked to another user"
                else -> null
            }
            proto("ValidationResultProto", mapOf("isVerified" to (message == null), "localizedMessage" to message))
        }
        route("PUT", "/v5/login/email") { call ->
            val user = me(call)
            val email = field(request(call, "UserLoginProto"), "id") as String? ?: ""
            val owner = emailOwner(email)
            if (owner != null && owner !== user) throw Failure(409, "email_already_used", "E-mail is linked to another user")
            user["email"] = email
            done()
        }
        route("PUT", "/v5/login/password") { call ->
            val user = me(call)
            val update = request(call, "UserPasswordUpdateProto")
            if (user["password"] != field(update, "currentPassword")) throw Failure(400, "invalid_credentials", "Current password is wrong")
            user["password"] = field(update, "newPassword")
            done()
        }
        route("POST", "/v5/reset_password_request") { call ->
            val email = field(request(call, "UserEmailProto"), "email") as String?
            emailOwner(email ?: "") ?: notFound("user with e-mail", email)
            done()
        }
        route("GET", "/v5/me/links") { call ->
            val user = me(call)
            @Suppress("UNCHECKED_CAST")
            val links = (user["links"] as Map<String, String>? ?: emptyMap()) + ((user["email"] as String?)?.let { mapOf("email" to it) } ?: emptyMap())
            proto("UserLinkedProto", links.mapValues { mapOf("status" to 1, "account" to it.value) })
        }
        // Push settings are kept on the user; an account that never saved any has every kind on.
        route("GET", "/v5/settings/notification") { call ->
            @Suppress("UNCHECKED_CAST")
            val saved = me(call)["notificationSetting"] as Map<String, Any?>? ?: emptyMap()
            val all = WireMaps.protoClass("NotificationSettingV5Proto").fields
                .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == java.lang.Boolean::class.java }
            proto("NotificationSettingV5Proto", all.associate { it.name to (saved[it.name] ?: true) })
        }
        route("PUT", "/v5/settings/notification") { call ->
            me(call)["notificationSetting"] = WireMaps.toMap(request(call, "NotificationSettingV5Proto"))
            done()
        }
        // Another device's sign-in code (catalog "deviceCodes"), given to the account that enters it.
        route("POST", "/v4/code/activate") { call ->
            val user = me(call)
            val code = field(request(call, "UserLoginCodeProto"), "code") as String?
            val pending = catalog.all("deviceCodes").firstOrNull { it["code"] == code && it["userId"] == null }
                ?: throw Failure(400, "invalid_code", "No pending device code $code")
            pending["userId"] = user["id"]
            done()
        }
        // Demographics are kept on the user with every part (empty until one is sent), as the profile's reader takes
        // each part; each part sent replaces the one stored.
        route("PUT", "/v4/me/demographics") { call ->
            val user = me(call)
            @Suppress("UNCHECKED_CAST")
            user["demographics"] = (user["demographics"] as Map<String, Any?>? ?: listOf("gender", "birthDate", "prefectureJp", "country", "geo").associateWith { emptyMap<String, Any?>() }) +
                WireMaps.toMap(request(call, "DemographicsRegisterProto"))
            done()
        }
        route("GET", "/v4/me") { call -> proto("UserProfileProto", catalog.userProfileMessage(me(call), call.userId)) }
        route("PUT", "/v4/me") { call ->
            val user = me(call)
            val update = request(call, "UpdateUserProfileProto")
            (field(update, "name") as String?)?.let { user["name"] = it }
            (field(update, "description") as String?)?.let { user["description"] = it }
            // The photo sent is kept and served as the user's image; deleteImage drops it.
            (field(update, "image") as okio.ByteString?)?.takeIf { it.size > 0 }?.let { user["uploadedImage"] = it.toByteArray() }
            if (field(update, "deleteImage") == true) user.remove("uploadedImage")
            user["updatedAt"] = Catalog.now()
            done()
        }
    }

    // ------------------------------------------------------------------ home, search

    /** Site content ids whose section is a list of playlists, and the SiteV5Proto field each fills. */
    private val sitePlaylistSections = mapOf(
        "recommends.today" to "recommendToday",
        "recommends.editor" to "recommendEditor",
        "new_musics.playlists" to "newMusicPlaylist",
        "rankings.playlists" to "rankingPlaylist",
        "rankings.playlist100" to "rankingPlaylist100",
        "rankings.genres" to "rankingGenre",
    )

    /** The public playlists with a track by an artist of the genre. */
    private fun genrePlaylists(genreId: String): List<Map<String, Any?>> = catalog.publicPlaylists().filter { p ->
        catalog.ids(p, "trackIds").any { catalog.find("artists", catalog.find("tracks", it)?.get("artistId") as String?)?.get("genreId") == genreId }
    }

    private fun playlistsFor(sectionId: String): List<Map<String, Any?>> {
        val public = catalog.publicPlaylists()
        return when (sectionId) {
            "recommends.editor" -> public.filter { catalog.find("users", it["userId"] as String)?.get("isOfficial") == true }
            "rankings.playlists", "rankings.playlist100", "rankings.genres" -> public.sortedByDescending { catalog.favoritedBy("playlist", it["id"] as String).size }
            else -> public.sortedByDescending { (it["publishedAt"] as Number?)?.toLong() ?: 0L }
        }
    }

    /** A station, seeded by its genre's artists. */
    private fun stationMessage(st: Map<String, Any?>) = mapOf("id" to st["id"], "createdAt" to st["createdAt"], "updatedAt" to st["updatedAt"],
        "seed" to mapOf("genre" to st["genreId"], "audienceTypeId" to st["audienceTypeId"],
            "artists" to catalog.all("artists").filter { it["genreId"] == st["genreId"] }.map { mapOf("id" to it["id"], "name" to it["name"]) }))

    init {
        route("GET", "/v5/site") { call ->
            val site = mutableMapOf<String, Any?>()
            val playlistIds = LinkedHashSet<String>()
            val albumIds = LinkedHashSet<String>()
            val now = Catalog.now()
            for (sectionId in idList(call.query("ids") ?: "")) {
                val playlistField = sitePlaylistSections[sectionId]
                when {
                    playlistField != null -> {
                        val playlists = page(playlistsFor(sectionId), call)
                        playlistIds += playlists.map { it["id"] as String }
                        site[playlistField] = mapOf("id" to sectionId, "playlists" to playlists.map { mapOf("id" to it["id"]) }, "updatedAt" to now)
                    }
                    // The hot chart: the most favorited public playlist, its first tracks shown.
                    sectionId == "rankings.playlist.hot" -> {
                        val p = playlistsFor("rankings.playlists").firstOrNull() ?: continue
                        playlistIds += p["id"] as String
                        site["rankingPlaylistHot"] = mapOf("id" to sectionId, "playlist" to mapOf("id" to p["id"]), "numberOfTracksForShowing" to 10, "updatedAt" to now)
                    }
                    sectionId == "new_musics.albums" -> {
                        val albums = page(catalog.all("albums").sortedByDescending { (it["releasedAt"] as Number).toLong() }, call)
                        albumIds += albums.map { it["id"] as String }
                        site["newMusicAlbum"] = mapOf("id" to sectionId, "albums" to albums.map { mapOf("id" to it["id"]) }, "updatedAt" to now)
                    }
                    sectionId == "genres" -> {
                        val genres = catalog.all("genres")
                        val byGenre = genres.associate { g -> g["id"] as String to genrePlaylists(g["id"] as String) }
                        byGenre.values.flatten().forEach { playlistIds += it["id"] as String }
                        val genreAlbums = genres.associate { g ->
                            g["id"] as String to catalog.all("albums").filter { catalog.find("artists", it["artistId"] as String)?.get("genreId") == g["id"] }
                        }
                        genreAlbums.values.flatten().forEach { albumIds += it["id"] as String }
                        site["genre"] = mapOf(
                            "id" to sectionId,
                            "officials" to byGenre.map { (id, list) -> mapOf("id" to id, "playlists" to list.map { mapOf("id" to it["id"]) }) },
                            "albums" to genreAlbums.map { (id, list) -> mapOf("id" to id, "albums" to list.map { mapOf("id" to it["id"], "name" to it["name"]) }) },
                            "updatedAt" to now,
                        )
                    }
                    // Playlisters with a public playlist, most followed first, in the all-genres group.
                    sectionId == "rankings.lanmerix" -> {
                        val users = page(catalog.all("users").filter { u -> catalog.playlistsOfUser(u["id"] as String).any { it["isPublic"] == true } }
                            .sortedByDescending { catalog.favoritedBy("user", it["id"] as String).size }, call)
                        site["rankingLanmerix"] = mapOf("id" to sectionId, "updatedAt" to now, "users" to listOf(mapOf("id" to "lanmerix.genre.all", "loadedAt" to now,
                            "users" to users.map { mapOf("id" to it["id"], "name" to it["name"], "isOfficial" to it["isOfficial"], "stat" to mapOf("favorited" to catalog.favoritedBy("user", it["id"] as String).size)) })))
                    }
                    // The official playlisters' public playlists, newest first.
                    sectionId == "dalrevan.latest" -> {
                        val playlists = page(playlistsFor("recommends.editor").sortedByDescending { (it["publishedAt"] as Number?)?.toLong() ?: 0L }, call)
                        playlistIds += playlists.map { it["id"] as String }
                        site["officialLanmerixLatest"] = mapOf("id" to sectionId, "playlists" to playlists.map { mapOf("id" to it["id"]) }, "updatedAt" to now)
                    }
                    // The comment rankings' cards, while there are comments to rank (as /v5/rankings/comments/* rank them), dated by the newest.
                    sectionId == "rankings.comments.tracks" || sectionId == "rankings.comments.artists" -> {
                        val tracks = sectionId == "rankings.comments.tracks"
                        val ranked = catalog.all("comments").filter { if (tracks) it["targetType"] == "track" else artistOf(it) != null }
                        if (ranked.isNotEmpty()) site[if (tracks) "rankingCommentTrack" else "rankingCommentArtist"] = mapOf("id" to sectionId,
                            "dominantColor" to catalog.colorOf(sectionId), "updatedAt" to ranked.maxOf { (it["createdAt"] as Number).toLong() })
                    }
                    // The genres and the moods of the public playlists, each with its image version.
                    sectionId == "genres.image" -> site["genreImageVersions"] = mapOf("id" to sectionId,
                        "versions" to catalog.all("genres").map { mapOf("id" to it["id"], "version" to 1L) })
                    sectionId == "moods.image" -> site["moodImageVersions"] = mapOf("id" to sectionId,
                        "versions" to catalog.publicPlaylists().mapNotNull { it["mood"] as String? }.distinct().map { mapOf("id" to it, "version" to 1L) })
                    sectionId == "moods" -> {
                        val byMood = catalog.publicPlaylists().groupBy { it["mood"] as String? ?: "" }.filterKeys { it.isNotEmpty() }
                        byMood.values.flatten().forEach { playlistIds += it["id"] as String }
                        site["mood"] = mapOf(
                            "id" to sectionId,
                            "officials" to byMood.map { (mood, list) -> mapOf("id" to "mood.$mood", "playlists" to list.map { mapOf("id" to it["id"]) }) },
                            "updatedAt" to now,
                        )
                    }
                }
            }
            if (!call.bool("noDataset")) site["dataSet"] = catalog.dataSet(albumIds = albumIds, playlistIds = playlistIds)
            proto("SiteV5Proto", site)
        }

        // Essentials: the public playlists of the genres (through their tracks' artists) or the moods asked for, a page after `since`.
        route("GET", "/v6/essentials") { call ->
            val genres = call.query("genres")?.let(::idList)
            val moods = call.query("moods")?.let(::idList).orEmpty()
            val all = catalog.publicPlaylists().filter { p -> if (genres != null) genres.any { genrePlaylists(it).contains(p) } else p["mood"] in moods }
            val rest = call.query("since")?.let { since -> all.drop(all.indexOfFirst { it["id"] == since } + 1) } ?: all
            val playlists = rest.take(call.int("limit", 50))
            val essentials = mutableMapOf<String, Any?>("playlists" to playlists.map { mapOf("id" to it["id"]) })
            if (rest.size > playlists.size) essentials["next"] = playlists.last()["id"]
            if (!call.bool("noDataset")) essentials["dataSet"] = catalog.dataSet(playlistIds = playlists.map { it["id"] as String })
            proto("EssentialsV6Proto", essentials)
        }

        // New releases: the albums, newest first, a page at `offset`.
        route("GET", "/v4/me/releases/albums") { call ->
            me(call)
            val albums = page(catalog.all("albums").sortedByDescending { (it["releasedAt"] as Number).toLong() }, call)
            proto("NewReleasesForUserProto", mapOf("albums" to albums.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(albumIds = albums.map { it["id"] as String }), "updatedAt" to Catalog.now()))
        }

        // The official playlisters, most followed first.
        route("GET", "/v5/lanmerix/officials") { call ->
            val users = page(catalog.all("users").filter { it["isOfficial"] == true }.sortedByDescending { catalog.favoritedBy("user", it["id"] as String).size }, call)
            proto("UserRankingContentV5Proto", mapOf("id" to "lanmerix.officials", "users" to users.map { catalog.userProfileMessage(it, call.userId) }, "loadedAt" to Catalog.now()))
        }

        // A genre's playlister chart (all genres without one): owners of its public playlists, most followed first.
        route("GET", "/v4/rankings/lanmerix/genres") { call ->
            val genre = call.query("genre")
            val playlists = if (genre == null) catalog.publicPlaylists() else genrePlaylists(genre)
            val users = playlists.map { it["userId"] as String }.distinct().sortedByDescending { catalog.favoritedBy("user", it).size }
            proto("LanmerixRankingProto", mapOf("id" to "lanmerix.genre.${genre ?: "all"}", "users" to users.map { mapOf("id" to it) },
                "dataSet" to catalog.dataSet(userIds = users), "loadedAt" to Catalog.now()))
        }

        // For You: the public playlists of others, newest first (after onboarding, those with tracks by the artists picked before the rest), as one playlist list, with their data sets keyed by id.
        route("GET", "/v6/me/contents") { call ->
            contentsFetchedAt[me(call)["id"] as String] = Catalog.now()
            @Suppress("UNCHECKED_CAST")
            val picked = me(call)["startDiscoveryArtists"] as List<String>? ?: emptyList()
            val playlists = playlistsFor("recommends.today").filter { it["userId"] != me(call)["id"] }
                .sortedByDescending { p -> catalog.ids(p, "trackIds").any { catalog.find("tracks", it)?.get("artistId") in picked } }
            @Suppress("UNCHECKED_CAST")
            val dataSets = catalog.dataSet(playlistIds = playlists.map { it["id"] as String })
                .filterValues { it is List<*> }.mapValues { (_, list) -> (list as List<Map<String, Any?>>).associateBy { it["id"] as String } }
            proto("ForYouProto", mapOf(
                "id" to call.userId,
                "contents" to listOf(mapOf("type" to "PLAYLIST_LIST", "id" to "playlists", "playlists" to mapOf("type" to "PLAYLIST", "rows" to playlists.map { mapOf("id" to it["id"]) }))),
                "dataSets" to dataSets,
                "updatedAt" to Catalog.now(),
                "cachedAt" to Catalog.now(),
            ))
        }

        // The update check before For You is fetched: when this user last fetched it; the contents are made
        // from the catalog on each fetch, so they always count as updated.
        route("HEAD", "/v6/me/contents") { call ->
            MockResponse().setHeader("x-contents-last-fetched", contentsFetchedAt[me(call)["id"]] ?: 0).setHeader("x-contents-update", true)
        }

        // A genre's page ("genre.<id>"): the public playlists with a track of its artists, most favourited first.
        route("GET", "/v6/genres/{code}") { call ->
            val genreId = call.params.getValue("code").removePrefix("genre.")
            catalog.find("genres", genreId) ?: notFound("genre", genreId)
            val playlists = playlistsFor("rankings.playlists").filter { p ->
                catalog.ids(p, "trackIds").any { catalog.find("artists", catalog.find("tracks", it)?.get("artistId") as String?)?.get("genreId") == genreId }
            }
            // The features, new albums and comments sections preview the genre's albums and the comments on its artists, albums
            // and tracks; each says more is on its own list (its see-all).
            val albums = catalog.all("albums").filter { catalog.find("artists", it["artistId"] as String)?.get("genreId") == genreId }
            val comments = catalog.all("comments").filter { c -> catalog.find("artists", artistOf(c))?.get("genreId") == genreId }
            val commentData = commentDataSet(comments)
            proto("GenreDetailProto", mapOf(
                "id" to call.params.getValue("code"),
                "newContentDecorations" to mapOf("hasNext" to albums.isNotEmpty(), "contents" to albums.map { mapOf("id" to "feature-${it["id"]}",
                    "targetType" to "TARGET_TYPE_ALBUM", "content" to mapOf("id" to it["id"]), "text" to mapOf("header" to "Editors' pick"), "updatedAt" to Catalog.now()) }),
                "newAlbums" to mapOf("hasNext" to albums.isNotEmpty(), "albums" to albums.map { mapOf("id" to it["id"]) }),
                "comments" to mapOf("hasNext" to false, "comments" to comments.map(::commentSummary)),
                "popularPlaylists" to mapOf("hasNext" to false, "playlists" to playlists.map { mapOf("id" to it["id"]) }),
                "stations" to catalog.all("stations").filter { it["genreId"] == genreId }.map(::stationMessage),
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String }, albumIds = albums.map { it["id"] as String }).mapValues { (kind, list) ->
                    if (list is List<*>) (list + (commentData[kind] as List<*>)).distinctBy { (it as Map<*, *>)["id"] } else list },
                "isUpdated" to true,
                "loadedAt" to Catalog.now(),
            ))
        }

        // A station to play (catalog "stations"): its seed and the first `count` tracks of its genre's artists.
        route("GET", "/v4/radio/{id}") { call ->
            val st = catalog.find("stations", call.params.getValue("id")) ?: notFound("station", call.params["id"])
            val tracks = catalog.all("tracks").filter { catalog.find("artists", it["artistId"] as String)?.get("genreId") == st["genreId"] }.take(call.int("count", 10))
            proto("GetStationProto", mapOf(
                "station" to stationMessage(st) + ("tracks" to tracks.map { mapOf("id" to it["id"], "radioTrackId" to "${st["id"]}.${it["id"]}") }),
                "dataSet" to catalog.dataSet(trackIds = tracks.map { it["id"] as String }),
            ))
        }

        route("GET", "/v4/search") { call ->
            val q = (call.query("query") ?: "").trim().lowercase()
            val targets = idList(call.query("targets") ?: "albums,artists,tracks,playlists,users,tags")
            fun hit(vararg texts: Any?) = q.isNotEmpty() && texts.any { (it as String?)?.lowercase()?.contains(q) == true }
            val artistName = { id: Any? -> catalog.find("artists", id as String?)?.get("name") }
            val size = call.int("size", 20)
            val offset = call.int("offset", 0)
            fun <T> cut(list: List<T>) = list.drop(offset).take(size)
            val albums = catalog.all("albums").filter { hit(it["name"], artistName(it["artistId"])) }
            val artists = catalog.all("artists").filter { hit(it["name"]) }
            // A track is also found by a phrase of its lyrics (the search screen's lyrics search).
            val tracks = catalog.all("tracks").filter { hit(it["name"], artistName(it["artistId"]), it["lyrics"]) }
            val playlists = catalog.publicPlaylists().filter { hit(it["name"], it["description"]) }
            val users = catalog.all("users").filter { hit(it["name"]) }
            val tags = catalog.all("tags").filter { hit(it["name"]) }
            val result = mutableMapOf<String, Any?>(
                "hits" to mapOf(
                    "albums" to albums.size, "artists" to artists.size, "tracks" to tracks.size,
                    "playlists" to playlists.size, "users" to users.size, "tags" to tags.size,
                )
            )
            if ("albums" in targets) result["albums"] = cut(albums).map {
                catalog.albumMessage(it) + mapOf("artist" to artistName(it["artistId"]), "tracks" to catalog.tracksOfAlbum(it["id"] as String).size)
            }
            if ("artists" in targets) result["artists"] = cut(artists).map { a ->
                val m = catalog.artistMessage(a)
                mapOf("id" to a["id"], "name" to a["name"], "favorited" to catalog.favoritedBy("artist", a["id"] as String).size,
                    "tracks" to catalog.tracksOfArtist(a["id"] as String).size, "image" to m["image"], "isDeclined" to false)
            }
            if ("tracks" in targets) result["tracks"] = cut(tracks).map {
                catalog.trackMessage(it) + mapOf(
                    "artist" to artistName(it["artistId"]),
                    "album" to catalog.find("albums", it["albumId"] as String?)?.get("name"),
                )
            }
            if ("playlists" in targets) result["playlists"] = cut(playlists).map { p ->
                val trackIds = catalog.ids(p, "trackIds")
                mapOf("id" to p["id"], "name" to p["name"], "userId" to p["userId"],
                    "user" to catalog.find("users", p["userId"] as String)?.get("name"), "tracks" to trackIds.size,
                    "albumIds" to trackIds.mapNotNull { catalog.find("tracks", it)?.get("albumId") }.distinct(),
                    "updatedAt" to p["updatedAt"], "isEssential" to false)
            }
            if ("users" in targets) result["users"] = cut(users).map { u ->
                mapOf("id" to u["id"], "name" to u["name"], "favorited" to catalog.favoritedBy("user", u["id"] as String).size,
                    "playlists" to catalog.playlistsOfUser(u["id"] as String).count { it["isPublic"] == true }, "isOfficial" to u["isOfficial"])
            }
            if ("tags" in targets) result["tags"] = cut(tags).map { mapOf("id" to it["id"], "name" to it["name"], "playlists" to (tagMessage(it)["stat"] as Map<*, *>)["playlists"]) }
            proto("SearchResultV4Proto", result)
        }

        route("GET", "/v4/search/trends") { call ->
            val words = page(catalog.all("artists").sortedByDescending { catalog.favoritedBy("artist", it["id"] as String).size }, call, 10)
            proto("TrendSearchProto", mapOf("words" to words.map { mapOf("word" to it["name"]) }))
        }
    }

    // ------------------------------------------------------------------ catalogue detail

    private fun tagMessage(t: Map<String, Any?>): Map<String, Any?> =
        t + ("stat" to mapOf("playlists" to catalog.publicPlaylists().count { t["id"] in catalog.ids(it, "tagIds") }.toLong()))

    private fun favoritedUsers(call: Call, type: String, collection: String): MockResponse {
        val id = call.params.getValue("id")
        catalog.find(collection, id) ?: notFound(type, id)
        val users = catalog.favoritedBy(type, id).mapNotNull { catalog.find("users", it["userId"] as String) }
            .filter { !(call.bool("excludeSelf") && it["id"] == call.userId) }
        return proto("UserProfileListV5Proto", mapOf("users" to page(users, call).map { catalog.userProfileMessage(it, call.userId) }, "loadedAt" to Catalog.now()))
    }

    init {
        route("GET", "/v4/dataset/{kind}/{ids}") { call ->
            val kind = call.params.getValue("kind")
            val ids = idList(call.params.getValue("ids"))
            ids.forEach { catalog.find(kind, it) ?: notFound(kind, it) }
            proto("DataSetProto", when (kind) {
                "artists" -> catalog.dataSet(artistIds = ids)
                "albums" -> catalog.dataSet(albumIds = ids)
                "tracks" -> catalog.dataSet(trackIds = ids)
                "playlists" -> catalog.dataSet(playlistIds = ids)
                "users" -> catalog.dataSet(userIds = ids)
                else -> notFound("data set kind", kind)
            })
        }
        route("GET", "/v5/albums/{ids}") { call ->
            val albums = idList(call.params.getValue("ids")).map { catalog.find("albums", it) ?: notFound("album", it) }
            proto("AlbumDetailListProto", mapOf(
                "list" to albums.map { mapOf("id" to it["id"], "description" to it["description"], "updatedAt" to it["releasedAt"]) },
                "dataSet" to catalog.dataSet(albumIds = albums.map { it["id"] as String }),
            ))
        }
        route("GET", "/v4/albums/{id}/appears") { call ->
            val id = call.params.getValue("id")
            val album = catalog.find("albums", id) ?: notFound("album", id)
            val playlists = page(catalog.publicPlaylists().filter { p -> catalog.ids(p, "trackIds").any { catalog.find("tracks", it)?.get("albumId") == album["id"] } }, call)
            proto("AlbumPlaylistsProto", mapOf("playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String })))
        }
        route("GET", "/v5/albums/{id}/favorited") { favoritedUsers(it, "album", "albums") }

        route("GET", "/v4/artists/{id}") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            proto("DataSetProto", catalog.dataSet(artistIds = listOf(id), albumIds = catalog.albumsOfArtist(id).map { it["id"] as String }))
        }
        route("GET", "/v4/artists/{id}/tracks") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            val tracks = page(catalog.tracksOfArtist(id).sortedByDescending { catalog.favoritedBy("track", it["id"] as String).size }, call)
            val ids = tracks.map { it["id"] as String }
            proto("ArtistTracksProto", mapOf("tracks" to ids.map { mapOf("id" to it) },
                "dataSet" to if (call.bool("idOnly")) null else catalog.dataSet(trackIds = ids)))
        }
        route("GET", "/v4/artists/{id}/albums") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            val albums = page(catalog.albumsOfArtist(id).sortedByDescending { (it["releasedAt"] as Number).toLong() }, call)
            val newest = albums.firstOrNull()?.get("id")
            proto("ArtistAlbumsProto", mapOf("albums" to albums.map { mapOf("id" to it["id"], "isNew" to (it["id"] == newest)) },
                "dataSet" to catalog.dataSet(albumIds = albums.map { it["id"] as String })))
        }
        route("GET", "/v4/artists/{id}/playlists") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            val playlists = page(catalog.playlistsWithArtist(id), call)
            proto("ArtistRelatedPlaylistProto", mapOf("id" to id, "playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String }), "updatedAt" to Catalog.now()))
        }
        route("GET", "/v4/artists/{id}/appears") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            val playlists = page(catalog.playlistsWithArtist(id), call)
            proto("ArtistPlaylistsProto", mapOf("playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String })))
        }
        // Feature packages: the catalog keeps none for any artist.
        route("GET", "/v4/artists/{id}/features") { call ->
            val id = call.params.getValue("id")
            catalog.find("artists", id) ?: notFound("artist", id)
            proto("ArtistFeatureProto", mapOf("id" to id, "updatedAt" to Catalog.now()))
        }
        route("GET", "/v4/artists/{id}/artists") { call ->
            val id = call.params.getValue("id")
            val artist = catalog.find("artists", id) ?: notFound("artist", id)
            val related = catalog.all("artists").filter { it["id"] != id }.sortedByDescending { it["genreId"] == artist["genreId"] }
            proto("RelatedArtistsProto", mapOf("artists" to page(related, call).map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(artistIds = related.map { it["id"] as String })))
        }
        route("GET", "/v5/artists/{id}/favorited") { favoritedUsers(it, "artist", "artists") }

        route("GET", "/v5/tracks/{ids}") { call ->
            val tracks = idList(call.params.getValue("ids")).map { catalog.find("tracks", it) ?: notFound("track", it) }
            proto("TrackDetailListProto", mapOf(
                "list" to tracks.map { mapOf("id" to it["id"], "updatedAt" to Catalog.now()) },
                "dataSet" to catalog.dataSet(trackIds = tracks.map { it["id"] as String }),
            ))
        }
        route("GET", "/v4/tracks/{id}/lyrics") { call ->
            val id = call.params.getValue("id")
            val track = catalog.find("tracks", id) ?: notFound("track", id)
            val text = track["lyrics"] as String? ?: notFound("lyrics of track", id)
            // a track's timed lines (catalog "lyricLines": time in seconds and words), when it has them
            proto("LyricsProto", mapOf("id" to id, "text" to text, "lines" to track["lyricLines"]))
        }
        // A track's live lyrics, the lyric engine's data: here the catalog's lyrics text, with the headers the client
        // requires (the lyrics' id, a hash of them and the engine's motion).
        route("GET", "/v6/tracks/{id}/lyrics.lse") { call ->
            val id = call.params.getValue("id")
            val track = catalog.find("tracks", id) ?: notFound("track", id)
            val text = track["lyrics"] as String? ?: notFound("lyrics of track", id)
            MockResponse().setHeader("X-Lyrics-Id", id).setHeader("X-Lyrics-Hash", Integer.toHexString(text.hashCode()))
                .setHeader("X-Lse-Motion", "plain").setHeader("Content-Type", "application/octet-stream").setBody(text)
        }
        route("GET", "/v4/tracks/{id}/playlists") { call ->
            val id = call.params.getValue("id")
            catalog.find("tracks", id) ?: notFound("track", id)
            val playlists = page(catalog.publicPlaylists().filter { id in catalog.ids(it, "trackIds") }, call)
            proto("TrackPlaylistsProto", mapOf("playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String })))
        }
        route("GET", "/v5/tracks/{id}/favorited") { favoritedUsers(it, "track", "tracks") }

        route("GET", "/v5/playlists/{id}") { call ->
            val playlist = visiblePlaylist(call, call.params.getValue("id"))
            proto("PlaylistDetailV5Proto", mapOf("dataSet" to catalog.dataSet(playlistIds = listOf(playlist["id"] as String))))
        }
        route("GET", "/v4/playlists/{id}/tags") { call ->
            val playlist = visiblePlaylist(call, call.params.getValue("id"))
            proto("PlaylistTagAllProto", mapOf("tags" to catalog.ids(playlist, "tagIds").mapNotNull { catalog.find("tags", it) }.map(::tagMessage)))
        }
        route("GET", "/v4/playlists/{id}/playlists") { call ->
            val playlist = visiblePlaylist(call, call.params.getValue("id"))
            val tags = catalog.ids(playlist, "tagIds")
            val related = page(catalog.publicPlaylists().filter { it["id"] != playlist["id"] && catalog.ids(it, "tagIds").any(tags::contains) }, call)
            proto("RelatedPlaylistsProto", mapOf("playlists" to related.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = related.map { it["id"] as String })))
        }
        route("GET", "/v4/awa_official/playlists") { call ->
            val mood = call.query("mood")
            val official = catalog.publicPlaylists().filter { p ->
                p["mood"] == mood && catalog.find("users", p["userId"] as String)?.get("isOfficial") == true
            }
            val playlists = page(official, call)
            proto("AwaOfficialPlaylistsProto", mapOf("playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to if (call.bool("noDataset")) null else catalog.dataSet(playlistIds = playlists.map { it["id"] as String })))
        }
        route("GET", "/v5/playlists/{id}/favorited") { favoritedUsers(it, "playlist", "playlists") }

        route("GET", "/v4/tags/{id}") { call ->
            val id = call.params.getValue("id")
            proto("TagProto", tagMessage(catalog.find("tags", id) ?: notFound("tag", id)))
        }
        route("GET", "/v4/tags/{id}/tags") { call ->
            val id = call.params.getValue("id")
            catalog.find("tags", id) ?: notFound("tag", id)
            val together = catalog.publicPlaylists().filter { id in catalog.ids(it, "tagIds") }.flatMap { catalog.ids(it, "tagIds") }
            val related = together.distinct().filter { it != id }.mapNotNull { catalog.find("tags", it) }
            proto("RelatedTagsProto", mapOf("tags" to page(related, call).map(::tagMessage)))
        }
        route("GET", "/v4/tags/{ids}/playlists") { call ->
            val ids = idList(call.params.getValue("ids"))
            ids.forEach { catalog.find("tags", it) ?: notFound("tag", it) }
            val playlists = page(catalog.publicPlaylists().filter { p -> catalog.ids(p, "tagIds").any(ids::contains) }, call)
            proto("TagRelatedPlaylistsProto", mapOf("id" to ids.joinToString(","), "playlists" to playlists.map { mapOf("id" to it["id"]) },
                "dataSet" to catalog.dataSet(playlistIds = playlists.map { it["id"] as String })))
        }

        route("GET", "/v5/users/{ids}") { call ->
            val users = idList(call.params.getValue("ids")).map { catalog.find("users", it) ?: notFound("user", it) }
            proto("UserProfileListV5Proto", mapOf("users" to users.map { catalog.userProfileMessage(it, call.userId) }, "loadedAt" to Catalog.now()))
        }
        route("GET", "/v4/users/{id}/playlists") { call ->
            val id = call.params.getValue("id")
            catalog.find("users", id) ?: notFound("user", id)
            val playlists = page(catalog.playlistsOfUser(id).filter { it["isPublic"] == true || id == call.userId }, call)
            proto("DataSetProto", catalog.dataSet(playlistIds = playlists.map { it["id"] as String }, userIds = listOf(id)))
        }
        route("GET", "/v5/users/{id}/favorites/users") { call ->
            val id = call.params.getValue("id")
            catalog.find("users", id) ?: notFound("user", id)
            val users = catalog.favorites(id, "user").mapNotNull { catalog.find("users", it["targetId"] as String) }
            proto("UserProfileListV5Proto", mapOf("users" to page(users, call).map { catalog.userProfileMessage(it, call.userId) }, "loadedAt" to Catalog.now()))
        }
        route("GET", "/v5/users/{id}/favorited") { favoritedUsers(it, "user", "users") }
        route("GET", "/v5/users/{id}/comments") { call ->
            val id = call.params.getValue("id")
            catalog.find("users", id) ?: notFound("user", id)
            val comments = page(catalog.all("comments").filter { it["userId"] == id }.sortedByDescending { (it["createdAt"] as Number).toLong() }, call)
            proto("CommentSummariesProto", mapOf("comments" to comments.map(::commentSummary), "total" to comments.size,
                "dataSet" to commentDataSet(comments)))
        }
    }

    private fun visiblePlaylist(call: Call, id: String): MutableMap<String, Any?> {
        val playlist = catalog.find("playlists", id) ?: notFound("playlist", id)
        if (playlist["isPublic"] != true && playlist["userId"] != call.userId) notFound("playlist", id)
        return playlist
    }

    // ------------------------------------------------------------------ favourites, my playlists

    private val favoriteCollections = mapOf("album" to "albums", "artist" to "artists", "track" to "tracks", "playlist" to "playlists", "user" to "users")

    private fun favoriteMessage(f: Map<String, Any?>, active: Boolean) =
        mapOf("id" to "${f["type"]}:${f["targetId"]}", "targetId" to f["targetId"], "updated" to f["updated"], "active" to active)

    private fun myPlaylistMessage(p: Map<String, Any?>, index: Int) = catalog.playlistMessage(p) + mapOf(
        "sort" to index.toLong(), "active" to true, "hasImage" to false, "isUnlimited" to false, "version" to ((p["version"] as Number?)?.toLong() ?: 1L),
    )

    /** The tracks and fields a create or edit request names, applied to a playlist of the user's. */
    private fun applyPlaylistEdit(playlist: MutableMap<String, Any?>, edit: Message<*, *>) {
        (field(edit, "name") as String?)?.let { playlist["name"] = it }
        (field(edit, "description") as String?)?.let { playlist["description"] = it }
        (field(edit, "isPublic") as Boolean?)?.let {
            if (it && playlist["isPublic"] != true) playlist["publishedAt"] = Catalog.now()
            playlist["isPublic"] = it
        }
        (field(edit, "tracks") as List<*>?)?.let { tracks ->
            val ids = tracks.map { field(it as Message<*, *>, "id") as String }
            ids.forEach { catalog.find("tracks", it) ?: throw Failure(400, "invalid_track", "No track $it") }
            playlist["trackIds"] = ids
        }
        (field(edit, "tags") as List<*>?)?.let { tags ->
            playlist["tagIds"] = tags.mapNotNull { field(it as Message<*, *>, "name") as String? }.map { name ->
                val tag = catalog.all("tags").firstOrNull { it["name"] == name }
                    ?: mutableMapOf<String, Any?>("id" to catalog.newId("tag"), "name" to name).also { catalog.all("tags") += it }
                tag["id"] as String
            }
        }
        playlist["updatedAt"] = Catalog.now()
        playlist["version"] = ((playlist["version"] as Number?)?.toLong() ?: 0L) + 1
    }

    private fun ownPlaylist(call: Call): MutableMap<String, Any?> {
        val user = me(call)
        val id = call.params.getValue("id")
        val playlist = catalog.find("playlists", id) ?: notFound("playlist", id)
        if (playlist["userId"] != user["id"]) throw Failure(403, "forbidden", "Playlist $id is not yours")
        return playlist
    }

    private fun syncs(call: Call, favorites: Boolean, playlists: Boolean): MockResponse {
        val user = me(call)
        val id = user["id"] as String
        val result = mutableMapOf<String, Any?>("stat" to catalog.userStat(id))
        val ds = mutableMapOf<String, MutableSet<String>>()
        if (favorites) {
            result["favorites"] = favoriteCollections.map { (type, collection) ->
                val list = catalog.favorites(id, type).sortedBy { (it["updated"] as Number).toLong() }
                ds.getOrPut(collection) { LinkedHashSet() } += list.map { it["targetId"] as String }
                collection to mapOf("list" to list.map { favoriteMessage(it, true) })
            }.toMap()
        }
        if (playlists) {
            val mine = catalog.playlistsOfUser(id)
            ds.getOrPut("playlists") { LinkedHashSet() } += mine.map { it["id"] as String }
            result["playlists"] = mapOf("list" to mine.mapIndexed { i, p -> myPlaylistMessage(p, i) })
        }
        result["dataSet"] = catalog.dataSet(
            artistIds = ds["artists"].orEmpty(), albumIds = ds["albums"].orEmpty(), trackIds = ds["tracks"].orEmpty(),
            playlistIds = ds["playlists"].orEmpty(), userIds = ds["users"].orEmpty(),
        )
        return proto("SyncsProto", result)
    }

    /**
     * The user's plan status: free, or paid for [paidPlanUserIds], with [planStatus] laid over. A paid plan renews
     * monthly from its start: its next renewal date is the program's `expiresAt`.
     */
    private fun planStatusOf(user: Map<String, Any?>): MockResponse {
        val startAt = (user["createdAt"] as Number?)?.toLong() ?: Catalog.now()
        val status = mapOf("status" to if (user["id"] in paidPlanUserIds) 2 else 0, "type" to freePlaybackSecondsLeft, "platform" to if (trialEnded) 1 else 0, "startAt" to startAt) + planStatus
        val start = java.time.Instant.ofEpochSecond(startAt).atZone(java.time.ZoneOffset.UTC)
        val renewal = generateSequence(1L) { it + 1 }.map { start.plusMonths(it).toEpochSecond() }.first { it > Catalog.now() }
        return proto("SubscriptionStatusProto", if (status["status"] == 0) status else mapOf("expiresAt" to renewal) + status)
    }

    init {
        route("POST", "/v4/favorites/{type}/{id}") { call ->
            val user = me(call)
            val type = call.params.getValue("type")
            val id = call.params.getValue("id")
            val collection = favoriteCollections[type] ?: throw Failure(400, "invalid_type", "No favourite type $type")
            catalog.find(collection, id) ?: notFound(type, id)
            if (type == "user" && id == user["id"]) throw Failure(400, "invalid_target", "Can't follow yourself")
            val favorite = catalog.favorites(user["id"] as String, type).firstOrNull { it["targetId"] == id }
                ?: mutableMapOf<String, Any?>("userId" to user["id"], "type" to type, "targetId" to id).also { catalog.all("favorites") += it }
            favorite["updated"] = Catalog.now()
            proto("FavoriteProto", favoriteMessage(favorite, true))
        }
        route("DELETE", "/v4/favorites/{type}/{id}") { call ->
            val user = me(call)
            val type = call.params.getValue("type")
            val id = call.params.getValue("id")
            val favorite = catalog.favorites(user["id"] as String, type).firstOrNull { it["targetId"] == id } ?: notFound("favourite", id)
            catalog.all("favorites").remove(favorite)
            proto("FavoriteProto", favoriteMessage(favorite + ("updated" to Catalog.now()), false))
        }
        route("GET", "/v4/me/sync/favorites") { syncs(it, favorites = true, playlists = false) }
        route("GET", "/v4/me/sync/playlists") { syncs(it, favorites = false, playlists = true) }
        route("GET", "/v4/me/sync/favorites,playlists") { syncs(it, favorites = true, playlists = true) }
        route("GET", "/v4/me/sync/playlists/lite") { call ->
            val since = call.query("sinceMyPlaylist")?.toLongOrNull() ?: 0L
            val mine = catalog.playlistsOfUser(me(call)["id"] as String)
            val lites = mine.mapIndexed { i, p -> myPlaylistMessage(p, i) + ("title" to p["name"]) }
                .filter { ((it["updatedAt"] ?: it["createdAt"]) as Number?)?.toLong() ?: 0L > since }
            proto("SyncLitesProto", mapOf("playlists" to mapOf("list" to lites)))
        }

        route("GET", "/v4/me/sync/favorites/lite") { call ->
            val id = me(call)["id"] as String
            val kinds = idList(call.query("kind") ?: favoriteCollections.values.joinToString(","))
            val favorites = favoriteCollections.filterValues { it in kinds }.map { (type, collection) ->
                val since = call.query("since" + type.replaceFirstChar { it.uppercase() })?.toLongOrNull() ?: 0L
                val list = catalog.favorites(id, type).filter { (it["updated"] as Number).toLong() > since }
                    .sortedBy { (it["updated"] as Number).toLong() }
                collection to mapOf("list" to list.map { f ->
                    val target = catalog.find(collection, f["targetId"] as String)
                    val owner = (target?.get("userId") ?: target?.get("artistId")) as String?
                    mapOf(
                        "targetId" to f["targetId"], "name" to target?.get("name"), "title" to target?.get("name"),
                        "artistId" to target?.get("artistId"), "userId" to target?.get("userId"),
                        "artistName" to owner?.let { catalog.find("artists", it) }?.get("name"),
                        "userName" to owner?.let { catalog.find("users", it) }?.get("name"),
                        "active" to true, "targetActive" to (target != null), "updatedAt" to f["updated"],
                    )
                })
            }.toMap()
            proto("SyncLitesProto", mapOf("favorites" to favorites))
        }
        // The users a user blocks are kept on them ("blocks"); purchase notices: the catalog keeps none.
        route("GET", "/v4/me/sync/blocks/lite") { call ->
            val blocks = catalog.ids(me(call), "blocks").map { mapOf("userId" to it, "isBlocking" to true, "isBlocked" to false) }
            proto("SyncLitesProto", mapOf("blocks" to mapOf("list" to blocks)))
        }
        route("GET", "/v5/me/blocks/users") { call ->
            val users = catalog.ids(me(call), "blocks").mapNotNull { catalog.find("users", it) }
            proto("UserProfileListV5Proto", mapOf("users" to users.map { catalog.userProfileMessage(it, call.userId) },
                "userBlocks" to users.map { mapOf("userId" to it["id"], "isBlocking" to true, "isBlocked" to false) }, "loadedAt" to Catalog.now()))
        }
        route("POST", "/v5/blocks/users/{userId}") { call ->
            val user = me(call)
            val id = call.params.getValue("userId")
            catalog.find("users", id) ?: notFound("user", id)
            user["blocks"] = catalog.ids(user, "blocks").apply { remove(id); add(id) }
            done()
        }
        // A shortened link: the same target keeps the short id it was given ("shortUrls").
        route("GET", "/v4/urls/shorten") { call ->
            val target = call.query("target") ?: throw Failure(400, "invalid_target", "No target")
            val short = catalog.all("shortUrls").firstOrNull { it["target"] == target }
                ?: mutableMapOf<String, Any?>("id" to catalog.newId("s"), "target" to target).also { catalog.all("shortUrls") += it }
            proto("UrlShortenProto", mapOf("shorten" to "https://s.example.test/" + short["id"], "src" to target))
        }
        // A report on a user, playlist or comment, kept in the catalog's "reports".
        route("POST", "/v5/reports/{target}/{id}") { call ->
            val report = request(call, "ProblemReportProto")
            catalog.all("reports") += mutableMapOf("userId" to me(call)["id"], "target" to call.params["target"], "targetId" to call.params["id"],
                "kind" to field(report, "kind")?.toString(), "detail" to field(report, "detail"))
            done()
        }
        route("DELETE", "/v5/blocks/users/{userId}") { call ->
            val user = me(call)
            user["blocks"] = catalog.ids(user, "blocks").apply { remove(call.params.getValue("userId")) }
            done()
        }
        // Every user is in the catalog's groups (it keeps none: so no welcome page is targeted, and the app says so).
        route("GET", "/v4/me/groups") { call -> me(call); proto("GroupsProto", mapOf("groups" to catalog.all("groups"), "loadedAt" to Catalog.now())) }
        // The catalog's running megaphone; with none the app takes not-found as "none" and clears the one it stored.
        route("GET", "/v4/me/discoveries/megaphones") { call -> me(call); catalog.all("megaphones").firstOrNull()?.let { proto("DiscoveryMegaphoneProto", it) } ?: notFound("megaphone", null) }
        route("GET", "/v4/purchase/notifications") { call -> me(call); proto("SubscriptionNotificationsProto", mapOf("notifications" to listOfNotNull(purchaseNotice))) }
        route("GET", "/v6/me/rooms/recommends") { call ->
            me(call)
            val rooms = catalog.all("rooms").filter { it["isArchived"] != true }.take(call.int("limit", 20))
            proto("RoomsProto", mapOf("rooms" to rooms.map(::roomMessage)))
        }
        route("GET", "/android_prestd_term_msg.json") { json("""{"en":{},"ja":{}}""") }

        route("POST", "/v4/me/playlists") { call ->
            val user = me(call)
            val now = Catalog.now()
            val playlist = mutableMapOf<String, Any?>(
                "id" to catalog.newId("p"), "userId" to user["id"], "name" to "", "trackIds" to emptyList<String>(),
                "tagIds" to emptyList<String>(), "isPublic" to false, "createdAt" to now, "version" to 0L,
            )
            applyPlaylistEdit(playlist, request(call, "CreatePlaylistV4Proto"))
            catalog.all("playlists") += playlist
            proto("IdProto", mapOf("id" to playlist["id"]))
        }
        route("GET", "/v4/me/playlists") { call ->
            val user = me(call)
            val ids = idList(call.query("ids") ?: "")
            if (ids.size > 1) myPlaylistDetailsHold?.await()
            val mine = catalog.playlistsOfUser(user["id"] as String).filter { ids.isEmpty() || it["id"] in ids }
            proto("MyPlaylistsV4Proto", mapOf(
                "playlists" to mine.map { catalog.playlistMessage(it) + ("tags" to catalog.ids(it, "tagIds").mapNotNull { id -> catalog.find("tags", id) }) },
                "dataSet" to catalog.dataSet(playlistIds = mine.map { it["id"] as String }),
            ))
        }
        route("GET", "/v4/me/playlists/{id}") { call ->
            val playlist = ownPlaylist(call)
            proto("MyPlaylistProto", myPlaylistMessage(playlist, catalog.playlistsOfUser(playlist["userId"] as String).indexOf(playlist)))
        }
        route("PUT", "/v4/me/playlists/{id}") { call -> applyPlaylistEdit(ownPlaylist(call), request(call, "CreatePlaylistV4Proto")); done() }
        route("PUT", "/v4/playlists/{id}") { call -> applyPlaylistEdit(ownPlaylist(call), request(call, "CreatePlaylistProto")); done() }
        route("DELETE", "/v4/me/playlists/{id}") { call -> catalog.all("playlists").remove(ownPlaylist(call)); done() }
        route("DELETE", "/v4/playlists/{id}") { call -> catalog.all("playlists").remove(ownPlaylist(call)); done() }
        // the plan it reports is the free one (Status.FREE), held since the account was made, unless a test gave the user the paid one (Status.STANDARD)
        route("GET", "/v4/purchase/status") { call -> planStatusOf(me(call)) }
        // A free user's play report (seconds played): they come off the free playback time left; answered as the status.
        route("PUT", "/v4/purchase/free/playback") { call ->
            val user = me(call)
            val played = field(request(call, "SubscriptionPlayReportProto"), "playTime") as Int? ?: 0
            freePlaybackSecondsLeft = maxOf(0, freePlaybackSecondsLeft - played)
            planStatusOf(user)
        }
        route("GET", "/v4/me/notifications/stat") { call -> proto("NotificationStatProto", mapOf("unread" to if (me(call)["notificationsRead"] == true) 0 else catalog.all("notifications").size)) }
        // A notification's detail (catalog "notifications"): its title and the albums and playlists it names.
        route("GET", "/v6/notifications/{id}") { call ->
            me(call)
            val n = catalog.find("notifications", call.params.getValue("id")) ?: notFound("notification", call.params["id"])
            val albums = catalog.ids(n, "albumIds").mapNotNull { catalog.find("albums", it) }
            val playlists = catalog.ids(n, "playlistIds").mapNotNull { catalog.find("playlists", it) }
            proto("NotificationDetailV6Proto", mapOf(
                "id" to n["id"], "ja" to mapOf("title" to n["title"]), "en" to mapOf("title" to n["title"]),
                "albums" to albums.map { mapOf("id" to it["id"], "name" to it["name"], "artistName" to catalog.find("artists", it["artistId"] as String)?.get("name"),
                    "trackNum" to catalog.tracksOfAlbum(it["id"] as String).size, "releasedAt" to it["releasedAt"], "dominantColor" to catalog.colorOf(it["id"] as String)) },
                "playlists" to playlists.map { mapOf("id" to it["id"], "name" to it["name"], "userName" to catalog.find("users", it["userId"] as String)?.get("name"),
                    "publishedAt" to it["publishedAt"], "dominantColor" to catalog.colorOf(it["id"] as String)) },
            ))
        }
        // the content host's notice files (fm/awa/data/json/remote/JsonApiClient.kt): no emergency, no
        // maintenance, no required update unless a test sets one (emergencyNotice, maintenanceNotice,
        // requiredVersionCode); no service notification
        route("GET", "/emergency_2.json") { json(emergencyNotice?.let { """{"emergency":true,"id":"emergency-${it.hashCode()}","ja":{"title":"$it","content":"$it"},"en":{"title":"$it","content":"$it"}}""" } ?: """{"emergency":false}""") }
        route("GET", "/status.json") { json(maintenanceNotice?.let { """{"active":true,"ja":{"title":"$it","content":"$it"},"en":{"title":"$it","content":"$it"}}""" } ?: """{"active":false}""") }
        route("GET", "/update.json") { json(if (requiredVersionCode > 0) """{"v2":[{"versionCode":$requiredVersionCode,"fromSdkVersion":0}],"tv":[]}""" else """{"v2":[],"tv":[]}""") }
        route("GET", "/notification_service.json") { json("""{"createdAt":0}""") }
    }

    // ------------------------------------------------------------------ comments

    private val commentTargets = mapOf("playlists" to "playlist", "artists" to "artist", "albums" to "album", "tracks" to "track", "comments" to "comment")

    private fun commentTarget(c: Map<String, Any?>) = mapOf("type" to c["targetType"], "${c["targetType"]}Id" to c["targetId"])

    private fun commentStat(c: Map<String, Any?>) = mapOf(
        "liked" to catalog.ids(c, "likedBy").size,
        "disliked" to catalog.ids(c, "dislikedBy").size,
        "replies" to catalog.all("comments").count { it["targetType"] == "comment" && it["targetId"] == c["id"] },
    )

    // The artist a comment is about: the artist itself, or the artist of the album or track it is on.
    private fun artistOf(c: Map<String, Any?>): String? = when (c["targetType"]) {
        "artist" -> c["targetId"] as String
        "album" -> catalog.find("albums", c["targetId"] as String)?.get("artistId") as String?
        "track" -> catalog.find("tracks", c["targetId"] as String)?.get("artistId") as String?
        else -> null
    }

    private fun commentSummary(c: Map<String, Any?>) = mapOf(
        "id" to c["id"], "userId" to c["userId"], "text" to c["text"], "target" to commentTarget(c), "stat" to commentStat(c),
        "createdAt" to c["createdAt"], "updatedAt" to (c["updatedAt"] ?: c["createdAt"]), "isDeleted" to false,
    )

    private fun commentMessage(c: Map<String, Any?>, viewerId: String?) = mapOf(
        "id" to c["id"], "userId" to c["userId"], "target" to commentTarget(c), "stat" to commentStat(c),
        "blocks" to listOf(mapOf("type" to "text", "text" to mapOf("text" to c["text"]))),
        "commentable" to true, "edited" to (c["updatedAt"] != null), "author" to (c["userId"] == viewerId), "isDeleted" to false,
        "createdAt" to c["createdAt"], "updatedAt" to (c["updatedAt"] ?: c["createdAt"]),
    )

    private fun commentDataSet(comments: List<Map<String, Any?>>) = catalog.dataSet(
        userIds = comments.map { it["userId"] as String },
        albumIds = comments.filter { it["targetType"] == "album" }.map { it["targetId"] as String },
        trackIds = comments.filter { it["targetType"] == "track" }.map { it["targetId"] as String },
        playlistIds = comments.filter { it["targetType"] == "playlist" }.map { it["targetId"] as String },
        artistIds = comments.filter { it["targetType"] == "artist" }.map { it["targetId"] as String },
    )

    private fun comments(list: List<Map<String, Any?>>, viewerId: String?) =
        proto("CommentsProto", mapOf("comments" to list.map { commentMessage(it, viewerId) }, "dataSet" to commentDataSet(list)))

    // Tracks ranked by how many comments they have, most first, each with its comments.
    init {
        route("GET", "/v5/rankings/comments/tracks") { call ->
            me(call)
            val byTrack = catalog.all("comments").filter { it["targetType"] == "track" }.groupBy { it["targetId"] as String }
                .entries.sortedByDescending { it.value.size }
            proto("CommentRankingTrackProto", mapOf(
                "tracks" to byTrack.map { (id, cs) -> mapOf("id" to id, "comments" to cs.map(::commentSummary), "stat" to mapOf("comments" to cs.size)) },
                "dataSet" to catalog.dataSet(trackIds = byTrack.map { it.key }, userIds = byTrack.flatMap { e -> e.value.map { it["userId"] as String } }),
                "updatedAt" to Catalog.now(),
            ))
        }
    }

    /** The text of a comment request: its text blocks joined. */
    private fun commentText(call: Call): String = (field(request(call, "CommentRequestProto"), "blocks") as List<*>)
        .mapNotNull { block -> (field(block as Message<*, *>, "text") as Message<*, *>?)?.let { field(it, "text") as String? } }
        .joinToString("")

    private fun comment(id: String) = catalog.find("comments", id) ?: notFound("comment", id)

    private fun toggle(call: Call, key: String, on: Boolean): MockResponse {
        val user = me(call)
        val c = comment(call.params.getValue("id"))
        val ids = catalog.ids(c, key)
        ids.remove(user["id"] as String)
        if (on) ids.add(user["id"] as String)
        c[key] = ids
        return comments(listOf(c), call.userId)
    }

    init {
        route("POST", "/v5/{target}/{id}/comments") { call ->
            val user = me(call)
            val type = commentTargets[call.params.getValue("target")] ?: notFound("comment target", call.params["target"])
            val id = call.params.getValue("id")
            catalog.find(if (type == "comment") "comments" else "${type}s", id) ?: notFound(type, id)
            val text = commentText(call)
            if (text.isBlank()) throw Failure(400, "comment_is_empty", "Empty comment")
            val c = mutableMapOf<String, Any?>("id" to catalog.newId("c"), "userId" to user["id"], "targetType" to type, "targetId" to id,
                "text" to text, "createdAt" to Catalog.now(), "likedBy" to emptyList<String>())
            catalog.all("comments") += c
            comments(listOf(c), call.userId)
        }
        route("GET", "/v5/{target}/{id}/comments/lite") { call ->
            val type = commentTargets[call.params.getValue("target")] ?: notFound("comment target", call.params["target"])
            val list = catalog.all("comments").filter { it["targetType"] == type && it["targetId"] == call.params["id"] }
            proto("CommentLitesProto", mapOf("comments" to list.map { mapOf("id" to it["id"]) }, "stat" to mapOf("total" to list.size)))
        }
        route("GET", "/v5/{target}/{id}/comments/status") { call ->
            commentTargets[call.params.getValue("target")] ?: notFound("comment target", call.params["target"])
            proto("CommentStatusProto", mapOf("isBanned" to false))
        }
        route("GET", "/v5/comments/{ids}") { call ->
            comments(idList(call.params.getValue("ids")).map(::comment), call.userId)
        }
        route("PUT", "/v5/comments/{id}") { call ->
            val user = me(call)
            val c = comment(call.params.getValue("id"))
            if (c["userId"] != user["id"]) throw Failure(403, "forbidden", "Not your comment")
            c["text"] = commentText(call)
            c["updatedAt"] = Catalog.now()
            comments(listOf(c), call.userId)
        }
        route("DELETE", "/v5/comments/{id}") { call ->
            val user = me(call)
            val c = comment(call.params.getValue("id"))
            if (c["userId"] != user["id"]) throw Failure(403, "forbidden", "Not your comment")
            catalog.all("comments").remove(c)
            done()
        }
        route("POST", "/v5/comments/{id}/likes") { toggle(it, "likedBy", true) }
        route("DELETE", "/v5/comments/{id}/likes") { toggle(it, "likedBy", false) }
        route("POST", "/v5/comments/{id}/dislikes") { toggle(it, "dislikedBy", true) }
        route("DELETE", "/v5/comments/{id}/dislikes") { toggle(it, "dislikedBy", false) }
        // A comment's replies (comments whose target is that comment), oldest first unless sort=desc,
        // after lastId when given.
        route("GET", "/v5/comments/{id}/replies") { call ->
            val id = comment(call.params.getValue("id"))["id"]
            val all = catalog.all("comments").filter { it["targetType"] == "comment" && it["targetId"] == id }
                .sortedBy { (it["createdAt"] as Number).toLong() }
            val ordered = if (call.query("sort") == "desc") all.reversed() else all
            val after = call.query("lastId")?.let { last -> ordered.indexOfFirst { it["id"] == last } + 1 } ?: 0
            val list = ordered.drop(after).take(call.int("limit", 20))
            proto("CommentRepliesProto", mapOf("replies" to list.map { commentMessage(it, call.userId) }, "stat" to mapOf("total" to all.size),
                "dataSet" to commentDataSet(list)))
        }
        route("GET", "/v5/comments/{id}/likes") { call ->
            val users = catalog.ids(comment(call.params.getValue("id")), "likedBy").mapNotNull { catalog.find("users", it) }
            proto("UserProfileListV5Proto", mapOf("users" to page(users, call).map { catalog.userProfileMessage(it, call.userId) }, "loadedAt" to Catalog.now()))
        }
    }

    // ------------------------------------------------------------------ rooms

    private fun roomMessage(r: Map<String, Any?>): Map<String, Any?> {
        val owner = catalog.find("users", r["ownerUserId"] as String)
        return r + mapOf(
            "ownerUser" to owner?.let(catalog::userMessage),
            "createdBy" to r["ownerUserId"],
            "mediaQueueId" to "q-${r["id"]}",
            // Ready: waiting to open (the program shows a ready room that isn't archived as not yet open).
            "isReady" to ((r["startAt"] as Number).toLong() > Catalog.now()),
            "remainingTimeSec" to ((r["startAt"] as Number).toLong() - Catalog.now()).coerceAtLeast(0L),
            "isArchived" to (r["isArchived"] == true),
            "isOfficial" to (r["isOfficial"] == true),
            "stat" to mapOf("joined" to 0L, "reactions" to 0L),
        )
    }

    /**
     * Keeps the pictures a room's create or update sends (each base64 of the image file), served under
     * /image/room/thumb/{id} and /image/room/bg/{id}, with the image types it names; isDeleted drops one.
     */
    private fun keepImages(room: MutableMap<String, Any?>, edit: Message<*, *>) {
        for ((key, kept) in listOf("thumb" to "thumbImage", "background" to "backgroundImage")) {
            val sent = field(edit, key) as Message<*, *>? ?: continue
            (field(sent, "image") as String?)?.takeIf { it.isNotEmpty() }?.let { room[kept] = java.util.Base64.getMimeDecoder().decode(it) }
            if (field(sent, "isDeleted") == true) room.remove(kept)
        }
        room["images"] = mapOf("thumbType" to field(edit, "thumbType")?.toString(), "backgroundType" to field(edit, "backgroundType")?.toString(),
            "thumbnail" to (room["thumbImage"] != null), "background" to (room["backgroundImage"] != null))
    }

    init {
        route("GET", "/v6/room") { call ->
            val rooms = catalog.all("rooms").filter { it["isArchived"] != true }
                .filter { !call.bool("officialOnly") || it["isOfficial"] == true }
                .filter { !call.bool("reservedOnly") || (it["startAt"] as Number).toLong() > Catalog.now() }
                .take(call.int("limit", 20))
            proto("RoomsProto", mapOf("rooms" to rooms.map(::roomMessage)))
        }
        route("GET", "/v6/me/rooms/recommends/sections") { call ->
            me(call)
            val sections = catalog.all("roomSections").map { s ->
                val rooms = catalog.ids(s, "roomIds").mapNotNull { catalog.find("rooms", it) }.filter { it["isArchived"] != true }
                // The rooms come without reasons, so the section's data set has nothing to hold.
                mapOf("id" to s["id"], "name" to s["name"], "rooms" to rooms.map { mapOf("room" to roomMessage(it)) }, "dataSets" to emptyMap<String, Any?>())
            }
            proto("RoomCustomSectionsProto", mapOf("items" to sections, "updatedAt" to Catalog.now()))
        }
        route("GET", "/v6/me/rooms/histories") { call ->
            val rooms = catalog.ids(me(call), "roomHistory").mapNotNull { catalog.find("rooms", it) }.take(call.int("limit", 20))
            proto("RoomsProto", mapOf("rooms" to rooms.map(::roomMessage)))
        }
        route("GET", "/v6/banners/rooms") { proto("RoomBannerProto", mapOf("items" to catalog.all("roomBanners"))) }
        route("GET", "/v6/room/{id}") { call ->
            val id = call.params.getValue("id")
            proto("RoomProto", roomMessage(catalog.find("rooms", id) ?: notFound("room", id)))
        }
        route("POST", "/v6/room") { call ->
            val user = me(call)
            val create = request(call, "CreateRoomProto")
            val room = mutableMapOf<String, Any?>(
                "id" to catalog.newId("r"), "ownerUserId" to user["id"], "name" to field(create, "name"),
                "description" to field(create, "description"), "topicText" to field(create, "topicText"),
                "trackIds" to emptyList<String>(), "startAt" to Catalog.now(), "createdAt" to Catalog.now(),
            )
            keepImages(room, create)
            catalog.all("rooms") += room
            proto("RoomProto", roomMessage(room))
        }
        route("PUT", "/v6/room/{id}") { call ->
            val user = me(call)
            val id = call.params.getValue("id")
            val room = catalog.find("rooms", id) ?: notFound("room", id)
            if (room["ownerUserId"] != user["id"]) throw Failure(403, "forbidden", "Not your room")
            val update = request(call, "UpdateRoomProto")
            for (key in listOf("name", "description", "topicText")) (field(update, key) as String?)?.let { room[key] = it }
            keepImages(room, update)
            room["updatedAt"] = Catalog.now()
            proto("RoomProto", roomMessage(room))
        }
        route("POST", "/v6/room/{id}/archive") { call ->
            val user = me(call)
            val id = call.params.getValue("id")
            val room = catalog.find("rooms", id) ?: notFound("room", id)
            if (room["ownerUserId"] != user["id"]) throw Failure(403, "forbidden", "Not your room")
            room["isArchived"] = true
            room["endAt"] = Catalog.now()
            proto("RoomProto", roomMessage(room))
        }
    }

    // ------------------------------------------------------------------ images, audio, logs

    init {
        val image = { call: Call ->
            // A user's image is the photo the user uploaded, a room's the picture its owner sent, where there is one.
            val uploaded = Regex("^/image/user/([^.]+)\\.").find(call.path)?.let { catalog.find("users", it.groupValues[1])?.get("uploadedImage") as ByteArray? }
                ?: Regex("^/image/room/(thumb|bg)/([^.]+)\\.").find(call.path)?.let { catalog.find("rooms", it.groupValues[2])?.get(if (it.groupValues[1] == "thumb") "thumbImage" else "backgroundImage") as ByteArray? }
            val size = Regex("w(\\d+)\\.h(\\d+)").find(call.path)?.groupValues
            val width = size?.get(1)?.toIntOrNull()?.coerceIn(1, 256) ?: 64
            val height = size?.get(2)?.toIntOrNull()?.coerceIn(1, 256) ?: width
            if (uploaded != null) MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(uploaded))
            else MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(Media.png(width, height, call.path.hashCode() and 0xFFFFFF)))
        }
        route("GET", "/image/.*", image)
        route("GET", "/image-e/.*", image)
        route("GET", "/v2/jacket/.*", image)
        route("GET", "/v4/device/token") { call ->
            val access = UUID.randomUUID().toString()
            accessTokens[access] = me(call)["id"] as String
            proto("DeviceAccessTokenProto", mapOf("accessToken" to access, "expiredAt" to Catalog.now() + TOKEN_LIFETIME_SECONDS, "expireTime" to TOKEN_LIFETIME_SECONDS))
        }
        // The stream: a one-segment HLS playlist of the track's audio, for the streaming token the device got.
        route("GET", "/v4/tracks/{id}/audio.m3u8") { call ->
            val id = call.params.getValue("id")
            val track = catalog.find("tracks", id) ?: notFound("track", id)
            if (call.query("accessToken") !in accessTokens) throw Failure(401, "unauthorized", "No valid access token")
            val seconds = (track["playbackTime"] as Number).toInt()
            MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$seconds\n#EXTINF:$seconds.0,\n/download/$id/audio.mp3\n#EXT-X-ENDLIST\n"
            )
        }
        route("GET", "/download/{id}/.*") { call ->
            val track = catalog.find("tracks", call.params.getValue("id")) ?: notFound("track", call.params["id"])
            val seconds = (track["playbackTime"] as Number).toInt()
            if (call.path.endsWith(".mp3")) MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(Buffer().write(Media.silentMp3(seconds)))
            else MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(Media.silentWav(seconds)))
        }
        route("POST", "/log/.*") { done() }
    }

    // ==== player routes begin ====
    init {
    }
    // ==== player routes end ====

    // ==== services routes begin ====
    /** User id -> the device (its X-Device-Id) that last reported a playback start: the one device that may play. */
    val playingDevice: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The track ids of the playback start reports received, in order. */
    val playerStarts: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The track ids of the play (end) reports received, in order. */
    val playerReports: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private fun reportedTrackIds(call: Call): List<String> =
        (field(request(call, "PlayerReportsProto"), "Reports") as List<*>).mapNotNull { field(it as Message<*, *>, "trackId") as String? }

    init {
        route("POST", "/v6/device/player/start") { call ->
            val user = me(call)["id"] as String
            call.header("X-Device-Id")?.let { playingDevice[user] = it }
            playerStarts += reportedTrackIds(call)
            done()
        }
        route("POST", "/v4/device/player/report") { call ->
            me(call)
            playerReports += reportedTrackIds(call)
            done()
        }
        // A lyrics report (the lyrics a screen showed): accepted from a signed-in user.
        route("POST", "/v6/device/lyrics/report") { call ->
            me(call)
            done()
        }
        // Available unless another device reported the user's last playback start.
        route("GET", "/v4/device/player/status") { call ->
            val device = playingDevice[me(call)["id"] as String]
            proto("PlayerStatusProto", mapOf("isAvailable" to (device == null || device == call.header("X-Device-Id")), "status" to 0))
        }
    }
    // ==== services routes end ====

    // ==== downloads routes begin ====
    /** Users that have the paid plan: none unless a test gives one (the plan status then reports Status.STANDARD). */
    val paidPlanUserIds: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

    /** User id -> ids of the tracks, albums and playlists it marked for offline use (Me API offlines), with when (seconds). */
    private val offlines = java.util.concurrent.ConcurrentHashMap<String, MutableMap<String, Long>>()

    /** Marks [ids] (tracks, albums or playlists) for offline use by user [userId], as its other device would: only a test calls it. */
    fun markOffline(userId: String, vararg ids: String) {
        offlines.getOrPut(userId) { java.util.concurrent.ConcurrentHashMap() } += ids.associateWith { Catalog.now() }
    }

    init {
        // A track's offline key (one for the download, several for a key refresh) and its encrypted audio.
        route("GET", "/v7/tracks/{id}/audio.key") { call ->
            me(call)
            val id = call.params.getValue("id")
            catalog.find("tracks", id) ?: notFound("track", id)
            MockResponse().setHeader("X-M4a-Version", "1").setBody(Buffer().write(supportKey(id).toByteArray()))
        }
        route("GET", "/v{version}/tracks/{ids}/audio.keys") { call ->
            me(call)
            val ids = call.params.getValue("ids").split(",").filter { catalog.find("tracks", it) != null }
            proto("SupportKeysProto", mapOf("keys" to ids.map { mapOf("id" to it, "key" to supportKey(it), "version" to "1") }))
        }
        route("GET", "/{trackId}/{m4aVersion}/offline\\.v2\\.m4a") { call ->
            val track = catalog.find("tracks", call.params.getValue("trackId")) ?: notFound("track", call.params["trackId"])
            MockResponse().setHeader("Content-Type", "audio/mp4").setBody(Buffer().write(Media.silentWav((track["playbackTime"] as Number).toInt())))
        }
        route("PUT", "/v4/me/offlines") { call ->
            val user = me(call)["id"] as String
            markOffline(user, *offlineIds(call).toTypedArray())
            done()
        }
        route("DELETE", "/v4/me/offlines") { call ->
            offlines[me(call)["id"] as String]?.keys?.removeAll(offlineIds(call).toSet())
            done()
        }
        route("DELETE", "/v4/me/offlines/{kinds}") { call -> offlines.remove(me(call)["id"] as String); done() }
        // The user's offlines of each kind marked after the app's last sync of that kind (its since), the next since in each page.
        route("GET", "/v4/me/sync/offlines") { call ->
            val marked = offlines[me(call)["id"] as String].orEmpty()
            fun page(kind: String, since: String): Map<String, Any?> {
                val after = call.query(since)?.toLongOrNull() ?: 0L
                val list = marked.filter { (id, at) -> at > after && catalog.find(kind, id) != null }
                return mapOf("list" to list.map { (id, at) -> mapOf("id" to "offline-$id", "contentId" to id, "active" to true, "offlinedAt" to at, "updatedAt" to at) },
                    "next" to (list.values.maxOrNull() ?: after))
            }
            val pages = mapOf("tracks" to page("tracks", "sinceOfflineTrack"), "albums" to page("albums", "sinceOfflineAlbum"), "playlists" to page("playlists", "sinceOfflinePlaylist"))
            val ids = pages.mapValues { (_, p) -> (p["list"] as List<*>).map { (it as Map<*, *>)["contentId"] as String } }
            proto("SyncsProto", mapOf("offlines" to pages, "dataSet" to catalog.dataSet(trackIds = ids.getValue("tracks"), albumIds = ids.getValue("albums"), playlistIds = ids.getValue("playlists"))))
        }
        // The device's music files, reported by the local usage report.
        route("POST", "/v4/device/track/report") { call ->
            me(call)
            (WireMaps.toMap(request(call, "TrackInformationReportProto"))["tracks"] as List<*>? ?: emptyList<Any>()).forEach { reportedLocalTracks += (it as Map<*, *>)["trackName"] as String? ?: "" }
            done()
        }
    }

    /** The names of the device music tracks the local usage reports listed. */
    val reportedLocalTracks: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private fun supportKey(trackId: String): okio.ByteString = okio.ByteString.of(*trackId.padEnd(16, '0').take(16).toByteArray())

    private fun offlineIds(call: Call): List<String> =
        WireMaps.toMap(WireMaps.decode("OfflineRequestsProto", call.body)).let { m ->
            listOf("tracks", "albums", "playlists").flatMap { (m[it] as List<*>? ?: emptyList<Any>()).mapNotNull { r -> (r as Map<*, *>)["contentId"] as String? } }
        }
    // ==== downloads routes end ====

    // ==== playlist routes begin ====
    init {
        // Tags suggested for a playlist being edited: those of the public playlists sharing a track with it, less its own.
        route("POST", "/v4/playlists/tags/suggestion") { call ->
            me(call)
            val edit = request(call, "SuggestedTagsRequestProto")
            val trackIds = (field(edit, "tracks") as List<*>).map { field(it as Message<*, *>, "id") }
            val given = (field(edit, "tags") as List<*>).map { field(it as Message<*, *>, "name") }
            val tags = catalog.publicPlaylists().filter { p -> catalog.ids(p, "trackIds").any(trackIds::contains) }
                .flatMap { catalog.ids(it, "tagIds") }.distinct().mapNotNull { catalog.find("tags", it) }.filter { it["name"] !in given }
            proto("SuggestedTagsProto", mapOf("tags" to tags.take(call.int("limit", 10)).map(::tagMessage)))
        }
    }
    // ==== playlist routes end ====

    // ==== rooms routes begin ====
    init {
        // The rooms' realtime connection: socket.io (protocol 5 over Engine.IO 4, the served client's) on
        // the WebSocket transport, at the path the client takes; the namespace is the endpoint's path.
        route("GET", "/socket.io/") { call ->
            if (call.query("transport") != "websocket") throw Failure(400, "bad_request", "Only the websocket transport")
            // Only the WebSocket transport is taken, straight away and without the EIO query value
            // being checked; a socket.io server by default also serves HTTP long-polling, so a
            // client that starts with polling and then upgrades is refused here.
            MockResponse().withWebSocketUpgrade(RoomMember(call.query("token")?.let { accessTokens[it] }))
        }
        route("GET", "/v6/room/{id}/queue") { call ->
            val room = catalog.find("rooms", call.params.getValue("id")) ?: notFound("room", call.params["id"])
            val queue = roomQueue(room)
            val (current, elapsed) = roomPlaying(room)
            proto("RoomMediaQueueResponseProto", mapOf(
                // The queue's id is its last event's id; the app reads it as always set ("" before any event).
                "id" to (roomQueueEventLog(room).lastOrNull()?.get("id") ?: ""),
                "mediaQueue" to mapOf("id" to "q-${room["id"]}", "mediaPlaylist" to mapOf("id" to room["id"], "mediaTracks" to queue, "currentMediaTrackIndex" to current, "updatedAt" to Catalog.now())),
                "playerState" to mapOf("isPlaying" to true, "seekPosition" to elapsed, "updatedAt" to Catalog.now()),
            ))
        }
        route("GET", "/v6/room/{id}/requestQueue") { call ->
            val room = catalog.find("rooms", call.params.getValue("id")) ?: notFound("room", call.params["id"])
            val requests = roomRequests(room)
            proto("RoomRequestQueueResponseProto", mapOf("lastId" to requests.lastOrNull()?.get("id"), "requestTracks" to requests))
        }
        // Suggested tracks to add or request: the catalog's tracks not in the room's queue.
        route("GET", "/v6/room/{id}/requests/suggests") { call ->
            val room = catalog.find("rooms", call.params.getValue("id")) ?: notFound("room", call.params["id"])
            val queued = roomQueue(room).map { it["trackId"] }
            val trackIds = catalog.all("tracks").map { it["id"] as String }.filter { it !in queued }.take(5)
            @Suppress("UNCHECKED_CAST")
            val dataSets = catalog.dataSet(trackIds = trackIds)
                .filterValues { it is List<*> }.mapValues { (_, list) -> (list as List<Map<String, Any?>>).associateBy { it["id"] as String } }
            proto("RoomTrackRequestSuggestProto", mapOf("id" to room["id"], "tracks" to trackIds.map { mapOf("id" to it) }, "dataSets" to dataSets))
        }
        route("GET", "/v6/room/{id}/queue/events") { call ->
            val room = catalog.find("rooms", call.params.getValue("id")) ?: notFound("room", call.params["id"])
            val log = roomQueueEventLog(room)
            val since = log.indexOfFirst { it["id"] == call.query("since") }
            proto("RoomReceiveQueueEventGetProto", mapOf("events" to log.drop(since + 1), "id" to log.lastOrNull()?.get("id")))
        }
    }

    /** Room id -> the members in it. */
    private val roomMembers = java.util.concurrent.ConcurrentHashMap<String, MutableSet<RoomMember>>()
    private val socketJson = com.squareup.moshi.Moshi.Builder().build().adapter(Any::class.java)

    /** Every open socket: closed on shutdown, which waits for them. */
    private val roomSockets = java.util.concurrent.CopyOnWriteArraySet<RoomMember>()

    /** One socket.io client: joins one room at a time; what it sends reaches the room's members. */
    private inner class RoomMember(private val userId: String?) : okhttp3.WebSocketListener() {
        private var socket: okhttp3.WebSocket? = null
        private var namespace = "/"
        private var roomId: String? = null

        override fun onOpen(webSocket: okhttp3.WebSocket, response: okhttp3.Response) {
            socket = webSocket
            roomSockets += this
            // The Engine.IO open packet offers no upgrades, since the link is already a WebSocket,
            // and gives 600000 ms for both ping values. Those values tell the client how long to
            // wait for pings, but this server never sends one (see onMessage).
            webSocket.send("0" + socketJson.toJson(mapOf("sid" to UUID.randomUUID().toString(), "upgrades" to emptyList<String>(), "pingInterval" to 600000, "pingTimeout" to 600000, "maxPayload" to 1000000)))
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            // A "2" from the client is answered with the pong "3". Under Engine.IO 4 the server
            // sends a ping every pingInterval and the client answers it; this server sends no
            // pings of its own and never closes a socket for a missing pong.
            if (text == "2") { webSocket.send("3"); return }
            // Only Engine.IO message packets ("4") go on, and every other packet is dropped. That
            // includes the close packet "1", so the socket stays open until the WebSocket itself
            // closes. Binary frames never reach this method: WebSocketListener's binary onMessage
            // keeps its empty default, so socket.io binary events and attachments are lost.
            if (!text.startsWith("4")) return
            var packet = text.substring(2)
            // A namespace prefix sets the one namespace this connection uses for its replies. A
            // packet with no prefix keeps the last namespace seen, where socket.io reads it as
            // "/". Several namespaces on one connection are not kept apart as socket.io keeps
            // them.
            if (packet.startsWith("/")) {
                namespace = packet.substringBefore(",")
                packet = packet.substringAfter(",", "")
            }
            // Of the socket.io packet types, only CONNECT, DISCONNECT and EVENT are acted on; ACK
            // and the binary types are ignored. Any namespace is accepted, where a socket.io
            // server answers an unknown one with CONNECT_ERROR, and a CONNECT's auth payload is
            // not read.
            when (text[1]) {
                '0' -> send("0", mapOf("sid" to UUID.randomUUID().toString()))
                '1' -> leave()
                '2' -> {
                    // The digits dropped here are the event's ack id. No ACK packet is ever sent
                    // back, so a client emit that waits for an acknowledgement gets none.
                    val args = socketJson.fromJson(packet.dropWhile { it.isDigit() }) as List<*>
                    val data = (args.getOrNull(1) as? String)?.let { socketJson.fromJson(it) as Map<*, *> }.orEmpty()
                    received += "SOCKET ${args[0]} ${socketJson.toJson(data)} as $userId"
                    synchronized(this@LocalApiServer) { onEvent(args[0] as String, data) }
                }
            }
        }

        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) { roomSockets -= this; leave() }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) { roomSockets -= this; leave() }

        fun close() { socket?.close(1001, "server shutdown") }

        private fun user(): Map<String, Any?> =
            mapOf("id" to userId, "name" to catalog.find("users", userId)?.get("name"))

        private fun onEvent(event: String, data: Map<*, *>) {
            val room = roomId?.let { catalog.find("rooms", it) }
            when (event) {
                "send:user:joined" -> {
                    leave()
                    val id = data["roomId"] as String
                    if (catalog.find("rooms", id) == null) {
                        emit("error", mapOf("type" to "room_not_found", "message" to "No room $id"))
                        return
                    }
                    roomId = id
                    roomMembers.getOrPut(id) { java.util.concurrent.CopyOnWriteArraySet() } += this
                    broadcast("receive:user:joined", user())
                }
                "send:user:leave" -> leave()
                "send:message" -> broadcast("receive:message", mapOf("message" to data["message"], "user" to user(), "x" to data["x"], "y" to data["y"]))
                "send:reaction" -> broadcast("receive:reaction", mapOf("reaction" to data["reaction"], "x" to data["x"], "y" to data["y"]))
                "send:queue:event:register" -> if (room != null) {
                    // A listener's added tracks are requests to the host; the host's go into the queue.
                    if (room["ownerUserId"] != userId) {
                        val added = (data["events"] as List<*>).filterIsInstance<Map<*, *>>().flatMap { (it["mediaTracks"] as? List<*>).orEmpty() }
                            .filterIsInstance<Map<*, *>>().map { mapOf("id" to catalog.newId("rq"), "trackId" to it["trackId"], "requestedAt" to Catalog.now(), "requestUser" to mapOf("id" to userId)) }
                        roomRequests(room) += added
                        broadcast("receive:request_queue:event:add", mapOf("lastId" to added.lastOrNull()?.get("id"), "requestTracks" to added))
                        return
                    }
                    roomQueueEvents(room, data["events"] as List<*>)
                    broadcast("receive:queue:event:update", emptyMap<String, Any?>())
                }
                "send:request_queue:event:move_queue", "send:request_queue:event:remove" -> if (room != null && room["ownerUserId"] == userId) {
                    val request = roomRequests(room).firstOrNull { it["id"] == data["requestId"] } ?: return
                    roomRequests(room) -= request
                    broadcast("receive:request_queue:event:remove", mapOf("requestId" to request["id"], "lastId" to roomRequests(room).lastOrNull()?.get("id")))
                    if (event.endsWith("move_queue")) {
                        roomQueueEvents(room, listOf(mapOf("action" to 2, "mediaTracks" to listOf(mapOf("trackId" to request["trackId"])), "createdBy" to request["requestUser"])))
                        broadcast("receive:queue:event:update", emptyMap<String, Any?>())
                    }
                }
            }
        }

        private fun leave() {
            val id = roomId ?: return
            roomId = null
            roomMembers[id]?.remove(this)
            roomMembers[id]?.forEach { it.emit("receive:user:leave", user()) }
        }

        private fun broadcast(event: String, payload: Map<String, Any?>) {
            roomMembers[roomId ?: return]?.forEach { it.emit(event, payload) }
        }

        fun emit(event: String, payload: Map<String, Any?>) = send("2", listOf(event, socketJson.toJson(payload)))

        private fun send(type: String, data: Any) {
            socket?.send("4" + type + (if (namespace == "/") "" else "$namespace,") + socketJson.toJson(data))
        }
    }

    /** The listeners' requests waiting for the room's host. */
    @Suppress("UNCHECKED_CAST")
    private fun roomRequests(room: MutableMap<String, Any?>): MutableList<Map<String, Any?>> =
        room.getOrPut("requests") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>

    /** The room's queue: its tracks with the ids the queue gives them, first made from the catalog's trackIds. */
    @Suppress("UNCHECKED_CAST")
    private fun roomQueue(room: MutableMap<String, Any?>): MutableList<MutableMap<String, Any?>> =
        room.getOrPut("queue") {
            catalog.ids(room, "trackIds").mapIndexed { i, id -> mutableMapOf<String, Any?>("mediaTrackId" to "mt-${room["id"]}-$i", "trackId" to id, "createdBy" to mapOf("id" to room["ownerUserId"])) }.toMutableList()
        } as MutableList<MutableMap<String, Any?>>

    /** The room's current track (its index in the queue) and the seconds into it. */
    private fun roomPlaying(room: MutableMap<String, Any?>): Pair<Int, Double> {
        val queue = roomQueue(room)
        // The queue plays over and over from the room's start (or from when tracks came into its empty queue): the current track and position follow the time since.
        val lengths = queue.map { (catalog.find("tracks", it["trackId"] as String)?.get("playbackTime") as Number?)?.toDouble() ?: 0.0 }
        var elapsed = (Catalog.now() - ((room["queueStartAt"] ?: room["startAt"]) as Number).toLong()).coerceAtLeast(0L).toDouble() % lengths.sum().coerceAtLeast(1.0)
        var current = 0
        while (current < queue.size - 1 && elapsed >= lengths[current]) elapsed -= lengths[current++]
        return current to elapsed
    }

    /** When a room with members moves on to its next track, it logs a PLAY queue event and tells its members, as for the host's queue events. */
    private val roomClock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "localapi-room-clock").apply { isDaemon = true } }.apply {
        scheduleWithFixedDelay({
            synchronized(this@LocalApiServer) {
                for ((id, members) in roomMembers) {
                    val room = catalog.find("rooms", id) ?: continue
                    val playing = roomQueue(room).getOrNull(roomPlaying(room).first)?.get("mediaTrackId") ?: continue
                    if (room.put("playingMediaTrackId", playing).let { it == null || it == playing }) continue
                    roomQueueEvents(room, listOf(mapOf("action" to 4, "mediaTrackId" to playing, "seekPosition" to 0)))
                    members.forEach { it.emit("receive:queue:event:update", emptyMap<String, Any?>()) }
                }
            }
        }, 200, 200, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    private fun roomQueueEventLog(room: MutableMap<String, Any?>): MutableList<Map<String, Any?>> =
        room.getOrPut("queueEvents") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>

    private val queueActions = listOf("UNKNOWN", "RESET", "ADD_INDEX", "REMOVE_INDEX", "PLAY", "PAUSE", "", "MOVE")

    /** Applies a member's queue events (add, remove, move) to the room's queue and logs them (and the room's own PLAY) for the members to fetch. */
    private fun roomQueueEvents(room: MutableMap<String, Any?>, events: List<*>) {
        val queue = roomQueue(room)
        for (e in events.filterIsInstance<Map<*, *>>()) {
            val action = (e["action"] as? Number)?.let { queueActions[it.toInt()] } ?: e["action"].toString().removePrefix("ROOM_EVENT_TYPE_QUEUE_")
            val tracks = (e["mediaTracks"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .map { mutableMapOf<String, Any?>("mediaTrackId" to catalog.newId("mt"), "trackId" to it["trackId"], "createdBy" to mapOf("id" to (e["createdBy"] as? Map<*, *>)?.get("id"))) }
            when (action) {
                "ADD_INDEX" -> {
                    // Tracks added to an empty queue start playing then, the first of them first.
                    if (queue.isEmpty()) room["queueStartAt"] = Catalog.now()
                    queue += tracks
                }
                "REMOVE_INDEX" -> queue.removeAll { it["mediaTrackId"] == e["mediaTrackId"] }
                "MOVE" -> {
                    val moved = queue.firstOrNull { it["mediaTrackId"] == e["mediaTrackId"] } ?: continue
                    queue.remove(moved)
                    queue.add(queue.indexOfFirst { it["mediaTrackId"] == e["destinationMediaTrackId"] } + 1, moved)
                }
            }
            roomQueueEventLog(room) += mapOf(
                "id" to catalog.newId("qe"), "action" to "ROOM_EVENT_TYPE_QUEUE_$action", "clientId" to e["clientId"], "createdAt" to Catalog.now(),
                "mediaTrackId" to e["mediaTrackId"], "destinationMediaTrackId" to e["destinationMediaTrackId"], "seekPosition" to (e["seekPosition"] as? Number)?.toDouble(),
                "targetContents" to listOf(mapOf("mediaPlaylistId" to room["id"], "mediaTracks" to tracks)),
            )
        }
    }
    // ==== rooms routes end ====
    // ==== billing routes begin ====
    init {
        // The web pages the app opens by their *_url strings (plan detail, help, terms, privacy...): a plain HTML page titled with the page's path.
        route("GET", "/pages/.+") { call ->
            val name = call.path.removePrefix("/pages/")
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><title>$name</title></head><body><h1>$name</h1></body></html>")
        }
    }

    /**
     * Gives every user the artist plan (Status.ARTIST_PLAN) with one pack of [artistIds], and offers those artists'
     * tracks on it (their conditions' artistPlan, false for every other track): only a test calls it.
     */
    fun giveArtistPlan(vararg artistIds: String) {
        planStatus = mapOf("status" to 3, "plan" to mapOf("id" to "artist-plan", "name" to "Artist plan",
            "artistPacks" to listOf(mapOf("id" to "pack-1", "name" to "Artist pack", "artistIds" to artistIds.toList()))))
        catalog.all("tracks").filter { it["artistId"] in artistIds }.forEach { it["artistPlan"] = true }
    }
    // ==== billing routes end ====
    // ==== catalogue routes begin ====
    init {
        // The notification list's megaphone rows: the catalog's infos.
        route("GET", "/v4/info") { call -> me(call); proto("MegaphoneProto", mapOf("items" to catalog.all("infos"))) }
        // A genre's features: its artists' albums, each with a line about it; the data set is keyed by id.
        route("GET", "/v6/genres/{code}/contentDecorations") { call ->
            val genreId = call.params.getValue("code").removePrefix("genre.")
            catalog.find("genres", genreId) ?: notFound("genre", genreId)
            val albums = catalog.all("albums").filter { catalog.find("artists", it["artistId"] as String)?.get("genreId") == genreId }
            val dataSet = catalog.dataSet(albumIds = albums.map { it["id"] as String })
            proto("GenreContentDecorationsProto", mapOf(
                "contents" to albums.map { mapOf("id" to "feature-${it["id"]}", "targetType" to "TARGET_TYPE_ALBUM", "content" to mapOf("id" to it["id"]),
                    "text" to mapOf("header" to "Editors' pick", "subtext" to "${it["name"]}, start to finish"), "updatedAt" to Catalog.now()) },
                "dataSet" to listOf("artists", "albums", "tracks", "users", "playlists").associateWith { kind ->
                    (dataSet[kind] as List<*>).associateBy { (it as Map<*, *>)["id"] as String } },
            ))
        }
    }
    // ==== catalogue routes end ====

    // ==== search routes begin ====
    init {
        // Picture search: the picture matches the album whose jacket this server draws in the same
        // colour (/v2/jacket/<id>.w<W>.h<H>.fitcrop.webp) at the picture's size or at that size
        // divided by a whole factor (the app scales a small picture up by one before sending it);
        // the answer is the album's keywords and the public playlists with its tracks.
        route("POST", "/v4/search/pictures") { call ->
            val image = field(request(call, "SearchPictureRequestProto"), "image") as String? ?: ""
            val picture = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(image)))
            val album = picture?.let { p ->
                val rgb = p.getRGB(p.width - 1, 0) and 0xFFFFFF
                val sizes = (1..16).filter { p.width % it == 0 && p.height % it == 0 }.map { "w${p.width / it}.h${p.height / it}" }
                catalog.all("albums").firstOrNull { a ->
                    sizes.any { size ->
                        val jacket = "/v2/jacket/${a["id"]}.$size.fitcrop.webp".hashCode() and 0xFFFFFF
                        (0..16 step 8).all { Math.abs((rgb shr it and 0xFF) - (jacket shr it and 0xFF)) <= 24 }
                    }
                }
            }
            if (album == null) return@route proto("SearchPictureResultProto", mapOf("fail" to mapOf("code" to "NOT_FOUND")))
            val trackIds = catalog.tracksOfAlbum(album["id"] as String).map { it["id"] }
            val playlists = catalog.publicPlaylists().filter { p -> catalog.ids(p, "trackIds").any { it in trackIds } }
            proto("SearchPictureResultProto", mapOf(
                "keywords" to listOfNotNull(album["name"], catalog.find("artists", album["artistId"] as String?)?.get("name")),
                "success" to mapOf("playlists" to playlists.map { p ->
                    val ids = catalog.ids(p, "trackIds")
                    mapOf("id" to p["id"], "name" to p["name"], "userId" to p["userId"],
                        "user" to catalog.find("users", p["userId"] as String)?.get("name"), "tracks" to ids.size,
                        "albumIds" to ids.mapNotNull { catalog.find("tracks", it)?.get("albumId") }.distinct(),
                        "updatedAt" to p["updatedAt"], "isEssential" to false)
                }),
            ))
        }

        // A request for a recognized track the catalog lacks.
        route("PUT", "/v4/acrs/{acrId}") { call -> me(call); done() }

        // Lyrics search (a device's own music file has no catalog id): the catalog track of that
        // title, and of that artist and album when they are given, answers its lyrics.
        route("GET", "/v4/search/lyrics") { call ->
            val name = call.query("trackName") ?: ""
            fun same(given: String?, id: Any?, kind: String) =
                given.isNullOrBlank() || catalog.find(kind, id as String?)?.get("name")?.toString().equals(given.trim(), ignoreCase = true)
            val track = catalog.all("tracks").firstOrNull {
                (it["name"] as String).equals(name.trim(), ignoreCase = true) && it["lyrics"] != null &&
                    same(call.query("artistName"), it["artistId"], "artists") && same(call.query("albumName"), it["albumId"], "albums")
            } ?: notFound("lyrics of track named", name)
            proto("LyricsProto", mapOf("id" to track["id"], "text" to track["lyrics"], "lines" to track["lyricLines"]))
        }
    }
    // ==== search routes end ====

    // ==== account routes begin ====
    init {
        // A social login linked to the account is kept on the user's "links" (provider to account name).
        route("POST", "/v5/me/links/twitter") { call ->
            val user = me(call)
            @Suppress("UNCHECKED_CAST")
            user["links"] = (user["links"] as Map<String, String>? ?: emptyMap()) + ("twitter" to field(request(call, "UserLoginTwitterProto"), "screen_name") as String)
            done()
        }
        for (provider in listOf("twitter", "google", "facebook", "apple")) {
            route("DELETE", "/v5/me/links/$provider") { call ->
                val user = me(call)
                @Suppress("UNCHECKED_CAST")
                user["links"] = (user["links"] as Map<String, String>? ?: emptyMap()) - provider
                done()
            }
        }

        // A social login: the account whose "links" hold the provider's account (Twitter's screen name, Google's id token,
        // Facebook's user id, Apple's authorization code); an account linked to none is rejected as the login API does (400).
        for ((provider, proto, key) in listOf(
            Triple("twitter", "UserLoginTwitterProto", "screen_name"), Triple("google", "UserLoginGoogleProto", "idToken"),
            Triple("facebook", "UserLoginFacebookProto", "id"), Triple("apple", "UserLoginAppleProto", "authorizationCode"),
        )) {
            route("POST", "/v5/login/$provider") { call ->
                val account = field(request(call, proto), key) as String?
                @Suppress("UNCHECKED_CAST")
                val user = catalog.all("users").firstOrNull { account != null && (it["links"] as Map<String, String>?)?.get(provider) == account }
                    ?: throw Failure(400, "login_rejected", "No account is linked to this $provider login")
                session(user)
            }
        }

        // A purchase restore: the account a store purchase (by its token) belongs to; with no such purchase it answers not found.
        // The app restores that account by authorizing with the answered id (POST /v5/authorize), so the id is taken there once.
        route("POST", "/v4/purchase/android/recover") { call ->
            val token = field(request(call, "InAppBillingSubscriptionProto"), "token") as String
            val owner = purchaseOwners[token] ?: notFound("purchase", token)
            refreshTokens[owner] = owner
            proto("UserAuthDataProto", mapOf("awa" to mapOf("id" to owner)))
        }

        // Onboarding: the artists offered to pick from (the catalog's), and the picks, kept on the user (For You follows them).
        route("GET", "/v4/me/discoveries/start") { call ->
            me(call)
            proto("StartDiscoveryProto", mapOf("artists" to catalog.all("artists").map { mapOf("id" to it["id"], "name" to it["name"]) }, "updatedAt" to Catalog.now()))
        }
        route("PUT", "/v4/me/discoveries/start") { call ->
            me(call)["startDiscoveryArtists"] = field(request(call, "StartDiscoveryCreateRequestProto"), "artistIds")
            done()
        }

        // The plan's texts (fm/awa/data/json/remote/JsonApiClient.kt), among them the trial-end dialog's.
        route("GET", "/plan/android_trial_message.json") {
            val texts = """{"prePreWelcomeDialog":{"message":"Welcome"},"prePreSubscriptionAppealDialog":{},"trialEndDialog":{"trialAppeal":"Your trial has ended","subscribeButton":"Subscribe"}}"""
            json("""{"en":$texts,"ja":$texts}""")
        }
    }

    /** Holds the answer to a my-playlists detail request (several ids) until it counts down: none unless a test sets one. */
    @Volatile var myPlaylistDetailsHold: CountDownLatch? = null

    /** The plan status reports a trial that has ended (free plan, trial kind, read by the program from `platform`): off unless a test sets it. */
    @Volatile var trialEnded = false

    /** The plan notice /v4/purchase/notifications answers (SubscriptionNotificationProto fields: id, status, firstTime, leftDays, platform...): none unless a test sets one. */
    @Volatile var purchaseNotice: Map<String, Any?>? = null

    /** Plan status fields (SubscriptionStatusProto: status, platform, plan...) laid over the free plan's: none unless a test sets them. */
    @Volatile var planStatus: Map<String, Any?> = emptyMap()

    /** Store purchase token -> the user id it belongs to: none unless a test links one. */
    val purchaseOwners: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    // ==== account routes end ====

    // ==== notices routes begin ====
    /** The emergency notice the content host's emergency_2.json carries (its title and text): none unless a test sets one. */
    var emergencyNotice: String? = null

    /** The version code update.json asks the app to have at least: none (0) unless a test sets one. */
    var requiredVersionCode: Int = 0

    /** While a test sets this, the API answers 503 and status.json reports maintenance with this text. */
    var maintenanceNotice: String? = null

    /** Puts every user in a group that the welcome page targets (none unless a test sets one); its page is served under /web-modal. */
    var welcomeGroup: String? = null
        set(value) { field = value; joinGroup("welcome", value!!) }

    /** Puts every user in [element] of the group that targets [target] (a web page, an A/B test): only a test does. */
    fun joinGroup(target: String, element: String) {
        catalog.all("groups").add(mutableMapOf("id" to "$target-$element", "target" to target, "name" to element, "elems" to listOf(mapOf("name" to element, "ratio" to 100)), "startAt" to 0L, "endAt" to Catalog.now() + 86_400))
    }

    /** Gives [userId]'s account the staff role (as only a test does): the about screen's staff tools are for staff accounts. */
    fun makeStaff(userId: String) {
        catalog.find("users", userId)!!["roles"] = listOf("staff")
    }

    /** Makes [userId]'s account [days] days old (as only a test does), e.g. for what counts an account's age. */
    fun ageAccount(userId: String, days: Long) {
        catalog.find("users", userId)!!["createdAt"] = Catalog.now() - days * 86_400
    }

    init {
        // The interstitials the catalog runs (shown once each, over the main screen; a tap on one opens its link).
        route("GET", "/v4/interstitials") { call -> me(call); proto("InterstitialNewsProto", mapOf("items" to catalog.all("interstitials"))) }
        // A megaphone read (its read trigger was met).
        route("PUT", "/v4/me/discoveries/megaphones/{id}") { call -> me(call); done() }
        // The in-app web pages (welcome ...) for a group: a page with its version tag and a close command link.
        route("GET", "/web-modal/in_app/{screen}/android/{lang}/{group}/") { call ->
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><meta name=\"awa:version\" content=\"1\"></head>" +
                "<body><p>Welcome, ${call.params["group"]}</p><a href=\"fmawacmd://close?factor_id=welcome_close\">Close</a></body></html>")
        }

        fun genreArtists(code: String): List<String> {
            val genreId = code.removePrefix("genre.")
            catalog.find("genres", genreId) ?: notFound("genre", genreId)
            return catalog.all("artists").filter { it["genreId"] == genreId }.map { it["id"] as String }
        }

        // Artists ranked by how many comments there are on them, their albums and tracks, most first.
        route("GET", "/v5/rankings/comments/artists") { call ->
            me(call)
            val byArtist = catalog.all("comments").groupBy { artistOf(it) }.filterKeys { it != null }
                .entries.sortedByDescending { it.value.size }
            proto("CommentRankingArtistProto", mapOf(
                "artists" to byArtist.map { (id, cs) -> mapOf("id" to id, "comments" to cs.map(::commentSummary), "stat" to mapOf("comments" to cs.size)) },
                "dataSet" to catalog.dataSet(artistIds = byArtist.map { it.key!! }, userIds = byArtist.flatMap { e -> e.value.map { it["userId"] as String } }),
                "updatedAt" to Catalog.now(),
            ))
        }

        // A genre's new albums: its artists' albums, newest first.
        route("GET", "/v6/genres/{code}/releases/albums") { call ->
            val artists = genreArtists(call.params.getValue("code"))
            val albums = catalog.all("albums").filter { it["artistId"] in artists }.sortedByDescending { (it["releasedAt"] as Number).toLong() }
            proto("GenreNewReleaseAlbumsProto", mapOf("albums" to albums.map { mapOf("id" to it["id"]) },
                "dataSet" to if (call.bool("noDataset")) null else catalog.dataSet(albumIds = albums.map { it["id"] as String })))
        }

        // A genre's comments: those on its artists, their albums and tracks, newest first.
        route("GET", "/v6/genres/{code}/comments") { call ->
            val artists = genreArtists(call.params.getValue("code"))
            val list = catalog.all("comments").filter { artistOf(it) in artists }.sortedByDescending { (it["createdAt"] as Number).toLong() }
            proto("CommentSummariesV6Proto", mapOf("comments" to list.map(::commentSummary), "dataSet" to commentDataSet(list), "stat" to mapOf("total" to list.size)))
        }

        // The user's notification list (catalog "notifications", each linking to its detail), newest first: limit rows after last_id when given.
        route("GET", "/v6/me/notifications") { call ->
            me(call)
            val all = catalog.all("notifications")
            val after = call.query("last_id")?.let { last -> all.indexOfFirst { it["id"] == last } + 1 } ?: 0
            proto("NotificationsV6Proto", mapOf("rows" to all.drop(after).take(call.int("limit", 20)).map { n ->
                val body = mapOf("text" to mapOf("texts" to listOf(mapOf("text" to n["title"])), "link" to mapOf("deeplink" to "fmawa://notification/${n["id"]}")))
                mapOf("id" to n["id"], "type" to "notification", "ja" to body, "en" to body, "createdAt" to Catalog.now())
            }))
        }
        // Marks the user's notifications read: the stat's unread count is then 0.
        route("PUT", "/v4/me/notifications/stat") { call -> me(call)["notificationsRead"] = true; done() }
        // The banners above the notification list (catalog "notificationBanners").
        route("GET", "/v4/banners") { call -> me(call); proto("NotificationBannerProto", mapOf("items" to catalog.all("notificationBanners"))) }
    }
    // ==== notices routes end ====
}
