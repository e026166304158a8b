/*
 * Holds an ordered list of PlayerReportProto messages and converts it to and from the protobuf
 * wire format through the Wire library. The immutable message, its mutable Builder and the nested
 * adapter form a cycle. Decode reads each tag 1 entry into a Builder's list, and build copies that
 * list into the message. Encode then writes each element back under tag 1, followed by any unknown
 * fields kept from decoding. newBuilder copies the list, so edits to a builder never reach an
 * existing message.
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
import java.util.List;

import okio.ByteString;

/**
 * プレイヤーレポートのリストを表します.
 */
public final class PlayerReportsProto extends Message<PlayerReportsProto, PlayerReportsProto.Builder> {
    /**
     * Shared adapter instance that every constructor hands to Message; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<PlayerReportsProto> ADAPTER = new ProtoAdapter_PlayerReportsProto();

    private static final long serialVersionUID = 0L;

    /**
     * プレイヤーレポートのリストです.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.PlayerReportProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PlayerReportProto> Reports;

    public PlayerReportsProto(List<PlayerReportProto> reports) {
        this(reports, ByteString.EMPTY);
    }

    /**
     * Makes an unmodifiable copy of the list, so later changes to the caller's list or a builder's
     * list do not alter this message. A null list is rejected, with the name Reports in the error.
     */
    public PlayerReportsProto(List<PlayerReportProto> reports, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Reports = Internal.immutableCopyOf("Reports", reports);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so the builder can add to or redact the list in place without touching
        // this message's list.
        builder.Reports = Internal.copyOf(this.Reports);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlayerReportsProto)) return false;
        PlayerReportsProto o = (PlayerReportsProto) other;
        // Unknown fields count toward equality: two messages with the same reports but different
        // preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Reports.equals(o.Reports);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result that happens to be 0 is recomputed on each call. Example: an empty list hashes
        // to 1, giving unknownFields().hashCode() * 37 + 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + Reports.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Reports.isEmpty()) builder.append(", Reports=").append(Reports);
        // Each present part is prefixed with ", ", and replace swaps those first two characters
        // for the class name and brace. With no reports the builder is empty, replace clamps its
        // end to 0, and the result is PlayerReportsProto{}.
        return builder.replace(0, 2, "PlayerReportsProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlayerReportsProto, Builder> {
        public List<PlayerReportProto> Reports;

        public Builder() {
            // Starts with a fresh mutable list so decode can append to it directly.
            Reports = Internal.newMutableList();
        }

        /**
         * プレイヤーレポートのリストです.
         */
        public Builder Reports(List<PlayerReportProto> Reports) {
            // Throws if any element is null. The list itself is kept, not copied, until build
            // makes the immutable copy.
            Internal.checkElementsNotNull(Reports);
            this.Reports = Reports;
            return this;
        }

        @Override
        public PlayerReportsProto build() {
            return new PlayerReportsProto(Reports, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlayerReportsProto extends ProtoAdapter<PlayerReportsProto> {
        public ProtoAdapter_PlayerReportsProto() {
            // Length-delimited, as for any embedded message; the string is the type URL this
            // adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, PlayerReportsProto.class, "type.googleapis.com/proto.PlayerReportsProto");
        }

        @Override
        public int encodedSize(PlayerReportsProto value) {
            // Each element is sized with its own key and length prefix, so an empty list adds 0.
            // Unknown bytes are counted at their raw size, exactly as encode writes them.
            return PlayerReportProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Reports)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PlayerReportsProto value) throws IOException {
            PlayerReportProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Reports);
            // Unknown fields are written after the known ones, so bytes kept from fields this
            // schema does not know survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PlayerReportsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Each tag 1 occurrence appends one
            // report, so the order on the wire is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Reports.add(PlayerReportProto.ADAPTER.decode(reader)); break;
                    default: {
                        // Skips the field and buffers its bytes so endMessageAndGetUnknownFields
                        // can return them.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this message and
            // collect the unknown bytes read since it began.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public PlayerReportsProto redact(PlayerReportsProto value) {
            Builder builder = value.newBuilder();
            // Replaces each report in the builder's copied list with its redacted form in place.
            // The unknown fields are then dropped, since their content cannot be redacted field by
            // field.
            Internal.redactElements(builder.Reports, PlayerReportProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
