/*
 * Defines a Wire protobuf message for one sales history entry, with two nested message types, Room
 * and Manual, and a status enum field. Decoding goes through an adapter that reads tags into a
 * mutable Builder, and build() turns the Builder into an immutable message. Encoding writes the
 * known fields in tag order and then appends any unknown-field bytes kept from decoding.
 * encodedSize must add up to exactly what encode writes. Each message caches its hash in the
 * inherited hashCode field, and redact recurses into the nested messages and strips unknown fields
 * at every level.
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

import text.MessageText;

import java.io.IOException;

public final class UserRoomSalesHistoryProto extends Message<UserRoomSalesHistoryProto, UserRoomSalesHistoryProto.Builder> {
    /**
     * Built during static initialisation and passed to super() by every constructor, so each
     * instance encodes, decodes and redacts through this adapter.
     */
    public static final ProtoAdapter<UserRoomSalesHistoryProto> ADAPTER = new ProtoAdapter_UserRoomSalesHistoryProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ID = "";
    /**
     * build() never applies these defaults: a field left unset stays null, and encodeWithTag
     * writes nothing for a null value.
     */
    public static final Long DEFAULT_INCOME = 0L;
    public static final UserRoomSalesHistoryStatus DEFAULT_STATUS = UserRoomSalesHistoryStatus.USER_ROOM_SALES_HISTORY_STATUS_UNKNOWN;

    /**
     * Wire tags, not declaration order, fix the encoding. For example, room is tag 2 but is
     * declared after manual, which is tag 5.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    /**
     * Carried as an unsigned 64-bit varint, while the numbers inside Room use signed INT64. Keep
     * the adapter string and the encode/decode calls in step if this changes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long income;

    /**
     * The adapter reference uses the binary name with '$' for the nested class, which Wire needs
     * to resolve the ADAPTER field reflectively.
     */
    @WireField(adapter = "fm.awa.data.proto.UserRoomSalesHistoryProto$Manual#ADAPTER", tag = 5)
    public final Manual manual;

    @WireField(adapter = "fm.awa.data.proto.UserRoomSalesHistoryProto$Room#ADAPTER", tag = 2)
    public final Room room;

    @WireField(adapter = "fm.awa.data.proto.UserRoomSalesHistoryStatus#ADAPTER", tag = 4)
    public final UserRoomSalesHistoryStatus status;

    /**
     * A mutable holder with public fields. redact assigns room and manual directly, and the
     * setters return this so calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<UserRoomSalesHistoryProto, Builder> {

        public String id;
        public Long income;
        public Manual manual;
        public Room room;
        public UserRoomSalesHistoryStatus status;

        @Override // com.squareup.wire.Message.Builder
        public UserRoomSalesHistoryProto build() {
            // Arguments follow the constructor's order (id, room, income, status, manual), not the
            // order of the builder's fields. buildUnknownFields collects whatever
            // addUnknownField(s) gathered during decoding.
            return new UserRoomSalesHistoryProto(this.id, this.room, this.income, this.status, this.manual, buildUnknownFields());
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder income(Long l) {
            this.income = l;
            return this;
        }

        public Builder manual(Manual manual) {
            this.manual = manual;
            return this;
        }

        public Builder room(Room room) {
            this.room = room;
            return this;
        }

        public Builder status(UserRoomSalesHistoryStatus userRoomSalesHistoryStatus) {
            this.status = userRoomSalesHistoryStatus;
            return this;
        }
    }

    /**
     * Nested message with a single string field, summary, at tag 1.
     */
    public static final class Manual extends Message<Manual, Manual.Builder> {
        public static final ProtoAdapter<Manual> ADAPTER = new ProtoAdapter_Manual();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_SUMMARY = "";

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String summary;

        public static final class Builder extends Message.Builder<Manual, Builder> {
            public String summary;

            @Override // com.squareup.wire.Message.Builder
            public Manual build() {
                return new Manual(this.summary, buildUnknownFields());
            }

            public Builder summary(String str) {
                this.summary = str;
                return this;
            }
        }

        public static final class ProtoAdapter_Manual extends ProtoAdapter<Manual> {
            public ProtoAdapter_Manual() {
                // The third argument is the type URL Wire uses when this message is packed in an
                // Any.
                super(FieldEncoding.LENGTH_DELIMITED, Manual.class, "type.googleapis.com/proto.UserRoomSalesHistoryProto.Manual");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Manual decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                // The token returned here must be handed back to endMessageAndGetUnknownFields,
                // which is how the reader knows where this length-delimited message ends.
                long jBeginMessage = protoReader.beginMessage();
                while (true) {
                    int iNextTag = protoReader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up.
                    if (iNextTag == -1) {
                        break;
                    }
                    if (iNextTag != 1) {
                        // Unknown tags are kept, not dropped, so encode can write them back out. A
                        // tag 7 in the input, for example, reappears in the output through
                        // writeBytes(unknownFields()).
                        protoReader.readUnknownField(iNextTag);
                    } else {
                        // If tag 1 appears twice, the later value overwrites the earlier one.
                        builder.summary(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Manual manual) throws IOException {
                // A null summary writes nothing. The unknown-field bytes always go after the known
                // field.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, manual.summary);
                protoWriter.writeBytes(manual.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Manual manual) {
                // Must match encode byte for byte, because this size becomes the length prefix
                // when a Manual is nested inside the outer message.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, manual.summary) + manual.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Manual redact(Manual manual) {
                // summary is kept as is; only the unknown fields are cleared, on a copy, so the
                // original message is untouched.
                Builder builderNewBuilder = manual.newBuilder();
                builderNewBuilder.clearUnknownFields();
                return builderNewBuilder.build();
            }
        }

        /**
         * Convenience constructor for code-built messages that have no unknown fields.
         */
        public Manual(String str) {
            this(str, ByteString.EMPTY);
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.summary = this.summary;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            // Null fields are left out entirely. Each present field adds a fragment that begins
            // with ", ".
            if (this.summary != null) {
                sb2.append(", summary=");
                sb2.append(Internal.sanitize(this.summary));
            }
            return MessageText.wrap(sb2, 0, 2, "Manual{", '}');
        }

        public Manual(String str, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.summary = str;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Manual)) {
                return false;
            }
            Manual manual = (Manual) obj;
            // Unknown fields take part in equality: two Manuals with the same summary but
            // different unknown bytes are not equal.
            return unknownFields().equals(manual.unknownFields()) && Internal.equals(this.summary, manual.summary);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            // 0 means the hash has not been computed yet, so a message whose hash really is 0
            // recomputes it on every call. Otherwise the immutable fields make the cached value
            // safe to reuse.
            int i10 = this.hashCode;
            if (i10 != 0) {
                return i10;
            }
            // Unknown-field hash times 37 plus the summary hash. With a null summary the result is
            // just 37 times the unknown-field hash.
            int iHashCode = unknownFields().hashCode() * 37;
            String str = this.summary;
            int iHashCode2 = iHashCode + (str != null ? str.hashCode() : 0);
            this.hashCode = iHashCode2;
            return iHashCode2;
        }
    }

    /**
     * Adapter for the outer message. It delegates the nested fields to Room.ADAPTER,
     * Manual.ADAPTER and the status enum's adapter.
     */
    public static final class ProtoAdapter_UserRoomSalesHistoryProto extends ProtoAdapter<UserRoomSalesHistoryProto> {
        public ProtoAdapter_UserRoomSalesHistoryProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesHistoryProto.class, "type.googleapis.com/proto.UserRoomSalesHistoryProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public UserRoomSalesHistoryProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                int iNextTag = protoReader.nextTag();
                if (iNextTag == -1) {
                    break;
                }
                if (iNextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (iNextTag == 2) {
                    // Room.ADAPTER.decode reads the nested message's own length-delimited span,
                    // then control returns to this loop.
                    builder.room(Room.ADAPTER.decode(protoReader));
                } else if (iNextTag == 3) {
                    builder.income(ProtoAdapter.UINT64.decode(protoReader));
                } else if (iNextTag != 4) {
                    // Tags other than 1 to 5 go to the unknown-field store, and tag 5 decodes a
                    // Manual.
                    if (iNextTag != 5) {
                        protoReader.readUnknownField(iNextTag);
                    } else {
                        builder.manual(Manual.ADAPTER.decode(protoReader));
                    }
                } else {
                    // The status enum adapter throws when the number has no constant. The raw
                    // number is then kept as an unknown varint under tag 4 and status stays null.
                    // For example, value 9 gives status null and an unknown field (4, VARINT, 9)
                    // that encode writes back.
                    try {
                        builder.status(UserRoomSalesHistoryStatus.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(iNextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                    }
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, UserRoomSalesHistoryProto userRoomSalesHistoryProto) throws IOException {
            // Known fields are written in tag order 1 to 5, and null ones are skipped. Unknown
            // bytes follow them, so after a round trip any unknown fields end up at the end of the
            // message.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userRoomSalesHistoryProto.id);
            Room.ADAPTER.encodeWithTag(protoWriter, 2, userRoomSalesHistoryProto.room);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, userRoomSalesHistoryProto.income);
            UserRoomSalesHistoryStatus.ADAPTER.encodeWithTag(protoWriter, 4, userRoomSalesHistoryProto.status);
            Manual.ADAPTER.encodeWithTag(protoWriter, 5, userRoomSalesHistoryProto.manual);
            protoWriter.writeBytes(userRoomSalesHistoryProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(UserRoomSalesHistoryProto userRoomSalesHistoryProto) {
            // The sum of the same per-field sizes encode writes, plus the unknown-field bytes. It
            // has to stay in step with encode if a field is added.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, userRoomSalesHistoryProto.id) + Room.ADAPTER.encodedSizeWithTag(2, userRoomSalesHistoryProto.room) + ProtoAdapter.UINT64.encodedSizeWithTag(3, userRoomSalesHistoryProto.income) + UserRoomSalesHistoryStatus.ADAPTER.encodedSizeWithTag(4, userRoomSalesHistoryProto.status) + Manual.ADAPTER.encodedSizeWithTag(5, userRoomSalesHistoryProto.manual) + userRoomSalesHistoryProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public UserRoomSalesHistoryProto redact(UserRoomSalesHistoryProto userRoomSalesHistoryProto) {
            // Works on a Builder copy. room and manual are replaced by their own redacted copies,
            // null nested messages stay null, and unknown fields are cleared at this level too.
            Builder builderNewBuilder = userRoomSalesHistoryProto.newBuilder();
            Room room = builderNewBuilder.room;
            if (room != null) {
                builderNewBuilder.room = Room.ADAPTER.redact(room);
            }
            Manual manual = builderNewBuilder.manual;
            if (manual != null) {
                builderNewBuilder.manual = Manual.ADAPTER.redact(manual);
            }
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    /**
     * Nested message holding id and name as strings and startAt and paidMessageScore as signed
     * INT64 values.
     */
    public static final class Room extends Message<Room, Room.Builder> {
        public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_PAIDMESSAGESCORE = 0L;
        public static final Long DEFAULT_STARTAT = 0L;
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;

        /**
         * Declared before startAt but has tag 4, while startAt has tag 3.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
        public final Long paidMessageScore;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long startAt;

        public static final class Builder extends Message.Builder<Room, Builder> {

            public String id;
            public String name;
            public Long paidMessageScore;
            public Long startAt;

            @Override // com.squareup.wire.Message.Builder
            public Room build() {
                // Arguments follow the constructor's order (id, name, startAt, paidMessageScore).
                return new Room(this.id, this.name, this.startAt, this.paidMessageScore, buildUnknownFields());
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder name(String str) {
                this.name = str;
                return this;
            }

            public Builder paidMessageScore(Long l) {
                this.paidMessageScore = l;
                return this;
            }

            public Builder startAt(Long l) {
                this.startAt = l;
                return this;
            }
        }

        public static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
            public ProtoAdapter_Room() {
                super(FieldEncoding.LENGTH_DELIMITED, Room.class, "type.googleapis.com/proto.UserRoomSalesHistoryProto.Room");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Room decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long jBeginMessage = protoReader.beginMessage();
                while (true) {
                    int iNextTag = protoReader.nextTag();
                    if (iNextTag == -1) {
                        break;
                    }
                    // Tag 3 fills startAt and tag 4 fills paidMessageScore. Any other tag is
                    // stored as an unknown field.
                    if (iNextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (iNextTag == 2) {
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                    } else if (iNextTag == 3) {
                        builder.startAt(ProtoAdapter.INT64.decode(protoReader));
                    } else if (iNextTag != 4) {
                        protoReader.readUnknownField(iNextTag);
                    } else {
                        builder.paidMessageScore(ProtoAdapter.INT64.decode(protoReader));
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Room room) throws IOException {
                // Writes tags 1 to 4 in order. Null values are skipped and unknown bytes are
                // appended last.
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                protoAdapter.encodeWithTag(protoWriter, 1, room.id);
                protoAdapter.encodeWithTag(protoWriter, 2, room.name);
                ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
                protoAdapter2.encodeWithTag(protoWriter, 3, room.startAt);
                protoAdapter2.encodeWithTag(protoWriter, 4, room.paidMessageScore);
                protoWriter.writeBytes(room.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Room room) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // Adds the fields in a different order from encode, but the total is the same
                // because it is a plain sum.
                int iEncodedSizeWithTag = protoAdapter.encodedSizeWithTag(2, room.name) + protoAdapter.encodedSizeWithTag(1, room.id);
                ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
                return iEncodedSizeWithTag + protoAdapter2.encodedSizeWithTag(3, room.startAt) + protoAdapter2.encodedSizeWithTag(4, room.paidMessageScore) + room.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Room redact(Room room) {
                // Room has no redacted fields, so redacting only drops unknown fields.
                Builder builderNewBuilder = room.newBuilder();
                builderNewBuilder.clearUnknownFields();
                return builderNewBuilder.build();
            }
        }

        /**
         * Convenience constructor with empty unknown fields.
         */
        public Room(String str, String str2, Long l, Long l10) {
            this(str, str2, l, l10, ByteString.EMPTY);
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // The builder shares the same String and Long references. Both types are immutable, so
            // editing the builder leaves this Room unchanged.
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.startAt = this.startAt;
            builder.paidMessageScore = this.paidMessageScore;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            if (this.id != null) {
                sb2.append(", id=");
                sb2.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                sb2.append(", name=");
                sb2.append(Internal.sanitize(this.name));
            }
            // Numbers are appended directly, while strings go through Internal.sanitize first.
            if (this.startAt != null) {
                sb2.append(", startAt=");
                sb2.append(this.startAt);
            }
            if (this.paidMessageScore != null) {
                sb2.append(", paidMessageScore=");
                sb2.append(this.paidMessageScore);
            }
            return MessageText.wrap(sb2, 0, 2, "Room{", '}');
        }

        public Room(String str, String str2, Long l, Long l10, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = str;
            this.name = str2;
            this.startAt = l;
            this.paidMessageScore = l10;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Room)) {
                return false;
            }
            Room room = (Room) obj;
            // Every field and the unknown fields must match. Internal.equals treats two nulls as
            // equal.
            return unknownFields().equals(room.unknownFields()) && Internal.equals(this.id, room.id) && Internal.equals(this.name, room.name) && Internal.equals(this.startAt, room.startAt) && Internal.equals(this.paidMessageScore, room.paidMessageScore);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int i10 = this.hashCode;
            if (i10 != 0) {
                return i10;
            }
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with 0 for a null field. This hash is cached the same way as Manual's.
            int iHashCode = unknownFields().hashCode() * 37;
            String str = this.id;
            int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 37;
            String str2 = this.name;
            int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
            Long l = this.startAt;
            int iHashCode4 = (iHashCode3 + (l != null ? l.hashCode() : 0)) * 37;
            Long l10 = this.paidMessageScore;
            int iHashCode5 = iHashCode4 + (l10 != null ? l10.hashCode() : 0);
            this.hashCode = iHashCode5;
            return iHashCode5;
        }
    }

    /**
     * Convenience constructor for messages built in code, with no unknown fields.
     */
    public UserRoomSalesHistoryProto(String str, Room room, Long l, UserRoomSalesHistoryStatus userRoomSalesHistoryStatus, Manual manual) {
        this(str, room, l, userRoomSalesHistoryStatus, manual, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // room and manual are shared by reference with the builder. They are immutable messages,
        // so sharing them is enough.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.room = this.room;
        builder.income = this.income;
        builder.status = this.status;
        builder.manual = this.manual;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        if (this.id != null) {
            sb2.append(", id=");
            sb2.append(Internal.sanitize(this.id));
        }
        // The nested Room is printed through its own toString, so the output nests the two
        // formats.
        if (this.room != null) {
            sb2.append(", room=");
            sb2.append(this.room);
        }
        if (this.income != null) {
            sb2.append(", income=");
            sb2.append(this.income);
        }
        if (this.status != null) {
            sb2.append(", status=");
            sb2.append(this.status);
        }
        if (this.manual != null) {
            sb2.append(", manual=");
            sb2.append(this.manual);
        }
        return MessageText.wrap(sb2, 0, 2, "UserRoomSalesHistoryProto{", '}');
    }

    /**
     * The constructor that build() and the other constructor both end in. super() records ADAPTER
     * and the unknown-field bytes.
     */
    public UserRoomSalesHistoryProto(String str, Room room, Long l, UserRoomSalesHistoryStatus userRoomSalesHistoryStatus, Manual manual, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = str;
        this.room = room;
        this.income = l;
        this.status = userRoomSalesHistoryStatus;
        this.manual = manual;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserRoomSalesHistoryProto)) {
            return false;
        }
        UserRoomSalesHistoryProto userRoomSalesHistoryProto = (UserRoomSalesHistoryProto) obj;
        // Nested Room and Manual values are compared with their own equals, which includes their
        // unknown fields.
        return unknownFields().equals(userRoomSalesHistoryProto.unknownFields()) && Internal.equals(this.id, userRoomSalesHistoryProto.id) && Internal.equals(this.room, userRoomSalesHistoryProto.room) && Internal.equals(this.income, userRoomSalesHistoryProto.income) && Internal.equals(this.status, userRoomSalesHistoryProto.status) && Internal.equals(this.manual, userRoomSalesHistoryProto.manual);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int i10 = this.hashCode;
        if (i10 != 0) {
            return i10;
        }
        // Same chain as Room's: the running value times 37 plus each field's hash, with 0 for
        // null. Nested messages add their own cached hashes.
        int iHashCode = unknownFields().hashCode() * 37;
        String str = this.id;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 37;
        Room room = this.room;
        int iHashCode3 = (iHashCode2 + (room != null ? room.hashCode() : 0)) * 37;
        Long l = this.income;
        int iHashCode4 = (iHashCode3 + (l != null ? l.hashCode() : 0)) * 37;
        UserRoomSalesHistoryStatus userRoomSalesHistoryStatus = this.status;
        int iHashCode5 = (iHashCode4 + (userRoomSalesHistoryStatus != null ? userRoomSalesHistoryStatus.hashCode() : 0)) * 37;
        Manual manual = this.manual;
        int iHashCode6 = iHashCode5 + (manual != null ? manual.hashCode() : 0);
        this.hashCode = iHashCode6;
        return iHashCode6;
    }
}
