/*
 * Creates a RatingPrefs-backed RatingStore from an Android Context through the companion's create
 * function.
 */
package app.core.data.rating

import android.content.Context
import app.rating.store.RatingPrefs
import app.rating.store.RatingStore

abstract class RatingStoreFactory {
    companion object {
        fun create(context: Context): RatingStore = RatingPrefs(context)
    }
}
