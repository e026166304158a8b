/*
 * Navigation requests from the view model. Each request carries the genre or mood id to open and
 * the views to use as shared transition elements.
 */
package app.home.genremood

import app.ui.transition.TransitionViewRef
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mood.dto.MoodId

sealed class GenreMoodNavigation {

    data class ToGenreDetail(
        val genreId: GenreId,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : GenreMoodNavigation()

    data class ToMoodDetail(
        val moodId: MoodId,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : GenreMoodNavigation()
}
