/*
 * Holds the radio section of a site as an immutable Wire message. Its only known field is a
 * repeated list of recommended StationProto entries under tag 1, and unrecognized fields are kept
 * as raw bytes. The adapter decodes each tag-1 record into one station, appends it to the
 * builder's mutable list, and build() freezes that list into the message; newBuilder() reverses
 * this with a mutable copy. Encoding, sizing and redaction of stations are all handed to
 * StationProto.ADAPTER through its repeated form.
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

public final class SiteRadioProto extends Message<SiteRadioProto, SiteRadioProto.Builder> {
    public static final ProtoAdapter<SiteRadioProto> ADAPTER = new ProtoAdapter_SiteRadioProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.StationProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<StationProto> recommendedStations;

    public SiteRadioProto(List<StationProto> recommendedStations) {
        this(recommendedStations, ByteString.EMPTY);
    }

    public SiteRadioProto(List<StationProto> recommendedStations, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list is rejected with an error naming this field. The immutable copy means later
        // edits to the source list cannot change this message.
        this.recommendedStations = Internal.immutableCopyOf("recommendedStations", recommendedStations);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recommendedStations = Internal.copyOf(this.recommendedStations);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteRadioProto)) {
            return false;
        }
        SiteRadioProto o = (SiteRadioProto) other;
        // List equality depends on order, so the same stations in a different order make the
        // messages unequal.
        if (unknownFields().equals(o.unknownFields()) && this.recommendedStations.equals(o.recommendedStations)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. For example,
        // an unknown-fields hash of 2 and a list hash of 5 give 2*37+5 = 79, which later calls
        // return directly.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + this.recommendedStations.hashCode();
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.recommendedStations.isEmpty()) {
            builder.append(", recommendedStations=");
            builder.append(this.recommendedStations);
        }
        // With no stations the builder is empty and the result is "SiteRadioProto{}".
        return builder.replace(0, 2, "SiteRadioProto{").append('}').toString();
    }

    public static final class ProtoAdapter_SiteRadioProto extends ProtoAdapter<SiteRadioProto> {
        public ProtoAdapter_SiteRadioProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteRadioProto.class, "type.googleapis.com/proto.SiteRadioProto");
        }

        @Override
        public SiteRadioProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 appends one station, so stations keep their
                        // wire order. Any other tag is skipped and collected as an unknown field.
                        builder.recommendedStations.add(StationProto.ADAPTER.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // This must follow the loop, because the token from beginMessage closes this message
            // and yields the bytes skipped as unknown.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SiteRadioProto value) throws IOException {
            // One tag-1 record is written per station and nothing for an empty list, followed by
            // the unknown bytes.
            StationProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recommendedStations);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SiteRadioProto value) {
            // This must count exactly what encode writes, since it is used as the length prefix
            // when this message is nested.
            return StationProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recommendedStations)
                    + value.unknownFields().size();
        }

        @Override
        public SiteRadioProto redact(SiteRadioProto value) {
            Builder builder = value.newBuilder();
            // Each station in the builder's copied list is replaced by its redacted form, and
            // unknown fields are then dropped.
            Internal.redactElements(builder.recommendedStations, StationProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SiteRadioProto, Builder> {
        public List<StationProto> recommendedStations = Internal.newMutableList();

        public Builder recommendedStations(List<StationProto> recommendedStations) {
            // The caller's list is kept as is rather than copied, after null elements are
            // rejected. build() makes the immutable copy.
            Internal.checkElementsNotNull(recommendedStations);
            this.recommendedStations = recommendedStations;
            return this;
        }

        @Override
        public SiteRadioProto build() {
            return new SiteRadioProto(this.recommendedStations, super.buildUnknownFields());
        }
    }
}
