package user.cache

import app.data.realm.RealmUtil
import app.settings.realm.RealmSettingsStore
import f.a.e.i3.user.model.UserRole
import f.a.e.i3.user.model.UserRoles
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyRolesRealmTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var realmUtil: RealmUtil

    @Before
    fun open() {
        realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    }

    @After
    fun close() {
        realmUtil.deleteRealmFile()
    }

    private fun role(name: String) = UserRole().apply { this.name = name }

    @Test
    fun savedRolesAreFoundAndObservedAgainAfterEachCommit() {
        val seen = mutableListOf<List<String>>()
        val subscription = realmUtil.withRealm(MyRolesQuery).asFlowable()
            .subscribe { results -> seen += results.flatMap { roles -> roles.roles.map { it.name } } }

        realmUtil.withRealm { realm ->
            realm.executeTransaction { it.insertOrUpdate(UserRoles().apply { roles.add(role("staff")) }) }
        }
        assertTrue(realmUtil.withRealm(MyRolesQuery).single().isStaff)
        // a stored object changed in a transaction is saved with it
        realmUtil.withRealm { realm -> realm.executeTransaction { MyRolesQuery(it).single().roles.add(role("editor")) } }
        subscription.dispose()

        assertEquals(listOf(emptyList(), listOf("staff"), listOf("staff", "editor")), seen)
    }

    @Test
    fun aFailingTransactionStoresNothing() {
        val failure = runCatching {
            realmUtil.withRealm { realm ->
                realm.executeTransaction {
                    it.insertOrUpdate(UserRoles().apply { roles.add(role("staff")) })
                    throw IllegalStateException("conversion failed")
                }
            }
        }
        assertTrue(failure.isFailure)
        assertTrue(realmUtil.withRealm(MyRolesQuery).isEmpty())
        assertTrue(realmUtil.withRealm { it.where(UserRole::class.java).count() } == 0L)
    }

    @Test
    fun aRealmFromBeforeVersion24IsDeletedAndMadeAnewOnLaunch() {
        realmUtil.deleteRealmFile()
        val old = RealmConfiguration.Builder().name("awa.realm").schemaVersion(20).allowWritesOnUiThread(true).build()
        Realm.getInstance(old).use { realm ->
            realm.executeTransaction { it.insertOrUpdate(UserRoles().apply { roles.add(role("staff")) }) }
        }

        realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))

        realmUtil.withRealm { realm ->
            assertEquals(49L, realm.version)
            assertTrue(MyRolesQuery(realm).isEmpty())
        }
        assertFalse(RealmSettingsStore(context).get().shouldDeleteRealmOnLaunch)
    }
}
