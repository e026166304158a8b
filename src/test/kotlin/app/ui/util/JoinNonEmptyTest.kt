/*
 * Checks that joinNonEmpty joins the non-null, non-empty parts with a middle-dot separator, in the
 * order given.
 */
package app.ui.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JoinNonEmptyTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun emptyPartsAreSkippedAndTheOrderKept() {
        assertEquals("A · B · C", joinNonEmpty(context, "A", "B", "C"))
        assertEquals("A · C", joinNonEmpty(context, "A", "", "C"))
        assertEquals("B", joinNonEmpty(context, null, "B"))
        // When every part is empty or null the result is null, not an empty string.
        assertNull(joinNonEmpty(context, "", null, ""))
    }
}
