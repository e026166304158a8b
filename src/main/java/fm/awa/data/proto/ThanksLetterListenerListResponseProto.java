/*
 * Represents a list of letters as an immutable Wire protobuf message and converts it to and from
 * the wire format. The outer message holds a repeated ThanksLetter field under tag 1. Each
 * ThanksLetter holds an id, a read flag, a sent-at number and a nested RoomEventProto.User under
 * tags 1 to 4. Values are assembled through the Builder classes, whose build calls pass the fields
 * and any captured unknown fields to the full constructors. The ProtoAdapter classes decode by
 * filling a Builder tag by tag and encode by writing each field and then the raw unknown-field
 * bytes.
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

public final class ThanksLetterListenerListResponseProto extends Message<ThanksLetterListenerListResponseProto, ThanksLetterListenerListResponseProto.Builder> {
    public static final ProtoAdapter<ThanksLetterListenerListResponseProto> ADAPTER;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: each tag-1 entry on the wire becomes one list element, in the order it was
     * read.
     */
    @WireField(adapter = "fm.awa.data.proto.ThanksLetterListenerListResponseProto$ThanksLetter#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ThanksLetter> thanksLetters;

    public static final class Builder extends Message.Builder<ThanksLetterListenerListResponseProto, Builder> {
        /**
         * Starts as a fresh mutable list so the decoder can append to it directly without going
         * through the setter.
         */
        public List<ThanksLetter> thanksLetters;

        public Builder() {
            this.thanksLetters = Internal.newMutableList();
        }

        /**
         * Rejects null elements, then keeps the caller's list object itself, so changes the caller
         * makes to that list before build still appear in the built message.
         */
        public Builder thanksLetters(List<ThanksLetter> list) {
            Internal.checkElementsNotNull(list);
            this.thanksLetters = list;
            return this;
        }

        /**
         * The full constructor turns whatever list is here into an immutable one.
         */
        public ThanksLetterListenerListResponseProto build() {
            return new ThanksLetterListenerListResponseProto(this.thanksLetters, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ThanksLetterListenerListResponseProto extends ProtoAdapter<ThanksLetterListenerListResponseProto> {
        public ProtoAdapter_ThanksLetterListenerListResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterListenerListResponseProto.class, "type.googleapis.com/proto.ThanksLetterListenerListResponseProto");
        }

        /**
         * Must count exactly the bytes encode writes: every tagged letter plus the unknown fields,
         * which encode copies out unchanged.
         */
        public int encodedSize(ThanksLetterListenerListResponseProto thanksLetterListenerListResponseProto) {
            return ThanksLetter.ADAPTER.asRepeated().encodedSizeWithTag(1, thanksLetterListenerListResponseProto.thanksLetters) + thanksLetterListenerListResponseProto.unknownFields().size();
        }

        public ThanksLetterListenerListResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is passed back to endMessageAndGetUnknownFields below to
            // close this message and collect the unknown fields read inside it.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and that ends the
                // loop.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // Appends rather than replaces, so letters spread over several tag-1
                            // entries are all kept; with no tag-1 entries the list stays empty.
                            builder.thanksLetters.add(ThanksLetter.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // Fields with tags this class does not know are kept, so encoding the
                            // message again writes them back.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        public void encode(ProtoWriter protoWriter, ThanksLetterListenerListResponseProto thanksLetterListenerListResponseProto) throws IOException {
            ThanksLetter.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, thanksLetterListenerListResponseProto.thanksLetters);
            protoWriter.writeBytes(thanksLetterListenerListResponseProto.unknownFields());
        }

        /**
         * Works on a fresh builder, so the input message is unchanged; each letter is redacted
         * through its own adapter and all unknown fields are dropped.
         */
        public ThanksLetterListenerListResponseProto redact(ThanksLetterListenerListResponseProto thanksLetterListenerListResponseProto) {
            Builder newBuilder = thanksLetterListenerListResponseProto.newBuilder();
            Internal.redactElements(newBuilder.thanksLetters, ThanksLetter.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class ThanksLetter extends Message<ThanksLetter, ThanksLetter.Builder> {
        /**
         * The Builder does not apply these defaults; an unset field is built as null, and encode
         * writes nothing for a null field.
         */
        public static final String DEFAULT_ID = "";
        public static final Boolean DEFAULT_ISALREADYREAD = Boolean.FALSE;
        public static final Long DEFAULT_SENTAT = Long.valueOf(0);
        public static final ProtoAdapter<ThanksLetter> ADAPTER = new ProtoAdapter_ThanksLetter();
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean isAlreadyRead;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long sentAt;
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 4)
        public final RoomEventProto.User user;

        public static final class Builder extends Message.Builder<ThanksLetter, Builder> {
            public String id;
            public Boolean isAlreadyRead;
            public Long sentAt;
            public RoomEventProto.User user;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder isAlreadyRead(Boolean isAlreadyRead) {
                this.isAlreadyRead = isAlreadyRead;
                return this;
            }

            public Builder sentAt(Long sentAt) {
                this.sentAt = sentAt;
                return this;
            }

            public Builder user(RoomEventProto.User user) {
                this.user = user;
                return this;
            }

            public ThanksLetter build() {
                return new ThanksLetter(this.id, this.isAlreadyRead, this.sentAt, this.user, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_ThanksLetter extends ProtoAdapter<ThanksLetter> {
            public ProtoAdapter_ThanksLetter() {
                super(FieldEncoding.LENGTH_DELIMITED, ThanksLetter.class, "type.googleapis.com/proto.ThanksLetterListenerListResponseProto.ThanksLetter");
            }

            public int encodedSize(ThanksLetter thanksLetter) {
                // A null field adds nothing, which keeps this sum in step with encode.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, thanksLetter.id) + ProtoAdapter.BOOL.encodedSizeWithTag(2, thanksLetter.isAlreadyRead) + ProtoAdapter.INT64.encodedSizeWithTag(3, thanksLetter.sentAt) + RoomEventProto.User.ADAPTER.encodedSizeWithTag(4, thanksLetter.user) + thanksLetter.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, ThanksLetter thanksLetter) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, thanksLetter.id);
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, thanksLetter.isAlreadyRead);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, thanksLetter.sentAt);
                RoomEventProto.User.ADAPTER.encodeWithTag(protoWriter, 4, thanksLetter.user);
                protoWriter.writeBytes(thanksLetter.unknownFields());
            }

            public ThanksLetter decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // Uses an if-chain rather than a switch; if a scalar tag appears twice, the
                    // later value replaces the earlier one.
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.isAlreadyRead(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.sentAt(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag != 4) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.user(RoomEventProto.User.ADAPTER.decode(protoReader));
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            /**
             * Redacts the nested user only when it is present, copies id, read flag and sent-at
             * through unchanged, and drops the unknown fields.
             */
            public ThanksLetter redact(ThanksLetter thanksLetter) {
                Builder newBuilder = thanksLetter.newBuilder();
                RoomEventProto.User user = newBuilder.user;
                if (user != null) {
                    newBuilder.user = RoomEventProto.User.ADAPTER.redact(user);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public ThanksLetter(String id, Boolean isAlreadyRead, Long sentAt, RoomEventProto.User user) {
            // Builds the letter with the unknown-field value ByteString.EMPTY.
            this(id, isAlreadyRead, sentAt, user, ByteString.EMPTY);
        }

        public ThanksLetter(String id, Boolean isAlreadyRead, Long sentAt, RoomEventProto.User user, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.isAlreadyRead = isAlreadyRead;
            this.sentAt = sentAt;
            this.user = user;
        }

        /**
         * Editing the returned builder and building again gives a changed copy, while this message
         * keeps its values.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.isAlreadyRead = this.isAlreadyRead;
            builder.sentAt = this.sentAt;
            builder.user = this.user;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ThanksLetter)) {
                return false;
            }
            ThanksLetter thanksLetter = (ThanksLetter) obj;
            // Two letters are equal only when their unknown fields and all four fields match;
            // Internal.equals counts two nulls as equal.
            if (!unknownFields().equals(thanksLetter.unknownFields()) || !Internal.equals(this.id, thanksLetter.id) || !Internal.equals(this.isAlreadyRead, thanksLetter.isAlreadyRead) || !Internal.equals(this.sentAt, thanksLetter.sentAt) || !Internal.equals(this.user, thanksLetter.user)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A cached value of 0 means the hash has not been computed yet, so a hash that works
            // out to exactly 0 is recomputed on every call.
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Computes ((((u*37+id)*37+read)*37+sentAt)*37+user), using 0 for each null field.
            int hashCode = unknownFields().hashCode() * 37;
            String id = this.id;
            int i2 = 0;
            int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
            Boolean isAlreadyRead = this.isAlreadyRead;
            int hashCode3 = (hashCode2 + (isAlreadyRead != null ? isAlreadyRead.hashCode() : 0)) * 37;
            Long sentAt = this.sentAt;
            int hashCode4 = (hashCode3 + (sentAt != null ? sentAt.hashCode() : 0)) * 37;
            RoomEventProto.User user = this.user;
            if (user != null) {
                i2 = user.hashCode();
            }
            int i3 = hashCode4 + i2;
            this.hashCode = i3;
            return i3;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            if (this.isAlreadyRead != null) {
                sb.append(", isAlreadyRead=");
                sb.append(this.isAlreadyRead);
            }
            if (this.sentAt != null) {
                sb.append(", sentAt=");
                sb.append(this.sentAt);
            }
            if (this.user != null) {
                sb.append(", user=");
                sb.append(this.user);
            }
            // Replaces the leading ", " with the type name and an opening brace: ", sentAt=5"
            // becomes "ThanksLetter{sentAt=5}", and when no field is set the empty builder becomes
            // "ThanksLetter{}".
            StringBuilder replace = sb.replace(0, 2, "ThanksLetter{");
            replace.append('}');
            return replace.toString();
        }
    }

    public ThanksLetterListenerListResponseProto(List<ThanksLetter> list) {
        // Builds the response with the unknown-field value ByteString.EMPTY.
        this(list, ByteString.EMPTY);
    }

    public ThanksLetterListenerListResponseProto(List<ThanksLetter> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores the list in an immutable form, so callers cannot add letters to or remove them
        // from the message's list.
        this.thanksLetters = Internal.immutableCopyOf("thanksLetters", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so appending to it leaves this message's
        // immutable list untouched.
        builder.thanksLetters = Internal.copyOf(this.thanksLetters);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThanksLetterListenerListResponseProto)) {
            return false;
        }
        ThanksLetterListenerListResponseProto thanksLetterListenerListResponseProto = (ThanksLetterListenerListResponseProto) obj;
        // List equality compares the letters pairwise in order, so the same letters in a different
        // order make two responses unequal.
        if (!unknownFields().equals(thanksLetterListenerListResponseProto.unknownFields()) || !this.thanksLetters.equals(thanksLetterListenerListResponseProto.thanksLetters)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // As in ThanksLetter, 0 marks a hash that has not been computed; the hash is then u*37
        // plus the list's hash.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.thanksLetters.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out, so a response with no letters prints as
        // "ThanksLetterListenerListResponseProto{}".
        if (!this.thanksLetters.isEmpty()) {
            sb.append(", thanksLetters=");
            sb.append(this.thanksLetters);
        }
        StringBuilder replace = sb.replace(0, 2, "ThanksLetterListenerListResponseProto{");
        replace.append('}');
        return replace.toString();
    }

    static {
        // Creates the adapter for this message type once, during class initialisation, and
        // publishes it through ADAPTER.
        ProtoAdapter_ThanksLetterListenerListResponseProto protoAdapter_ThanksLetterListenerListResponseProto = new ProtoAdapter_ThanksLetterListenerListResponseProto();
        ADAPTER = protoAdapter_ThanksLetterListenerListResponseProto;
    }
}
