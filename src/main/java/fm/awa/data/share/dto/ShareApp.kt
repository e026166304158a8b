/*
 * Pairs an Intent with the ResolveInfo of one activity that can handle it. It exposes that
 * activity's icon and label and an Intent aimed at it, and writes both into a Parcel so the pair
 * can travel in a Bundle.
 */
package fm.awa.data.share.dto

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class ShareApp(
    private val intent: Intent,
    private val resolveInfo: ResolveInfo
) : Parcelable {

    fun getIcon(context: Context): Drawable {
        return resolveInfo.loadIcon(context.applicationContext.packageManager)
    }

    /**
     * setComponent and addFlags change and return the held Intent itself, so every call returns
     * the same object, pinned to the resolved activity and flagged to start in a new task.
     */
    fun getIntent(): Intent {
        return intent
            .setComponent(resolveInfo.toComponentName())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun getLabel(context: Context): String? {
        return resolveInfo.loadLabel(context.applicationContext.packageManager)?.toString()
    }

    private fun ResolveInfo.toComponentName(): ComponentName =
        activityInfo.let { ComponentName(it.packageName, it.name) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(intent, flags)
            writeParcelable(resolveInfo, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareApp> {
        /**
         * Reads in the same order that writeToParcel writes; the !! throws if either entry was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): ShareApp = parcel.run {
            ShareApp(
                intent = readParcelable<Intent>(ShareApp::class.java.classLoader)!!,
                resolveInfo = readParcelable<ResolveInfo>(ShareApp::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ShareApp?> = arrayOfNulls(size)
    }
}
