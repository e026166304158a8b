/*
 * Runs RealmUtil on a real Realm file under Robolectric and deletes the file after each test. One
 * test writes a role in a transaction that throws and expects nothing stored. The other plants a
 * file at an older schema version and expects a new RealmUtil to discard it, open at the current
 * version and clear the settings flag that asks for deletion on launch.
 */
package app.data.realm

import app.settings.realm.RealmSettingsStore
import f.a.e.i3.user.model.UserRole
import f.a.e.i3.user.model.UserRoles
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.cache.MyRolesQuery

@RunWith(RobolectricTestRunner::class)
class RealmUtilTest {
    private val context = RuntimeEnvironment.getApplication()
    private var realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    private fun staff() = UserRoles().apply { roles.add(UserRole().apply { name = "staff" }) }

    @Test
    fun aFailingTransactionStoresNothing() {
        val failure = runCatching {
            realmUtil.withRealm { realm ->
                realm.executeTransaction {
                    it.insertOrUpdate(staff())
                    // Throwing inside executeTransaction makes Realm cancel the write, so the role
                    // inserted just above must not persist.
                    throw IllegalStateException("conversion failed")
                }
            }
        }
        assertTrue(failure.isFailure)
        assertTrue(realmUtil.withRealm(MyRolesQuery).isEmpty())
        // Both the roles query and a raw count of UserRole rows are checked, so a role stored on
        // its own would still fail the test.
        assertEquals(0L, realmUtil.withRealm { it.where(UserRole::class.java).count() })
    }

    @Test
    fun aRealmFromBeforeVersion24IsDeletedAndMadeAnewOnLaunch() {
        realmUtil.deleteRealmFile()
        // The old file is written directly with schema version 20, below 24, and holds one staff
        // role.
        val old = RealmConfiguration.Builder().name("awa.realm").schemaVersion(20).allowWritesOnUiThread(true).build()
        Realm.getInstance(old).use { realm -> realm.executeTransaction { it.insertOrUpdate(staff()) } }

        realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))

        // The reopened file is expected at schema version 49 with no roles, so it was recreated
        // rather than migrated with its data.
        realmUtil.withRealm { realm ->
            assertEquals(49L, realm.version)
            assertTrue(MyRolesQuery(realm).isEmpty())
        }
        assertFalse(RealmSettingsStore(context).get().shouldDeleteRealmOnLaunch)
    }
}
