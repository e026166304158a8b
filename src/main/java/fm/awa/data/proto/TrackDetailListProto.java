/*
 * Holds a Wire protobuf message made of a repeated list of Detail entries under tag 1 and a
 * DataSetProto under tag 15. Each Detail is itself a message with a string id, a string
 * description and an int64 updatedAt. Both types follow the same pattern: immutable instances, a
 * Builder for changes, and an adapter that encodes and decodes and keeps unrecognised tags as
 * unknown bytes. Decoding the outer message hands each tag-1 payload to Detail.ADAPTER and appends
 * the result, so the list keeps the order of the wire data.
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

public final class TrackDetailListProto extends Message<TrackDetailListProto, TrackDetailListProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<TrackDetailListProto> ADAPTER = new ProtoAdapter_TrackDetailListProto();

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.TrackDetailListProto$Detail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Detail> list;

    /**
     * Tag 15 still fits in a one-byte key (15<<3|2 = 122). A tag of 16 or more would need two
     * bytes. Tags 2 to 14 are not known here and end up in unknownFields.
     */
    @WireField(
            tag = 15,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    public TrackDetailListProto(List<Detail> list, DataSetProto dataSet) {
        this(list, dataSet, ByteString.EMPTY);
    }

    public TrackDetailListProto(List<Detail> list, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Library behavior: immutableCopyOf throws if the list, or any element in it, is null, and
        // it stores an unmodifiable copy, so later changes to the caller's or builder's list do
        // not reach this message.
        this.list = Internal.immutableCopyOf("list", list);
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to or removing from the builder's list never touches this
        // message's immutable list.
        builder.list = Internal.copyOf(list);
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TrackDetailListProto)) return false;
        TrackDetailListProto o = (TrackDetailListProto) other;
        return unknownFields().equals(o.unknownFields())
                && list.equals(o.list)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An empty list still adds its own list hash, while a null dataSet adds 0.
            result = result * 37 + list.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, just like a null field.
        if (!list.isEmpty()) builder.append(", list=").append(list);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        return builder.replace(0, 2, "TrackDetailListProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TrackDetailListProto, Builder> {
        public List<Detail> list;

        public DataSetProto dataSet;

        public Builder() {
            // Starts with an empty mutable list, which lets decode append to builder.list directly
            // without calling the setter.
            list = Internal.newMutableList();
        }

        public Builder list(List<Detail> list) {
            // Rejects null elements here, but it keeps the caller's list by reference. Changes the
            // caller makes before build are therefore included, and build takes its copy only at
            // that point.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public TrackDetailListProto build() {
            return new TrackDetailListProto(list, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TrackDetailListProto extends ProtoAdapter<TrackDetailListProto> {
        public ProtoAdapter_TrackDetailListProto() {
            super(FieldEncoding.LENGTH_DELIMITED, TrackDetailListProto.class, "type.googleapis.com/proto.TrackDetailListProto");
        }

        @Override
        public int encodedSize(TrackDetailListProto value) {
            // asRepeated handles the list as one Detail entry per element, each with its own tag-1
            // key and length prefix, so three Details cost three keys. An empty list adds 0 bytes.
            return Detail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(15, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TrackDetailListProto value) throws IOException {
            Detail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            DataSetProto.ADAPTER.encodeWithTag(writer, 15, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TrackDetailListProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence adds one element, so the list can be spread over
                    // non-adjacent parts of the input and still comes out in wire order.
                    case 1: builder.list.add(Detail.ADAPTER.decode(reader)); break;
                    case 15: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TrackDetailListProto redact(TrackDetailListProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element in place with its redacted copy.
            Internal.redactElements(builder.list, Detail.ADAPTER);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            // Only this message's unknown bytes are cleared here. Each Detail's unknown bytes are
            // cleared by its own redact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Detail extends Message<Detail, Detail.Builder> {
        /**
         * Like the other DEFAULT_ constants, decode does not apply it: an absent tag leaves the
         * field null, not "".
         */
        public static final String DEFAULT_DESCRIPTION = "";

        public static final String DEFAULT_ID = "";

        private static final long serialVersionUID = 0;

        public static final ProtoAdapter<Detail> ADAPTER = new ProtoAdapter_Detail();

        public static final Long DEFAULT_UPDATEDAT = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String description;

        /**
         * Written as an int64 varint. A value of 0 takes 2 bytes (key 120 and one zero byte), and
         * any negative value takes 10 bytes for the value.
         */
        @WireField(
                tag = 15,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long updatedAt;

        public Detail(String id, String description, Long updatedAt) {
            this(id, description, updatedAt, ByteString.EMPTY);
        }

        public Detail(String id, String description, Long updatedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.description = description;
            this.updatedAt = updatedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.description = description;
            builder.updatedAt = updatedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Detail)) return false;
            Detail o = (Detail) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id)
                    && Internal.equals(description, o.description)
                    && Internal.equals(updatedAt, o.updatedAt);
        }

        /**
         * Cached in the same way as the outer message. A computed hash of 0 is recomputed on each
         * call.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (description != null ? description.hashCode() : 0);
                result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // sanitize escapes characters such as commas and braces in the string, so a value with
            // ", " in it is not read as the start of a new field in the printed form.
            if (id != null) builder.append(", id=").append(Internal.sanitize(id));
            if (description != null) builder.append(", description=").append(Internal.sanitize(description));
            if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
            return builder.replace(0, 2, "Detail{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Detail, Builder> {
            public String id;

            public String description;

            public Long updatedAt;

            public Builder() {
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder updatedAt(Long updatedAt) {
                this.updatedAt = updatedAt;
                return this;
            }

            @Override
            public Detail build() {
                return new Detail(id, description, updatedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Detail extends ProtoAdapter<Detail> {
            public ProtoAdapter_Detail() {
                // This type URL keeps the outer message name as a prefix, which marks Detail as
                // nested inside TrackDetailListProto.
                super(FieldEncoding.LENGTH_DELIMITED, Detail.class, "type.googleapis.com/proto.TrackDetailListProto.Detail");
            }

            @Override
            public int encodedSize(Detail value) {
                // Null fields add 0 bytes. A present empty string still costs a key byte and a
                // zero length byte.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                        + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Detail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
                // Unknown bytes go last, matching the order used by encodedSize.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Detail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Repeating a tag replaces the earlier value, so the last occurrence on
                        // the wire wins.
                        case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                        case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Detail redact(Detail value) {
                Builder builder = value.newBuilder();
                // Every known field is kept as it is. Only the unrecognised tags are removed.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
