/*
 * Answers custom event that carries only its fixed event name and no attributes.
 */
package fm.awa.data.logging.dto

import com.crashlytics.android.answers.CustomEvent

/**
 * 不正な MediaQueue の Source を検知した時に送るイベント.
 */
class IllegalMediaQueueSourceEvent : CustomEvent(EVENT_NAME) {

    companion object {
        internal const val EVENT_NAME = "illegal_media_source_event"
    }
}
