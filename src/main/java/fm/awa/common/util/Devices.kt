/*
 * Device-identification helpers built on Build fields, the package manager and a boolean resource.
 * Android TV is derived as "TV device but not Fire TV".
 */
package fm.awa.common.util

import android.content.Context
import android.os.Build
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import java.util.Locale

fun deviceName(): String =
        Build.MANUFACTURER + " " + Build.MODEL

fun isAndroidTv(context: Context): Boolean =
        isTvDevice(context) && !isFireTv(context)

fun isFireTv(context: Context): Boolean =
        context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")

fun isTvDevice(context: Context): Boolean =
        context.resources.getBoolean(R.bool.is_tv_device)

/**
 * Only the first entry of SUPPORTED_ABIS is checked, case-insensitively. For example, "x86_64"
 * first gives true, while "arm64-v8a" first gives false even if x86 appears later.
 */
fun isX86ABI(): Boolean =
        Build.SUPPORTED_ABIS?.firstOrNull()?.lowercase(Locale.getDefault())?.contains("x86").orFalse()
