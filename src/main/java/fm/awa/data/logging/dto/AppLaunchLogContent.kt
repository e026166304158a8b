/*
 * Launch log data, recording only whether this launch is the first.
 */
package fm.awa.data.logging.dto

data class AppLaunchLogContent(val isFirst: Boolean)
