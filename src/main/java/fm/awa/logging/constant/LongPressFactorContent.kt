/*
 * Describes long-press events as Parcelable values, each with a dotted key, a list of list
 * positions and optional channel, moment and reaction identifiers. Four singletons cover room
 * events that carry no data and write one int when parcelled. Six classes cover reactions being
 * turned on or off in moment detail, moment channel detail and my-moment channels; their indices
 * list repeats their index properties in the order of the brackets in the key. Each class writes
 * its own equals, hashCode and toString over its constructor properties. Each writeToParcel puts
 * ints before strings in declaration order, and the matching Creator has to read them back in that
 * same order.
 */
package fm.awa.logging.constant

import android.os.Parcel
import android.os.Parcelable

/**
 * The key and indices are fixed by each subclass through this constructor; indices default to an
 * empty list and the three ids to null, and subclasses override only the ids they carry with
 * non-null values.
 */
abstract class LongPressFactorContent(
    val key: String,
    val indices: List<Int> = listOf(),
    open val channelId: String? = null,
    open val momentId: String? = null,
    open val reactionName: String? = null
) : Parcelable {

    val slotC: String? = null

    val slotD: String? = null

    val slotX: String? = null

    val slotY: String? = null

    val slotBigU: String? = null

    val slotBigV: String? = null

    val slotBigW: String? = null

    val slotBigX: String? = null

    val slotBigY: String? = null

    val slotBigZ: String? = null

    val slotA0: String? = null

    val slotB0: String? = null

    val slotC0: String? = null

    val slotD0: String? = null

    val slotE0: String? = null

    val slotF0: String? = null

    val slotG0: String? = null

    val slotH0: String? = null

    val slotListI0: List<String>? = null

    val slotJ0: String? = null

    val slotK0: String? = null

    val slotL0: String? = null

    val slotM0: String? = null

    val slotN0: String? = null

    val slotListO0: List<String>? = null

    val slotListP0: List<String>? = null

    val slotListQ0: List<String>? = null

    val slotListR0: List<String>? = null

    val slotS0: String? = null

    val slotListT0: List<String>? = null

    val slotU0: String? = null

    val slotV0: String? = null

    val slotZ0: String? = null

    val slotBigA0: String? = null

    // Singletons write only a marker value.
    object RoomReadyStart : LongPressFactorContent("room_ready.start") {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomReadyStart> = RoomReadyStartCreator()

        /**
         * Zero means the parcelled content holds no file descriptors; every class here returns it.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Same shape as RoomReadyStart, told apart only by its key and by being a different object.
     */
    object RoomLiveAudioStart : LongPressFactorContent("room.live_audio_start") {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLiveAudioStart> = RoomLiveAudioStartCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Mute on and mute off are separate singletons with separate keys, not one class with a flag.
     */
    object RoomLiveAudioMuteOn : LongPressFactorContent("room.live_audio_mute.on") {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLiveAudioMuteOn> = RoomLiveAudioMuteOnCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Counterpart of RoomLiveAudioMuteOn, with the ".off" key.
     */
    object RoomLiveAudioMuteOff : LongPressFactorContent("room.live_audio_mute.off") {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLiveAudioMuteOff> = RoomLiveAudioMuteOffCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * For momentsIndex 2 and reactionsIndex 0 the indices are [2, 0]; channelId is not passed, so
     * it keeps the base default of null.
     */
    class MomentChannelDetailMomentsReactionsOff(val momentsIndex: Int, val reactionsIndex: Int, override val momentId: String, override val reactionName: String) : LongPressFactorContent(
        "moment_channel_detail.moments[].reactions[].off",
        listOf(momentsIndex, reactionsIndex),
        momentId = momentId,
        reactionName = reactionName
    ) {

        override fun hashCode(): Int {
            // Example: momentsIndex 2 and reactionsIndex 3 give 2 * 31 + 3 = 65, which is then
            // multiplied by 31 before each string hash is added; Int arithmetic wraps on overflow.
            var result = momentsIndex * 31 + reactionsIndex
            result = result * 31 + momentId.hashCode()
            return result * 31 + reactionName.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Key, indices and channelId are not written, because the constructor rebuilds the key and
         * indices from these four values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(momentsIndex)
            dest.writeInt(reactionsIndex)
            dest.writeString(momentId)
            dest.writeString(reactionName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact-class check means an On instance with the same four values is never equal
            // to this Off instance.
            if (other !is MomentChannelDetailMomentsReactionsOff) return false
            if (momentsIndex != other.momentsIndex) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (momentId != other.momentId) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            // Lists only the constructor properties; the key and indices are left out.
            return "MomentChannelDetailMomentsReactionsOff(momentsIndex=" + momentsIndex + ", reactionsIndex=" + reactionsIndex + ", momentId=" + momentId + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentChannelDetailMomentsReactionsOff> = MomentChannelDetailMomentsReactionsOffCreator()
        }
    }

    /**
     * Same fields, hashing and parcel layout as the Off class, but with the ".on" key, so both
     * Creators read the identical layout.
     */
    class MomentChannelDetailMomentsReactionsOn(val momentsIndex: Int, val reactionsIndex: Int, override val momentId: String, override val reactionName: String) : LongPressFactorContent(
        "moment_channel_detail.moments[].reactions[].on",
        listOf(momentsIndex, reactionsIndex),
        momentId = momentId,
        reactionName = reactionName
    ) {

        override fun hashCode(): Int {
            var result = momentsIndex * 31 + reactionsIndex
            result = result * 31 + momentId.hashCode()
            return result * 31 + reactionName.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads back as int, int, string, string; reordering these writes requires the same change
         * in the Creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(momentsIndex)
            dest.writeInt(reactionsIndex)
            dest.writeString(momentId)
            dest.writeString(reactionName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MomentChannelDetailMomentsReactionsOn) return false
            if (momentsIndex != other.momentsIndex) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (momentId != other.momentId) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            return "MomentChannelDetailMomentsReactionsOn(momentsIndex=" + momentsIndex + ", reactionsIndex=" + reactionsIndex + ", momentId=" + momentId + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentChannelDetailMomentsReactionsOn> = MomentChannelDetailMomentsReactionsOnCreator()
        }
    }

    /**
     * Has a single position and carries only the reaction name; channelId and momentId stay null.
     */
    class MomentDetailReactionsOff(val reactionsIndex: Int, override val reactionName: String) : LongPressFactorContent(
        "moment_detail.reactions[].off",
        listOf(reactionsIndex),
        reactionName = reactionName
    ) {

        override fun hashCode(): Int {
            // Unlike the other classes, the name hash is added rather than multiplied:
            // reactionsIndex 2 adds 62 to the name's hash.
            return reactionName.hashCode() + reactionsIndex * 31
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the index and the name, in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(reactionsIndex)
            dest.writeString(reactionName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MomentDetailReactionsOff) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            return "MomentDetailReactionsOff(reactionsIndex=" + reactionsIndex + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentDetailReactionsOff> = MomentDetailReactionsOffCreator()
        }
    }

    /**
     * Mirrors MomentDetailReactionsOff with the ".on" key and the same parcel layout.
     */
    class MomentDetailReactionsOn(val reactionsIndex: Int, override val reactionName: String) : LongPressFactorContent(
        "moment_detail.reactions[].on",
        listOf(reactionsIndex),
        reactionName = reactionName
    ) {

        /**
         * Same formula as the Off class, so On and Off instances with equal values share a hash
         * code but are never equal.
         */
        override fun hashCode(): Int {
            return reactionName.hashCode() + reactionsIndex * 31
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(reactionsIndex)
            dest.writeString(reactionName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MomentDetailReactionsOn) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            return "MomentDetailReactionsOn(reactionsIndex=" + reactionsIndex + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentDetailReactionsOn> = MomentDetailReactionsOnCreator()
        }
    }

    /**
     * Arguments after indices are positional and follow the base order of channelId, momentId and
     * reactionName; for positions 1, 2 and 3 the indices are [1, 2, 3].
     */
    class MomentMyMomentChannelsMomentsReactionsOn(val channelsIndex: Int, val momentsIndex: Int, val reactionsIndex: Int, override val channelId: String, override val momentId: String, override val reactionName: String) : LongPressFactorContent(
        "moment_my_moment.channels[].moments[].reactions[].on",
        listOf(channelsIndex, momentsIndex, reactionsIndex),
        channelId,
        momentId,
        reactionName
    ) {

        override fun hashCode(): Int {
            // Example: channel 1, moment 2, reaction 3 give (1 * 31 + 2) * 31 + 3 = 1026 before
            // the three string hashes are folded in.
            var result = (channelsIndex * 31 + momentsIndex) * 31 + reactionsIndex
            result = result * 31 + channelId.hashCode()
            result = result * 31 + momentId.hashCode()
            return result * 31 + reactionName.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three ints then three strings, all in constructor order; the Creator has to read them
         * back the same way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(channelsIndex)
            dest.writeInt(momentsIndex)
            dest.writeInt(reactionsIndex)
            dest.writeString(channelId)
            dest.writeString(momentId)
            dest.writeString(reactionName)
        }

        /**
         * Compares all six constructor properties; the inherited key and indices follow from
         * these, so they are not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MomentMyMomentChannelsMomentsReactionsOn) return false
            if (channelsIndex != other.channelsIndex) return false
            if (momentsIndex != other.momentsIndex) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (channelId != other.channelId) return false
            if (momentId != other.momentId) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            return "MomentMyMomentChannelsMomentsReactionsOn(channelsIndex=" + channelsIndex + ", momentsIndex=" + momentsIndex + ", reactionsIndex=" + reactionsIndex + ", channelId=" + channelId + ", momentId=" + momentId + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentMyMomentChannelsMomentsReactionsOn> = MomentMyMomentChannelsMomentsReactionsOnCreator()
        }
    }

    /**
     * Off counterpart of the class above, with the same six properties and the ".off" key.
     */
    class MomentMyMomentChannelsMomentsReactionsOff(val channelsIndex: Int, val momentsIndex: Int, val reactionsIndex: Int, override val channelId: String, override val momentId: String, override val reactionName: String) : LongPressFactorContent(
        "moment_my_moment.channels[].moments[].reactions[].off",
        listOf(channelsIndex, momentsIndex, reactionsIndex),
        channelId,
        momentId,
        reactionName
    ) {

        /**
         * Same formula as the On class, so matching On and Off values collide in hash but stay
         * unequal because of the class check in equals.
         */
        override fun hashCode(): Int {
            var result = (channelsIndex * 31 + momentsIndex) * 31 + reactionsIndex
            result = result * 31 + channelId.hashCode()
            result = result * 31 + momentId.hashCode()
            return result * 31 + reactionName.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as the On class: three ints, then channelId, momentId and reactionName.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(channelsIndex)
            dest.writeInt(momentsIndex)
            dest.writeInt(reactionsIndex)
            dest.writeString(channelId)
            dest.writeString(momentId)
            dest.writeString(reactionName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MomentMyMomentChannelsMomentsReactionsOff) return false
            if (channelsIndex != other.channelsIndex) return false
            if (momentsIndex != other.momentsIndex) return false
            if (reactionsIndex != other.reactionsIndex) return false
            if (channelId != other.channelId) return false
            if (momentId != other.momentId) return false
            if (reactionName != other.reactionName) return false
            return true
        }

        override fun toString(): String {
            // Prints the six constructor properties in declaration order.
            return "MomentMyMomentChannelsMomentsReactionsOff(channelsIndex=" + channelsIndex + ", momentsIndex=" + momentsIndex + ", reactionsIndex=" + reactionsIndex + ", channelId=" + channelId + ", momentId=" + momentId + ", reactionName=" + reactionName + ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MomentMyMomentChannelsMomentsReactionsOff> = MomentMyMomentChannelsMomentsReactionsOffCreator()
        }
    }
}
