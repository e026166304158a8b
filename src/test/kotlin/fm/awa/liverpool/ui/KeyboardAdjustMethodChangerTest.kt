/*
 * Checks that a keyboard adjust changer applied to a lifecycle owner sets the window's adjust mode
 * to resize while the owner lives, and sets it to pan once the owner is destroyed. The test moves
 * a bare lifecycle registry by hand, so each state change is a single assignment.
 */
package fm.awa.liverpool.ui

import android.app.Activity
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.keyboard.KeyboardAdjustMethod
import fm.awa.liverpool.ui.common.keyboard.KeyboardAdjustMethodChangerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardAdjustMethodChangerTest {

    /**
     * A minimal owner whose registry the test moves between states directly. The registry starts
     * out INITIALIZED.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun screenModeHoldsWhileTheViewLivesAndTheDefaultComesBackAfter() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // Masks out everything but the adjust bits, so the soft-input state bits do not affect the
        // comparison.
        fun adjust() = window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        val owner = Owner()

        // The changer is applied while the owner is still INITIALIZED, so the move to CREATED
        // below is the first state it sees.
        KeyboardAdjustMethodChangerImpl(KeyboardAdjustMethod.RESIZE) { window }.apply(owner)
        owner.registry.currentState = Lifecycle.State.CREATED
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, adjust())

        // After DESTROYED the test expects pan, not the mode the window had before resize was set.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, adjust())
    }
}
