/*
 * Builds the guide config store from an Android Context; callers get the GuideConfigStore type,
 * not the concrete class.
 */
package app.guide

import android.content.Context
import app.guide.store.GuideConfigStore
import app.guide.store.GuideSettingsStore

abstract class GuideRepositoryFactory {
    companion object {
        /**
         * Each call makes a new GuideSettingsStore, so callers should hold on to the result.
         */
        fun createGuideConfigRepository(context: Context): GuideConfigStore {
            return GuideSettingsStore(context)
        }
    }
}
