package app.version

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.version.prefs.VersionPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the app's own start records its version code before the test runs.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppVersionUpdaterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun updateRecordsTheVersionCodeForTheNextLaunch() {
        // nothing stored yet reads as 0, "no recorded version"
        assertEquals(0, AppVersionRepositoryFactory.createRepository(context).get().getPreviousVersionCode())

        AppVersionUpdaterImpl(VersionPrefsStore(context)).update(321)
        AppVersionUpdaterImpl(VersionPrefsStore(context)).update(322)

        assertEquals(322, VersionPrefsStore(context).get().getPreviousVersionCode())
    }
}
