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
interface a8 {
    fun A7(): CommentThread?
    fun H4(value: ListState?): Unit
    fun K4(value: OwnerList?): Unit
    fun L5(): OwnerList?
    fun N4(value: CommentThread?): Unit
    fun O7(value: GenreCommentSummariesRealm?): Unit
    fun R7(): GenreCommentSummariesRealm?
    fun Rc(): TrackGroup?
    fun Wc(value: GenreContentDecorationsRealm?): Unit
    fun X9(): GenreContentDecorationsRealm?
    fun Y4(value: GenreCommentsRealm?): Unit
    fun i5(): GenreCommentsRealm?
    fun a(): String
    fun b(value: String): Unit
    fun ga(value: TrackGroup?): Unit
    fun h8(): LinkList?
    fun i(): Long
    fun j(value: Long): Unit
    fun j6(): ListState?
    fun m(): Long
    fun n(value: Long): Unit
    fun rd(value: LinkList?): Unit
}
