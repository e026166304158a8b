/*
 * Maps each mood identifier to a pair of Android resource ids: a string for the title and a
 * drawable for the image. The two when expressions list the same twelve MoodId values in the same
 * order. Neither has an else branch, so both must cover every MoodId, and a new value stops
 * compilation here until it gets both a title and an image.
 */
package app.mood.resource

import app.resources.R
import fm.awa.data.mood.dto.MoodId

/**
 * Both values are raw resource ids, so turning them into text or a drawable needs a Context or
 * Resources; data class equality compares only the two ids.
 */
internal data class MoodResource(
        val titleResId: Int,
        val imageResId: Int
) {

    companion object {
        /**
         * Builds both ids from one moodId; for example MoodId.SAD yields mood_title_sad and
         * mood_image_sad. The first when fills titleResId and the second fills imageResId,
         * matching the constructor's parameter order.
         */
        fun from(moodId: MoodId): MoodResource = MoodResource(
                when (moodId) {
                    MoodId.HAPPY -> R.string.mood_title_happy
                    MoodId.EXCITED -> R.string.mood_title_excited
                    MoodId.RELAX -> R.string.mood_title_relax
                    MoodId.LOVE -> R.string.mood_title_love
                    MoodId.SAD -> R.string.mood_title_sad
                    MoodId.DARK -> R.string.mood_title_dark
                    MoodId.MORNING -> R.string.mood_title_morning
                    MoodId.SLEEP -> R.string.mood_title_sleep
                    MoodId.STUDY -> R.string.mood_title_study
                    MoodId.WORKOUT -> R.string.mood_title_workout
                    MoodId.PARTY -> R.string.mood_title_party
                    MoodId.DRIVE -> R.string.mood_title_drive
                },
                when (moodId) {
                    MoodId.HAPPY -> R.drawable.mood_image_happy
                    MoodId.EXCITED -> R.drawable.mood_image_excited
                    MoodId.RELAX -> R.drawable.mood_image_relax
                    MoodId.LOVE -> R.drawable.mood_image_love
                    MoodId.SAD -> R.drawable.mood_image_sad
                    MoodId.DARK -> R.drawable.mood_image_dark
                    MoodId.MORNING -> R.drawable.mood_image_morning
                    MoodId.SLEEP -> R.drawable.mood_image_sleep
                    MoodId.STUDY -> R.drawable.mood_image_study
                    MoodId.WORKOUT -> R.drawable.mood_image_workout
                    MoodId.PARTY -> R.drawable.mood_image_party
                    MoodId.DRIVE -> R.drawable.mood_image_drive
                }
        )
    }
}
