package user.cache

import f.a.e.i3.user.model.UserRole
import f.a.e.i3.user.model.UserRoles
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyRolesRealmTest {
    private lateinit var config: RealmConfiguration
    private lateinit var realm: Realm

    @Before
    fun open() {
        Realm.init(RuntimeEnvironment.getApplication())
        config = RealmConfiguration.Builder().name("roles.realm").allowWritesOnUiThread(true).build()
        realm = Realm.getInstance(config)
    }

    @After
    fun close() {
        realm.close()
        Realm.deleteRealm(config)
    }

    private fun role(name: String) = UserRole().apply { this.name = name }

    @Test
    fun savedRolesAreFoundAndObservedAgainAfterEachCommit() {
        val seen = mutableListOf<List<String>>()
        val subscription = MyRolesQuery(realm).asFlowable()
            .subscribe { results -> seen += results.flatMap { roles -> roles.roles.map { it.name } } }

        realm.executeTransaction { it.insertOrUpdate(UserRoles().apply { roles.add(role("staff")) }) }
        assertTrue(MyRolesQuery(realm).single().isStaff)
        // a stored object changed in a transaction is saved with it
        realm.executeTransaction { MyRolesQuery(it).single().roles.add(role("editor")) }
        subscription.dispose()

        assertEquals(listOf(emptyList(), listOf("staff"), listOf("staff", "editor")), seen)
    }

    @Test
    fun aFailingTransactionStoresNothing() {
        val failure = runCatching {
            realm.executeTransaction {
                it.insertOrUpdate(UserRoles().apply { roles.add(role("staff")) })
                throw IllegalStateException("conversion failed")
            }
        }
        assertTrue(failure.isFailure)
        assertTrue(MyRolesQuery(realm).isEmpty())
        assertTrue(realm.where(UserRole::class.java).findAll().isEmpty())
    }
}
