/*
 * Marker interface implemented by SettingPushViewModel; it declares no members.
 */
package app.setting.push

interface SettingPushContract
