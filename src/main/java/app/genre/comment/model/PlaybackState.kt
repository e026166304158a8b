/*
 * Stores a record keyed by a primary-key id, with two Long counters, position and duration. It
 * also holds nullable links to eight other Realm objects: GenreCommentsRealm,
 * GenreCommentSummariesRealm, OwnerList, TrackGroup, CommentThread, GenreContentDecorationsRealm,
 * ListState and LinkList. The init block writes only the id, so every link starts null and both
 * counters start at 0. Public get/set pairs route through the realmGet/realmSet overrides.
 */
package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.library.model2.ListState
import io.realm.RealmObject
import app.realm.PlaybackStateInterface
import io.realm.internal.RealmObjectProxy

open class PlaybackState : RealmObject(), PlaybackStateInterface {
    /**
     * As the primary key, this id identifies the record uniquely. Init leaves it as an empty
     * string until setId() runs.
     */
    @JvmField
    @PrimaryKey
    var id: String = ""
    /**
     * position and duration start at 0 and are not checked against each other here; any Long value
     * is stored as given.
     */
    @JvmField
    var position: Long = 0
    @JvmField
    var duration: Long = 0
    @JvmField
    var session: GenreCommentsRealm? = null
    @JvmField
    var queue: GenreCommentSummariesRealm? = null
    @JvmField
    var owner: OwnerList? = null
    @JvmField
    var source: TrackGroup? = null
    @JvmField
    var header: CommentThread? = null
    @JvmField
    var meta: GenreContentDecorationsRealm? = null
    @JvmField
    var track: ListState? = null
    @JvmField
    var link: LinkList? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // There is no list field to replace, so init writes only the id, after any
        // realm$injectObjectContext() call.
        realmSetId("")
    }

    /**
     * Each override reads or writes exactly one field. The public get/set pairs below route through
     * these overrides, so overriding, for example, realmGetPosition() also changes what
     * getPosition() returns.
     */
    override fun realmGetHeader(): CommentThread? = header
    override fun realmSetTrack(track: ListState?) {
        this.track = track
    }
    override fun realmSetOwner(owner: OwnerList?) {
        this.owner = owner
    }
    override fun realmGetOwner(): OwnerList? {
        return owner
    }

    override fun realmSetHeader(header: CommentThread?) {
        this.header = header
    }
    override fun realmSetQueue(queue: GenreCommentSummariesRealm?) {
        this.queue = queue
    }
    override fun realmGetQueue(): GenreCommentSummariesRealm? {
        return queue
    }

    override fun realmGetSource(): TrackGroup? = source
    override fun realmSetMeta(meta: GenreContentDecorationsRealm?) {
        this.meta = meta
    }
    override fun realmGetMeta(): GenreContentDecorationsRealm? {
        return meta
    }

    override fun realmSetSession(session: GenreCommentsRealm?) {
        this.session = session
    }

    override fun realmGetSession(): GenreCommentsRealm? = session
    override fun realmGetId(): String = id
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmSetSource(source: TrackGroup?) {
        this.source = source
    }
    override fun realmGetLink(): LinkList? {
        return link
    }
    override fun realmGetPosition(): Long {
        return position
    }
    override fun realmSetPosition(position: Long) {
        this.position = position
    }
    override fun realmGetTrack(): ListState? {
        return track
    }
    override fun realmGetDuration(): Long {
        return duration
    }
    override fun realmSetDuration(duration: Long) {
        this.duration = duration
    }
    override fun realmSetLink(link: LinkList?) {
        this.link = link
    }

    /**
     * Only a setter is public for id; it is read through realmGetId().
     */
    fun setId(value: String) {
        realmSetId(value)
    }

    fun getSession(): GenreCommentsRealm? {
        return realmGetSession()
    }
    fun setSession(value: GenreCommentsRealm?) {
        realmSetSession(value)
    }

    fun getQueue(): GenreCommentSummariesRealm? {
        return realmGetQueue()
    }
    fun setQueue(value: GenreCommentSummariesRealm?) {
        realmSetQueue(value)
    }

    fun getPosition(): Long {
        return realmGetPosition()
    }
    fun setPosition(value: Long) {
        realmSetPosition(value)
    }

    /**
     * Duration has a public setter, but it is read only through realmGetDuration().
     */
    fun setDuration(value: Long) {
        realmSetDuration(value)
    }

    fun getSource(): TrackGroup? {
        return realmGetSource()
    }
    fun setSource(value: TrackGroup?) {
        realmSetSource(value)
    }

    /**
     * Each remaining setter passes its value straight to the field, so passing null clears that
     * link.
     */
    fun getLink(): LinkList? {
        return realmGetLink()
    }
    fun setLink(value: LinkList?) {
        realmSetLink(value)
    }

    fun getOwner(): OwnerList? {
        return realmGetOwner()
    }
    fun setOwner(value: OwnerList?) {
        realmSetOwner(value)
    }

    fun getTrack(): ListState? {
        return realmGetTrack()
    }
    fun setTrack(value: ListState?) {
        realmSetTrack(value)
    }

    fun getMeta(): GenreContentDecorationsRealm? {
        return realmGetMeta()
    }
    fun setMeta(value: GenreContentDecorationsRealm?) {
        realmSetMeta(value)
    }

    /**
     * Returns the CommentThread link, which may be null. A caller must check for null before
     * calling findVisibleComments() on the result.
     */
    fun getHeader(): CommentThread? {
        return realmGetHeader()
    }
    fun setHeader(value: CommentThread?) {
        realmSetHeader(value)
    }
}
