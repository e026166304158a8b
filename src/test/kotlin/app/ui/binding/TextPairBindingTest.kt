/*
 * Inflates the suggested-tag layout, builds TextPairBinding directly, attaches a
 * SuggestedTagViewModel and fills it from a param. After each change it runs the pending bindings,
 * then reads the two text views to check which text goes where and that later changes reach the
 * view.
 */
package app.ui.binding

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.tag.view.InputSuggestedTagLineView
import fm.awa.liverpool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextPairBindingTest {

    @Test
    fun bindsTheSuggestedTagTextsAndFollowsTheirChanges() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.input_suggested_tag_line_view, null, false)
        // A null binding component is passed in, since only the root view is needed.
        val binding = TextPairBinding(null, root)
        assertSame(root, binding.root)

        val data = InputSuggestedTagLineView.SuggestedTagViewModel()
        binding.data = data
        data.bind(object : InputSuggestedTagLineView.SuggestedTagParam {
            override val tagText = "#rock"
            override val subtitle = "12 playlists"
        })
        // Data binding applies changes only when the pending bindings run, so each check is
        // preceded by executePendingBindings.
        binding.executePendingBindings()
        // The title shows the secondary text and the subtitle the primary one.
        assertEquals("12 playlists", binding.titleView.text.toString())
        assertEquals("#rock", binding.subtitleView.text.toString())

        // Setting the observable primaryText and binding again updates the subtitle, which shows
        // that the binding follows the field and did not only copy it once.
        data.primaryText.set("#jazz")
        binding.executePendingBindings()
        assertEquals("#jazz", binding.subtitleView.text.toString())
    }
}
