/*
 * Sealed base type for navigation events sent from SettingPushViewModel to the fragment.
 */
package app.setting.push

sealed class SettingPushNavigation
