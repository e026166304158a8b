/*
 * Holds one playlist operation record (two identifier strings, three 64-bit numbers and a target
 * string) as an immutable Wire protobuf message and converts it to and from the wire format.
 * Values enter through the constructors or through Builder, whose build() passes the fields and
 * any buffered unknown fields to the seven-argument constructor.
 * ProtoAdapter_OperationPlaylistProto, exposed as ADAPTER, writes fields 1 to 6 in tag order and
 * keeps tags it does not recognize as unknownFields, which encode writes back unchanged. equals
 * and hashCode cover the same six fields plus the unknown-field bytes.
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

public final class OperationPlaylistProto extends Message<OperationPlaylistProto, OperationPlaylistProto.Builder> {
    /**
     * Passed to the superclass constructor so instances serialize through it;
     * OperationPlaylistsProto also uses it for each element of its repeated field.
     */
    public static final ProtoAdapter<OperationPlaylistProto> ADAPTER = new ProtoAdapter_OperationPlaylistProto();
    /**
     * The constructors and builder do not substitute these defaults, so a field left unset stays
     * null in the message rather than becoming 0 or the empty string.
     */
    public static final Long DEFAULT_STARTAT = 0L;
    public static final Long DEFAULT_ENDAT = DEFAULT_STARTAT;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PLAYLISTID = "";
    public static final Long DEFAULT_SORT = DEFAULT_ENDAT;
    public static final String DEFAULT_TARGET = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, fix each field's wire position: endAt is declared first
     * but is tag 4.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long endAt;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String playlistId;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long sort;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startAt;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String target;

    public OperationPlaylistProto(String id, String playlistId, Long startAt, Long endAt, Long sort, String target) {
        this(id, playlistId, startAt, endAt, sort, target, ByteString.EMPTY);
    }

    /**
     * References are stored as given, including nulls, which mark absent fields; unknownFields
     * holds the raw bytes of unrecognized tags kept by decode.
     */
    public OperationPlaylistProto(String id, String playlistId, Long startAt, Long endAt, Long sort, String target, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.playlistId = playlistId;
        this.startAt = startAt;
        this.endAt = endAt;
        this.sort = sort;
        this.target = target;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a changed copy can be
     * built without touching this immutable instance; redact depends on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.playlistId = this.playlistId;
        builder.startAt = this.startAt;
        builder.endAt = this.endAt;
        builder.sort = this.sort;
        builder.target = this.target;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Internal.equals treats two nulls as equal, and unknown bytes must match too, so a decoded
     * message carrying extra tags differs from one built with the same six values.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OperationPlaylistProto)) {
            return false;
        }
        OperationPlaylistProto operationPlaylistProto = (OperationPlaylistProto) obj;
        if (unknownFields().equals(operationPlaylistProto.unknownFields()) && Internal.equals(this.id, operationPlaylistProto.id) && Internal.equals(this.playlistId, operationPlaylistProto.playlistId) && Internal.equals(this.startAt, operationPlaylistProto.startAt) && Internal.equals(this.endAt, operationPlaylistProto.endAt) && Internal.equals(this.sort, operationPlaylistProto.sort) && Internal.equals(this.target, operationPlaylistProto.target)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that is truly 0 is simply recomputed on each call.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds unknown fields, then id, playlistId, startAt, endAt, sort and target with
        // multiplier 37, a null adding 0; with only id set the result is
        // (unknownFields().hashCode()*37 + id.hashCode()) times 37 to the fifth power, wrapping on
        // int overflow.
        int hashCode = (((((((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.playlistId != null ? this.playlistId.hashCode() : 0)) * 37) + (this.startAt != null ? this.startAt.hashCode() : 0)) * 37) + (this.endAt != null ? this.endAt.hashCode() : 0)) * 37) + (this.sort != null ? this.sort.hashCode() : 0)) * 37) + (this.target != null ? this.target.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.playlistId != null) {
            sb.append(", playlistId=");
            sb.append(Internal.sanitize(this.playlistId));
        }
        if (this.startAt != null) {
            sb.append(", startAt=");
            sb.append(this.startAt);
        }
        if (this.endAt != null) {
            sb.append(", endAt=");
            sb.append(this.endAt);
        }
        if (this.sort != null) {
            sb.append(", sort=");
            sb.append(this.sort);
        }
        if (this.target != null) {
            sb.append(", target=");
            sb.append(Internal.sanitize(this.target));
        }
        // Each appended part begins with ", ", so replacing the first two characters swaps that
        // separator for the class name: id "a" alone gives OperationPlaylistProto{id=a}; with
        // nothing set, replace clamps to the empty buffer and gives OperationPlaylistProto{}.
        StringBuilder replace = sb.replace(0, 2, "OperationPlaylistProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Setters accept null, validate nothing and return this for chaining, so build() can yield a
     * message with any subset of fields.
     */
    public static final class Builder extends Message.Builder<OperationPlaylistProto, Builder> {
        public Long endAt;
        public String id;
        public String playlistId;
        public Long sort;
        public Long startAt;
        public String target;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder playlistId(String playlistId) {
            this.playlistId = playlistId;
            return this;
        }

        public Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
        }

        public Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
        }

        public Builder sort(Long sort) {
            this.sort = sort;
            return this;
        }

        public Builder target(String target) {
            this.target = target;
            return this;
        }

        public OperationPlaylistProto build() {
            return new OperationPlaylistProto(this.id, this.playlistId, this.startAt, this.endAt, this.sort, this.target, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_OperationPlaylistProto extends ProtoAdapter<OperationPlaylistProto> {
        public ProtoAdapter_OperationPlaylistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OperationPlaylistProto.class, "type.googleapis.com/proto.OperationPlaylistProto");
        }

        /**
         * Must agree with encode: it sums the same six tagged fields plus the unknown bytes, and
         * Wire sizes a null field as 0.
         */
        public int encodedSize(OperationPlaylistProto operationPlaylistProto) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, operationPlaylistProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, operationPlaylistProto.playlistId) + ProtoAdapter.INT64.encodedSizeWithTag(3, operationPlaylistProto.startAt) + ProtoAdapter.INT64.encodedSizeWithTag(4, operationPlaylistProto.endAt) + ProtoAdapter.INT64.encodedSizeWithTag(5, operationPlaylistProto.sort) + ProtoAdapter.STRING.encodedSizeWithTag(6, operationPlaylistProto.target) + operationPlaylistProto.unknownFields().size();
        }

        /**
         * Null fields are skipped; the preserved unknown bytes are appended verbatim so
         * unrecognized tags survive a decode-then-encode round trip.
         */
        public void encode(ProtoWriter protoWriter, OperationPlaylistProto operationPlaylistProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, operationPlaylistProto.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, operationPlaylistProto.playlistId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, operationPlaylistProto.startAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, operationPlaylistProto.endAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, operationPlaylistProto.sort);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, operationPlaylistProto.target);
            protoWriter.writeBytes(operationPlaylistProto.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 at the end of this message; a tag seen twice overwrites
         * the earlier value, and an absent tag leaves its field null.
         */
        public OperationPlaylistProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    switch (nextTag) {
                        case 2:
                            builder.playlistId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.startAt(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 4:
                            builder.endAt(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 5:
                            builder.sort(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 6:
                            builder.target(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // The reader consumes and buffers the unknown field, and
                            // endMessageAndGetUnknownFields returns it when the message ends.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * No field here is marked redacted, so all six values are kept and only the unknown fields
         * are dropped.
         */
        public OperationPlaylistProto redact(OperationPlaylistProto operationPlaylistProto) {
            Builder newBuilder = operationPlaylistProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
