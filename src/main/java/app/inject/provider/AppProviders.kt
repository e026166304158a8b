/*
 * Dagger module whose companion @Provides methods supply an LSEVersion reader, a BuildVersion
 * built from literals, the App's ContentResolver and an auth client.
 */
package app.inject.provider

import android.content.ContentResolver
import com.jaltetor.lse.LSECore
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.Module
import dagger.Provides
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.lyric.dto.LSEVersion
import fm.awa.liverpool.App

@Module(subcomponents = [])
abstract class AppProviders {

    companion object {

        /**
         * The anonymous object asks LSECore each time, so no version is captured when it is
         * provided.
         */
        @Provides
        fun provideLseVersion(): LSEVersion =
            object : LSEVersion {
                // Read on each call.
                override fun getSdkVersion(): String = LSECore.getVersion()
            }

        @Provides
        fun provideBuildVersion(): BuildVersion {
            return BuildVersion(
                210000343,
                "3.5.30"
            )
        }

        @Provides
        fun provideContentResolver(app: App): ContentResolver = app.contentResolver

        /**
         * With no scope annotation, Dagger calls this for each injection, so each consumer gets
         * its own client.
         */
        @Provides
        fun provideAuxiliary(): TwitterAuthClient = TwitterAuthClient()
    }
}
