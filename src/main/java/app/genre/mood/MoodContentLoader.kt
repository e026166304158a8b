package app.genre.mood

import fm.awa.data.mood.dto.MoodId
import g.a.u.b.c_2

interface MoodContentLoader {
    /**
     * Fetches one mood's site content and writes it to the mood repository.
     */
    fun loadMoodContent(moodId: MoodId): c_2
}
