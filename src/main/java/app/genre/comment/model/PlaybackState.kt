package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.library.model2.ListState
import io.realm.RealmObject
import app.realm.a8
import io.realm.internal.RealmObjectProxy

/**
 * Only id gets a default. Every reference field starts null and stays null until its setter is
 * called, so readers must handle null for each of the eight.
 */
open class PlaybackState : RealmObject(), a8 {
    @JvmField
    @PrimaryKey
    var id: String = ""
    /**
     * position and duration are separate Longs that both start at 0, and nothing here keeps
     * position within duration.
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
        b("")
    }

    /**
     * Each override reads or writes exactly one field. The public get/set pairs below route
     * through these overrides, so overriding, for example, i() also changes what getPosition()
     * returns.
     */
    override fun A7(): CommentThread? = header
    override fun H4(value: ListState?) {
        track = value
    }
    override fun K4(value: OwnerList?) {
        owner = value
    }
    override fun L5(): OwnerList? {
        return owner
    }

    override fun N4(value: CommentThread?) {
        header = value
    }
    override fun O7(value: GenreCommentSummariesRealm?) {
        queue = value
    }
    override fun R7(): GenreCommentSummariesRealm? {
        return queue
    }

    override fun Rc(): TrackGroup? = source
    override fun Wc(value: GenreContentDecorationsRealm?) {
        meta = value
    }
    override fun X9(): GenreContentDecorationsRealm? {
        return meta
    }

    override fun Y4(value: GenreCommentsRealm?) {
        session = value
    }

    override fun i5(): GenreCommentsRealm? = session
    override fun a(): String = id
    override fun b(value: String) {
        id = value
    }
    override fun ga(value: TrackGroup?) {
        source = value
    }
    override fun h8(): LinkList? {
        return link
    }
    override fun i(): Long {
        return position
    }
    override fun j(value: Long) {
        position = value
    }
    override fun j6(): ListState? {
        return track
    }
    override fun m(): Long {
        return duration
    }
    override fun n(value: Long) {
        duration = value
    }
    override fun rd(value: LinkList?) {
        link = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getSession(): GenreCommentsRealm? {
        return i5()
    }
    fun setSession(value: GenreCommentsRealm?) {
        Y4(value)
    }

    fun getQueue(): GenreCommentSummariesRealm? {
        return R7()
    }
    fun setQueue(value: GenreCommentSummariesRealm?) {
        O7(value)
    }

    fun getPosition(): Long {
        return i()
    }
    fun setPosition(value: Long) {
        j(value)
    }

    /**
     * Duration has a public setter, but it is read only through m().
     */
    fun setDuration(value: Long) {
        n(value)
    }

    fun getSource(): TrackGroup? {
        return Rc()
    }
    fun setSource(value: TrackGroup?) {
        ga(value)
    }

    fun getLink(): LinkList? {
        return h8()
    }
    fun setLink(value: LinkList?) {
        rd(value)
    }

    fun getOwner(): OwnerList? {
        return L5()
    }
    fun setOwner(value: OwnerList?) {
        K4(value)
    }

    fun getTrack(): ListState? {
        return j6()
    }
    fun setTrack(value: ListState?) {
        H4(value)
    }

    fun getMeta(): GenreContentDecorationsRealm? {
        return X9()
    }
    fun setMeta(value: GenreContentDecorationsRealm?) {
        Wc(value)
    }

    fun getHeader(): CommentThread? {
        return A7()
    }
    fun setHeader(value: CommentThread?) {
        N4(value)
    }
}
