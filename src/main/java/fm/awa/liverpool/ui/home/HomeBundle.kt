/*
 * Parcelable arguments for the home screen: an optional tab, an optional scroll target and a
 * first-launch flag, with value equality over all three. writeToParcel writes a presence int, then
 * the tab name if present, then the scroll target and then the flag as an int. HomeBundleCreator
 * reads the same fields in the same order, so the two methods must change together.
 */
package fm.awa.liverpool.ui.home

import android.os.Parcel
import android.os.Parcelable
import app.feed.ui.HomeTab

class HomeBundle(
    val pageType: HomeTab?,
    val scrollTarget: HomeScrollTarget? = null,
    val initialLaunch: Boolean = true,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the name, so a null tab takes no string slot.
        if (pageType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(pageType.name)
        }
        dest.writeParcelable(scrollTarget, flags)
        dest.writeInt(if (initialLaunch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeBundle) return false

        // Equality covers all three properties, and hashCode combines the same three so that equal
        // bundles hash alike.
        if (pageType != other.pageType) return false
        if (scrollTarget != other.scrollTarget) return false
        return initialLaunch == other.initialLaunch
    }

    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (scrollTarget?.hashCode() ?: 0)
        result = 31 * result + (if (initialLaunch) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "HomeBundle(pageType=$pageType, scrollTarget=$scrollTarget, initialLaunch=$initialLaunch)"
    }

    class HomeBundleCreator : Parcelable.Creator<HomeBundle> {
        override fun createFromParcel(source: Parcel): HomeBundle {
            return HomeBundle(
                if (source.readInt() == 0) null else {
                    // valueOf throws if the stored name is not a HomeTab constant.
                    HomeTab.valueOf(source.readString()!!)
                },
                source.readParcelable(HomeBundle::class.java.classLoader),
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HomeBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<HomeBundle> = HomeBundleCreator()
    }
}
