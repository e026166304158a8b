/*
 * Wraps a list of payout reports in a Wire protobuf message, stored as repeated field 1. Decoding
 * collects each tag-1 entry into the Builder's mutable list, and build freezes that list through
 * the constructor. Encoding writes one tag-1 record per element, followed by the retained
 * unknown-field bytes. newBuilder and the Builder's reports setter let callers replace or edit the
 * list before building a new immutable message.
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

public final class UserRoomSalesPayoutReportListResponseProto extends Message<UserRoomSalesPayoutReportListResponseProto, UserRoomSalesPayoutReportListResponseProto.Builder> {
    public static final ProtoAdapter<UserRoomSalesPayoutReportListResponseProto> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutReportListResponseProto();
    private static final long serialVersionUID = 0;

    /**
     * Never null after construction: an absent field decodes to an empty list, and element order
     * follows the order of the tag-1 records on the wire.
     */
    @WireField(adapter = "fm.awa.data.proto.UserRoomSalesPayoutReportProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<UserRoomSalesPayoutReportProto> reports;

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits through the builder leave this message's list unchanged.
        builder.reports = Internal.copyOf(this.reports);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public UserRoomSalesPayoutReportListResponseProto(List<UserRoomSalesPayoutReportProto> list) {
        this(list, ByteString.EMPTY);
    }

    public UserRoomSalesPayoutReportListResponseProto(List<UserRoomSalesPayoutReportProto> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list are not seen here; the
        // name "reports" labels the error raised for a null list.
        this.reports = Internal.immutableCopyOf("reports", list);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserRoomSalesPayoutReportListResponseProto)) {
            return false;
        }
        UserRoomSalesPayoutReportListResponseProto userRoomSalesPayoutReportListResponseProto = (UserRoomSalesPayoutReportListResponseProto) obj;
        if (unknownFields().equals(userRoomSalesPayoutReportListResponseProto.unknownFields()) && this.reports.equals(userRoomSalesPayoutReportListResponseProto.reports)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the hash the same way as the single-record message. reports.hashCode follows List
     * rules, so equal elements in the same order hash alike.
     */
    public int hashCode() {
        int cached = this.hashCode;
        if (cached == 0) {
            int computed = (unknownFields().hashCode() * 37) + this.reports.hashCode();
            this.hashCode = computed;
            return computed;
        }
        return cached;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is omitted; the result is then
        // UserRoomSalesPayoutReportListResponseProto{}, because replace on the empty buffer only
        // inserts the prefix.
        if (!this.reports.isEmpty()) {
            sb.append(", reports=");
            sb.append(this.reports);
        }
        StringBuilder replaced = sb.replace(0, 2, "UserRoomSalesPayoutReportListResponseProto{");
        replaced.append('}');
        return replaced.toString();
    }

    public static final class ProtoAdapter_UserRoomSalesPayoutReportListResponseProto extends ProtoAdapter<UserRoomSalesPayoutReportListResponseProto> {
        public ProtoAdapter_UserRoomSalesPayoutReportListResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesPayoutReportListResponseProto.class, "type.googleapis.com/proto.UserRoomSalesPayoutReportListResponseProto");
        }

        public UserRoomSalesPayoutReportListResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // Each tag-1 record is one whole report and is appended in order, so three
                    // tag-1 records yield a list of three; any other tag is buffered as an unknown
                    // field.
                    if (nextTag != 1) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.reports.add(UserRoomSalesPayoutReportProto.ADAPTER.decode(protoReader));
                    }
                } else {
                    // Reaching -1 ends the message. The token from beginMessage restores the outer
                    // limit and returns the buffered unknown fields.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        public void encode(ProtoWriter protoWriter, UserRoomSalesPayoutReportListResponseProto userRoomSalesPayoutReportListResponseProto) throws IOException {
            // Each report is written as its own tag-1 length-delimited record; an empty list
            // writes nothing.
            UserRoomSalesPayoutReportProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, userRoomSalesPayoutReportListResponseProto.reports);
            protoWriter.writeBytes(userRoomSalesPayoutReportListResponseProto.unknownFields());
        }

        public int encodedSize(UserRoomSalesPayoutReportListResponseProto userRoomSalesPayoutReportListResponseProto) {
            // Must match encode byte for byte, because a parent uses this value for this message's
            // length prefix.
            return UserRoomSalesPayoutReportProto.ADAPTER.asRepeated().encodedSizeWithTag(1, userRoomSalesPayoutReportListResponseProto.reports) + userRoomSalesPayoutReportListResponseProto.unknownFields().size();
        }

        public UserRoomSalesPayoutReportListResponseProto redact(UserRoomSalesPayoutReportListResponseProto userRoomSalesPayoutReportListResponseProto) {
            Builder newBuilder = userRoomSalesPayoutReportListResponseProto.newBuilder();
            // Each report is replaced by its own adapter's redacted form, and then this message's
            // unknown fields are cleared.
            Internal.redactElements(newBuilder.reports, UserRoomSalesPayoutReportProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<UserRoomSalesPayoutReportListResponseProto, Builder> {
        /**
         * Starts as an empty mutable list so that decode can add to it directly.
         */
        public List<UserRoomSalesPayoutReportProto> reports = Internal.newMutableList();

        public UserRoomSalesPayoutReportListResponseProto build() {
            return new UserRoomSalesPayoutReportListResponseProto(this.reports, buildUnknownFields());
        }

        public Builder reports(List<UserRoomSalesPayoutReportProto> reports) {
            // Rejects null elements up front. The list itself is then held as given, not copied,
            // until build makes an immutable copy.
            Internal.checkElementsNotNull(reports);
            this.reports = reports;
            return this;
        }
    }
}
