/*
 * Reads and writes the GuideConfig, and the setter also accepts null.
 */
package app.guide.store

import app.guide.config.GuideConfig

interface GuideConfigStore {
    fun get(): GuideConfig
    fun setGuideConfig(guideConfig: GuideConfig?)
}
