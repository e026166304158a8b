/*
 * Holds a Wire protobuf message of three nested TrackPlanConditionsProto values under tags 1 to 3
 * and an optional boolean under tag 4. Instances are immutable, so a change goes through
 * newBuilder: it copies every field and the unknown bytes into a mutable Builder, and build makes
 * a new instance from them. The nested ADAPTER turns instances into wire bytes and back. Tags it
 * does not know are kept as unknownFields, so decoding and then encoding again writes them back,
 * after the known fields.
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

public final class TrackConditionsProto extends Message<TrackConditionsProto, TrackConditionsProto.Builder> {
    /**
     * decode does not apply this value: when tag 4 is absent, artistPlan stays null, so code
     * reading the field has to substitute this default itself.
     */
    public static final Boolean DEFAULT_ARTISTPLAN = Boolean.FALSE;

    private static final long serialVersionUID = 0;

    /**
     * This one adapter instance is passed to every constructor call through super, and it handles
     * encoding, decoding and redaction.
     */
    public static final ProtoAdapter<TrackConditionsProto> ADAPTER = new ProtoAdapter_TrackConditionsProto();

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.TrackPlanConditionsProto#ADAPTER"
    )
    public final TrackPlanConditionsProto full;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.TrackPlanConditionsProto#ADAPTER"
    )
    public final TrackPlanConditionsProto highlight30;

    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.TrackPlanConditionsProto#ADAPTER"
    )
    public final TrackPlanConditionsProto highlight90;

    /**
     * A non-null value is always written, even FALSE, so an explicit false costs 2 bytes (key
     * 4<<3|0 = 32, then value 0). A null is left out entirely.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean artistPlan;

    public TrackConditionsProto(TrackPlanConditionsProto full, TrackPlanConditionsProto highlight30, TrackPlanConditionsProto highlight90, Boolean artistPlan) {
        // A message built without unknown bytes starts with ByteString.EMPTY, so unknownFields()
        // is never null.
        this(full, highlight30, highlight90, artistPlan, ByteString.EMPTY);
    }

    public TrackConditionsProto(TrackPlanConditionsProto full, TrackPlanConditionsProto highlight30, TrackPlanConditionsProto highlight90, Boolean artistPlan, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.full = full;
        this.highlight30 = highlight30;
        this.highlight90 = highlight90;
        this.artistPlan = artistPlan;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.full = full;
        builder.highlight30 = highlight30;
        builder.highlight90 = highlight90;
        builder.artistPlan = artistPlan;
        // Carrying over the unknown bytes means a message rebuilt from this builder still
        // re-encodes the tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TrackConditionsProto)) return false;
        TrackConditionsProto o = (TrackConditionsProto) other;
        // Unknown bytes are part of equality, so two messages with the same four fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(full, o.full)
                && Internal.equals(highlight30, o.highlight30)
                && Internal.equals(highlight90, o.highlight90)
                && Internal.equals(artistPlan, o.artistPlan);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 stands for "not yet computed".
        // A hash that really is 0 is therefore recomputed on every call, which is still correct,
        // only slower.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (full != null ? full.hashCode() : 0);
            result = result * 37 + (highlight30 != null ? highlight30.hashCode() : 0);
            result = result * 37 + (highlight90 != null ? highlight90.hashCode() : 0);
            result = result * 37 + (artistPlan != null ? artistPlan.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (full != null) builder.append(", full=").append(full);
        if (highlight30 != null) builder.append(", highlight30=").append(highlight30);
        if (highlight90 != null) builder.append(", highlight90=").append(highlight90);
        if (artistPlan != null) builder.append(", artistPlan=").append(artistPlan);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the type name. With all fields null the buffer is empty, and the result
        // is "TrackConditionsProto{}".
        return builder.replace(0, 2, "TrackConditionsProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TrackConditionsProto, Builder> {
        public TrackPlanConditionsProto full;

        public TrackPlanConditionsProto highlight30;

        public TrackPlanConditionsProto highlight90;

        public Boolean artistPlan;

        public Builder() {
        }

        public Builder full(TrackPlanConditionsProto full) {
            this.full = full;
            return this;
        }

        public Builder highlight30(TrackPlanConditionsProto highlight30) {
            this.highlight30 = highlight30;
            return this;
        }

        public Builder highlight90(TrackPlanConditionsProto highlight90) {
            this.highlight90 = highlight90;
            return this;
        }

        public Builder artistPlan(Boolean artistPlan) {
            this.artistPlan = artistPlan;
            return this;
        }

        @Override
        public TrackConditionsProto build() {
            // Gathers the unknown bytes added through addUnknownFields, including the ones decode
            // passes in.
            return new TrackConditionsProto(full, highlight30, highlight90, artistPlan, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TrackConditionsProto extends ProtoAdapter<TrackConditionsProto> {
        public ProtoAdapter_TrackConditionsProto() {
            // LENGTH_DELIMITED means that when this message is nested, it is written as a key, a
            // varint length and then the body.
            super(FieldEncoding.LENGTH_DELIMITED, TrackConditionsProto.class, "type.googleapis.com/proto.TrackConditionsProto");
        }

        @Override
        public int encodedSize(TrackConditionsProto value) {
            // Has to agree byte for byte with encode. Null fields add 0. Each nested message adds
            // one key byte (for example 1<<3|2 = 10), its length varint and its body.
            return TrackPlanConditionsProto.ADAPTER.encodedSizeWithTag(1, value.full)
                    + TrackPlanConditionsProto.ADAPTER.encodedSizeWithTag(2, value.highlight30)
                    + TrackPlanConditionsProto.ADAPTER.encodedSizeWithTag(3, value.highlight90)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.artistPlan)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TrackConditionsProto value) throws IOException {
            TrackPlanConditionsProto.ADAPTER.encodeWithTag(writer, 1, value.full);
            TrackPlanConditionsProto.ADAPTER.encodeWithTag(writer, 2, value.highlight30);
            TrackPlanConditionsProto.ADAPTER.encodeWithTag(writer, 3, value.highlight90);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.artistPlan);
            // Unknown bytes are copied raw after the known fields, so the order of tags after a
            // round trip can differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TrackConditionsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds. A repeated tag 1 to 3 calls
            // the setter again, so the last occurrence replaces the earlier one and the two are
            // not merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.full(TrackPlanConditionsProto.ADAPTER.decode(reader)); break;
                    case 2: builder.highlight30(TrackPlanConditionsProto.ADAPTER.decode(reader)); break;
                    case 3: builder.highlight90(TrackPlanConditionsProto.ADAPTER.decode(reader)); break;
                    case 4: builder.artistPlan(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Skips the field's payload and records it against the token, so it is not
                        // lost.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TrackConditionsProto redact(TrackConditionsProto value) {
            Builder builder = value.newBuilder();
            // Only the nested messages are redacted. artistPlan is copied unchanged.
            if (builder.full != null) builder.full = TrackPlanConditionsProto.ADAPTER.redact(builder.full);
            if (builder.highlight30 != null) builder.highlight30 = TrackPlanConditionsProto.ADAPTER.redact(builder.highlight30);
            if (builder.highlight90 != null) builder.highlight90 = TrackPlanConditionsProto.ADAPTER.redact(builder.highlight90);
            // A redacted copy drops every unrecognised tag, because their contents cannot be
            // inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
