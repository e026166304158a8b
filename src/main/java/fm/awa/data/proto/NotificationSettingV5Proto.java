/*
 * Holds sixteen optional on/off notification switches as one immutable protobuf message and
 * converts it to and from the protobuf wire format using the Wire library. Values are set on the
 * nested Builder, frozen by build() into a message instance, and the nested adapter turns
 * instances into bytes and back. Decoding fills a fresh Builder tag by tag and then builds, while
 * newBuilder() copies an instance back into a Builder for edits. Unrecognised tags read from the
 * wire are kept as raw unknown-field bytes, written back out on encode and counted in equality and
 * hashing.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


/**
 * Immutable once built: every field is final and copied from a Builder in the constructor, so a
 * change means calling newBuilder(), setting values and building again.
 */
public final class NotificationSettingV5Proto extends Message<NotificationSettingV5Proto, NotificationSettingV5Proto.Builder> {
    /**
     * Shared codec for this type; the constructor passes it to the Message superclass, which
     * relies on it for serialization of the instance.
     */
    public static final ProtoAdapter<NotificationSettingV5Proto> ADAPTER = new ProtoAdapter_NotificationSettingV5Proto();
    /**
     * Each DEFAULT_ constant is false, but a field the Builder never sets stays null rather than
     * taking this value, so a null here means absent on the wire.
     */
    public static final Boolean DEFAULT_ALBUMRELEASED = false;
    private static final long serialVersionUID = 0;
    public static final Boolean DEFAULT_ALL = false;
    public static final Boolean DEFAULT_ANNOUNCEMENT = false;
    public static final Boolean DEFAULT_COMMENTLIKED = false;
    public static final Boolean DEFAULT_COMMENTREPLIED = false;
    public static final Boolean DEFAULT_FAVORITED = false;
    public static final Boolean DEFAULT_LISTEDONGENRE = false;
    public static final Boolean DEFAULT_LISTEDONMOOD = false;
    public static final Boolean DEFAULT_PLAYLISTCHANGED = false;
    public static final Boolean DEFAULT_PLAYLISTCOMMENTED = false;
    public static final Boolean DEFAULT_PLAYLISTFAVORITED = false;
    public static final Boolean DEFAULT_PLAYLISTRANKED = false;
    public static final Boolean DEFAULT_PLAYLISTRELEASED = false;
    public static final Boolean DEFAULT_RANKEDCREATOR = false;
    public static final Boolean DEFAULT_REPLYLIKED = false;
    public static final Boolean DEFAULT_ROOMOPENED = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean albumReleased;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean all;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean announcement;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 14
    )
    public final Boolean commentLiked;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 13
    )
    public final Boolean commentReplied;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean favorited;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean listedOnGenre;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean listedOnMood;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
    )
    public final Boolean playlistChanged;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
    )
    public final Boolean playlistCommented;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean playlistFavorited;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean playlistRanked;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )
    public final Boolean playlistReleased;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
    )
    public final Boolean rankedCreator;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 15
    )
    public final Boolean replyLiked;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 16
    )
    public final Boolean roomOpened;

    /**
     * Mutable staging area for one message; each setter stores its argument and returns this so
     * calls chain, and passing null clears that switch back to absent.
     */
    public static final class Builder extends Message.Builder<NotificationSettingV5Proto, Builder> {
        public Boolean albumReleased;
        public Boolean all;
        public Boolean announcement;
        public Boolean commentLiked;
        public Boolean commentReplied;
        public Boolean favorited;
        public Boolean listedOnGenre;
        public Boolean listedOnMood;
        public Boolean playlistChanged;
        public Boolean playlistCommented;
        public Boolean playlistFavorited;
        public Boolean playlistRanked;
        public Boolean playlistReleased;
        public Boolean rankedCreator;
        public Boolean replyLiked;
        public Boolean roomOpened;

        /**
         * A later call replaces an earlier one, which is how a tag repeated on the wire ends with
         * its last value.
         */
        public Builder albumReleased(Boolean albumReleased) {
            this.albumReleased = albumReleased;
            return this;
        }

        public Builder all(Boolean all) {
            this.all = all;
            return this;
        }

        public Builder announcement(Boolean announcement) {
            this.announcement = announcement;
            return this;
        }

        @Override
        public NotificationSettingV5Proto build() {
            // Hands over the values together with any unknown-field bytes gathered through
            // addUnknownFields, so bytes read during decoding survive into the built message.
            return new NotificationSettingV5Proto(this, super.buildUnknownFields());
        }

        public Builder commentLiked(Boolean commentLiked) {
            this.commentLiked = commentLiked;
            return this;
        }

        public Builder commentReplied(Boolean commentReplied) {
            this.commentReplied = commentReplied;
            return this;
        }

        public Builder favorited(Boolean favorited) {
            this.favorited = favorited;
            return this;
        }

        public Builder listedOnGenre(Boolean listedOnGenre) {
            this.listedOnGenre = listedOnGenre;
            return this;
        }

        public Builder listedOnMood(Boolean listedOnMood) {
            this.listedOnMood = listedOnMood;
            return this;
        }

        public Builder playlistChanged(Boolean playlistChanged) {
            this.playlistChanged = playlistChanged;
            return this;
        }

        public Builder playlistCommented(Boolean playlistCommented) {
            this.playlistCommented = playlistCommented;
            return this;
        }

        public Builder playlistFavorited(Boolean playlistFavorited) {
            this.playlistFavorited = playlistFavorited;
            return this;
        }

        public Builder playlistRanked(Boolean playlistRanked) {
            this.playlistRanked = playlistRanked;
            return this;
        }

        public Builder playlistReleased(Boolean playlistReleased) {
            this.playlistReleased = playlistReleased;
            return this;
        }

        public Builder rankedCreator(Boolean rankedCreator) {
            this.rankedCreator = rankedCreator;
            return this;
        }

        public Builder replyLiked(Boolean replyLiked) {
            this.replyLiked = replyLiked;
            return this;
        }

        public Builder roomOpened(Boolean roomOpened) {
            this.roomOpened = roomOpened;
            return this;
        }
    }

    /**
     * Does all wire work for this type: encodedSize and encode must visit the same tags, because
     * the size is used to frame the message before its bytes are written.
     */
    public static final class ProtoAdapter_NotificationSettingV5Proto extends ProtoAdapter<NotificationSettingV5Proto> {
        public ProtoAdapter_NotificationSettingV5Proto() {
            // The message is length-delimited when nested in another, and the third argument is
            // the type URL that identifies this message type.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationSettingV5Proto.class, "type.googleapis.com/proto.NotificationSettingV5Proto");
        }

        @Override
        public int encodedSize(NotificationSettingV5Proto value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so absent switches cost
            // nothing; a set Boolean costs one tag byte plus one value byte, so a message with
            // only all=true and no unknown fields measures 2 bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.announcement) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.favorited) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.playlistFavorited) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.albumReleased) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.playlistReleased) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.playlistChanged) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.playlistRanked) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.rankedCreator) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.listedOnGenre) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.listedOnMood) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.playlistCommented) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.commentReplied) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.commentLiked) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.replyLiked) + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.roomOpened) + value.unknownFields().size();
        }

        /**
         * No field here is marked redacted, so redaction keeps all sixteen values and only drops
         * the unknown-field bytes from the copy.
         */
        @Override
        public NotificationSettingV5Proto redact(NotificationSettingV5Proto value) {
            Builder builder = value.newBuilder();
            // Without this step bytes of unrecognised fields, whose content cannot be inspected,
            // would pass through into the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }

        /**
         * Reads one message from the reader into a new Builder, so fields absent from the input
         * stay null in the result.
         */
        @Override
        public NotificationSettingV5Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began and must go back to
            // endMessageAndGetUnknownFields, which closes the message and returns the unknown
            // bytes seen since then.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the current message's bytes are used up, which is the
                // loop's only exit.
                int nextTag = reader.nextTag();
                int i = nextTag;
                if (nextTag != -1) {
                    // Tags 1 to 16 map to the same fields as the @WireField annotations; if the
                    // two disagree, a value would be read into a different switch than the one
                    // encoded.
                    switch (i) {
                        case 1:
                            builder.all(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.announcement(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.favorited(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.playlistFavorited(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.albumReleased(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.playlistReleased(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 7:
                            builder.playlistChanged(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 8:
                            builder.playlistRanked(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 9:
                            builder.rankedCreator(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 10:
                            builder.listedOnGenre(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            builder.listedOnMood(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 12:
                            builder.playlistCommented(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 13:
                            builder.commentReplied(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 14:
                            builder.commentLiked(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 15:
                            builder.replyLiked(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 16:
                            builder.roomOpened(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Any other tag is still consumed so the reader stays aligned, and it
                            // is buffered as unknown rather than failing; input from a newer
                            // schema therefore decodes without error.
                            reader.readUnknownField(i);
                            break;
                    }
                } else {
                    // Attaches the buffered unknown bytes before building so a decode followed by
                    // an encode returns fields this code does not know.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Writes fields in ascending tag order; Wire's encodeWithTag skips a null value, so only
         * switches that were set appear in the output.
         */
        @Override
        public void encode(ProtoWriter writer, NotificationSettingV5Proto value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.announcement);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.favorited);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.playlistFavorited);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.albumReleased);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.playlistReleased);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.playlistChanged);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.playlistRanked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.rankedCreator);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.listedOnGenre);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.listedOnMood);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.playlistCommented);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.commentReplied);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.commentLiked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.replyLiked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.roomOpened);
            // Unknown bytes go last, verbatim, which keeps the total equal to what encodedSize
            // counted.
            writer.writeBytes(value.unknownFields());
        }
    }

    /**
     * Copies all sixteen values from the Builder, so later changes to that Builder do not reach
     * this instance.
     */
    public NotificationSettingV5Proto(Builder builder, ByteString unknownFields) {
        // Registers the shared adapter and the unknown bytes with Message, which keeps them for
        // unknownFields() and for serialization.
        super(ADAPTER, unknownFields);
        this.all = builder.all;
        this.announcement = builder.announcement;
        this.favorited = builder.favorited;
        this.playlistFavorited = builder.playlistFavorited;
        this.albumReleased = builder.albumReleased;
        this.playlistReleased = builder.playlistReleased;
        this.playlistChanged = builder.playlistChanged;
        this.playlistRanked = builder.playlistRanked;
        this.rankedCreator = builder.rankedCreator;
        this.listedOnGenre = builder.listedOnGenre;
        this.listedOnMood = builder.listedOnMood;
        this.playlistCommented = builder.playlistCommented;
        this.commentReplied = builder.commentReplied;
        this.commentLiked = builder.commentLiked;
        this.replyLiked = builder.replyLiked;
        this.roomOpened = builder.roomOpened;
    }

    /**
     * Returns a fresh Builder preloaded with every value, so editing it leaves this instance
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.all = this.all;
        builder.announcement = this.announcement;
        builder.favorited = this.favorited;
        builder.playlistFavorited = this.playlistFavorited;
        builder.albumReleased = this.albumReleased;
        builder.playlistReleased = this.playlistReleased;
        builder.playlistChanged = this.playlistChanged;
        builder.playlistRanked = this.playlistRanked;
        builder.rankedCreator = this.rankedCreator;
        builder.listedOnGenre = this.listedOnGenre;
        builder.listedOnMood = this.listedOnMood;
        builder.playlistCommented = this.playlistCommented;
        builder.commentReplied = this.commentReplied;
        builder.commentLiked = this.commentLiked;
        builder.replyLiked = this.replyLiked;
        builder.roomOpened = this.roomOpened;
        // Carries the unknown bytes across so rebuilding from the copy keeps them instead of
        // losing them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal only when their unknown bytes and all sixteen switches match;
     * Internal.equals treats two nulls as equal, so an absent switch matches only another absent
     * one, not false.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationSettingV5Proto)) {
            return false;
        }
        NotificationSettingV5Proto o = (NotificationSettingV5Proto) other;
        // Unknown fields are compared first, so a message holding extra wire bytes never equals
        // one without them even if every named switch agrees.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.all, o.all) && Internal.equals(this.announcement, o.announcement) && Internal.equals(this.favorited, o.favorited) && Internal.equals(this.playlistFavorited, o.playlistFavorited) && Internal.equals(this.albumReleased, o.albumReleased) && Internal.equals(this.playlistReleased, o.playlistReleased) && Internal.equals(this.playlistChanged, o.playlistChanged) && Internal.equals(this.playlistRanked, o.playlistRanked) && Internal.equals(this.rankedCreator, o.rankedCreator) && Internal.equals(this.listedOnGenre, o.listedOnGenre) && Internal.equals(this.listedOnMood, o.listedOnMood) && Internal.equals(this.playlistCommented, o.playlistCommented) && Internal.equals(this.commentReplied, o.commentReplied) && Internal.equals(this.commentLiked, o.commentLiked) && Internal.equals(this.replyLiked, o.replyLiked) && Internal.equals(this.roomOpened, o.roomOpened);
    }

    /**
     * Computes the hash once and caches it in the hashCode field inherited from Message, which is
     * safe because no field can change after construction.
     */
    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, so a message whose hash truly comes out as zero is
        // recomputed on every call, with the same result.
        if (result != 0) {
            return result;
        }
        // Starts from the unknown-field hash and folds in each switch as result times 37 plus the
        // value's hash, with null contributing 0, in tag order.
        int result2 = unknownFields().hashCode() * 37;
        Boolean all = this.all;
        int i = 0;
        // Boolean hashes are 1231 for true and 1237 for false, so an absent switch hashes
        // differently from one set to false, matching equals.
        int hashCode = (result2 + (all != null ? all.hashCode() : 0)) * 37;
        Boolean announcement = this.announcement;
        int hashCode2 = (hashCode + (announcement != null ? announcement.hashCode() : 0)) * 37;
        Boolean favorited = this.favorited;
        int hashCode3 = (hashCode2 + (favorited != null ? favorited.hashCode() : 0)) * 37;
        Boolean playlistFavorited = this.playlistFavorited;
        int hashCode4 = (hashCode3 + (playlistFavorited != null ? playlistFavorited.hashCode() : 0)) * 37;
        Boolean albumReleased = this.albumReleased;
        int hashCode5 = (hashCode4 + (albumReleased != null ? albumReleased.hashCode() : 0)) * 37;
        Boolean playlistReleased = this.playlistReleased;
        int hashCode6 = (hashCode5 + (playlistReleased != null ? playlistReleased.hashCode() : 0)) * 37;
        Boolean playlistChanged = this.playlistChanged;
        int hashCode7 = (hashCode6 + (playlistChanged != null ? playlistChanged.hashCode() : 0)) * 37;
        Boolean playlistRanked = this.playlistRanked;
        int hashCode8 = (hashCode7 + (playlistRanked != null ? playlistRanked.hashCode() : 0)) * 37;
        Boolean rankedCreator = this.rankedCreator;
        int hashCode9 = (hashCode8 + (rankedCreator != null ? rankedCreator.hashCode() : 0)) * 37;
        Boolean listedOnGenre = this.listedOnGenre;
        int hashCode10 = (hashCode9 + (listedOnGenre != null ? listedOnGenre.hashCode() : 0)) * 37;
        Boolean listedOnMood = this.listedOnMood;
        int hashCode11 = (hashCode10 + (listedOnMood != null ? listedOnMood.hashCode() : 0)) * 37;
        Boolean playlistCommented = this.playlistCommented;
        int hashCode12 = (hashCode11 + (playlistCommented != null ? playlistCommented.hashCode() : 0)) * 37;
        Boolean commentReplied = this.commentReplied;
        int hashCode13 = (hashCode12 + (commentReplied != null ? commentReplied.hashCode() : 0)) * 37;
        Boolean commentLiked = this.commentLiked;
        int hashCode14 = (hashCode13 + (commentLiked != null ? commentLiked.hashCode() : 0)) * 37;
        Boolean replyLiked = this.replyLiked;
        int hashCode15 = (hashCode14 + (replyLiked != null ? replyLiked.hashCode() : 0)) * 37;
        Boolean roomOpened = this.roomOpened;
        // The last switch is added without the trailing multiply by 37, so with roomOpened true
        // the final step adds 1231 to hashCode15.
        if (roomOpened != null) {
            i = roomOpened.hashCode();
        }
        int result3 = hashCode15 + i;
        // Stored before returning so the next call takes the early exit above.
        this.hashCode = result3;
        return result3;
    }

    /**
     * Lists only switches that are set, in tag order, each written with a leading separator that
     * is trimmed at the end.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null switch is left out entirely, so the text cannot show the difference between an
        // absent switch and one never set, as both are null.
        if (this.all != null) {
            builder.append(", all=");
            builder.append(this.all);
        }
        if (this.announcement != null) {
            builder.append(", announcement=");
            builder.append(this.announcement);
        }
        if (this.favorited != null) {
            builder.append(", favorited=");
            builder.append(this.favorited);
        }
        if (this.playlistFavorited != null) {
            builder.append(", playlistFavorited=");
            builder.append(this.playlistFavorited);
        }
        if (this.albumReleased != null) {
            builder.append(", albumReleased=");
            builder.append(this.albumReleased);
        }
        if (this.playlistReleased != null) {
            builder.append(", playlistReleased=");
            builder.append(this.playlistReleased);
        }
        if (this.playlistChanged != null) {
            builder.append(", playlistChanged=");
            builder.append(this.playlistChanged);
        }
        if (this.playlistRanked != null) {
            builder.append(", playlistRanked=");
            builder.append(this.playlistRanked);
        }
        if (this.rankedCreator != null) {
            builder.append(", rankedCreator=");
            builder.append(this.rankedCreator);
        }
        if (this.listedOnGenre != null) {
            builder.append(", listedOnGenre=");
            builder.append(this.listedOnGenre);
        }
        if (this.listedOnMood != null) {
            builder.append(", listedOnMood=");
            builder.append(this.listedOnMood);
        }
        if (this.playlistCommented != null) {
            builder.append(", playlistCommented=");
            builder.append(this.playlistCommented);
        }
        if (this.commentReplied != null) {
            builder.append(", commentReplied=");
            builder.append(this.commentReplied);
        }
        if (this.commentLiked != null) {
            builder.append(", commentLiked=");
            builder.append(this.commentLiked);
        }
        if (this.replyLiked != null) {
            builder.append(", replyLiked=");
            builder.append(this.replyLiked);
        }
        if (this.roomOpened != null) {
            builder.append(", roomOpened=");
            builder.append(this.roomOpened);
        }
        // Replaces the first two characters, the leading comma and space, with the type name; for
        // all=true and favorited=false the buffer ", all=true, favorited=false" becomes
        // "NotificationSettingV5Proto{all=true, favorited=false". With nothing set the buffer is
        // empty and replace simply inserts the prefix.
        builder.replace(0, 2, "NotificationSettingV5Proto{");
        // Closes the text, so an instance with no switches set prints as
        // "NotificationSettingV5Proto{}".
        builder.append('}');
        return builder.toString();
    }
}
