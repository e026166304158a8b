/*
 * Holds an artist feature record as an immutable Wire message: an id, a list of
 * PlaylistPackageProto entries, an optional DataSetProto and an INT64 timestamp. Values are set on
 * Builder and frozen by the constructor. ADAPTER converts between instances and protobuf bytes
 * using tags 1, 2, 14 and 15. Decoding fills a Builder tag by tag and keeps unrecognized tags as
 * unknown fields, which encode writes back out, so those bytes survive a decode-encode round trip.
 * equals and hashCode both take those unknown fields into account.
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

public final class ArtistFeatureProto extends Message<ArtistFeatureProto, ArtistFeatureProto.Builder> {
    /**
     * The constructor passes this shared adapter to Message, so each instance can encode itself.
     */
    public static final ProtoAdapter<ArtistFeatureProto> ADAPTER = new ProtoAdapter_ArtistFeatureProto();
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 14)
    public final DataSetProto dataSet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.PlaylistPackageProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PlaylistPackageProto> pakcages;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long updatedAt;

    /**
     * The list starts as an empty mutable list so decode can append repeated entries to it
     * directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ArtistFeatureProto, Builder> {
        public DataSetProto dataSet;
        public String id;
        public List<PlaylistPackageProto> pakcages = Internal.newMutableList();
        public Long updatedAt;

        public Builder dataSet(DataSetProto dataSetProto) {
            this.dataSet = dataSetProto;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        /**
         * Rejects a list holding null elements at once, but keeps the caller's list itself; it is
         * only copied when build runs the constructor.
         */
        public Builder pakcages(List<PlaylistPackageProto> list) {
            Internal.checkElementsNotNull(list);
            this.pakcages = list;
            return this;
        }

        public Builder updatedAt(Long l) {
            this.updatedAt = l;
            return this;
        }

        @Override
        public ArtistFeatureProto build() {
            // Argument order must match the constructor (id, list, dataSet, updatedAt); unknown
            // fields gathered through addUnknownFields are attached here.
            return new ArtistFeatureProto(this.id, this.pakcages, this.dataSet, this.updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistFeatureProto extends ProtoAdapter<ArtistFeatureProto> {
        public ProtoAdapter_ArtistFeatureProto() {
            // A message is written as a byte-length prefix followed by its fields; the type URL
            // names the message when it is packed inside google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, ArtistFeatureProto.class, "type.googleapis.com/proto.ArtistFeatureProto");
        }

        @Override
        public int encodedSize(ArtistFeatureProto artistFeatureProto) {
            // Must stay in step with encode (same fields, same tags, plus raw unknown bytes),
            // because an enclosing message uses this figure as the length prefix. Null singular
            // fields add nothing, and the repeated adapter adds one tagged record per list
            // element.
            return (((STRING.encodedSizeWithTag(1, artistFeatureProto.id) + PlaylistPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(2, artistFeatureProto.pakcages)) + DataSetProto.ADAPTER.encodedSizeWithTag(14, artistFeatureProto.dataSet)) + INT64.encodedSizeWithTag(15, artistFeatureProto.updatedAt)) + artistFeatureProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ArtistFeatureProto artistFeatureProto) throws IOException {
            // Writes fields in ascending tag order and skips null values; each list element gets
            // its own tag-2 record.
            STRING.encodeWithTag(protoWriter, 1, artistFeatureProto.id);
            PlaylistPackageProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, artistFeatureProto.pakcages);
            DataSetProto.ADAPTER.encodeWithTag(protoWriter, 14, artistFeatureProto.dataSet);
            INT64.encodeWithTag(protoWriter, 15, artistFeatureProto.updatedAt);
            protoWriter.writeBytes(artistFeatureProto.unknownFields());
        }

        @Override
        public ArtistFeatureProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the bytes bounded by beginMessage are used up, which
                // ends the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // If a singular tag appears twice, the later value overwrites the
                            // earlier one through the setter.
                            builder.id(STRING.decode(protoReader));
                            break;
                        case 2:
                            // Each tag-2 record adds one element, appended in wire order.
                            builder.pakcages.add(PlaylistPackageProto.ADAPTER.decode(protoReader));
                            break;
                        case 14:
                            builder.dataSet(DataSetProto.ADAPTER.decode(protoReader));
                            break;
                        case 15:
                            builder.updatedAt(INT64.decode(protoReader));
                            break;
                        default:
                            // Unrecognized tags are buffered by the reader rather than dropped, so
                            // they can be handed back below.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // Needs the token from beginMessage; it closes this message and returns the
                    // buffered unknown tags.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override
        public ArtistFeatureProto redact(ArtistFeatureProto artistFeatureProto) {
            // Works on a copy from newBuilder, so the original is untouched; only nested messages
            // are redacted, while id and updatedAt pass through unchanged.
            Builder newBuilder = artistFeatureProto.newBuilder();
            Internal.redactElements(newBuilder.pakcages, PlaylistPackageProto.ADAPTER);
            if (newBuilder.dataSet != null) {
                newBuilder.dataSet = DataSetProto.ADAPTER.redact(newBuilder.dataSet);
            }
            // Unknown fields are removed entirely from the redacted copy.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ArtistFeatureProto(String id, List<PlaylistPackageProto> list, DataSetProto dataSetProto, Long updatedAt) {
        this(id, list, dataSetProto, updatedAt, ByteString.EMPTY);
    }

    public ArtistFeatureProto(String id, List<PlaylistPackageProto> list, DataSetProto dataSetProto, Long updatedAt, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        // Stores a frozen copy, so later edits to the builder's list do not reach this message.
        this.pakcages = Internal.immutableCopyOf("pakcages", list);
        this.dataSet = dataSetProto;
        this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Gives the builder a mutable copy, so edits there leave this message's list alone.
        builder.pakcages = Internal.copyOf(this.pakcages);
        builder.dataSet = this.dataSet;
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArtistFeatureProto)) {
            return false;
        }
        ArtistFeatureProto artistFeatureProto = (ArtistFeatureProto) obj;
        // Unknown fields take part, so two messages with equal known fields still differ if their
        // unknown bytes differ.
        if (!(unknownFields().equals(artistFeatureProto.unknownFields()) && Internal.equals(this.id, artistFeatureProto.id) && this.pakcages.equals(artistFeatureProto.pakcages) && Internal.equals(this.dataSet, artistFeatureProto.dataSet) && Internal.equals(this.updatedAt, artistFeatureProto.updatedAt))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The result is cached in Message's hashCode field, where 0 means "not yet computed", so a
        // hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int updatedAtHash = 0;
        // Folds h = h*37 + fieldHash over unknownFields, id, pakcages, dataSet and updatedAt,
        // counting null as 0. For hashes u, i, p, d, t the result is (((u*37+i)*37+p)*37+d)*37+t,
        // wrapping on int overflow.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.pakcages.hashCode();
        int withDataSet = ((hashCode * 37) + (this.dataSet != null ? this.dataSet.hashCode() : 0)) * 37;
        if (this.updatedAt != null) {
            updatedAtHash = this.updatedAt.hashCode();
        }
        hashCode = withDataSet + updatedAtHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field gets a ", " prefix; null fields and an empty list are left out.
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (!this.pakcages.isEmpty()) {
            stringBuilder.append(", pakcages=");
            stringBuilder.append(this.pakcages);
        }
        if (this.dataSet != null) {
            stringBuilder.append(", dataSet=");
            stringBuilder.append(this.dataSet);
        }
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        // Replaces the leading ", " with the class name and brace: an id of "a" alone gives ",
        // id=a", which becomes "ArtistFeatureProto{id=a}". With nothing set the text is empty and
        // the result is "ArtistFeatureProto{}".
        stringBuilder.replace(0, 2, "ArtistFeatureProto{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
