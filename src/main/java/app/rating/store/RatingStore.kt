/*
 * Saves and loads the complete RatingConfig as a single value.
 */
package app.rating.store

import app.core.data.rating.model.RatingConfig

interface RatingStore {
    fun save(state: RatingConfig)
    fun get(): RatingConfig

}
