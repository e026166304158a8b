/*
 * Closed type for license screen dialog events, with no subclasses declared here.
 */
package app.settings.license

sealed class SettingLicenseDialogEvent
