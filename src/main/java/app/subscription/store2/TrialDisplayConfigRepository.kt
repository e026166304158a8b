/*
 * Declares storage for saving and reading the trial display configuration.
 */
package app.subscription.store2

import app.trial.config.TrialDisplayConfig

interface TrialDisplayConfigRepository {
    fun save(trialDisplayConfig: TrialDisplayConfig)
    fun get(): TrialDisplayConfig
}
