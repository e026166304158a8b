/*
 * Models one favorited artist entry as a flat Wire protobuf message: target id and name as
 * strings, a favorited count, two flags and an updatedAt number, under tags 1, 2, 3, 13, 14 and
 * 15. Values are built through a Builder, copied through newBuilder(), and read and written by the
 * static ADAPTER. decode stores only what the input holds, so absent fields stay null and the
 * DEFAULT_ constants are not applied. Tags the adapter does not know are kept as unknown bytes and
 * written back out by encode.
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

public final class SyncFavoriteArtistLiteProto extends Message<SyncFavoriteArtistLiteProto, SyncFavoriteArtistLiteProto.Builder> {
    /**
     * Assigned in the static block from DEFAULT_TARGETACTIVE, so it holds the same Boolean false.
     */
    public static final Boolean DEFAULT_ACTIVE;
    /**
     * Created during static setup and passed to every instance's super constructor.
     */
    public static final ProtoAdapter<SyncFavoriteArtistLiteProto> ADAPTER = new ProtoAdapter_SyncFavoriteArtistLiteProto();
    public static final Integer DEFAULT_FAVORITED = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final Boolean DEFAULT_TARGETACTIVE = Boolean.valueOf(false);
    public static final String DEFAULT_TARGETID = "";
    public static final Long DEFAULT_UPDATEDAT = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tags are not in field order: active is 15, targetActive 13, targetId 1. Any change here must
     * match encodedSize, encode and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean active;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer favorited;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean targetActive;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String targetId;
    /**
     * Written and read as INT64 under tag 14.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Every field starts as null, which means absent; build() does not fill in defaults.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncFavoriteArtistLiteProto, Builder> {
        public Boolean active;
        public Integer favorited;
        public String name;
        public Boolean targetActive;
        public String targetId;
        public Long updatedAt;

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder favorited(Integer favorited) {
            this.favorited = favorited;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder targetActive(Boolean targetActive) {
            this.targetActive = targetActive;
            return this;
        }

        public Builder targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public SyncFavoriteArtistLiteProto build() {
            // Arguments follow the constructor's order (targetId, name, favorited, targetActive,
            // updatedAt, active), not this class's field order, so reordering them would put
            // values in the wrong fields.
            return new SyncFavoriteArtistLiteProto(this.targetId, this.name, this.favorited, this.targetActive, this.updatedAt, this.active, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteArtistLiteProto extends ProtoAdapter<SyncFavoriteArtistLiteProto> {
        public ProtoAdapter_SyncFavoriteArtistLiteProto() {
            // The message is length-delimited when nested; the string is the type URL Wire reports
            // for it.
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteArtistLiteProto.class, "type.googleapis.com/proto.SyncFavoriteArtistLiteProto");
        }

        public int encodedSize(SyncFavoriteArtistLiteProto syncFavoriteArtistLiteProto) {
            // Sums the tagged size of each field in tag order, with null fields counting zero
            // bytes, plus the unknown-field bytes. The result must match what encode writes.
            return (((((ProtoAdapter.STRING.encodedSizeWithTag(1, syncFavoriteArtistLiteProto.targetId) + ProtoAdapter.STRING.encodedSizeWithTag(2, syncFavoriteArtistLiteProto.name)) + ProtoAdapter.INT32.encodedSizeWithTag(3, syncFavoriteArtistLiteProto.favorited)) + ProtoAdapter.BOOL.encodedSizeWithTag(13, syncFavoriteArtistLiteProto.targetActive)) + ProtoAdapter.INT64.encodedSizeWithTag(14, syncFavoriteArtistLiteProto.updatedAt)) + ProtoAdapter.BOOL.encodedSizeWithTag(15, syncFavoriteArtistLiteProto.active)) + syncFavoriteArtistLiteProto.unknownFields().size();
        }

        public SyncFavoriteArtistLiteProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // This token is needed later to close the message and collect unknown fields.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message; breaking out of the loop leads to
                // unknown-field collection and build.
                if (nextTag == -1) {
                    break;
                }
                // Tags 1 to 3 are matched here and tags 13 to 15 in the inner switch. A tag
                // repeated in the input sets the field again, so the last value wins.
                switch (nextTag) {
                    case 1:
                        builder.targetId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.favorited(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        switch (nextTag) {
                            case 13:
                                builder.targetActive(ProtoAdapter.BOOL.decode(protoReader));
                                break;
                            case 14:
                                builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                                break;
                            case 15:
                                builder.active(ProtoAdapter.BOOL.decode(protoReader));
                                break;
                            default:
                                // Any tag outside 1 to 3 and 13 to 15, such as 7, reaches both
                                // default branches and is kept as an unknown field.
                                protoReader.readUnknownField(nextTag);
                                break;
                        }
                }
            }
            // Unknown fields are attached only after the loop ends, so they include every
            // unmatched tag met while reading.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SyncFavoriteArtistLiteProto syncFavoriteArtistLiteProto) throws IOException {
            // The STRING adapter is reused for tags 1 and 2, and BOOL below is reused for tags 13
            // and 15.
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 1, syncFavoriteArtistLiteProto.targetId);
            protoAdapter.encodeWithTag(protoWriter, 2, syncFavoriteArtistLiteProto.name);
            // Fields are written in ascending tag order; encodeWithTag writes nothing for a null
            // value.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, syncFavoriteArtistLiteProto.favorited);
            ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
            boolAdapter.encodeWithTag(protoWriter, 13, syncFavoriteArtistLiteProto.targetActive);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 14, syncFavoriteArtistLiteProto.updatedAt);
            boolAdapter.encodeWithTag(protoWriter, 15, syncFavoriteArtistLiteProto.active);
            // Unknown fields from decode come last, so their bytes are sent on as they were read.
            protoWriter.writeBytes(syncFavoriteArtistLiteProto.unknownFields());
        }

        /**
         * No field here is redacted: the copy keeps every known field and only drops the unknown
         * fields.
         */
        public SyncFavoriteArtistLiteProto redact(SyncFavoriteArtistLiteProto syncFavoriteArtistLiteProto) {
            Builder newBuilder = syncFavoriteArtistLiteProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        DEFAULT_ACTIVE = DEFAULT_TARGETACTIVE;
    }

    public SyncFavoriteArtistLiteProto(String targetId, String name, Integer favorited, Boolean targetActive, Long updatedAt, Boolean active) {
        this(targetId, name, favorited, targetActive, updatedAt, active, ByteString.EMPTY);
    }

    /**
     * byteString holds the unknown fields; the six-argument constructor passes ByteString.EMPTY.
     */
    public SyncFavoriteArtistLiteProto(String targetId, String name, Integer favorited, Boolean targetActive, Long updatedAt, Boolean active, ByteString byteString) {
        super(ADAPTER, byteString);
        this.targetId = targetId;
        this.name = name;
        this.favorited = favorited;
        this.targetActive = targetActive;
        this.updatedAt = updatedAt;
        this.active = active;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.targetId = this.targetId;
        builder.name = this.name;
        builder.favorited = this.favorited;
        builder.targetActive = this.targetActive;
        builder.updatedAt = this.updatedAt;
        builder.active = this.active;
        // Copying the unknown fields too means build() on an unchanged builder gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncFavoriteArtistLiteProto)) {
            return false;
        }
        SyncFavoriteArtistLiteProto syncFavoriteArtistLiteProto = (SyncFavoriteArtistLiteProto) obj;
        // Unknown bytes and all six fields must match; Internal.equals treats two nulls as equal,
        // so an absent field only equals another absent one.
        return unknownFields().equals(syncFavoriteArtistLiteProto.unknownFields()) && Internal.equals(this.targetId, syncFavoriteArtistLiteProto.targetId) && Internal.equals(this.name, syncFavoriteArtistLiteProto.name) && Internal.equals(this.favorited, syncFavoriteArtistLiteProto.favorited) && Internal.equals(this.targetActive, syncFavoriteArtistLiteProto.targetActive) && Internal.equals(this.updatedAt, syncFavoriteArtistLiteProto.updatedAt) && Internal.equals(this.active, syncFavoriteArtistLiteProto.active);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not computed, so a
        // result of exactly 0 is worked out again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds unknown fields, then targetId, name, favorited, targetActive, updatedAt and
        // active, multiplying by 37 between steps; a null field adds 0.
        i = (unknownFields().hashCode() * 37) + (this.targetId != null ? this.targetId.hashCode() : 0);
        i = ((i * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37;
        i = (((i + (this.favorited != null ? this.favorited.hashCode() : 0)) * 37) + (this.targetActive != null ? this.targetActive.hashCode() : 0)) * 37;
        i = ((i + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37) + (this.active != null ? this.active.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.targetId != null) {
            stringBuilder.append(", targetId=");
            // String fields go through Internal.sanitize before being added to the text; numbers
            // and flags are added as they are.
            stringBuilder.append(Internal.sanitize(this.targetId));
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        if (this.favorited != null) {
            stringBuilder.append(", favorited=");
            stringBuilder.append(this.favorited);
        }
        if (this.targetActive != null) {
            stringBuilder.append(", targetActive=");
            stringBuilder.append(this.targetActive);
        }
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        if (this.active != null) {
            stringBuilder.append(", active=");
            stringBuilder.append(this.active);
        }
        // Swaps the leading ", " for the class name and brace, so a message with only name set
        // prints as "SyncFavoriteArtistLiteProto{name=...}". With every field null the buffer is
        // empty and the text is "SyncFavoriteArtistLiteProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "SyncFavoriteArtistLiteProto{");
        replace.append('}');
        return replace.toString();
    }
}
