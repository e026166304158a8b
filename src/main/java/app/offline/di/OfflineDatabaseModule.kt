/*
 * Builds the Room offline database with its chain of schema migrations and exposes the download
 * API clients through their API interfaces. createDatabase takes RealmUtil and
 * DeviceConfigProvider because some of the migrations are constructed with them.
 */
package app.offline.di

import android.content.Context
import androidx.room.Room
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.offline.api.ArtworkApi
import app.offline.api.TrackDownloadApi
import app.offline.migration.Migration10To11
import app.offline.migration.Migration1To2
import app.offline.migration.Migration2To3
import app.offline.migration.Migration3To4
import app.offline.migration.Migration4To5
import app.offline.migration.Migration5To6
import app.offline.migration.NameSortMigration7To8
import app.offline.migration.OfflineDbMigration
import app.offline.migration.OfflineMigration6To7
import app.offline.migration.TrackOrderMigration8To9
import fm.awa.data.offline.OfflineDatabase
import fm.awa.data.offline.remote.ArtworkDownloadApiClient
import fm.awa.data.offline.remote.TrackDownloadApiClient

class OfflineDatabaseModule {

    fun createDatabase(
        context: Context,
        realmUtil: RealmUtil,
        deviceConfigQuery: DeviceConfigProvider
    ): OfflineDatabase {
        // Room picks migrations by their start and end versions to step from the stored version to
        // the current one. No fallback is set here, so a missing step makes opening the database
        // throw. allowMainThreadQueries turns off Room's check that rejects queries on the main
        // thread.
        return Room
            .databaseBuilder(context, OfflineDatabase::class.java, "awa_offline_sqlite.db")
            .addMigrations(
                Migration1To2(context),
                Migration2To3(),
                Migration3To4(deviceConfigQuery),
                Migration4To5(),
                Migration5To6(),
                OfflineMigration6To7(),
                NameSortMigration7To8(realmUtil),
                TrackOrderMigration8To9(realmUtil),
                OfflineDbMigration(realmUtil),
                Migration10To11()
            )
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Returns the given client unchanged, typed as the TrackDownloadApi interface.
     */
    fun provideTrackDownloadApi(trackDownloadApiClient: TrackDownloadApiClient): TrackDownloadApi {
        return trackDownloadApiClient
    }

    /**
     * Returns the given client unchanged, typed as the ArtworkApi interface.
     */
    fun provideArtworkDownloadApi(artworkDownloadApiClient: ArtworkDownloadApiClient): ArtworkApi {
        return artworkDownloadApiClient
    }

}
