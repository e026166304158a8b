/*
 * Defines a Wire protobuf message that wraps a repeated list of CampaignPackageProto entries under
 * tag 1 and one int64 under tag 15. Its adapter encodes the list element by element through
 * CampaignPackageProto.ADAPTER, so each entry becomes a nested length-delimited record. Decoding
 * adds one entry per tag-1 record, in order. Copying through newBuilder, equality, hashing and
 * redaction work as they do in the element type.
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

public final class CampaignPackagesProto extends Message<CampaignPackagesProto, CampaignPackagesProto.Builder> {
    public static final ProtoAdapter<CampaignPackagesProto> ADAPTER = new ProtoAdapter_CampaignPackagesProto();
    /**
     * Decode leaves loadedAt null when tag 15 is absent, and no shown code swaps in this value.
     */
    public static final Long DEFAULT_LOADEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "fm.awa.data.proto.CampaignPackageProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<CampaignPackageProto> list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long loadedAt;

    public CampaignPackagesProto(List<CampaignPackageProto> list, Long loadedAt) {
        this(list, loadedAt, ByteString.EMPTY);
    }

    public CampaignPackagesProto(List<CampaignPackageProto> list, Long loadedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf makes a read-only copy of the list, so builder changes after
        // build() do not affect the message. A null list is rejected with the name "list".
        this.list = Internal.immutableCopyOf("list", list);
        this.loadedAt = loadedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so decode-style appends or redaction on the
        // builder leave this message untouched.
        builder.list = Internal.copyOf(this.list);
        builder.loadedAt = this.loadedAt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CampaignPackagesProto)) {
            return false;
        } else {
            CampaignPackagesProto o = (CampaignPackagesProto)other;
            // Unknown fields count toward equality. Lists are equal only with the same entries in
            // the same order.
            return this.unknownFields().equals(o.unknownFields()) && this.list.equals(o.list) && Internal.equals(this.loadedAt, o.loadedAt);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means not computed, so a real hash of 0 is worked out again on each
        // call.
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            // With unknownFields hashing to 1, list hashing to 2 and loadedAt null, the result is
            // (1*37+2)*37+0 = 1443.
            result = (result1 * 37 + this.list.hashCode()) * 37 + (this.loadedAt != null ? this.loadedAt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list and a null loadedAt are left out of the text.
        if (!this.list.isEmpty()) {
            builder.append(", list=").append(this.list);
        }

        if (this.loadedAt != null) {
            builder.append(", loadedAt=").append(this.loadedAt);
        }

        // Replaces the leading ", " with the prefix, so an empty message prints
        // "CampaignPackagesProto{}".
        return builder.replace(0, 2, "CampaignPackagesProto{").append('}').toString();
    }

    public static final class ProtoAdapter_CampaignPackagesProto extends ProtoAdapter<CampaignPackagesProto> {
        public ProtoAdapter_CampaignPackagesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignPackagesProto.class, "type.googleapis.com/proto.CampaignPackagesProto");
        }

        @Override
        public int encodedSize(CampaignPackagesProto value) {
            // Must match encode exactly: each entry's tagged nested size, plus loadedAt if set,
            // plus the raw unknown bytes.
            return CampaignPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignPackagesProto value) throws IOException {
            // Entries are written in list order, one tag-1 record each. A null loadedAt writes
            // nothing.
            CampaignPackageProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CampaignPackagesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // At the end of the message, collects unknown fields buffered since beginMessage
                // and builds.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 record decodes one complete CampaignPackageProto and appends
                        // it. Duplicates are kept.
                        builder.list.add(CampaignPackageProto.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.loadedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is skipped and kept as an unknown field for
                        // re-encoding.
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public CampaignPackagesProto redact(CampaignPackagesProto value) {
            Builder builder = value.newBuilder();
            // Redacts each entry with the element adapter. loadedAt is kept, and unknown bytes are
            // cleared next.
            Internal.redactElements(builder.list, CampaignPackageProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CampaignPackagesProto, Builder> {
        public List<CampaignPackageProto> list;
        public Long loadedAt;

        public Builder() {
            // Starts with an empty mutable list so that decode can append without a setter.
            this.list = Internal.newMutableList();
        }

        /**
         * Rejects null elements but keeps the caller's list object itself until build() copies it.
         */
        public Builder list(List<CampaignPackageProto> list) {
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder loadedAt(Long loadedAt) {
            this.loadedAt = loadedAt;
            return this;
        }

        @Override
        public CampaignPackagesProto build() {
            // The constructor copies the list, so the builder stays usable after build.
            return new CampaignPackagesProto(this.list, this.loadedAt, this.buildUnknownFields());
        }
    }
}
