/*
 * Records whether a comment is banned and why, as an immutable protobuf message with a Builder and
 * a codec adapter. The reason is a BannedReason enum whose wire numbers 0 to 3 are mapped by
 * fromValue and read and written through the enum's own EnumAdapter. Decode fills a Builder field
 * by field. A reason number that matches no constant does not fail the read. Instead it is kept
 * among the unknown fields under tag 2. Unknown fields take part in equals, hashCode, the encoded
 * size and the encoded bytes, and redact removes them.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Both fields may be null. A null bannedReason can mean the tag was absent or that its number
 * matched no constant.
 */
public final class CommentStatusProto extends Message<CommentStatusProto, CommentStatusProto.Builder> {
    public static final ProtoAdapter<CommentStatusProto> ADAPTER = new ProtoAdapter_CommentStatusProto();
    public static final BannedReason DEFAULT_BANNEDREASON = BannedReason.BANNED_REASON_UNKNOWN;
    public static final Boolean DEFAULT_ISBANNED = false;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "fm.awa.data.proto.CommentStatusProto$BannedReason#ADAPTER",
            tag = 2
    )
    public final BannedReason bannedReason;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean isBanned;

    /**
     * The number passed to each constant, not its ordinal, goes on the wire. getValue and
     * fromValue must stay in step, so a new constant needs a branch in fromValue too.
     */
    public enum BannedReason implements WireEnum {
        BANNED_REASON_UNKNOWN(0),
        DELETED(1),
        DISTRIBUTOR(2),
        BLOCK(3);
        
        public static final ProtoAdapter<BannedReason> ADAPTER = new ProtoAdapter_BannedReason();
        private final int value;

        /**
         * Looks up constants through fromValue. A null result makes EnumAdapter's decode throw
         * EnumConstantNotFoundException, which the message decoder catches.
         */
        public static final class ProtoAdapter_BannedReason extends EnumAdapter<BannedReason> {
            public ProtoAdapter_BannedReason() {
                super(BannedReason.class);
            }

            @Override // com.squareup.wire.EnumAdapter
            public BannedReason fromValue(int value) {
                return BannedReason.fromValue(value);
            }
        }

        private BannedReason(int value) {
            this.value = value;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number back to its constant. For example 2 gives DISTRIBUTOR, while 5 or -1
         * give null.
         */
        public static BannedReason fromValue(int value) {
            if (value == 0) {
                return BANNED_REASON_UNKNOWN;
            }
            if (value == 1) {
                return DELETED;
            }
            if (value == 2) {
                return DISTRIBUTOR;
            }
            if (value != 3) {
                return null;
            }
            return BLOCK;
        }
    }

    public CommentStatusProto(Boolean isBanned, BannedReason bannedReason) {
        this(isBanned, bannedReason, ByteString.EMPTY);
    }

    /**
     * unknownFields carries unrecognised bytes, including reason numbers that fromValue could not
     * map, so they are written back on re-encode.
     */
    public CommentStatusProto(Boolean isBanned, BannedReason bannedReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isBanned = isBanned;
        this.bannedReason = bannedReason;
    }

    /**
     * Copies both fields and the unknown bytes, so building the returned Builder unchanged yields
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isBanned = this.isBanned;
        builder.bannedReason = this.bannedReason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared too. A message that kept an unrecognised reason number therefore
     * differs from one that did not, even when both have a null bannedReason.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentStatusProto)) {
            return false;
        }
        CommentStatusProto o = (CommentStatusProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.isBanned, o.isBanned) && Internal.equals(this.bannedReason, o.bannedReason)) {
            return true;
        }
        return false;
    }

    /**
     * Caches in the inherited hashCode field with 0 meaning not computed. The fold uses multiplier
     * 37 over unknown fields, isBanned and bannedReason in that order, with a null field adding 0.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hash = (((unknownFields().hashCode() * 37) + (this.isBanned != null ? this.isBanned.hashCode() : 0)) * 37) + (this.bannedReason != null ? this.bannedReason.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    /**
     * Enum values print by constant name. For example isBanned=true with BLOCK gives
     * "CommentStatusProto{isBanned=true, bannedReason=BLOCK}", and all-null fields give
     * "CommentStatusProto{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.isBanned != null) {
            builder.append(", isBanned=");
            builder.append(this.isBanned);
        }
        if (this.bannedReason != null) {
            builder.append(", bannedReason=");
            builder.append(this.bannedReason);
        }
        StringBuilder replace = builder.replace(0, 2, "CommentStatusProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder with no checks. The setters return this for chaining, and nothing ties
     * bannedReason to isBanned, so any combination can be built.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CommentStatusProto, Builder> {
        public BannedReason bannedReason;
        public Boolean isBanned;

        public Builder isBanned(Boolean isBanned) {
            this.isBanned = isBanned;
            return this;
        }

        public Builder bannedReason(BannedReason bannedReason) {
            this.bannedReason = bannedReason;
            return this;
        }

        @Override
        public CommentStatusProto build() {
            return new CommentStatusProto(this.isBanned, this.bannedReason, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentStatusProto extends ProtoAdapter<CommentStatusProto> {
        public ProtoAdapter_CommentStatusProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentStatusProto.class, "type.googleapis.com/proto.CommentStatusProto");
        }

        /**
         * Must agree with encode. Wire counts a null field as 0 bytes. Example: isBanned=true
         * takes 1 key byte plus 1 value byte, and BLOCK takes 1 key byte plus a 1-byte varint of
         * 3, so the total is 4 plus the unknown bytes.
         */
        @Override
        public int encodedSize(CommentStatusProto value) {
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isBanned) + BannedReason.ADAPTER.encodedSizeWithTag(2, value.bannedReason) + value.unknownFields().size();
        }

        /**
         * The enum goes out as the varint of getValue, and then the kept unknown bytes are
         * appended unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, CommentStatusProto value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isBanned);
            BannedReason.ADAPTER.encodeWithTag(writer, 2, value.bannedReason);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until the reader reports -1 at the end of the message, then attaches the collected
         * unknown fields.
         */
        @Override
        public CommentStatusProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.isBanned(ProtoAdapter.BOOL.decode(reader));
                } else if (nextTag != 2) {
                    reader.readUnknownField(nextTag);
                } else {
                    // Example: a reason number 7 makes fromValue return null and the adapter
                    // throw. The handler then records 7 as a varint under tag 2, so bannedReason
                    // stays null but encode writes the 7 back out.
                    try {
                        builder.bannedReason(BannedReason.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // Keep unrecognised enum values as unknown varint fields
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Only the unknown fields are dropped. This includes any unrecognised reason number kept
         * from decoding, while isBanned and bannedReason are kept.
         */
        @Override
        public CommentStatusProto redact(CommentStatusProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
