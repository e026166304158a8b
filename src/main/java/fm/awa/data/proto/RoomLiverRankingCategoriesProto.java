/*
 * Wraps a list of ranking-category messages, stored as repeated tag 1, and converts it to and from
 * bytes with the Wire runtime. Decoding appends each tag-1 record to the Builder's list in arrival
 * order, and build then copies that list into the message. Encoding writes each element under tag
 * 1 in list order, followed by any unknown bytes. Because the message takes an immutable copy at
 * construction, later edits to a builder's list never reach a message that is already built.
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

import util.ToStringFormatter;

import java.io.IOException;
import java.util.List;

public final class RoomLiverRankingCategoriesProto extends Message<RoomLiverRankingCategoriesProto, RoomLiverRankingCategoriesProto.Builder> {
    public static final ProtoAdapter<RoomLiverRankingCategoriesProto> ADAPTER = new ProtoAdapter_RoomLiverRankingCategoriesProto();
    private static final long serialVersionUID = 0;
    /**
     * REPEATED: each element is its own tag-1 record on the wire, and an empty list writes nothing
     * at all.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomLiverRankingCategoryProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomLiverRankingCategoryProto> rankings;

    public RoomLiverRankingCategoriesProto(List<RoomLiverRankingCategoryProto> rankings) {
        this(rankings, ByteString.EMPTY);
    }

    public RoomLiverRankingCategoriesProto(List<RoomLiverRankingCategoryProto> rankings, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf takes a read-only copy, with "rankings" as the field name it reports on
        // bad input, so the caller's list can change later without affecting this message.
        this.rankings = Internal.immutableCopyOf("rankings", rankings);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list, so adding to it or redacting it leaves
        // this message's list untouched.
        builder.rankings = Internal.copyOf(this.rankings);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomLiverRankingCategoriesProto)) {
            return false;
        }
        RoomLiverRankingCategoriesProto other = (RoomLiverRankingCategoriesProto) obj;
        // List equality goes element by element in order, so the same rankings in a different
        // order are not equal.
        if (unknownFields().equals(other.unknownFields()) && this.rankings.equals(other.rankings)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Computes u * 37 + r from the unknown-field and list hashes; for example u = 2 and r = 5
        // give 79, and an empty list still adds 1, the List hash of no elements.
        hashCode = (unknownFields().hashCode() * 37) + this.rankings.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty list is left out of the text completely; the two-character ", " lines up with
        // the 0 and 2 below.
        if (!this.rankings.isEmpty()) {
            stringBuilder.append(", rankings=");
            stringBuilder.append(this.rankings);
        }
        return ToStringFormatter.replaceAndAppend(stringBuilder, 0, 2, "RoomLiverRankingCategoriesProto{", '}');
    }

    public static final class ProtoAdapter_RoomLiverRankingCategoriesProto extends ProtoAdapter<RoomLiverRankingCategoriesProto> {
        public ProtoAdapter_RoomLiverRankingCategoriesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiverRankingCategoriesProto.class, "type.googleapis.com/proto.RoomLiverRankingCategoriesProto");
        }

        @Override
        public RoomLiverRankingCategoriesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                if (tag == 1) {
                    // Each occurrence is appended rather than replaced, so the decoded list keeps
                    // every element in wire order, duplicates included.
                    builder.rankings.add(RoomLiverRankingCategoryProto.ADAPTER.decode(reader));
                } else {
                    reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, RoomLiverRankingCategoriesProto value) throws IOException {
            // asRepeated writes each element with its own tag-1 header in list order.
            RoomLiverRankingCategoryProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(RoomLiverRankingCategoriesProto value) {
            // Must equal the bytes encode writes, since it becomes the length prefix when this
            // message is nested.
            int size = RoomLiverRankingCategoryProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankings);
            return value.unknownFields().size() + size;
        }

        @Override
        public RoomLiverRankingCategoriesProto redact(RoomLiverRankingCategoriesProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's copied list with its redacted form, then
            // clears the unknown fields, before building the redacted message.
            Internal.redactElements(builder.rankings, RoomLiverRankingCategoryProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomLiverRankingCategoriesProto, Builder> {
        /**
         * Starts as an empty mutable list, so decode can add to it without calling the setter
         * first.
         */
        public List<RoomLiverRankingCategoryProto> rankings = Internal.newMutableList();

        public Builder rankings(List<RoomLiverRankingCategoryProto> rankings) {
            // Rejects a list that contains null before storing it; the list is kept by reference,
            // not copied, so changes the caller makes to it before build still show up in the
            // built message.
            Internal.checkElementsNotNull(rankings);
            this.rankings = rankings;
            return this;
        }

        @Override
        public RoomLiverRankingCategoriesProto build() {
            return new RoomLiverRankingCategoriesProto(this.rankings, buildUnknownFields());
        }
    }
}
