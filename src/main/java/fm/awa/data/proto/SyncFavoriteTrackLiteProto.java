/*
 * Holds one favorite-track sync record as an immutable Wire protobuf message with eight optional
 * fields (a target id, a name, artist and album details, two active flags and an update
 * timestamp), plus any bytes under tags it does not recognise. Instances come from the
 * constructors or the Builder. ADAPTER writes fields in ascending tag order and reads them back
 * into a Builder. newBuilder and Builder.build form a copy, edit and rebuild cycle. equals and
 * hashCode cover both the named fields and the unknown-field bytes.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncFavoriteTrackLiteProto extends Message<SyncFavoriteTrackLiteProto, SyncFavoriteTrackLiteProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteTrackLiteProto> ADAPTER = new ProtoAdapter_SyncFavoriteTrackLiteProto();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are never applied by the constructors, the Builder or decode, so an
     * absent field stays null and encode leaves it out; callers who need the proto default must
     * substitute it themselves.
     */
    public static final String DEFAULT_ALBUMID = "";

    public static final String DEFAULT_ARTISTID = "";

    public static final String DEFAULT_ARTISTNAME = "";

    public static final Boolean DEFAULT_TARGETACTIVE = false;

    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Boolean DEFAULT_ACTIVE = false;

    public static final String DEFAULT_TARGETID = "";

    /**
     * Field declaration order differs from tag order. The adapter writes by tag (1, 2, 3, 4, 6,
     * 13, 14, 15), and tags 5 and 7 through 12 have no field here, so data under those tags
     * survives only as unknown fields.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String albumId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String artistId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String artistName;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean targetActive;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * INT64 is a plain varint: a value of 1000 takes 2 bytes after its 1-byte key, and any
     * negative value takes the full 10 bytes.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean active;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String targetId;

    public SyncFavoriteTrackLiteProto(String targetId, String name, String artistName, String artistId, String albumId, Boolean targetActive, Long updatedAt, Boolean active) {
        this(targetId, name, artistName, artistId, albumId, targetActive, updatedAt, active, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no validation or defaulting; the unknownFields bytes go to
     * Message and are written back out unchanged by encode.
     */
    public SyncFavoriteTrackLiteProto(String targetId, String name, String artistName, String artistId, String albumId, Boolean targetActive, Long updatedAt, Boolean active, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetId = targetId;
        this.name = name;
        this.artistName = artistName;
        this.artistId = artistId;
        this.albumId = albumId;
        this.targetActive = targetActive;
        this.updatedAt = updatedAt;
        this.active = active;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown bytes into a fresh Builder, so editing the builder
        // never touches this immutable instance.
        Builder builder = new Builder();
        builder.targetId = targetId;
        builder.name = name;
        builder.artistName = artistName;
        builder.artistId = artistId;
        builder.albumId = albumId;
        builder.targetActive = targetActive;
        builder.updatedAt = updatedAt;
        builder.active = active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncFavoriteTrackLiteProto)) return false;
        SyncFavoriteTrackLiteProto o = (SyncFavoriteTrackLiteProto) other;
        // Unknown fields are compared as well, so two messages with identical named fields but
        // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(targetId, o.targetId)
                && Internal.equals(name, o.name)
                && Internal.equals(artistName, o.artistName)
                && Internal.equals(artistId, o.artistId)
                && Internal.equals(albumId, o.albumId)
                && Internal.equals(targetActive, o.targetActive)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(active, o.active);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. A
        // message whose hash really works out to 0 is recomputed on every call, which costs only
        // time because every field is final.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so position matters: swapping the values of name and artistName generally changes
            // the result.
            result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (artistName != null ? artistName.hashCode() : 0);
            result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
            result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
            result = result * 37 + (targetActive != null ? targetActive.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (active != null ? active.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (targetId != null) builder.append(", targetId=").append(Internal.sanitize(targetId));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (artistName != null) builder.append(", artistName=").append(Internal.sanitize(artistName));
        if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
        if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
        if (targetActive != null) builder.append(", targetActive=").append(targetActive);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (active != null) builder.append(", active=").append(active);
        // replace(0, 2, ...) swaps the first leading ", " for the class name and brace. With no
        // field set the builder is empty, replace clamps its end to length 0, and the result is
        // just SyncFavoriteTrackLiteProto{}.
        return builder.replace(0, 2, "SyncFavoriteTrackLiteProto{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields and chaining setters all accept null. build takes a
     * snapshot of them together with any unknown fields gathered through Message.Builder.
     */
    public static final class Builder extends Message.Builder<SyncFavoriteTrackLiteProto, Builder> {
        public String albumId;

        public String artistId;

        public String artistName;

        public Boolean targetActive;

        public String name;

        public Long updatedAt;

        public Boolean active;

        public String targetId;

        public Builder() {
        }

        public Builder albumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        public Builder artistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        public Builder artistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        public Builder targetActive(Boolean targetActive) {
            this.targetActive = targetActive;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        @Override
        public SyncFavoriteTrackLiteProto build() {
            return new SyncFavoriteTrackLiteProto(targetId, name, artistName, artistId, albumId, targetActive, updatedAt, active, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteTrackLiteProto extends ProtoAdapter<SyncFavoriteTrackLiteProto> {
        public ProtoAdapter_SyncFavoriteTrackLiteProto() {
            // LENGTH_DELIMITED tells enclosing messages to write this type as a length-prefixed
            // field, as SyncFavoriteTrackLitesProto does for its list entries.
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteTrackLiteProto.class, "type.googleapis.com/proto.SyncFavoriteTrackLiteProto");
        }

        @Override
        public int encodedSize(SyncFavoriteTrackLiteProto value) {
            // The sum must match exactly what encode writes, and a null field contributes 0. For
            // example, targetId "abc" costs 5 bytes (a 1-byte key, a 1-byte length and 3 bytes of
            // text), and active=true costs 2 because tag 15 still fits in a one-byte key.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.artistId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.albumId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.targetActive)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncFavoriteTrackLiteProto value) throws IOException {
            // encodeWithTag skips null fields. The saved unknown bytes are appended last, so a
            // decoded message re-encodes with its unknown data after the known fields.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artistId);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.albumId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.targetActive);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncFavoriteTrackLiteProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessageAndGetUnknownFields must be paired with the same token;
            // between them nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, the later setter call overwrites the
                    // earlier value, so the last occurrence wins.
                    case 1: builder.targetId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.artistName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.targetActive(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
                    // Unrecognised tags, including 5 and 7 through 12, are read and buffered
                    // rather than failing. They are attached to the builder after the loop.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SyncFavoriteTrackLiteProto redact(SyncFavoriteTrackLiteProto value) {
            // No field here is marked redacted, so redaction only drops the unknown bytes and
            // keeps every named value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
