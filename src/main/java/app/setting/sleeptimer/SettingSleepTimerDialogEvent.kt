/*
 * Sealed type of dialog events the sleep timer fragment receives.
 */
package app.setting.sleeptimer

sealed class SettingSleepTimerDialogEvent
