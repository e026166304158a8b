/*
 * Holds three optional playlist counters for a user, two 32-bit and one 64-bit, as an immutable
 * protobuf message. The Builder is the mutable form used to create or edit the message. The
 * adapter converts the message to and from the wire format. Decode fills a Builder tag by tag and
 * then calls build, while newBuilder copies every field and any unknown bytes back out, so a
 * message can be read, changed and rebuilt without losing fields this class does not recognise.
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


public final class UserPlaylistStatProto extends Message<UserPlaylistStatProto, UserPlaylistStatProto.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One shared adapter is passed to the superclass by every instance; encoding, size, decoding
     * and redaction all go through it.
     */
    public static final ProtoAdapter<UserPlaylistStatProto> ADAPTER = new ProtoAdapter_UserPlaylistStatProto();

    /**
     * These defaults are never applied to the fields: a value absent from decoded input stays
     * null, so callers must substitute a default themselves.
     */
    public static final Integer DEFAULT_TOTAL = 0;

    public static final Integer DEFAULT_PUBLISHED = 0;

    public static final Long DEFAULT_PLAYED = 0L;

    /**
     * The tag number identifies this field on the wire; changing it breaks compatibility with
     * bytes already encoded, while renaming the Java field does not.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer published;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long played;

    public UserPlaylistStatProto(Integer total, Integer published, Long played) {
        // A message built directly carries no unknown fields, so this delegates with an empty byte
        // string.
        this(total, published, played, ByteString.EMPTY);
    }

    public UserPlaylistStatProto(Integer total, Integer published, Long played, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total = total;
        this.published = published;
        this.played = played;
    }

    /**
     * Copies every field reference and the retained unknown bytes, so edits made through the
     * builder never alter this immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total = total;
        builder.published = published;
        builder.played = played;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserPlaylistStatProto)) return false;
        UserPlaylistStatProto o = (UserPlaylistStatProto) other;
        // Unknown bytes take part in equality, so two messages with equal counters but different
        // unrecognised data are unequal; a null field equals only null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(total, o.total)
                && Internal.equals(published, o.published)
                && Internal.equals(played, o.played);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
        // hash that itself comes out as zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (published != null ? published.hashCode() : 0);
            result = result * 37 + (played != null ? played.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (total != null) builder.append(", total=").append(total);
        if (published != null) builder.append(", published=").append(published);
        if (played != null) builder.append(", played=").append(played);
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name; total=3 and published=1 give "UserPlaylistStatProto{total=3,
        // published=1}", and with nothing set the empty builder gives "UserPlaylistStatProto{}".
        return builder.replace(0, 2, "UserPlaylistStatProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserPlaylistStatProto, Builder> {
        public Integer total;

        public Integer published;

        public Long played;

        public Builder() {
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder published(Integer published) {
            this.published = published;
            return this;
        }

        public Builder played(Long played) {
            this.played = played;
            return this;
        }

        @Override
        public UserPlaylistStatProto build() {
            // buildUnknownFields collects the bytes added through addUnknownFields, which is how
            // decode and newBuilder carry unrecognised data into the rebuilt message.
            return new UserPlaylistStatProto(total, published, played, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserPlaylistStatProto extends ProtoAdapter<UserPlaylistStatProto> {
        public ProtoAdapter_UserPlaylistStatProto() {
            // Length-delimited encoding means that when this message is nested inside another, it
            // is written behind a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, UserPlaylistStatProto.class, "type.googleapis.com/proto.UserPlaylistStatProto");
        }

        @Override
        public int encodedSize(UserPlaylistStatProto value) {
            // Must count exactly the bytes that encode writes; a null field adds zero because
            // nothing is written for it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.published)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.played)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserPlaylistStatProto value) throws IOException {
            // Null fields are skipped, fields are written in tag order, and retained unknown bytes
            // go last, so a decode-then-encode round trip keeps them.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.published);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.played);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserPlaylistStatProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the
            // setter overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.total(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.published(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.played(ProtoAdapter.INT64.decode(reader)); break;
                    // Unrecognised tags are read and held by the reader rather than dropped, then
                    // attached to the builder after the loop.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Must run after the loop with the token from beginMessage, so the reader closes this
            // message's bounds and returns the unknown bytes it kept.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UserPlaylistStatProto redact(UserPlaylistStatProto value) {
            // No counter is marked for redaction, so redacting only strips unknown bytes and
            // otherwise returns an equal copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
