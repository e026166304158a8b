/*
 * Builds ApiErrorBody values directly and checks its derived flags. With the ng_words code, each
 * field param maps to a known NgWordCause, in the params' order, and an unknown value such as
 * other is dropped. With any other code, such as upper_limit, ngWordCauses is empty even when
 * field params are present.
 */
package fm.awa.data.base.remote.dto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiErrorBodyTest {

    @Test
    fun ngWordErrorListsTheKnownFieldsItNames() {
        val body = ApiErrorBody("ng_words", "", listOf(
            ApiErrorBody.Param("field", "tags"), ApiErrorBody.Param("field", "other"), ApiErrorBody.Param("field", "name")))
        assertTrue(body.isNgWordError)
        assertEquals(listOf(ApiErrorBody.NgWordCause.TAGS, ApiErrorBody.NgWordCause.NAME), body.ngWordCauses)
    }

    @Test
    fun otherCodesGiveNoNgWordCauses() {
        val body = ApiErrorBody("upper_limit", "", listOf(ApiErrorBody.Param("field", "name")))
        assertTrue(body.isUpperLimit)
        assertFalse(body.isNgWordError)
        assertEquals(emptyList<ApiErrorBody.NgWordCause>(), body.ngWordCauses)
    }
}
