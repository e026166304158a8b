/*
 * Tests Realm queries on comment replies, using a named Realm file opened before each test and
 * deleted after it. The first test checks that a thread's visibleReplies leaves out replies whose
 * author is blocked or blocking and replies that are deleted, and that it follows a later change
 * to an author's block status. The others check case-insensitive wildcard matching, sorting on two
 * fields, and how or, and, not and groups combine.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentRepliesQueryTest {
    private lateinit var config: RealmConfiguration
    private lateinit var realm: Realm

    @Before
    fun open() {
        Realm.init(RuntimeEnvironment.getApplication())
        // Writes are allowed on the UI thread because the tests write on the Robolectric main
        // thread.
        config = RealmConfiguration.Builder().name("replies.realm").allowWritesOnUiThread(true).build()
        realm = Realm.getInstance(config)
    }

    @After
    fun close() {
        realm.close()
        // The Realm is closed first because deleteRealm needs no open instance of it.
        Realm.deleteRealm(config)
    }

    private fun reply(id: String, blocked: Boolean = false, blocking: Boolean = false, deleted: Boolean = false,
                      likes: Long = 0, time: Long = 0) = CommentReply().apply {
        commentId = id
        // Each reply gets its own block status, with user id "u-" followed by the reply id.
        userBlockStatus = UserBlockStatus().apply { userId = "u-$id"; isBlocked = blocked; isBlocking = blocking }
        isDeleted = deleted
        likeCount = likes
        timestamp = time
    }

    private fun save(vararg replies: CommentReply) = realm.executeTransaction {
        // All replies are saved in one thread entity with id "thread", in the order given.
        it.insertOrUpdate(CommentRepliesEntity().apply { id = "thread"; this.replies.addAll(replies) })
    }

    private fun ids(replies: Iterable<CommentReply>) = replies.map { it.commentId }

    @Test
    fun visibleRepliesFollowTheAuthorsBlockStatusThroughTheLink() {
        save(reply("a"), reply("b", blocked = true), reply("c", deleted = true), reply("d", blocking = true), reply("e"))
        val thread = realm.where(CommentRepliesEntity::class.java).findFirst()!!
        // visible is read once and checked again after the write, so the second assert shows it
        // follows changes.
        val visible = thread.visibleReplies
        assertEquals(listOf("a", "e"), ids(visible))

        // Blocking a's author through the stored link removes a from visible, leaving only e.
        realm.executeTransaction { thread.replies[0]!!.userBlockStatus!!.isBlocked = true }
        assertEquals(listOf("e"), ids(visible))
    }

    @Test
    fun likeIgnoresCaseAndSortingTakesFieldsInTurn() {
        save(reply("Rock-1", likes = 2, time = 30), reply("hard rock", likes = 5, time = 10),
            reply("ROCKS", likes = 2, time = 20), reply("pop", likes = 9, time = 0))
        val found = realm.where(CommentReply::class.java)
            .like("commentId", "*rock*", Case.INSENSITIVE)
            .sort(arrayOf("likeCount", "timestamp"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
            .findAll()
        // pop has no "rock" and drops out; hard rock has 5 likes and comes first; ROCKS and Rock-1
        // both have 2, so time decides, 20 before 30.
        assertEquals(listOf("hard rock", "ROCKS", "Rock-1"), ids(found))
        // With no wildcards and case-sensitive matching, "rock" would have to equal a whole id,
        // and none does.
        assertEquals(emptyList<String>(), ids(realm.where(CommentReply::class.java).like("commentId", "rock").findAll()))
    }

    @Test
    fun orBindsLooserThanAndAndNotNegatesAWholeGroup() {
        // b has one like but time 0, so it fails the AND group; d is neither deleted nor liked
        // once.
        save(reply("a", deleted = true), reply("b", likes = 1), reply("c", likes = 1, time = 5), reply("d"))
        val query = { realm.where(CommentReply::class.java) }
        // a OR (likes 1 AND time 5)
        assertEquals(listOf("a", "c"), ids(query().equalTo("isDeleted", true).or()
            .equalTo("likeCount", 1L).equalTo("timestamp", 5L).findAll()))
        // neither deleted nor liked once
        assertEquals(listOf("d"), ids(query().not().beginGroup().equalTo("isDeleted", true).or()
            .equalTo("likeCount", 1L).endGroup().findAll()))
    }
}
