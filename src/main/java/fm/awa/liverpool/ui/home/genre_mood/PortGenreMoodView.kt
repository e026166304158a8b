/*
 * Custom FrameLayout that inflates genre_mood_view into itself and shows a two-column grid whose
 * items, span sizes and spacing all come from a GenreMoodSections controller. The controller and
 * binding are built during construction, and init then connects the RecyclerView to them. Genre
 * and mood lists, the listener and a boolean flag are passed through to the controller. Mini
 * player state bypasses the controller and goes straight to the binding.
 */
package fm.awa.liverpool.ui.home.genre_mood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.genre.comment.model.GenrePlaylistRef
import app.genre.mood.model.ImageVersion
import app.ui.binding.MiniPlayerBinding34
import app.ui.util.disableItemAnimations
import app.home.genremood.GenreMoodListener
import app.home.genremood.GenreMoodSections
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGenreMoodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding and init because Kotlin runs initializers top to bottom, and
     * setupRecyclerView reads both.
     */
    private val controller = GenreMoodSections(context)

    /**
     * attachToRoot is true, so the inflated layout is added as a child of this FrameLayout with no
     * separate addView call.
     */
    private val binding: MiniPlayerBinding34 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.genre_mood_view,
        this,
        true
    )

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView.disableItemAnimations()

        // Each row has two spans. The controller's lookup decides each item's width; for example,
        // an item reporting 2 fills the row and one reporting 1 takes half.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        recyclerView.addItemDecoration(controller.itemDecoration)
        recyclerView.adapter = controller.sectionAdapter
    }

    /**
     * Null is forwarded unchanged; how an absent list is treated is up to the controller.
     */
    fun setGenres(genres: List<GenrePlaylistRef>?) {
        controller.setGenreItems(genres)
    }

    fun setMoods(moods: List<ImageVersion>?) {
        controller.setMoodItems(moods)
    }

    fun setListener(listener: GenreMoodListener?) {
        controller.listener = listener
    }

    /**
     * The flag is passed as-is as the genre section's enabled state.
     */
    fun setShowSubscriptionAppeal(showSubscriptionAppeal: Boolean) {
        controller.setGenreSectionEnabled(showSubscriptionAppeal)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }
}
