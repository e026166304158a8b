/*
 * Wraps a list of OperationPlaylistProto records as one Wire message whose only field, tag 1, is
 * repeated. Each element is encoded and decoded through OperationPlaylistProto.ADAPTER, so that
 * type's per-record rules apply inside the list. The constructor, Builder, equality, hashing and
 * redaction all act on the playlists list plus the preserved unknown-field bytes.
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

public final class OperationPlaylistsProto extends Message<OperationPlaylistsProto, OperationPlaylistsProto.Builder> {
    public static final ProtoAdapter<OperationPlaylistsProto> ADAPTER = new ProtoAdapter_OperationPlaylistsProto();
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.OperationPlaylistProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<OperationPlaylistProto> playlists;

    public OperationPlaylistsProto(List<OperationPlaylistProto> list) {
        this(list, ByteString.EMPTY);
    }

    public OperationPlaylistsProto(List<OperationPlaylistProto> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field name labels any error Internal.immutableCopyOf raises for the given list.
        this.playlists = Internal.immutableCopyOf("playlists", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own copy via Internal.copyOf, so adds or redactElements on the
        // builder leave this message's list unchanged.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OperationPlaylistsProto)) {
            return false;
        }
        OperationPlaylistsProto operationPlaylistsProto = (OperationPlaylistsProto) obj;
        // List equality is element-wise and order-sensitive, so the same records in a different
        // order are not equal.
        if (unknownFields().equals(operationPlaylistsProto.unknownFields()) && this.playlists.equals(operationPlaylistsProto.playlists)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Cached like OperationPlaylistProto's hash, with 0 meaning not computed; the list's hash
        // folds in each element's hash in order.
        int hashCode = (unknownFields().hashCode() * 37) + this.playlists.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list appends nothing, so the replace below yields OperationPlaylistsProto{}.
        if (!this.playlists.isEmpty()) {
            sb.append(", playlists=");
            sb.append(this.playlists);
        }
        StringBuilder replace = sb.replace(0, 2, "OperationPlaylistsProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<OperationPlaylistsProto, Builder> {
        /**
         * Starts as an empty mutable list so decode can append elements one at a time.
         */
        public List<OperationPlaylistProto> playlists = Internal.newMutableList();

        public Builder playlists(List<OperationPlaylistProto> list) {
            // Rejects null elements up front; the list is then kept by reference, so the caller's
            // later edits to it show in this builder.
            Internal.checkElementsNotNull(list);
            this.playlists = list;
            return this;
        }

        public OperationPlaylistsProto build() {
            return new OperationPlaylistsProto(this.playlists, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_OperationPlaylistsProto extends ProtoAdapter<OperationPlaylistsProto> {
        public ProtoAdapter_OperationPlaylistsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OperationPlaylistsProto.class, "type.googleapis.com/proto.OperationPlaylistsProto");
        }

        public int encodedSize(OperationPlaylistsProto operationPlaylistsProto) {
            return OperationPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, operationPlaylistsProto.playlists) + operationPlaylistsProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, OperationPlaylistsProto operationPlaylistsProto) throws IOException {
            // Each record is written as its own tag-1 entry in list order, followed by the raw
            // unknown bytes.
            OperationPlaylistProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, operationPlaylistsProto.playlists);
            protoWriter.writeBytes(operationPlaylistsProto.unknownFields());
        }

        public OperationPlaylistsProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Each tag-1 occurrence appends one record, so wire order becomes list order
                    // and repeated tags accumulate rather than overwrite.
                    builder.playlists.add(OperationPlaylistProto.ADAPTER.decode(protoReader));
                }
            }
        }

        public OperationPlaylistsProto redact(OperationPlaylistsProto operationPlaylistsProto) {
            Builder newBuilder = operationPlaylistsProto.newBuilder();
            // Replaces each element with its own redacted form, which drops that element's unknown
            // fields; the outer unknown fields are cleared next.
            Internal.redactElements(newBuilder.playlists, OperationPlaylistProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
