/*
 * Builds Android Bundles of analytics fields, one factory method per kind of log event. Each
 * method starts from createBaseBundle, which writes the app status, device id, device model, the
 * clock's current time and the log id. It then adds an event id and any screen, factor and encoded
 * content fields that the event carries. The private helpers change the bundle they receive and
 * return that same instance, so their results can be chained or ignored. Content strings come from
 * the LogActionValuesEncoder, and the default timestamp comes from the Clock.
 */
package app.analytics.logging.bundle

import android.os.Build
import android.os.Bundle
import app.analytics.screen.EventField
import app.analytics.screen.EventType
import app.Clock
import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.logging.param.RecentScreenLogs
import app.analytics.logging.param.ScreenLog
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

public class AnalyticsBundleBuilder(
    public val logActionValuesConverter: LogActionValuesEncoder,
    public val clock: Clock
) : LogBundleFactory {
    override fun createMeasureBundle(
        logId: LogId,
        content: MeasureLogContent,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
        addEventId(bundle, EventType.MEASURE)
        // Measure events carry no screen fields; only the encoded measure content follows the base
        // fields and event id.
        bundle.putString(EventField.CONTENT_VALUES.value, logActionValuesConverter.encodeMeasure(content))
        return bundle
    }

    override fun createAppOpenBundle(
        logId: LogId,
        content: AppOpenLogContent?,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
            .let { addRecentScreens(it, recentScreenLogs) }
        addEventId(bundle, EventType.APP_OPEN)
        // Content is optional here: when it is null, CONTENT_VALUES is left out of the bundle
        // rather than written as an empty string.
        content?.let { c ->
            bundle.putString(EventField.CONTENT_VALUES.value, logActionValuesConverter.encodeAppOpen(c))
        }
        return bundle
    }

    override fun createFactorBundle(
        logId: LogId,
        factorId: FactorId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
        // addRecentScreens returns the bundle it changed, so the event id lands in the same
        // instance that addFactor writes to next; null indexes mean only FACTOR_ID is added.
        addEventId(addRecentScreens(bundle, recentScreenLogs), EventType.ELEMENT_CLICK)
        addFactor(bundle, factorId, null)
        return bundle
    }

    override fun createFeatureBundle(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
        addEventId(bundle, EventType.WIDGET_DELETE)
        // The screen fields come straight from the given ScreenLog, not from RecentScreenLogs, so
        // no previous-screen keys are written; a null screenValues is stored as an empty string.
        bundle.putString(EventField.SCREEN_ID.value, screenLog.screenId)
        bundle.putString(EventField.SCREEN_VALUES.value, screenLog.screenValues ?: "")
        return bundle
    }

    override fun createViewBundle(
        logId: LogId,
        content: ViewFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter,
        timestampMillis: Long?
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
            .let { addRecentScreens(it, recentScreenLogs) }
            .also { addEventId(it, EventType.ELEMENT_VIEW) }
        // The factor id is derived from the content, and its indices become FACTOR_INDEXES; for
        // example, indices [2, 5] are written as "2,5".
        addFactor(bundle, FactorId.from(content), content.indices)
        bundle.putString(EventField.CONTENT_VALUES.value, logActionValuesConverter.encodeView(content))
        // A caller-given time must be put after createBaseBundle because it overwrites the
        // TIMESTAMP set from clock.millis(); when it is null, the clock's time stays.
        timestampMillis?.let { putTimestamp(bundle, it) }
        return bundle
    }

    override fun createAppLaunchBundle(
        logId: LogId,
        content: AppLaunchLogContent,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
        addEventId(bundle, EventType.APP_LAUNCH)
        bundle.putString(EventField.CONTENT_VALUES.value, logActionValuesConverter.encodeAppLaunch(content))
        return bundle
    }

    override fun createEventBundle(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
        addEventId(bundle, EventType.WIDGET_ADD)
        // Same screen fields as createFeatureBundle, but tagged with the WIDGET_ADD event id.
        bundle.putString(EventField.SCREEN_ID.value, screenLog.screenId)
        bundle.putString(EventField.SCREEN_VALUES.value, screenLog.screenValues ?: "")
        return bundle
    }

    override fun createNamedBundle(
        logId: LogId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ): Bundle {
        // Screen view events hold only the base fields, the current and previous screen fields and
        // the event id.
        val bundle: Bundle = createBaseBundle(logId, params)
            .let { addRecentScreens(it, recentScreenLogs) }
            .also { addEventId(it, EventType.SCREEN_VIEW) }
        return bundle
    }

    override fun createClickBundle(
        logId: LogId,
        content: ClickFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ): Bundle {
        val bundle: Bundle = createBaseBundle(logId, params)
            .let { addRecentScreens(it, recentScreenLogs) }
            .also { addEventId(it, EventType.ELEMENT_CLICK) }
        // Same factor handling as createViewBundle; an empty indices list writes FACTOR_ID alone.
        addFactor(bundle, FactorId.from(content), content.indices)
        bundle.putString(EventField.CONTENT_VALUES.value, logActionValuesConverter.encodeClick(content))
        return bundle
    }

    private fun addEventId(bundle: Bundle, eventType: EventType): Bundle {
        bundle.putString(EventField.EVENT_ID.value, eventType.value)
        return bundle
    }

    // Indexes are written as a comma-separated list, and only when present and non-empty.
    private fun addFactor(bundle: Bundle, id: FactorId, indexes: List<Int>?): Bundle {
        bundle.putString(EventField.FACTOR_ID.value, id.id)
        // Null or empty indexes end the method here, so FACTOR_INDEXES is absent rather than an
        // empty string.
        val factorIndexes: List<Int> = indexes?.takeIf { it.isNotEmpty() } ?: return bundle
        bundle.putString(EventField.FACTOR_INDEXES.value, factorIndexes.joinToString(separator = ","))
        return bundle
    }

    private fun addRecentScreens(
        bundle: Bundle,
        recentScreenLogs: RecentScreenLogs
    ): Bundle {
        // current and previous are each optional; a missing one leaves its two keys out, while a
        // present log whose screenValues is null writes an empty string.
        recentScreenLogs.current?.let { current ->
            bundle.putString(EventField.SCREEN_ID.value, current.screenId)
            bundle.putString(EventField.SCREEN_VALUES.value, current.screenValues ?: "")
        }
        recentScreenLogs.previous?.let { previous ->
            bundle.putString(EventField.SCREEN_ID_PREVIOUS.value, previous.screenId)
            bundle.putString(EventField.SCREEN_VALUES_PREVIOUS.value, previous.screenValues ?: "")
        }
        return bundle
    }

    private fun createBaseBundle(logId: LogId, params: AnalyticsEventParameter): Bundle {
        val bundle: Bundle = Bundle()
        // APP_STATUS holds the mapped app state and network state joined by a comma, as built by
        // toAnalyticsString.
        bundle.putString(EventField.APP_STATUS.value, params.toAnalyticsString())
        bundle.putString(EventField.DEVICE_ID.value, params.deviceId)
        bundle.putString(EventField.DEVICE_NAME.value, Build.MODEL ?: "")
        // Every bundle gets the clock's time here; only createViewBundle may replace it through
        // putTimestamp.
        bundle.putLong(EventField.TIMESTAMP.value, clock.millis())
        bundle.putString(EventField.LOG_ID.value, logId.value)
        return bundle
    }

    /**
     * putLong on an existing key replaces its value, which is what lets this override the base
     * timestamp.
     */
    private fun putTimestamp(bundle: Bundle, value: Long): Bundle {
        bundle.putLong(EventField.TIMESTAMP.value, value)
        return bundle
    }
}
