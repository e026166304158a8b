/*
 * Stores essentials playlists for an id as a FeedItem whose label holds the proto's next token.
 * Saving writes a freshly converted FeedItem. Updating loads the stored item and checks its label
 * against the caller's token. It then appends only entries whose ids are new and stores the new
 * token. Both writes first insert the converted data set, using one timestamp.
 */
package app.genre.comment.repository

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.comment.model.FeedItem
import f.a.e.genre.topgenre.MoodPlaylistsConverter
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.realm.RealmResults

class GenreMoodEssentialsPlaylistsStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val genreMoodEssentialsPlaylistsConverter: MoodPlaylistsConverter,
) : BaseRealmRepository(realmUtil), GenreMoodEssentialsPlaylistsRepository {

    override fun findPlaylistsToken(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId): String? {
        // Returns the stored FeedItem's label, which save and update set from data.next; returns
        // null when nothing is stored.
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, genreMoodEssentialsPlaylistsId.id, FeedItem::class.java)?.label
        }
    }

    override fun findEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId): RealmResults<FeedItem> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, genreMoodEssentialsPlaylistsId.id, FeedItem::class.java)
        }
    }

    override fun saveEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId, data: EssentialsV6Proto) {
        runTransaction { realm ->
            val timestamp = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, data.dataSet, timestamp)
            insertDataSet(realm, dataSet)

            val playlists = genreMoodEssentialsPlaylistsConverter.toMoodPlaylists(realm, genreMoodEssentialsPlaylistsId, data.playlists, dataSet, timestamp)
            // Overwrites whatever label the converter set, so the next update's token check
            // compares against data.next.
            playlists.label = data.next
            realm.insertOrUpdate(playlists)
        }
    }

    override fun updateEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId, data: EssentialsV6Proto, previousToken: String) {
        runTransaction { realm ->
            val timestamp = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, data.dataSet, timestamp)
            insertDataSet(realm, dataSet)

            // Only the first FeedItem for the id is considered, and it counts as found only if its
            // label equals previousToken.
            val existsPlaylistFeedItem = RealmQueries.findAllById(realm, genreMoodEssentialsPlaylistsId.id, FeedItem::class.java).firstOrNull()
                ?.takeIf { feedItem -> feedItem.label == previousToken }

            // On a mismatch or a missing item, the method logs and returns without touching
            // playlists, but the data set inserted above stays written.
            if (existsPlaylistFeedItem == null) {
                timber.log.Timber.e("update failed. conflict genre essentials playlists update. token=$previousToken")
                return@runTransaction
            }

            // Append only the playlists that are not stored yet
            val existsPlaylistIds = existsPlaylistFeedItem.entries.map { it.id }
            // Example: stored entry ids [a, b] and converted ids [b, c] leave only c to append,
            // giving [a, b, c].
            val newPlaylistFeedItem = genreMoodEssentialsPlaylistsConverter
                .toMoodPlaylists(realm, genreMoodEssentialsPlaylistsId, data.playlists, dataSet, timestamp)
                .entries
                .filter { !existsPlaylistIds.contains(it.id) }

            // The existing item is changed in place: its timestamp is refreshed, new entries are
            // appended after the old ones, and its label advances to data.next for the following
            // update.
            existsPlaylistFeedItem.timestamp = timestamp
            existsPlaylistFeedItem.entries.addAll(newPlaylistFeedItem)
            existsPlaylistFeedItem.label = data.next

            realm.insertOrUpdate(existsPlaylistFeedItem)
        }
    }
}
