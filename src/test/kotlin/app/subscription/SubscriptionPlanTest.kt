/*
 * A plain JVM test that builds a Subscription from Status and Type ids and checks that, of the
 * pairs tried, only STANDARD with NORMAL or ONE_TIME counts as paid and active, while FREE with
 * NORMAL is free.
 */
package app.subscription

import app.subscription.model.Subscription
import fm.awa.data.subscription.dto.Status
import fm.awa.data.subscription.dto.Type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionPlanTest {

    /**
     * The Status id becomes platformValue and the Type id becomes level.
     */
    private fun plan(status: Status, type: Type) = Subscription(platformValue = status.id, level = type.id)

    @Test
    fun onlyARunningStandardPlanCountsAsPaid() {
        assertTrue(plan(Status.STANDARD, Type.NORMAL).isPaidActive)
        assertTrue(plan(Status.STANDARD, Type.ONE_TIME).isPaidActive)
        assertFalse(plan(Status.STANDARD, Type.CANCELLED).isPaidActive)
        assertFalse(plan(Status.STANDARD, Type.TRIAL).isPaidActive)
        assertFalse(plan(Status.FREE, Type.NORMAL).isPaidActive)
        assertTrue(plan(Status.FREE, Type.NORMAL).isFree)
    }
}
