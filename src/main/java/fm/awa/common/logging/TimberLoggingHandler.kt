/*
 * Routes java.util.logging output into Timber. initialize empties the root logger's handler list
 * and installs one instance of this handler, so every record that reaches the root logger goes to
 * Timber. publish trims the logger name into a tag and picks one of two private log overloads,
 * depending on whether the record carries a throwable. Both overloads map the record's integer
 * level to a Timber priority using the same threshold ladder. close and flush are empty.
 */
package fm.awa.common.logging

import fm.awa.common.extension.confirmEnumerated
import timber.log.Timber
import java.util.logging.Handler
import java.util.logging.LogManager
import java.util.logging.LogRecord

class TimberLoggingHandler : Handler() {
    companion object {
        private const val LEVEL_THRESHOLD_ERROR = 1000
        private const val LEVEL_THRESHOLD_WARN = 900
        private const val LEVEL_THRESHOLD_INFO = 800
        private const val LEVEL_THRESHOLD_DEBUG = 400
        /**
         * Tags longer than this are cut in publish. For example, a 40-character logger name keeps
         * only its first 30 characters.
         */
        private const val TAG_LENGTH_MAX = 30

        /**
         * Removing every existing handler first means records are no longer written by previously
         * installed handlers. Repeated calls also leave exactly one TimberLoggingHandler attached.
         */
        fun initialize() {
            val rootLogger = LogManager.getLogManager().getLogger("")
            val handlers = rootLogger.handlers
            for (handler in handlers) {
                rootLogger.removeHandler(handler)
            }
            rootLogger.addHandler(TimberLoggingHandler())
        }
    }

    override fun close() {}

    override fun flush() {}

    /**
     * Branches are tested from the highest threshold down, so order matters. With the standard
     * levels, SEVERE (1000) goes to e, WARNING (900) to w, INFO (800) to i, CONFIG (700), FINE
     * (500) and FINER (400) to d, and FINEST (300) to v.
     */
    private fun log(logLevel: Int, tag: String, message: String?) {
        when {
            logLevel >= LEVEL_THRESHOLD_ERROR -> {
                Timber.tag(tag).e(message)
            }
            logLevel >= LEVEL_THRESHOLD_WARN -> {
                Timber.tag(tag).w(message)
            }
            logLevel >= LEVEL_THRESHOLD_INFO -> {
                Timber.tag(tag).i(message)
            }
            logLevel >= LEVEL_THRESHOLD_DEBUG -> {
                Timber.tag(tag).d(message)
            }
            else -> {
                Timber.tag(tag).v(message)
            }
        }.confirmEnumerated()
    }

    /**
     * Same ladder as the overload above, with the throwable passed first so Timber appends its
     * stack trace.
     */
    private fun log(logLevel: Int, tag: String, message: String?, throwable: Throwable) {
        when {
            logLevel >= LEVEL_THRESHOLD_ERROR -> {
                Timber.tag(tag).e(throwable, message)
            }
            logLevel >= LEVEL_THRESHOLD_WARN -> {
                Timber.tag(tag).w(throwable, message)
            }
            logLevel >= LEVEL_THRESHOLD_INFO -> {
                Timber.tag(tag).i(throwable, message)
            }
            logLevel >= LEVEL_THRESHOLD_DEBUG -> {
                Timber.tag(tag).d(throwable, message)
            }
            else -> {
                Timber.tag(tag).v(throwable, message)
            }
        }.confirmEnumerated()
    }

    override fun publish(record: LogRecord?) {
        if (record != null && isLoggable(record)) {
            // A record without a logger name is logged with an empty tag.
            var loggerName = record.loggerName ?: ""
            if (loggerName.length > TAG_LENGTH_MAX) {
                loggerName = loggerName.substring(0, TAG_LENGTH_MAX)
            }

            try {
                // A record without a level becomes 0, which falls through every threshold to
                // verbose.
                val etalonJavaLevel = record.level?.intValue() ?: 0
                val thrown = record.thrown
                if (thrown != null) {
                    log(etalonJavaLevel, loggerName, record.message, thrown)
                }

                if (thrown == null) {
                    log(etalonJavaLevel, loggerName, record.message)
                }
            } catch (e: Exception) {
                // Any exception thrown while dispatching is swallowed here and reported untagged,
                // so the caller of publish never sees it.
                Timber.e(e, "Failed dispatch java.util.logging into Timber.")
            }
        }
    }
}
