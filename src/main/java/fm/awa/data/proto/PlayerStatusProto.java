/*
 * Carries an optional availability flag and an optional integer status, and moves them to and from
 * protobuf wire format through the Wire library. An unset field stays null in the message and is
 * left out on the wire. Decoding reads tag 1 as a bool and tag 2 as an int32 into a Builder and
 * keeps any other tag as unknown bytes. build then turns the Builder into the immutable message
 * that encode writes back in tag order.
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

/**
 * プレイヤーの状態を表すデータ構造です.
 */
public final class PlayerStatusProto extends Message<PlayerStatusProto, PlayerStatusProto.Builder> {
    public static final ProtoAdapter<PlayerStatusProto> ADAPTER = new ProtoAdapter_PlayerStatusProto();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ISAVAILABLE = false;

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 利用可能かどうかを示すフラグです.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAvailable;

    /**
     * プレイヤーの状態を示す数値です.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    public PlayerStatusProto(Boolean isAvailable, Integer status) {
        this(isAvailable, status, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, null included; a null field is later left out of the encoding
     * and of toString.
     */
    public PlayerStatusProto(Boolean isAvailable, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isAvailable = isAvailable;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isAvailable = isAvailable;
        builder.status = status;
        // Carries the preserved unknown bytes over, so a message rebuilt from this builder
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlayerStatusProto)) return false;
        PlayerStatusProto o = (PlayerStatusProto) other;
        // Internal.equals treats two nulls as equal and null as unequal to any value, so an unset
        // flag matches only another unset flag, not false.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isAvailable, o.isAvailable)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 to the running hash, while false adds 1237 and true adds 1231.
            // This keeps unset and false apart, as equals does.
            result = result * 37 + (isAvailable != null ? isAvailable.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isAvailable != null) builder.append(", isAvailable=").append(isAvailable);
        if (status != null) builder.append(", status=").append(status);
        // Only non-null fields appear: with true and 3 set the text is
        // PlayerStatusProto{isAvailable=true, status=3}, and with neither set it is
        // PlayerStatusProto{}.
        return builder.replace(0, 2, "PlayerStatusProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlayerStatusProto, Builder> {
        public Boolean isAvailable;

        public Integer status;

        public Builder() {
        }

        /**
         * 利用可能かどうかを示すフラグです.
         */
        public Builder isAvailable(Boolean isAvailable) {
            // Accepts null, which clears the flag so it is not encoded.
            this.isAvailable = isAvailable;
            return this;
        }

        /**
         * プレイヤーの状態を示す数値です.
         */
        public Builder status(Integer status) {
            // Accepts null, which clears the status so it is not encoded.
            this.status = status;
            return this;
        }

        @Override
        public PlayerStatusProto build() {
            return new PlayerStatusProto(isAvailable, status, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlayerStatusProto extends ProtoAdapter<PlayerStatusProto> {
        public ProtoAdapter_PlayerStatusProto() {
            // Length-delimited, as for any embedded message; the string is the type URL this
            // adapter reports.
            super(FieldEncoding.LENGTH_DELIMITED, PlayerStatusProto.class, "type.googleapis.com/proto.PlayerStatusProto");
        }

        @Override
        public int encodedSize(PlayerStatusProto value) {
            // A null field contributes 0 bytes. Example: isAvailable=true and status=5 each take
            // one key byte plus one value byte, 4 bytes in all before unknown bytes. A negative
            // status takes 10 value bytes, because int32 varints are sign-extended to 64 bits.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAvailable)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PlayerStatusProto value) throws IOException {
            // Fields go out in tag order, and encodeWithTag writes nothing for a null value; the
            // unknown bytes follow last.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAvailable);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PlayerStatusProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value replaces the earlier one
                    // through the setter.
                    case 1: builder.isAvailable(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.status(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Skips the field and buffers its bytes for endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Closes the message opened with the matching token and attaches the buffered unknown
            // bytes to the builder.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public PlayerStatusProto redact(PlayerStatusProto value) {
            // Neither field is annotated as redacted, so redaction keeps both values and removes
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
