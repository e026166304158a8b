/*
 * Plain checks of two display helpers: file sizes in 1024-based units, and color strings parsed to
 * ARGB ints or null.
 */
package app.ui.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplayFormatTest {

    @Test
    fun fileSizesUseBinaryUnitsWithOneDecimal() {
        assertEquals("0 B", formatFileSize(0))
        // 1536 / 1024 = 1.5, so one decimal is kept; 3 × 1024 × 1024 bytes is exactly 3 MB and
        // prints with no decimal.
        assertEquals("1.5 kB", formatFileSize(1536))
        assertEquals("3 MB", formatFileSize(3L * 1024 * 1024))
    }

    @Test
    fun serverColorsAcceptShorthandAndRejectBlankOrInvalid() {
        // The three-digit form needs no leading #; each digit is doubled, so f80 becomes ff8800,
        // and full alpha FF is added.
        assertEquals(0xFFFF8800.toInt(), "f80".parseColorOrNull())
        assertEquals(0xFF123456.toInt(), "#123456".parseColorOrNull())
        assertNull("  ".parseColorOrNull())
        assertNull("not a color".parseColorOrNull())
    }
}
