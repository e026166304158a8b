/*
 * Defines the logging operations for view factors, screens, clicks, app launch and open,
 * notification receipt and plain factors, each returned as a Completable, plus two argument-free
 * flush operations.
 */
package app.analytics.core

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.core.Completable

interface AppAnalyticsLogger {

    /**
     * Here the screen id is a nullable Long, unlike the ScreenId taken by the screen methods.
     */
    fun logViewFactor(
        viewFactorContent: ViewFactorContent,
        screenId: Long?,
        referrerFactorId: LogId
    ): Completable

    fun logScreen(
        screenId: ScreenId,
        screenLogContent: ScreenLogContent?,
        screenReferrerId: LogId
    ): Completable

    fun logAppLaunch(appLaunchLogContent: AppLaunchLogContent): Completable

    /**
     * Takes no referrer id, unlike logScreen and logScreenWithId. logScreenEnd has the same shape.
     */
    fun logScreenStart(screenId: ScreenId, screenLogContent: ScreenLogContent?): Completable

    fun logScreenEnd(screenId: ScreenId, screenLogContent: ScreenLogContent?): Completable

    fun logNotificationReceive(notificationReceiveLogContent: NotificationReceiveLogContent): Completable

    fun logClick(
        clickFactorContent: ClickFactorContent,
        screenReferrerId: LogId
    ): Completable

    /**
     * The open content is nullable, while the launch content in logAppLaunch is not.
     */
    fun logAppOpen(appOpenLogContent: AppOpenLogContent?): Completable

    fun logScreenWithId(
        screenId: ScreenId,
        screenLogContent: ScreenLogContent?,
        screenReferrerId: LogId
    ): Completable

    /**
     * Carries the screen id and screen content along with the click, which logClick does not take.
     */
    fun logClickOnScreen(
        clickFactorContent: ClickFactorContent,
        screenId: ScreenId,
        screenLogContent: ScreenLogContent?,
        screenReferrerId: LogId
    ): Completable

    fun flushLogs(): Completable

    /**
     * Pairs a factor id with a referrer log id, like logViewFactor but without content or a screen
     * id.
     */
    fun logFactor(
        factorId: FactorId,
        referrerFactorId: LogId
    ): Completable

    fun flushPendingLogs(): Completable
}
