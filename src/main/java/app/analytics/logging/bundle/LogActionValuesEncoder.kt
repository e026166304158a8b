/*
 * Declares one method per log content kind, each turning that content into a String.
 * ProtoLogActionEncoder implements it by filling a LogActionValuesProto message and
 * Base64-encoding the message's bytes into a single-line string.
 */
package app.analytics.logging.bundle

import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

interface LogActionValuesEncoder {

    fun encodeNotificationReceive(content: NotificationReceiveLogContent): String

    fun encodeScreen(content: ScreenLogContent): String

    fun encodeClick(content: ClickFactorContent): String

    fun encodeView(content: ViewFactorContent): String

    fun encodeMeasure(content: MeasureLogContent): String

    fun encodeAppOpen(content: AppOpenLogContent): String

    fun encodeAppLaunch(content: AppLaunchLogContent): String
}
