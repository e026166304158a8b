/*
 * Carries what a logged click pointed at, as one of many small data classes under a sealed parent
 * that can cross Android process or bundle boundaries as a Parcelable. Each subclass flattens its
 * fields into the Parcel as strings, one after another, and its companion CREATOR reads them back
 * in the same order to rebuild an equal instance. Nothing written records which subclass produced
 * the bytes, so the reading side must already know the concrete type, for instance through
 * Parcel.writeParcelable, which stores the class name before calling writeToParcel. Identifier
 * fields of the GenreId, MoodId and c_2 types travel as their name string and are rebuilt through
 * valueOf.
 */
package fm.awa.data.logging.dto

import android.os.Parcel
import android.os.Parcelable

import f.a.g.a.c_2

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mood.dto.MoodId

/**
 * Being sealed, every variant is declared here, so a when over ClickLogContent can be exhaustive
 * without an else branch; adding a variant forces those call sites to handle it.
 */
sealed class ClickLogContent : Parcelable {
    /**
     * Wraps a c_2 value; as a data class, two instances holding the same dialogType compare equal
     * and share a hash code.
     */
    data class ForDialog(
        val dialogType: c_2
    ) : ClickLogContent() {
        /**
         * Zero says the parcel holds no file descriptors; every variant here writes only strings,
         * so all of them return 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the name string rather than the value itself, so the reading side depends on
         * c_2.valueOf accepting that same string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dialogType.name)
        }

        /**
         * The companion is named CREATOR because Android looks up a static field with that exact
         * name to unparcel the class, and Kotlin exposes a named companion as a static field of
         * that name.
         */
        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForDialog> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForDialog {
                // If the stored name is null the !! throws NullPointerException, and a name that
                // valueOf does not recognise makes the call fail, so a bad parcel aborts reading
                // instead of yielding a default.
                return ClickLogContent.ForDialog(c_2.valueOf(parcel.readString()!!))
            }

            /**
             * Returns an array of the requested length filled with null, which the framework then
             * populates when reading typed arrays; size 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<ClickLogContent.ForDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForUrl(
        val url: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A single string is the whole payload, so ForUrl, ForPlaylist, ForTag, ForArtist and the
         * other one-field variants all share this layout and differ only in their class.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForUrl> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForUrl {
                // The url property is non-null, so a null can only reach this read from a parcel
                // not written by this class, and the !! turns that case into a
                // NullPointerException.
                return ClickLogContent.ForUrl(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a playlist identifier string; equality is by that string, so two clicks on the
     * same playlist give equal objects.
     */
    data class ForPlaylist(
        val playlistId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(playlistId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForPlaylist> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForPlaylist {
                return ClickLogContent.ForPlaylist(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-string layout as ForPlaylist; an empty tagId is written and read back as the empty
     * string, not null.
     */
    data class ForTag(
        val tagId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tagId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForTag> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForTag {
                return ClickLogContent.ForTag(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForGenre(
        val genreId: GenreId
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // GenreId is written by name, so renaming a GenreId constant would make parcels
            // written under the old name unreadable.
            dest.writeString(genreId.name)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForGenre> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForGenre {
                // Reads the one name string back; a null name fails at the !!, and a string that
                // GenreId.valueOf does not accept fails inside that call.
                return ClickLogContent.ForGenre(GenreId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForGenre?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForRecommendedPlaylistReason(
        val playlistId: String,
        val reason: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order matters: playlistId goes first and reason second, and createFromParcel below
         * consumes them in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(playlistId)
            dest.writeString(reason)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForRecommendedPlaylistReason> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForRecommendedPlaylistReason {
                // The two readString calls run left to right, so the first string becomes
                // playlistId and the second reason; writing ("p1", "r2") reads back as playlistId
                // "p1", reason "r2".
                return ClickLogContent.ForRecommendedPlaylistReason(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForRecommendedPlaylistReason?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two non-null strings, playlistId then userId, in the same layout as
     * ForRecommendedPlaylistReason.
     */
    data class ForLanmerix(
        val playlistId: String,
        val userId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(playlistId)
            dest.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForLanmerix> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForLanmerix {
                // Argument evaluation is left to right, so this one-line form keeps the write
                // order: the first string becomes playlistId and the second userId.
                return ClickLogContent.ForLanmerix(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForLanmerix?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForArtist(
        val artistId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(artistId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForArtist> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForArtist {
                return ClickLogContent.ForArtist(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForArtist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only single-field variant whose value may be null; ForSearch(null) round-trips as
     * ForSearch(null).
     */
    data class ForSearch(
        val keyword: String?
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel.writeString accepts null and records it as such, so no flag or placeholder is
            // needed for a missing keyword.
            dest.writeString(keyword)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForSearch> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForSearch {
                // No !! here, unlike the other readers, so a null written above comes back as null
                // instead of throwing.
                return ClickLogContent.ForSearch(parcel.readString())
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One non-null trackId string; same layout and null behaviour as ForUrl.
     */
    data class ForTrack(
        val trackId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(trackId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForTrack> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForTrack {
                return ClickLogContent.ForTrack(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One non-null albumId string; the class alone tells it apart from ForTrack, whose parcel
     * layout is identical.
     */
    data class ForAlbum(
        val albumId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(albumId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForAlbum> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForAlbum {
                return ClickLogContent.ForAlbum(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForAlbum?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs an album with one of its tracks; both strings are required, and an empty string is
     * kept as empty rather than read back as null.
     */
    data class ForAlbumTrack(
        val albumId: String,
        val trackId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // albumId is written before trackId; swapping either this order or the reader's would
            // silently swap the two identifiers, since both are plain strings.
            dest.writeString(albumId)
            dest.writeString(trackId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForAlbumTrack> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForAlbumTrack {
                return ClickLogContent.ForAlbumTrack(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForAlbumTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same two-string layout as ForAlbumTrack, with artistId in the second slot.
     */
    data class ForAlbumArtist(
        val albumId: String,
        val artistId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(albumId)
            dest.writeString(artistId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForAlbumArtist> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForAlbumArtist {
                return ClickLogContent.ForAlbumArtist(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForAlbumArtist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two required strings, bannerId and deepLink, written and read in that order.
     */
    data class ForBanner(
        val bannerId: String,
        val deepLink: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // deepLink follows bannerId; ForAttention and ForInterstitial use this same
            // id-then-link layout.
            dest.writeString(bannerId)
            dest.writeString(deepLink)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForBanner> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForBanner {
                return ClickLogContent.ForBanner(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One non-null userId string, read back with the same !! check as the other required fields.
     */
    data class ForUser(
        val userId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForUser> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForUser {
                return ClickLogContent.ForUser(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a MoodId that travels by name, as ForGenre does with GenreId.
     */
    data class ForMood(
        val moodId: MoodId
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel stores moodId.name, so the name string and MoodId.valueOf must keep
            // agreeing for parcels to be readable.
            dest.writeString(moodId.name)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForMood> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForMood {
                // A null or unrecognised name makes this read fail rather than yield some fallback
                // mood.
                return ClickLogContent.ForMood(MoodId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForMood?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One non-null packageId string; ForPackagedPlaylist and ForPackagedPlaylistLanmerix extend
     * this with further identifiers.
     */
    data class ForPackage(
        val packageId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(packageId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForPackage> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForPackage {
                return ClickLogContent.ForPackage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForPackage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForPackagedPlaylist(
        val packageId: String,
        val playlistId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // packageId comes first and playlistId second; the reader relies on this order because
            // both values are untyped strings.
            dest.writeString(packageId)
            dest.writeString(playlistId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForPackagedPlaylist> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForPackagedPlaylist {
                return ClickLogContent.ForPackagedPlaylist(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForPackagedPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only variant with three fields; all three are required and are written packageId,
     * playlistId, userId.
     */
    data class ForPackagedPlaylistLanmerix(
        val packageId: String,
        val playlistId: String,
        val userId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The three writes must stay in the same order as the three reads below, otherwise the
         * identifiers land in the wrong properties with no error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(packageId)
            dest.writeString(playlistId)
            dest.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForPackagedPlaylistLanmerix> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForPackagedPlaylistLanmerix {
                // Each readString call consumes the next string in turn; writing ("k", "p", "u")
                // reads back as packageId "k", playlistId "p", userId "u", and a null in any slot
                // throws at its !!.
                return ClickLogContent.ForPackagedPlaylistLanmerix(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForPackagedPlaylistLanmerix?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two required strings, attentionId then deepLink, laid out like ForBanner.
     */
    data class ForAttention(
        val attentionId: String,
        val deepLink: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(attentionId)
            dest.writeString(deepLink)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForAttention> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForAttention {
                return ClickLogContent.ForAttention(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForAttention?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * artistId is required while referrerArtistId may be null; ForStartDiscoveryArtist("a", null)
     * round-trips unchanged.
     */
    data class ForStartDiscoveryArtist(
        val artistId: String,
        val referrerArtistId: String?
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(artistId)
            // A null referrerArtistId is written as null by Parcel.writeString, taking the second
            // slot like any other string.
            dest.writeString(referrerArtistId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForStartDiscoveryArtist> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForStartDiscoveryArtist {
                // Only the first read carries !!: a missing artistId throws, while a missing
                // referrerArtistId is kept as null.
                return ClickLogContent.ForStartDiscoveryArtist(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForStartDiscoveryArtist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two required strings, interstitialId then deepLink, in the id-then-link layout of ForBanner
     * and ForAttention.
     */
    data class ForInterstitial(
        val interstitialId: String,
        val deepLink: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(interstitialId)
            dest.writeString(deepLink)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForInterstitial> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForInterstitial {
                return ClickLogContent.ForInterstitial(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForInterstitial?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One non-null stationId string, read back with the !! check.
     */
    data class ForStation(
        val stationId: String
    ) : ClickLogContent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the one-string layout shared by the other single-identifier variants, so only
            // the concrete class read back tells a station apart from them.
            dest.writeString(stationId)
        }

        companion object CREATOR : Parcelable.Creator<ClickLogContent.ForStation> {
            override fun createFromParcel(parcel: Parcel): ClickLogContent.ForStation {
                return ClickLogContent.ForStation(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickLogContent.ForStation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
