/*
 * Holds one immutable protobuf message with a repeated list of OfflineProto entries under tag 1
 * and an optional int64 next under tag 10, plus unknown fields kept from decoding. Decoding
 * appends each tag-1 entry to the Builder's list in the order read and sets next from the last
 * tag-10 value. build then hands both to the constructor, which stores the list through
 * Internal.immutableCopyOf. encode and encodedSize write the list entries first, then next, then
 * the unknown bytes. equals, hashCode and toString use the list with no null check.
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

import java.io.IOException;
import java.util.List;


public final class SyncOfflinesProto extends Message<SyncOfflinesProto, SyncOfflinesProto.Builder> {
    public static final ProtoAdapter<SyncOfflinesProto> ADAPTER = new ProtoAdapter_SyncOfflinesProto();

    /**
     * Decoding does not apply this constant: when tag 10 is absent, next stays null.
     */
    public static final Long DEFAULT_NEXT = 0L;

    private static final long serialVersionUID = 0;

    /**
     * A repeated message field is written as one tag-1 record per element in list order, and
     * decode appends them back in that order.
     */
    @WireField(adapter = "fm.awa.data.proto.OfflineProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<OfflineProto> list;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;

    public SyncOfflinesProto(List<OfflineProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncOfflinesProto(List<OfflineProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // equals, hashCode and toString call list methods with no null check, so they rely on this
        // line leaving list non-null.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets Internal.copyOf(list) rather than the field itself, and redact later
        // changes the builder's list in place.
        builder.list = Internal.copyOf(list);
        builder.next = next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncOfflinesProto)) return false;
        SyncOfflinesProto o = (SyncOfflinesProto) other;
        return unknownFields().equals(o.unknownFields())
                && list.equals(o.list)
                && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list hash joins the same multiply-by-37 chain without a null check: with an
            // unknown-field hash of 0, an empty list (List hash 1) and next null, the result is
            // (0*37+1)*37+0 = 37.
            result = result * 37 + list.hashCode();
            result = result * 37 + (next != null ? next.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out like a null field, so a value with no entries and next null
        // prints SyncOfflinesProto{}.
        if (!list.isEmpty()) builder.append(", list=").append(list);
        if (next != null) builder.append(", next=").append(next);
        return builder.replace(0, 2, "SyncOfflinesProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SyncOfflinesProto, Builder> {
        public List<OfflineProto> list;

        public Long next;

        public Builder() {
            // Starts with an empty mutable list so decode can add entries directly without calling
            // list().
            list = Internal.newMutableList();
        }

        public Builder list(List<OfflineProto> list) {
            // Only this setter checks the elements; assigning the public field directly skips the
            // check.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        @Override
        public SyncOfflinesProto build() {
            return new SyncOfflinesProto(list, next, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncOfflinesProto extends ProtoAdapter<SyncOfflinesProto> {
        public ProtoAdapter_SyncOfflinesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncOfflinesProto.class, "type.googleapis.com/proto.SyncOfflinesProto");
        }

        @Override
        public int encodedSize(SyncOfflinesProto value) {
            // asRepeated sizes every element with its own tag-1 header, and an empty list adds 0,
            // matching encode, which writes nothing for tag 1 in that case.
            return OfflineProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncOfflinesProto value) throws IOException {
            OfflineProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncOfflinesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record is one element appended at the end, so the list keeps wire
                    // order even when its records are spread through the bytes.
                    case 1: builder.list.add(OfflineProto.ADAPTER.decode(reader)); break;
                    // The int64 value arrives as a Long; if tag 10 repeats, the last value is
                    // kept.
                    case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SyncOfflinesProto redact(SyncOfflinesProto value) {
            Builder builder = value.newBuilder();
            // Swaps each element of the builder's list for its redacted form using the element
            // adapter; next is kept as it is while unknown fields are cleared.
            Internal.redactElements(builder.list, OfflineProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
