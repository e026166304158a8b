/*
 * Declares eleven getter-and-setter pairs for a playback state record, which the model implements
 * so Realm stores its fields. The id is a non-null String, and position and duration are Longs.
 * Each of the eight links to another model (header, track, owner, queue, source, meta, session,
 * link) is nullable, so a state can exist with none of them set.
 */
package app.realm

import app.genre.comment.model.CommentThread
import app.genre.comment.model.GenreCommentSummariesRealm
import app.genre.comment.model.GenreCommentsRealm
import app.genre.comment.model.GenreContentDecorationsRealm
import app.genre.comment.model.LinkList
import app.genre.comment.model.OwnerList
import app.genre.comment.model.TrackGroup
import app.library.model2.ListState

/**
 * The accessors Realm generates for PlaybackState (app/genre/comment/model/PlaybackState.kt), as the model overrides them.
 */
interface PlaybackStateInterface {
    fun realmGetHeader(): CommentThread?
    fun realmSetTrack(track: ListState?): Unit
    fun realmSetOwner(owner: OwnerList?): Unit
    fun realmGetOwner(): OwnerList?
    fun realmSetHeader(header: CommentThread?): Unit
    fun realmSetQueue(queue: GenreCommentSummariesRealm?): Unit
    fun realmGetQueue(): GenreCommentSummariesRealm?
    fun realmGetSource(): TrackGroup?
    fun realmSetMeta(meta: GenreContentDecorationsRealm?): Unit
    fun realmGetMeta(): GenreContentDecorationsRealm?
    fun realmSetSession(session: GenreCommentsRealm?): Unit
    fun realmGetSession(): GenreCommentsRealm?
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetSource(source: TrackGroup?): Unit
    fun realmGetLink(): LinkList?
    fun realmGetPosition(): Long
    fun realmSetPosition(position: Long): Unit
    fun realmGetTrack(): ListState?
    fun realmGetDuration(): Long
    fun realmSetDuration(duration: Long): Unit
    fun realmSetLink(link: LinkList?): Unit
}
