package fm.awa.liverpool.testing.search

import android.net.Uri
import androidx.appcompat.widget.SearchView
import app.search.ui.SearchFragment
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** Steps for the search jobs tests, over the shared harness and the collection steps. */
object SearchSteps {

    /** Signs up and opens [link] with frames paused (see [CollectionSteps.openLinkWithFramesPaused]); returns the main screen's controller. */
    fun openPaused(link: String): ActivityController<MainActivity> {
        JobsAHarness.signUp()
        val intent = JobsAHarness.launch(Uri.parse(link))
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Types [text] into the search screen's field, as the keyboard does. */
    fun type(search: SearchFragment, text: String) {
        JobsAHarness.find(search.requireView(), SearchView::class.java)!!.setQuery(text, false)
    }
}
