/*
 * Joins up to three optional strings, treating null and empty alike, using a three-item or
 * two-item format resource for the present ones in their original order.
 */
package app.ui.util

import android.content.Context
import app.injection.AppStringResources

fun joinNonEmpty(context: Context, str1: String?, str2: String?, str3: String? = null): String? {
    val s1 = str1?.takeIf { it.isNotEmpty() }
    val s2 = str2?.takeIf { it.isNotEmpty() }
    val s3 = str3?.takeIf { it.isNotEmpty() }

    // A single present string is returned unchanged without formatting, and none at all gives
    // null; for example, null, "A", "B" uses the two-item format with A and B.
    return when {
        s1 != null && s2 != null && s3 != null -> {
            context.getString(AppStringResources.threeItemsFormat, s1, s2, s3)
        }
        s1 == null && s2 != null && s3 != null -> {
            context.getString(AppStringResources.twoItemsFormat, s2, s3)
        }
        s1 != null && s2 == null && s3 != null -> {
            context.getString(AppStringResources.twoItemsFormat, s1, s3)
        }
        s1 != null && s2 != null && s3 == null -> {
            context.getString(AppStringResources.twoItemsFormat, s1, s2)
        }
        s1 != null && s2 == null && s3 == null -> {
            s1
        }
        s1 == null && s2 != null && s3 == null -> {
            s2
        }
        s1 == null && s2 == null && s3 != null -> {
            s3
        }
        else -> {
            null
        }
    }
}
