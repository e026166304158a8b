/*
 * Carries the user's choice from another user's profile menu back to the profile screen as a
 * Parcelable wrapping one Event. The event is Block or Unblock with a user id and display name,
 * Share with a ShareType, or Report with a ProblemReportTarget. Each event writes its fields in a
 * fixed order, and its CREATOR reads them back in that same order. The outer result stores the
 * event with writeParcelable, so the outer CREATOR can restore the matching subtype from the
 * recorded class name.
 */
package fm.awa.liverpool.ui.user.profile.menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.util.StringResource

data class UserProfileMenuResult(val event: Event) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The class name written here is the only thing that tells Block from Unblock, since both
        // use the same field layout.
        out.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {

        data class Block(val userId: String, val userName: StringResource) : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes the id first and the name parcelable second; Block's createFromParcel
                // reads in exactly this order, so changing one side alone misreads the parcel.
                out.writeString(userId)
                out.writeParcelable(userName, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {

                    override fun createFromParcel(parcel: Parcel): Block =
                        Block(parcel.readString()!!, parcel.readParcelable<StringResource>(Block::class.java.classLoader)!!)

                    override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)

                }

            }

        }

        data class Unblock(val userId: String, val userName: StringResource) : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Uses the same layout as Block, so any change to one pair of write and read
                // methods should be mirrored in the other to keep the two in step.
                out.writeString(userId)
                out.writeParcelable(userName, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Unblock> = object : Parcelable.Creator<Unblock> {

                    override fun createFromParcel(parcel: Parcel): Unblock =
                        Unblock(parcel.readString()!!, parcel.readParcelable<StringResource>(Unblock::class.java.classLoader)!!)

                    override fun newArray(size: Int): Array<Unblock?> = arrayOfNulls(size)

                }

            }

        }

        data class Share(val shareType: ShareType) : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The ShareType is written with its class name, so any concrete ShareType subtype
                // survives the round trip.
                out.writeParcelable(shareType, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {

                    override fun createFromParcel(parcel: Parcel): Share =
                        Share(parcel.readParcelable<ShareType>(Share::class.java.classLoader)!!)

                    override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)

                }

            }

        }

        data class Report(val target: ProblemReportTarget) : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // As with Share, the target's concrete class is recorded, and the loader below
                // resolves it when reading.
                out.writeParcelable(target, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Report> = object : Parcelable.Creator<Report> {

                    override fun createFromParcel(parcel: Parcel): Report =
                        Report(parcel.readParcelable<ProblemReportTarget>(Report::class.java.classLoader)!!)

                    override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)

                }

            }

        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileMenuResult> = object : Parcelable.Creator<UserProfileMenuResult> {

            override fun createFromParcel(parcel: Parcel): UserProfileMenuResult =
                UserProfileMenuResult(parcel.readParcelable<Event>(UserProfileMenuResult::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<UserProfileMenuResult?> = arrayOfNulls(size)

        }

        @JvmField
        val className: String = UserProfileMenuResult::class.java.name
    }

}
