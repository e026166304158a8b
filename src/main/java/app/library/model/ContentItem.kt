/*
 * A Realm-persisted content entry that stores scalar fields plus links to artwork, a section list,
 * a playlist, an artist, an album cache and a playback track. The kind of content is kept as an
 * Int code in type, and getContentType turns it back into the nested ContentType enum, falling
 * back to UNKNOWN for codes it does not match. Public accessors forward to the
 * ContentItemInterface realm methods, which read and write the @JvmField fields.
 */
package app.library.model

import app.discovery.model.ArtistEntity
import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.realm.ContentItemInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ContentItem: RealmObject(), ContentItemInterface {

    @JvmField var id: String? = null
    /**
     * count is written only through setCount or realmSetCount and starts at 0.
     */
    @JvmField var count: Int = 0
    @JvmField var name: String? = null
    @JvmField var title: String? = null
    /**
     * Raw code of a ContentType; setType stores any Int without checking it against the enum.
     */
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
        // A fresh item reports empty strings for id, name, title and description and the UNKNOWN
        // code 0 for type. count and timestamp keep their 0 defaults, and every link stays null.
        realmSetId("")
        realmSetName("")
        realmSetTitle("")
        realmSetType(ContentType.UNKNOWN.code)
        realmSetDescription("")
    }

    fun getTitle(): String? {
        return realmGetTitle()
    }

    fun getLinks(): Playlist? {
        return realmGetLinks()
    }

    fun getId(): String? {
        return realmGetId()
    }

    fun getDescription(): String? {
        return realmGetDescription()
    }

    fun getArtwork(): ContentArtwork? {
        return realmGetArtwork()
    }

    fun getTarget(): AlbumDetailCache? {
        return realmGetTarget()
    }

    fun getOwner(): ArtistEntity? {
        return realmGetOwner()
    }

    fun getSource(): PlaybackTrack? {
        return realmGetSource()
    }

    fun getGroup(): ContentSectionList? {
        return realmGetGroup()
    }

    /**
     * Returns the same title value as getTitle, read through realmGetTitle.
     */
    fun getTitleText(): String? {
        return realmGetTitle()
    }

    /**
     * The title, name, id and description setters take non-null Strings, though the realm setters
     * beneath them accept null.
     */
    fun setTitle(value: String) {
        realmSetTitle(value)
    }

    fun setName(value: String) {
        realmSetName(value)
    }

    fun setCount(value: Int) {
        realmSetCount(value)
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun setDescription(value: String) {
        realmSetDescription(value)
    }

    fun setArtwork(value: ContentArtwork?) {
        realmSetArtwork(value)
    }

    fun setTarget(value: AlbumDetailCache?) {
        realmSetTarget(value)
    }

    fun setOwner(value: ArtistEntity?) {
        realmSetOwner(value)
    }

    fun setSource(value: PlaybackTrack?) {
        realmSetSource(value)
    }

    fun setLinks(value: Playlist?) {
        realmSetLinks(value)
    }

    /**
     * Accepts any Int, including codes outside ContentType; such a value stays unchanged in the
     * type field but reads back as UNKNOWN from getContentType.
     */
    fun setType(value: Int) {
        realmSetType(value)
    }

    fun setTimestamp(value: Long) {
        realmSetTimestamp(value)
    }

    fun setGroup(g: ContentSectionList?) {
        realmSetGroup(g)
    }

    /**
     * Decodes the stored Int on each call: for example, type 3 yields ALBUM and type 9 yields
     * UNKNOWN.
     */
    fun getContentType(): ContentType {
        return ContentType.Companion.fromCode(realmGetType())
    }

    //
    // ContentItemInterface
    //
    override fun realmSetType(type: Int) { this.type = type }
    override fun realmSetOwner(owner: ArtistEntity?) { this.owner = owner }
    override fun realmSetName(name: String?) { this.name = name }
    override fun realmSetTimestamp(timestamp: Long) { this.timestamp = timestamp }
    override fun realmSetLinks(links: Playlist?) { this.links = links }
    override fun realmSetCount(count: Int) { this.count = count }
    override fun realmGetGroup(): ContentSectionList? { return group }
    override fun realmGetType(): Int { return type }
    override fun realmGetTimestamp(): Long { return timestamp }
    override fun realmGetId(): String? { return id }
    override fun realmSetId(id: String?) { this.id = id }
    override fun realmGetDescription(): String? { return description }
    override fun realmGetTitle(): String? { return title }
    override fun realmGetCount(): Int { return count }
    override fun realmGetName(): String? { return name }
    override fun realmSetDescription(description: String?) { this.description = description }
    override fun realmSetGroup(group: ContentSectionList?) { this.group = group }
    override fun realmGetSource(): PlaybackTrack? { return source }
    override fun realmGetArtwork(): ContentArtwork? { return artwork }
    override fun realmSetTitle(title: String?) { this.title = title }
    override fun realmGetOwner(): ArtistEntity? { return owner }
    override fun realmGetTarget(): AlbumDetailCache? { return target }
    override fun realmGetLinks(): Playlist? { return links }
    override fun realmSetArtwork(artwork: ContentArtwork?) { this.artwork = artwork }
    override fun realmSetSource(source: PlaybackTrack?) { this.source = source }
    override fun realmSetTarget(target: AlbumDetailCache?) { this.target = target }

    /**
     * Each constant carries the Int code persisted in the type field, from 0 for UNKNOWN to 4 for
     * TRACK.
     */
    enum class ContentType(val code: Int) {
        UNKNOWN(0),
        PLAYLIST(1),
        ARTIST(2),
        ALBUM(3),
        TRACK(4);

        companion object {
            /**
             * Scans all five constants in declaration order and returns the first whose code
             * matches; an unmatched code such as -1 maps to UNKNOWN rather than throwing.
             */
            fun fromCode(code: Int): ContentType {
                return ContentType.values().firstOrNull { it.code == code }
                        ?: ContentType.UNKNOWN
            }
        }
    }
}
