package app.library.model

import app.discovery.model.ArtistEntity
import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.realm.g4
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Persisted record for one piece of content. Every public getter and setter goes through the
 * overrides at the bottom, which read and write the fields directly.
 */
open class ContentItem: RealmObject(), g4 {

    @JvmField var id: String? = null
    @JvmField var count: Int = 0
    @JvmField var name: String? = null
    @JvmField var title: String? = null
    @JvmField var type: Int = 0
    @JvmField var description: String? = null
    @JvmField var timestamp: Long = 0

    @JvmField var artwork: ContentArtwork? = null
    @JvmField var group: ContentSectionList? = null
    @JvmField var links: Playlist? = null
    @JvmField var owner: ArtistEntity? = null
    @JvmField var target: AlbumDetailCache? = null
    @JvmField var source: PlaybackTrack? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // Defaults are set through the overridable accessors, not the fields, so any override also
        // receives them. Afterwards id, name, title and description are empty strings and type is
        // the UNKNOWN code 0. Count and timestamp keep their field default of 0.
        b("")
        H9("")
        r2("")
        B7(ContentType.UNKNOWN.code)
        h0("")
    }

    fun getTitle(): String? {
        return g3()
    }

    fun getLinks(): Playlist? {
        return w()
    }

    fun getId(): String? {
        return a()
    }

    fun getDescription(): String? {
        return c0()
    }

    fun getArtwork(): ContentArtwork? {
        return r0()
    }

    fun getTarget(): AlbumDetailCache? {
        return v()
    }

    fun getOwner(): ArtistEntity? {
        return t()
    }

    fun getSource(): PlaybackTrack? {
        return q()
    }

    fun getGroup(): ContentSectionList? {
        return W()
    }

    fun getTitleText(): String? {
        return g3()
    }

    /**
     * The string setters take non-null values even though the fields are nullable. Only the
     * overrides can store null.
     */
    fun setTitle(value: String) {
        r2(value)
    }

    fun setName(value: String) {
        H9(value)
    }

    fun setCount(value: Int) {
        Rd(value)
    }

    fun setId(value: String) {
        b(value)
    }

    fun setDescription(value: String) {
        h0(value)
    }

    fun setArtwork(value: ContentArtwork?) {
        w8(value)
    }

    fun setTarget(value: AlbumDetailCache?) {
        y(value)
    }

    fun setOwner(value: ArtistEntity?) {
        D(value)
    }

    fun setSource(value: PlaybackTrack?) {
        x(value)
    }

    fun setLinks(value: Playlist?) {
        O(value)
    }

    fun setType(value: Int) {
        B7(value)
    }

    fun setTimestamp(value: Long) {
        L1(value)
    }

    fun setGroup(g: ContentSectionList?) {
        ma(g)
    }

    /**
     * A stored code that ContentType does not list, such as 7 or -1, reads back as UNKNOWN.
     */
    fun getContentType(): ContentType {
        return ContentType.Companion.fromCode(X7())
    }

    //
    // g4
    //
    override fun B7(p0: Int) { type = p0 }
    override fun D(p0: ArtistEntity?) { owner = p0 }
    override fun H9(p0: String?) { name = p0 }
    override fun L1(p0: Long) { timestamp = p0 }
    override fun O(p0: Playlist?) { links = p0 }
    override fun Rd(p0: Int) { count = p0 }
    override fun W(): ContentSectionList? { return group }
    override fun X7(): Int { return type }
    override fun Y1(): Long { return timestamp }
    override fun a(): String? { return id }
    override fun b(p0: String?) { id = p0 }
    override fun c0(): String? { return description }
    override fun g3(): String? { return title }
    override fun g9(): Int { return count }
    override fun gc(): String? { return name }
    override fun h0(p0: String?) { description = p0 }
    override fun ma(p0: ContentSectionList?) { group = p0 }
    override fun q(): PlaybackTrack? { return source }
    override fun r0(): ContentArtwork? { return artwork }
    override fun r2(p0: String?) { title = p0 }
    override fun t(): ArtistEntity? { return owner }
    override fun v(): AlbumDetailCache? { return target }
    override fun w(): Playlist? { return links }
    override fun w8(p0: ContentArtwork?) { artwork = p0 }
    override fun x(p0: PlaybackTrack?) { source = p0 }
    override fun y(p0: AlbumDetailCache?) { target = p0 }

    /**
     * These codes are the values stored in type, so changing or reusing one changes how existing
     * records read. Each code must stay unique because fromCode returns the first match.
     */
    enum class ContentType(val code: Int) {
        UNKNOWN(0),
        PLAYLIST(1),
        ARTIST(2),
        ALBUM(3),
        TRACK(4);

        companion object {
            fun fromCode(code: Int): ContentType {
                return ContentType.values().firstOrNull { it.code == code }
                        ?: ContentType.UNKNOWN
            }
        }
    }
}
