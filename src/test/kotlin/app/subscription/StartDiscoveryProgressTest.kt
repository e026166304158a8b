/*
 * Checks that StartDiscoveryState survives a round trip through SubscriptionPlanPrefs on the
 * Robolectric application. Each save and each read uses a new SubscriptionPlanPrefs, so the read
 * never reuses the instance that wrote.
 */
package app.subscription

import app.subscription.store2.SubscriptionPlanPrefs
import app.trial.config.TrialDisplayConfig
import fm.awa.data.promotion.dto.StartDiscoveryState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartDiscoveryProgressTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun saveAndReload(state: StartDiscoveryState): StartDiscoveryState {
        SubscriptionPlanPrefs(context).save(TrialDisplayConfig().withStartDiscoveryState(state))
        return SubscriptionPlanPrefs(context).get().toStartDiscoveryState()
    }

    @Test
    fun selectedArtistsSurviveARestartAndAnEmptySelectionCountsAsStarted() {
        // Before anything is saved, the stored config reads back as None.
        assertEquals(StartDiscoveryState.None, SubscriptionPlanPrefs(context).get().toStartDiscoveryState())
        assertEquals(StartDiscoveryState.Selected(listOf("a1", "a2")), saveAndReload(StartDiscoveryState.Selected(listOf("a1", "a2"))))
        // An empty Selected does not come back as Selected(emptyList()); it reads back as Started.
        assertEquals(StartDiscoveryState.Started, saveAndReload(StartDiscoveryState.Selected(emptyList())))
        assertEquals(StartDiscoveryState.Completed, saveAndReload(StartDiscoveryState.Completed))
    }
}
