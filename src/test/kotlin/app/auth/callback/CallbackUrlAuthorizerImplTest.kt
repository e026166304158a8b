/*
 * Checks which callback URLs the authorizer allows for a fake whitelist. A URL passes when it
 * starts with an entry and that entry ends where a path, query or the URL itself ends. A failed
 * whitelist lookup denies.
 */
package app.auth.callback

import app.auth.AuthWhitelistRepository
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackUrlAuthorizerImplTest {

    /**
     * The fake repository returns the given Single for any client id.
     */
    private fun authorizer(whitelist: Single<List<String>>) =
        CallbackUrlAuthorizerImpl(object : AuthWhitelistRepository {
            override fun getWhitelist(clientAppId: String) = whitelist
        })

    private fun allowed(whitelist: Single<List<String>>, url: String) =
        authorizer(whitelist).isCallbackAllowed("app", url).blockingGet()

    @Test
    fun callbackIsAllowedOnlyWhenAnEntryEndsAtAUrlBoundary() {
        val list = Single.just(listOf("https://example.com", "myapp://cb/"))

        assertEquals(true, allowed(list, "https://example.com"))
        assertEquals(true, allowed(list, "https://example.com/done?x=1"))
        assertEquals(true, allowed(list, "myapp://cb/anything"))
        // The entry would extend into another host or user part.
        assertEquals(false, allowed(list, "https://example.com.evil.test/"))
        // Here example.com is only the user part before the @, and evil.test is the host.
        assertEquals(false, allowed(list, "https://example.com@evil.test/"))
        assertEquals(false, allowed(list, "https://other.example/"))
    }

    @Test
    fun failedLookupDeniesTheCallback() {
        // The lookup error becomes false instead of being thrown out of blockingGet.
        assertEquals(false, allowed(Single.error(RuntimeException("offline")), "https://example.com"))
    }
}
