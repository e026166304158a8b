/*
 * Realm migration entry point that upgrades a stored database from any schema version from 24
 * through 48 to version 49 by running one step object per version in ascending order. A local
 * counter starts at the stored version, and each matching block applies its step and adds one, so
 * a single call chains all later steps. For example, a version-46 database runs
 * DraftRoomMigration, RoomRecommendSectionsMigration and RoomImageThumbnailMigration. All steps
 * share one DynamicRealm and schema, so a step can use classes that earlier steps created.
 */
package app.realm.migrations

import android.content.Context
import io.realm.DynamicRealm
import java.util.Locale

class RealmMigrationImpl(private val context: Context) : io.realm.RealmMigration {
    /**
     * newVersion is only logged, because the final check fixes the target at 49.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        timber.log.Timber.i(
            "Realm migration was executed : oldVersion [%1\$d], newVersion [%2\$d]",
            oldVersion,
            newVersion
        )

        // No steps exist below 24, so such databases are rejected before any schema change is
        // made.
        if (oldVersion < 24) {
            throw IllegalStateException("Not migrate version less than 24. [$oldVersion] to new version [49].")
        }

        // The blocks compare this counter against Long literals and must stay in ascending order.
        // A block placed ahead of its predecessor would be skipped for older databases, since the
        // counter would not yet have reached its value.
        var version = oldVersion

        // 24 -> 25
        if (version == 24L) {
            TagCampaignMigration.migrate(realm, schema)
            version++
        }

        // 25 -> 26
        if (version == 25L) {
            MoodPlaylistsMigration.migrate(realm, schema)
            version++
        }

        // 26 -> 27
        if (version == 26L) {
            UnsentPlayerReportMigration.migrate(realm, schema)
            version++
        }

        // 27 -> 28
        if (version == 27L) {
            SubscriptionArtistPackMigration.migrate(realm, schema)
            version++
        }

        // 28 -> 29
        if (version == 28L) {
            RecommendTodayMigration.migrate(realm, schema)
            version++
        }

        // 29 -> 30
        if (version == 29L) {
            DiscoveryMigration.migrate(realm, schema)
            version++
        }

        // 30 -> 31
        if (version == 30L) {
            UnsentPlayerReportMigration2.migrate(realm, schema)
            version++
        }

        // 31 -> 32
        if (version == 31L) {
            LyricMigration.migrate(realm, schema)
            version++
        }

        // 32 -> 33
        if (version == 32L) {
            CommentMigration.migrate(realm, schema)
            version++
        }

        // 33 -> 34
        if (version == 33L) {
            SubscriptionDiscountMigration.migrate(realm, schema)
            version++
        }

        // 34 -> 35
        if (version == 34L) {
            UserCommentsMigration.migrate(realm, schema)
            version++
        }

        // 35 -> 36
        if (version == 35L) {
            ObroVoMigration.migrate(realm, schema)
            version++
        }

        // 36 -> 37
        if (version == 36L) {
            ExplicitFlagMigration.migrate(realm, schema)
            version++
        }

        // 37 -> 38
        if (version == 37L) {
            UnsentLyricsReportMigration.migrate(realm, schema)
            version++
        }

        // 38 -> 39
        if (version == 38L) {
            ForYouLyricsEngineMigration.migrate(realm, schema)
            version++
        }

        // 39 -> 40
        if (version == 39L) {
            ContentCaptionMigration.migrate(realm, schema)
            version++
        }

        // 40 -> 41
        if (version == 40L) {
            DownloadStateMigration.migrate(realm, schema)
            version++
        }

        // 41 -> 42
        if (version == 41L) {
            PlayerStartReportMigration.migrate(realm, schema)
            version++
        }

        // 42 -> 43
        if (version == 42L) {
            RoomSchemaMigration.migrate(realm, schema)
            version++
        }

        // 43 -> 44
        if (version == 43L) {
            TellaRixUuidMigration.migrate(realm, schema)
            version++
        }

        // 44 -> 45
        if (version == 44L) {
            RoomImageSchemaMigration.migrate(realm, schema)
            version++
        }

        // 45 -> 46
        if (version == 45L) {
            RoomRecommendationSchemaMigration.migrate(realm, schema)
            version++
        }

        // 46 -> 47
        if (version == 46L) {
            // DraftRoom is created here, before RoomImageThumbnailMigration at 48 -> 49, which
            // adds fields to DraftRoom through a safe call and would silently skip them if that
            // class did not exist yet.
            DraftRoomMigration.migrate(realm, schema)
            version++
        }

        // 47 -> 48
        if (version == 47L) {
            // This step fetches RoomCustomSection with a non-null assertion, so that class must be
            // in the schema by this point or the migration throws.
            RoomRecommendSectionsMigration.migrate(realm, schema)
            version++
        }

        // 48 -> 49
        if (version == 48L) {
            RoomImageThumbnailMigration.migrate(realm, schema)
            version++
        }

        // Versions 24 to 48 are stepped up to 49 and version 49 runs no steps, so this only throws
        // for a stored version above 49. For example, an old version of 50 gives the message with
        // [50] and [49].
        if (version != 49L) {
            throw IllegalStateException(
                String.format(
                    Locale.ENGLISH,
                    "Couldn't migrate Realm from old version [%1\$d] to new version [%2\$d].",
                    oldVersion,
                    49L
                )
            )
        }
    }

    companion object
}
