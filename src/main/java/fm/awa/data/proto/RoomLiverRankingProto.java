/*
 * Holds a ranking record with an id, a name, a category id, a collection window stored as two
 * 64-bit integers and a list of ranked users, and converts it to and from the protocol buffer wire
 * format through the Wire library. Each User may hold a nested Text and a nested Score, and each
 * Score may hold a nested Unit. Every message type pairs an immutable value class with a mutable
 * Builder and a ProtoAdapter. Decoding reads tags into a fresh Builder and ends with build, while
 * encode and encodedSize walk the finished object's fields in tag order. Unknown tags are kept as
 * raw bytes so they survive a decode and re-encode, and newBuilder copies a message back into a
 * Builder for changes.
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

import util.ToStringHelper;

/**
 * Instances are immutable: every field is final and the user list is an unmodifiable copy. To
 * change a value, call newBuilder, set fields, and build a new instance. Adding a field means
 * updating both constructors, Builder, decode, encode, encodedSize, equals, hashCode, newBuilder
 * and toString together. If encode and encodedSize disagree, the length prefixes written for
 * enclosing messages are wrong.
 */
public final class RoomLiverRankingProto extends Message<RoomLiverRankingProto, RoomLiverRankingProto.Builder> {
    /**
     * Single shared adapter that the Message base class receives through the constructor. Nested
     * adapters and callers use it to read and write this type.
     */
    public static final ProtoAdapter<RoomLiverRankingProto> ADAPTER = new ProtoAdapter_RoomLiverRankingProto();
    /**
     * Assigned in the static block near the end of the class, which gives both collection defaults
     * the same boxed zero. No Builder in this file substitutes the DEFAULT constants, so a field
     * that was never set or never decoded stays null rather than taking its default.
     */
    public static final Long DEFAULT_COLLECTIONENDAT;
    public static final Long DEFAULT_COLLECTIONSTARTAT;
    /**
     * The string defaults are constants only; an absent id, name or categoryId decodes to null,
     * not to this value.
     */
    public static final String DEFAULT_CATEGORYID = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers in these annotations are the wire contract and must match decode and encode.
     * Fields are declared out of tag order, but reading and writing always go by tag, so
     * declaration order has no effect on the bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long collectionEndAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long collectionStartAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String categoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    /**
     * Repeated field: on the wire each User is written as its own tag-10 length-delimited entry,
     * not as one packed block. Each entry has the one-byte key (10 << 3) | 2 = 82 followed by a
     * length and the User bytes.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomLiverRankingProto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
    public final List<User> users;

    /**
     * Reads, writes and sizes RoomLiverRankingProto. LENGTH_DELIMITED tells Wire that this
     * message, when nested in another, is framed by a byte length.
     */
    public static final class ProtoAdapter_RoomLiverRankingProto extends ProtoAdapter<RoomLiverRankingProto> {
        public ProtoAdapter_RoomLiverRankingProto() {
            // The class and type name passed here identify the message when it is packed as an Any
            // or looked up by name; they do not change the field bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiverRankingProto.class, "type.googleapis.com/proto.RoomLiverRankingProto");
        }

        /**
         * Fields may arrive in any order and any number of times. A scalar tag seen twice keeps
         * its last value: two tag-2 entries "a" then "b" leave name as "b". Each tag-10 entry
         * appends one more User, so entries keep their wire order in the list.
         */
        @Override
        public RoomLiverRankingProto decode(ProtoReader protoReader) throws IOException {
            // A fresh Builder starts with every scalar null and an empty user list, so absent
            // fields end up null in the built message.
            Builder builder = new Builder();
            // The returned token marks where this message began. It must be handed back to
            // endMessageAndGetUnknownFields so the reader can close the right nesting level.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the bytes of this message are used up, which is the only
                // way out of the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    // Collects every field that readUnknownField skipped during the loop and
                    // attaches them as raw bytes, so encode can write them back unchanged.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.name(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.categoryId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.collectionStartAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 5) {
                    switch (nextTag) {
                        // Decodes one nested User from its own length-delimited span and appends
                        // it to the builder's mutable list.
                        case 10:
                            builder.users.add(User.ADAPTER.decode(protoReader));
                            break;
                        // Unknown tags, such as fields added by a newer schema, are read according
                        // to their wire type and buffered instead of being dropped.
                        default:
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // Only tag 5 gets here, because every other value has already been taken by an
                    // earlier branch.
                    builder.collectionEndAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        /**
         * Fields are written in tag order 1, 2, 3, 4, 5, 10, followed by the preserved unknown
         * bytes. Wire's encodeWithTag writes nothing for a null value, so unset fields take no
         * space. An empty user list writes nothing either.
         */
        @Override
        public void encode(ProtoWriter protoWriter, RoomLiverRankingProto roomLiverRankingProto) throws IOException {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // Non-null strings are written even when empty: an empty id still costs a key byte and
            // a zero length byte, which are 2 bytes.
            protoAdapter.encodeWithTag(protoWriter, 1, roomLiverRankingProto.id);
            protoAdapter.encodeWithTag(protoWriter, 2, roomLiverRankingProto.name);
            protoAdapter.encodeWithTag(protoWriter, 3, roomLiverRankingProto.categoryId);
            ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
            // INT64 writes a plain varint, so a negative time value takes the full 10 bytes, while
            // 0 takes 1 byte after the key.
            protoAdapter2.encodeWithTag(protoWriter, 4, roomLiverRankingProto.collectionStartAt);
            protoAdapter2.encodeWithTag(protoWriter, 5, roomLiverRankingProto.collectionEndAt);
            User.ADAPTER.asRepeated().encodeWithTag(protoWriter, 10, roomLiverRankingProto.users);
            // Unknown fields go last, so a round trip can move them after the known fields even if
            // they came earlier on the wire. Field order in the bytes is not part of equality for
            // known fields.
            protoWriter.writeBytes(roomLiverRankingProto.unknownFields());
        }

        /**
         * Must return exactly the number of bytes encode writes, because an enclosing message uses
         * this value as its length prefix. It is the sum of each present field's key, length and
         * value, plus the raw unknown bytes.
         */
        @Override
        public int encodedSize(RoomLiverRankingProto roomLiverRankingProto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // Null strings add 0. A present string adds a one-byte key, a varint length and its
            // UTF-8 bytes: "abc" as id adds 1 + 1 + 3 = 5.
            int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, roomLiverRankingProto.id) + protoAdapter.encodedSizeWithTag(2, roomLiverRankingProto.name) + protoAdapter.encodedSizeWithTag(3, roomLiverRankingProto.categoryId);
            ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
            // The repeated size counts a key, a length prefix and the User's own encodedSize for
            // every element in the list.
            return encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(4, roomLiverRankingProto.collectionStartAt) + protoAdapter2.encodedSizeWithTag(5, roomLiverRankingProto.collectionEndAt) + User.ADAPTER.asRepeated().encodedSizeWithTag(10, roomLiverRankingProto.users) + roomLiverRankingProto.unknownFields().size();
        }

        /**
         * No field here carries a redacted option, so redaction keeps all scalar values, redacts
         * each user in place in the copied builder list, and drops the unknown bytes.
         */
        @Override
        public RoomLiverRankingProto redact(RoomLiverRankingProto roomLiverRankingProto) {
            Builder newBuilder = roomLiverRankingProto.newBuilder();
            // Replaces each element of the builder's list with its redacted form. This is done on
            // the copy that newBuilder made, so the original message's list is untouched.
            Internal.redactElements(newBuilder.users, User.ADAPTER);
            // Clearing unknown fields matters because they are raw bytes and redaction cannot know
            // what they contain.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable and not thread-safe. Setters return the builder for chaining, and the public fields
     * can also be assigned directly, as decode and newBuilder do.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomLiverRankingProto, Builder> {
        public String categoryId;
        public Long collectionEndAt;
        public Long collectionStartAt;
        public String id;
        public String name;
        /**
         * Starts as an empty mutable list so decode can append users one by one without a setter
         * call.
         */
        public List<User> users = Internal.newMutableList();

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder collectionEndAt(Long collectionEndAt) {
            this.collectionEndAt = collectionEndAt;
            return this;
        }

        public Builder collectionStartAt(Long collectionStartAt) {
            this.collectionStartAt = collectionStartAt;
            return this;
        }

        @Override
        public RoomLiverRankingProto build() {
            // The constructor copies users into an unmodifiable list, so the builder and any built
            // messages can keep being changed separately afterwards.
            RoomLiverRankingProto roomLiverRankingProto = new RoomLiverRankingProto(this.id, this.name, this.categoryId, this.collectionStartAt, this.collectionEndAt, this.users, buildUnknownFields());
            return roomLiverRankingProto;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Replaces the whole list rather than adding to it, which discards any users decoded or
         * added earlier.
         */
        public Builder users(List<User> users) {
            // Fails if any element is null, so a null never gets as far as encoding.
            Internal.checkElementsNotNull(users);
            // The caller's list is stored as given, not copied, so later changes to it are seen by
            // this builder until build takes its own copy.
            this.users = users;
            return this;
        }
    }

    /**
     * One ranked entry. Scalars occupy tags 1 to 8, and the nested Text and Score use tags 14 and
     * 15. Both of those keys still fit in one byte, since (15 << 3) | 2 = 122 and anything above
     * 127 needs a second byte.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
        /**
         * RankingArrow.UNKNOWN is listed as the arrow default, but as with the other defaults an
         * absent arrow stays null.
         */
        public static final RankingArrow DEFAULT_ARROW = RankingArrow.UNKNOWN;
        public static final Boolean DEFAULT_ISESSENTIALLIVER;
        /**
         * Boolean.valueOf(false) returns the shared Boolean.FALSE instance. The other two boolean
         * defaults are set to false in the static block below.
         */
        public static final Boolean DEFAULT_ISOFFICIAL = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ISPICKEDOUTLIVER;
        /**
         * A rank of 0 is the listed default. A present rank is still written even when it is 0,
         * because encoding only skips null.
         */
        public static final Integer DEFAULT_RANK = Integer.valueOf(0);
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_UPLOADEDAT = Long.valueOf(0);
        private static final long serialVersionUID = 0;
        /**
         * The enum adapter writes the constant's number as a varint. Values this build does not
         * recognise are handled in decode.
         */
        @WireField(adapter = "fm.awa.data.proto.RankingArrow#ADAPTER", tag = 8)
        public final RankingArrow arrow;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isEssentialLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean isOfficial;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean isPickedOutLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 7)
        public final Integer rank;
        /**
         * Nested message, written as a length-delimited block sized by Score.ADAPTER.encodedSize.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomLiverRankingProto$User$Score#ADAPTER", tag = 15)
        public final Score score;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long uploadedAt;
        /**
         * Nested message carrying one string. Its tag 14 is the key byte (14 << 3) | 2 = 114.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomLiverRankingProto$User$Text#ADAPTER", tag = 14)
        public final Text text;

        /**
         * Holds all ten User fields as public, nullable values. Nothing is checked until build,
         * and build also accepts nulls.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<User, Builder> {
            public RankingArrow arrow;
            public String id;
            public Boolean isEssentialLiver;
            public Boolean isOfficial;
            public Boolean isPickedOutLiver;
            public String name;
            public Integer rank;
            public Score score;
            public Text text;
            public Long uploadedAt;

            public Builder arrow(RankingArrow arrow) {
                this.arrow = arrow;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder isEssentialLiver(Boolean isEssentialLiver) {
                this.isEssentialLiver = isEssentialLiver;
                return this;
            }

            public Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            public Builder isPickedOutLiver(Boolean isPickedOutLiver) {
                this.isPickedOutLiver = isPickedOutLiver;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder rank(Integer rank) {
                this.rank = rank;
                return this;
            }

            public Builder score(Score score) {
                this.score = score;
                return this;
            }

            @Override
            public User build() {
                // The argument order must match the constructor's order: id, name, uploadedAt,
                // isOfficial, isEssentialLiver, isPickedOutLiver, rank, arrow, text, score,
                // unknown bytes. Swapping two Booleans here would still compile.
                User user = new User(this.id, this.name, this.uploadedAt, this.isOfficial, this.isEssentialLiver, this.isPickedOutLiver, this.rank, this.arrow, this.text, this.score, buildUnknownFields());
                return user;
            }

            public Builder text(Text text) {
                this.text = text;
                return this;
            }

            public Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }
        }

        /**
         * Wraps a single string at tag 1. It follows the same value, Builder and adapter pattern
         * as the other message types, with no nested messages.
         */
        public static final class Text extends Message<Text, Text.Builder> {
            public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
            public static final String DEFAULT_TEXT = "";
            private static final long serialVersionUID = 0;
            /**
             * Null when absent, and Text.toString leaves it out in that case.
             */
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String text;

            /**
             * Adapter for Text. When Text sits inside User it is framed by a byte length, as
             * LENGTH_DELIMITED states.
             */
            public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
                public ProtoAdapter_Text() {
                    super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.RoomLiverRankingProto.User.Text");
                }

                /**
                 * Only tag 1 is known. Any other tag is buffered as unknown, and a repeated tag 1
                 * keeps its last value.
                 */
                @Override
                public Text decode(ProtoReader protoReader) throws IOException {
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
                            builder.text(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Writes tag 1 only if text is non-null, then appends the preserved unknown bytes.
                 */
                @Override
                public void encode(ProtoWriter protoWriter, Text text) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, text.text);
                    protoWriter.writeBytes(text.unknownFields());
                }

                /**
                 * An empty Text with no unknown bytes sizes to 0, so User still writes its key and
                 * a zero length for a present Text.
                 */
                @Override
                public int encodedSize(Text text) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, text.text) + text.unknownFields().size();
                }

                /**
                 * The single string is kept; only the unknown bytes are dropped.
                 */
                @Override
                public Text redact(Text text) {
                    Builder newBuilder = text.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }

            /**
             * The only setter is text. The build result holds the unknown bytes gathered by
             * addUnknownFields during decode or newBuilder.
             */
            public static final class Builder extends com.squareup.wire.Message.Builder<Text, Builder> {
                public String text;

                @Override
                public Text build() {
                    Text text = new Text(this.text, buildUnknownFields());
                    return text;
                }

                public Builder text(String text) {
                    this.text = text;
                    return this;
                }
            }

            /**
             * For values made in code: no unknown bytes.
             */
            public Text(String text) {
                this(text, ByteString.EMPTY);
            }

            /**
             * The Message base class keeps the adapter and the unknown bytes, and supplies
             * unknownFields() and the cached hashCode field.
             */
            public Text(String text, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.text = text;
            }

            /**
             * Two Texts are equal only if their unknown bytes match as well as their strings.
             * Internal.equals treats two nulls as equal.
             */
            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Text)) {
                    return false;
                }
                Text text = (Text) obj;
                // The unknown bytes are compared first. A decoded Text carrying an extra unknown
                // tag is therefore not equal to one built in code with the same string.
                if (!(unknownFields().equals(text.unknownFields()) && Internal.equals(this.text, text.text))) {
                    equal = false;
                }
                return equal;
            }

            /**
             * The hash is computed once and cached in the base class's hashCode field, which is
             * safe because the fields never change. A hash that works out to exactly 0 is
             * recomputed on each call.
             */
            @Override
            public int hashCode() {
                int cached = this.hashCode;
                if (cached != 0) {
                    return cached;
                }
                // The unknown bytes' hash is multiplied by 37 before the string's hash is added.
                // If they hash to 5 and 2, the result is 5 * 37 + 2 = 187.
                int hashCode = unknownFields().hashCode() * 37;
                String textValue = this.text;
                this.hashCode = hashCode + (textValue != null ? textValue.hashCode() : 0);
                return this.hashCode;
            }

            /**
             * Strings and the immutable unknown bytes can be shared, so the builder copies
             * references rather than values.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.text = this.text;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Each present field appends a comma, a space and then name=value. Strings go through
             * Internal.sanitize before being appended.
             */
            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                if (this.text != null) {
                    stringBuilder.append(", text=");
                    stringBuilder.append(Internal.sanitize(this.text));
                }
                // The range 0 to 2 passed to the helper covers the comma and space that open the
                // first appended field, and the helper is also given the type prefix and the
                // closing brace.
                return ToStringHelper.replaceAndClose(stringBuilder, 0, 2, "Text{", '}');
            }
        }

        /**
         * Adapter for User, called once for each tag-10 entry by the outer adapter.
         */
        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.RoomLiverRankingProto.User");
            }

            /**
             * Same loop as the other adapters, with the branches nested differently: tag 14 goes
             * to the final else, tag 15 is tested first inside, and tags 1 to 8 plus unknown tags
             * go to the switch.
             */
            @Override
            public User decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // Any tag other than -1 stays in the loop. The end-of-message case is the else
                    // branch at the bottom.
                    if (nextTag != -1) {
                        // Every tag except 14 takes this branch. Tag 14 is decoded as Text in the
                        // matching else.
                        if (nextTag != 14) {
                            if (nextTag == 15) {
                                builder.score(Score.ADAPTER.decode(protoReader));
                            } else {
                                // Tags 1 to 8 are the scalar fields. Any tag not matched here,
                                // such as 9 to 13 or 16 and above, is buffered as unknown.
                                switch (nextTag) {
                                    case 1:
                                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                                        break;
                                    case 2:
                                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                                        break;
                                    case 3:
                                        builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                                        break;
                                    case 4:
                                        builder.isOfficial(ProtoAdapter.BOOL.decode(protoReader));
                                        break;
                                    case 5:
                                        builder.isEssentialLiver(ProtoAdapter.BOOL.decode(protoReader));
                                        break;
                                    case 6:
                                        builder.isPickedOutLiver(ProtoAdapter.BOOL.decode(protoReader));
                                        break;
                                    case 7:
                                        builder.rank(ProtoAdapter.INT32.decode(protoReader));
                                        break;
                                    // The enum is decoded inside try because a number with no
                                    // matching RankingArrow constant raises
                                    // EnumConstantNotFoundException instead of returning a value.
                                    case 8:
                                        try {
                                            builder.arrow(RankingArrow.ADAPTER.decode(protoReader));
                                            break;
                                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                            // keep unrecognized enum values as unknown fields
                                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                            // The arrow stays null in that case, but the raw
                                            // number is kept as a varint under tag 8, so encode
                                            // writes it back unchanged. For example, a value 9
                                            // that this build does not know arrives with arrow
                                            // null and is written out again as tag 8, value 9.
                                            break;
                                        }
                                    // Both tag 9 and any tag above 15 land here, along with every
                                    // other tag not handled above.
                                    default:
                                        protoReader.readUnknownField(nextTag);
                                        break;
                                }
                            }
                        } else {
                            builder.text(Text.ADAPTER.decode(protoReader));
                        }
                    } else {
                        // Attaches the buffered unknown fields and any unrecognised arrow value,
                        // then builds the User.
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            /**
             * Writes the fields in tag order 1 to 8, then 14 and 15, then the unknown bytes. Null
             * fields are skipped.
             */
            @Override
            public void encode(ProtoWriter protoWriter, User user) throws IOException {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                protoAdapter.encodeWithTag(protoWriter, 1, user.id);
                protoAdapter.encodeWithTag(protoWriter, 2, user.name);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, user.uploadedAt);
                ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
                // A non-null false is still written: the key (4 << 3) | 0 = 32 and the value byte
                // 0, which makes 2 bytes.
                protoAdapter2.encodeWithTag(protoWriter, 4, user.isOfficial);
                protoAdapter2.encodeWithTag(protoWriter, 5, user.isEssentialLiver);
                protoAdapter2.encodeWithTag(protoWriter, 6, user.isPickedOutLiver);
                // INT32 sign-extends negatives, so a rank of -1 is written as a 10-byte varint,
                // the same as a negative INT64.
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 7, user.rank);
                // An arrow kept in the unknown bytes because it was not recognised is written by
                // the unknown-bytes step below, since arrow itself is null.
                RankingArrow.ADAPTER.encodeWithTag(protoWriter, 8, user.arrow);
                Text.ADAPTER.encodeWithTag(protoWriter, 14, user.text);
                Score.ADAPTER.encodeWithTag(protoWriter, 15, user.score);
                // A unknown arrow value comes out after tags 14 and 15 here, not in its original
                // position.
                protoWriter.writeBytes(user.unknownFields());
            }

            /**
             * Must agree byte for byte with encode. Every field written there has a matching term
             * here, and a null field adds 0.
             */
            @Override
            public int encodedSize(User user) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, user.id) + protoAdapter.encodedSizeWithTag(2, user.name);
                ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
                int encodedSizeWithTag2 = encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(3, user.uploadedAt);
                ProtoAdapter<Boolean> protoAdapter3 = ProtoAdapter.BOOL;
                // Text and Score sizes include their key, their length prefix and their own
                // encodedSize, so a change to a nested field also changes this total.
                return encodedSizeWithTag2 + protoAdapter3.encodedSizeWithTag(4, user.isOfficial) + protoAdapter3.encodedSizeWithTag(5, user.isEssentialLiver) + protoAdapter3.encodedSizeWithTag(6, user.isPickedOutLiver) + ProtoAdapter.INT32.encodedSizeWithTag(7, user.rank) + RankingArrow.ADAPTER.encodedSizeWithTag(8, user.arrow) + Text.ADAPTER.encodedSizeWithTag(14, user.text) + Score.ADAPTER.encodedSizeWithTag(15, user.score) + user.unknownFields().size();
            }

            /**
             * Keeps all scalars, replaces text and score with their redacted copies, and drops
             * this User's unknown bytes. That also drops any unrecognised arrow value stored among
             * them.
             */
            @Override
            public User redact(User user) {
                Builder newBuilder = user.newBuilder();
                // The nested messages are checked for null first, because a User may have neither
                // text nor score.
                Text text = newBuilder.text;
                if (text != null) {
                    newBuilder.text = Text.ADAPTER.redact(text);
                }
                Score score = newBuilder.score;
                if (score != null) {
                    newBuilder.score = Score.ADAPTER.redact(score);
                }
                // Cleared after the nested redaction so that only this level's unknown bytes are
                // dropped; the nested adapters clear their own.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * A numeric point with an optional Unit that holds singular and plural strings.
         */
        public static final class Score extends Message<Score, Score.Builder> {
            public static final ProtoAdapter<Score> ADAPTER = new ProtoAdapter_Score();
            /**
             * Like the other defaults this is not applied on decode, so an absent point is null,
             * not 0.0.
             */
            public static final Double DEFAULT_POINT = Double.valueOf(0.0d);
            private static final long serialVersionUID = 0;
            /**
             * DOUBLE is fixed-width: a present point always takes the one-byte key (1 << 3) | 1 =
             * 9 plus 8 bytes, which is 9 bytes in all.
             */
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 1)
            public final Double point;
            /**
             * Nested Unit at tag 2, with key (2 << 3) | 2 = 18.
             */
            @WireField(adapter = "fm.awa.data.proto.RoomLiverRankingProto$User$Score$Unit#ADAPTER", tag = 2)
            public final Unit unit;

            /**
             * Adapter for Score, called by the User adapter for tag 15.
             */
            public static final class ProtoAdapter_Score extends ProtoAdapter<Score> {
                public ProtoAdapter_Score() {
                    super(FieldEncoding.LENGTH_DELIMITED, Score.class, "type.googleapis.com/proto.RoomLiverRankingProto.User.Score");
                }

                /**
                 * Tag 1 is the point and tag 2 the Unit; the test nextTag != 2 sends any other tag
                 * to the unknown buffer.
                 */
                @Override
                public Score decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        } else if (nextTag == 1) {
                            builder.point(ProtoAdapter.DOUBLE.decode(protoReader));
                        } else if (nextTag != 2) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.unit(Unit.ADAPTER.decode(protoReader));
                        }
                    }
                }

                /**
                 * Point first, then unit, then unknown bytes, with null fields skipped.
                 */
                @Override
                public void encode(ProtoWriter protoWriter, Score score) throws IOException {
                    ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 1, score.point);
                    Unit.ADAPTER.encodeWithTag(protoWriter, 2, score.unit);
                    protoWriter.writeBytes(score.unknownFields());
                }

                /**
                 * A present point contributes 9 bytes, and a present unit contributes its key,
                 * length and content.
                 */
                @Override
                public int encodedSize(Score score) {
                    return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, score.point) + Unit.ADAPTER.encodedSizeWithTag(2, score.unit) + score.unknownFields().size();
                }

                /**
                 * Keeps the point, redacts the Unit, and drops the unknown bytes.
                 */
                @Override
                public Score redact(Score score) {
                    Builder newBuilder = score.newBuilder();
                    // unit may be null; redacting is only attempted for a present Unit.
                    Unit unit = newBuilder.unit;
                    if (unit != null) {
                        newBuilder.unit = Unit.ADAPTER.redact(unit);
                    }
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }

            /**
             * Holds point and unit. build copies the unknown bytes collected so far into the
             * Score.
             */
            public static final class Builder extends com.squareup.wire.Message.Builder<Score, Builder> {
                public Double point;
                public Unit unit;

                public Builder point(Double point) {
                    this.point = point;
                    return this;
                }

                @Override
                public Score build() {
                    // The constructor argument order is point, unit, unknown bytes.
                    Score score = new Score(this.point, this.unit, buildUnknownFields());
                    return score;
                }

                public Builder unit(Unit unit) {
                    this.unit = unit;
                    return this;
                }
            }

            /**
             * Two strings: singular at tag 1 and plural at tag 2. Either one may be null
             * independently.
             */
            public static final class Unit extends Message<Unit, Unit.Builder> {
                public static final ProtoAdapter<Unit> ADAPTER = new ProtoAdapter_Unit();
                public static final String DEFAULT_PLURAL = "";
                public static final String DEFAULT_SINGULAR = "";
                private static final long serialVersionUID = 0;
                /**
                 * plural is declared before singular, but tag 2 keeps it second on the wire and in
                 * the constructor.
                 */
                @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
                public final String plural;
                @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
                public final String singular;

                /**
                 * Adapter for Unit, called by the Score adapter for tag 2.
                 */
                public static final class ProtoAdapter_Unit extends ProtoAdapter<Unit> {
                    public ProtoAdapter_Unit() {
                        super(FieldEncoding.LENGTH_DELIMITED, Unit.class, "type.googleapis.com/proto.RoomLiverRankingProto.User.Score.Unit");
                    }

                    /**
                     * Tag 1 sets singular and tag 2 sets plural; any other tag is buffered as
                     * unknown.
                     */
                    @Override
                    public Unit decode(ProtoReader protoReader) throws IOException {
                        Builder builder = new Builder();
                        long beginMessage = protoReader.beginMessage();
                        while (true) {
                            int nextTag = protoReader.nextTag();
                            if (nextTag == -1) {
                                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                                return builder.build();
                            } else if (nextTag == 1) {
                                builder.singular(ProtoAdapter.STRING.decode(protoReader));
                            } else if (nextTag != 2) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                builder.plural(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                    }

                    /**
                     * singular is written before plural, following tag order, and each is skipped
                     * when null.
                     */
                    @Override
                    public void encode(ProtoWriter protoWriter, Unit unit) throws IOException {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        protoAdapter.encodeWithTag(protoWriter, 1, unit.singular);
                        protoAdapter.encodeWithTag(protoWriter, 2, unit.plural);
                        protoWriter.writeBytes(unit.unknownFields());
                    }

                    /**
                     * Each present string adds a key byte, a length varint and its UTF-8 bytes. A
                     * singular "pt" with no plural sizes to 1 + 1 + 2 = 4.
                     */
                    @Override
                    public int encodedSize(Unit unit) {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        return protoAdapter.encodedSizeWithTag(1, unit.singular) + protoAdapter.encodedSizeWithTag(2, unit.plural) + unit.unknownFields().size();
                    }

                    /**
                     * Both strings are kept; only the unknown bytes are removed.
                     */
                    @Override
                    public Unit redact(Unit unit) {
                        Builder newBuilder = unit.newBuilder();
                        newBuilder.clearUnknownFields();
                        return newBuilder.build();
                    }
                }

                /**
                 * Setters for plural and singular. build passes them in singular-then-plural
                 * order.
                 */
                public static final class Builder extends com.squareup.wire.Message.Builder<Unit, Builder> {
                    public String plural;
                    public String singular;

                    @Override
                    public Unit build() {
                        Unit unit = new Unit(this.singular, this.plural, buildUnknownFields());
                        return unit;
                    }

                    public Builder plural(String plural) {
                        this.plural = plural;
                        return this;
                    }

                    public Builder singular(String singular) {
                        this.singular = singular;
                        return this;
                    }
                }

                /**
                 * For values made in code, with no unknown bytes.
                 */
                public Unit(String singular, String plural) {
                    this(singular, plural, ByteString.EMPTY);
                }

                /**
                 * The parameter order is singular, then plural, which differs from the order the
                 * fields are declared in.
                 */
                public Unit(String singular, String plural, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.singular = singular;
                    this.plural = plural;
                }

                /**
                 * Equality needs the same unknown bytes and both strings to match, with two nulls
                 * counting as equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    boolean equal = true;
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Unit)) {
                        return false;
                    }
                    Unit unit = (Unit) obj;
                    // The comparison stops at the first difference because the conditions are
                    // joined with &&.
                    if (!(unknownFields().equals(unit.unknownFields()) && Internal.equals(this.singular, unit.singular) && Internal.equals(this.plural, unit.plural))) {
                        equal = false;
                    }
                    return equal;
                }

                /**
                 * The hash is cached like the others. A Unit whose hash is exactly 0 recomputes it
                 * on each call.
                 */
                @Override
                public int hashCode() {
                    int cached = this.hashCode;
                    if (cached != 0) {
                        return cached;
                    }
                    int hashCode = unknownFields().hashCode() * 37;
                    String singularValue = this.singular;
                    int lastHash = 0;
                    // Folding starts with the unknown bytes' hash U, adds singular s and
                    // multiplies by 37, then adds plural p. With U = 1, s = 2 and p = 3 the result
                    // is (1 * 37 + 2) * 37 + 3 = 1446.
                    int hashCode2 = (hashCode + (singularValue != null ? singularValue.hashCode() : 0)) * 37;
                    String pluralValue = this.plural;
                    if (pluralValue != null) {
                        lastHash = pluralValue.hashCode();
                    }
                    // A null plural adds 0 because lastHash keeps its starting value.
                    this.hashCode = hashCode2 + lastHash;
                    return this.hashCode;
                }

                /**
                 * Copies both strings and the unknown bytes, so calling build without changes
                 * gives an equal Unit.
                 */
                @Override
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.singular = this.singular;
                    builder.plural = this.plural;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                /**
                 * Only non-null strings appear, each run through Internal.sanitize.
                 */
                @Override
                public String toString() {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.singular != null) {
                        stringBuilder.append(", singular=");
                        stringBuilder.append(Internal.sanitize(this.singular));
                    }
                    if (this.plural != null) {
                        stringBuilder.append(", plural=");
                        stringBuilder.append(Internal.sanitize(this.plural));
                    }
                    return ToStringHelper.replaceAndClose(stringBuilder, 0, 2, "Unit{", '}');
                }
            }

            /**
             * For values made in code, with no unknown bytes.
             */
            public Score(Double point, Unit unit) {
                this(point, unit, ByteString.EMPTY);
            }

            /**
             * unit is stored by reference, which is safe to share because Unit is immutable.
             */
            public Score(Double point, Unit unit, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.point = point;
                this.unit = unit;
            }

            /**
             * Compares the unknown bytes, then point with Double equality, then unit with
             * Unit.equals.
             */
            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Score)) {
                    return false;
                }
                Score score = (Score) obj;
                // Internal.equals delegates to Double.equals for a non-null point, which compares
                // bit patterns, so 0.0 and -0.0 count as different.
                if (!(unknownFields().equals(score.unknownFields()) && Internal.equals(this.point, score.point) && Internal.equals(this.unit, score.unit))) {
                    equal = false;
                }
                return equal;
            }

            /**
             * Cached like the others; it combines the unknown bytes, the point and the unit's own
             * cached hash.
             */
            @Override
            public int hashCode() {
                int cached = this.hashCode;
                if (cached != 0) {
                    return cached;
                }
                // The multiply-by-37 folding follows field order. Reordering these steps changes
                // every hash value but not equality.
                int hashCode = unknownFields().hashCode() * 37;
                Double pointValue = this.point;
                int lastHash = 0;
                int hashCode2 = (hashCode + (pointValue != null ? pointValue.hashCode() : 0)) * 37;
                Unit unit = this.unit;
                if (unit != null) {
                    lastHash = unit.hashCode();
                }
                this.hashCode = hashCode2 + lastHash;
                return this.hashCode;
            }

            /**
             * The nested Unit is shared rather than copied, which is safe because Unit cannot
             * change.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.point = this.point;
                builder.unit = this.unit;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * point is appended as the Double's own text; unit is appended through Unit.toString,
             * which nests braces.
             */
            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                if (this.point != null) {
                    stringBuilder.append(", point=");
                    // point is numeric, so it is appended without sanitize.
                    stringBuilder.append(this.point);
                }
                if (this.unit != null) {
                    stringBuilder.append(", unit=");
                    stringBuilder.append(this.unit);
                }
                return ToStringHelper.replaceAndClose(stringBuilder, 0, 2, "Score{", '}');
            }
        }

        static {
            // Autoboxing false yields Boolean.FALSE, so all three boolean defaults hold the same
            // instance.
            DEFAULT_ISESSENTIALLIVER = false;
            DEFAULT_ISPICKEDOUTLIVER = false;
        }

        /**
         * For values made in code, with no unknown bytes. The parameters follow tag order 1 to 8,
         * then text and score.
         */
        public User(String id, String name, Long uploadedAt, Boolean isOfficial, Boolean isEssentialLiver, Boolean isPickedOutLiver, Integer rank, RankingArrow arrow, Text text, Score score) {
            this(id, name, uploadedAt, isOfficial, isEssentialLiver, isPickedOutLiver, rank, arrow, text, score, ByteString.EMPTY);
        }

        /**
         * Every value is stored as given, and null is accepted for any field. The base class keeps
         * the unknown bytes.
         */
        public User(String id, String name, Long uploadedAt, Boolean isOfficial, Boolean isEssentialLiver, Boolean isPickedOutLiver, Integer rank, RankingArrow arrow, Text text, Score score, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.uploadedAt = uploadedAt;
            this.isOfficial = isOfficial;
            this.isEssentialLiver = isEssentialLiver;
            this.isPickedOutLiver = isPickedOutLiver;
            this.rank = rank;
            this.arrow = arrow;
            this.text = text;
            this.score = score;
        }

        /**
         * All ten fields and the unknown bytes must match. Text and Score compare through their
         * own equals.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            // The unknown bytes come first in the chain, so an unrecognised arrow value kept there
            // makes two Users unequal even when every known field matches.
            if (!(unknownFields().equals(user.unknownFields()) && Internal.equals(this.id, user.id) && Internal.equals(this.name, user.name) && Internal.equals(this.uploadedAt, user.uploadedAt) && Internal.equals(this.isOfficial, user.isOfficial) && Internal.equals(this.isEssentialLiver, user.isEssentialLiver) && Internal.equals(this.isPickedOutLiver, user.isPickedOutLiver) && Internal.equals(this.rank, user.rank) && Internal.equals(this.arrow, user.arrow) && Internal.equals(this.text, user.text) && Internal.equals(this.score, user.score))) {
                equal = false;
            }
            return equal;
        }

        /**
         * Cached like the others. It folds the unknown bytes and then the fields in tag order,
         * multiplying by 37 after each step except the last.
         */
        @Override
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            // The same variable is reused for each running total. Only score, the last field, uses
            // lastHash, so no multiplication follows it.
            int hashCode = unknownFields().hashCode() * 37;
            String idValue = this.id;
            int lastHash = 0;
            int hashCode2 = (hashCode + (idValue != null ? idValue.hashCode() : 0)) * 37;
            String nameValue = this.name;
            hashCode = (hashCode2 + (nameValue != null ? nameValue.hashCode() : 0)) * 37;
            Long uploadedAtValue = this.uploadedAt;
            hashCode = (hashCode + (uploadedAtValue != null ? uploadedAtValue.hashCode() : 0)) * 37;
            Boolean flag = this.isOfficial;
            hashCode = (hashCode + (flag != null ? flag.hashCode() : 0)) * 37;
            flag = this.isEssentialLiver;
            hashCode = (hashCode + (flag != null ? flag.hashCode() : 0)) * 37;
            flag = this.isPickedOutLiver;
            hashCode = (hashCode + (flag != null ? flag.hashCode() : 0)) * 37;
            Integer rankValue = this.rank;
            hashCode = (hashCode + (rankValue != null ? rankValue.hashCode() : 0)) * 37;
            RankingArrow rankingArrow = this.arrow;
            hashCode = (hashCode + (rankingArrow != null ? rankingArrow.hashCode() : 0)) * 37;
            Text text = this.text;
            hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 37;
            Score score = this.score;
            if (score != null) {
                lastHash = score.hashCode();
            }
            // A null score adds 0 here. A User whose total is 0 recomputes the hash on each call.
            this.hashCode = hashCode + lastHash;
            return this.hashCode;
        }

        /**
         * Copies every field reference and the unknown bytes. The nested Text and Score are shared
         * because they are immutable.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.uploadedAt = this.uploadedAt;
            builder.isOfficial = this.isOfficial;
            builder.isEssentialLiver = this.isEssentialLiver;
            builder.isPickedOutLiver = this.isPickedOutLiver;
            builder.rank = this.rank;
            builder.arrow = this.arrow;
            // Sharing is why redact can replace newBuilder.text with a fresh redacted Text without
            // touching the original User.
            builder.text = this.text;
            builder.score = this.score;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Lists only non-null fields, in tag order, with nested messages shown through their own
         * toString.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.id != null) {
                stringBuilder.append(", id=");
                // id and name go through Internal.sanitize; numbers, booleans, the enum and nested
                // messages are appended directly.
                stringBuilder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                stringBuilder.append(", name=");
                stringBuilder.append(Internal.sanitize(this.name));
            }
            if (this.uploadedAt != null) {
                stringBuilder.append(", uploadedAt=");
                stringBuilder.append(this.uploadedAt);
            }
            if (this.isOfficial != null) {
                stringBuilder.append(", isOfficial=");
                stringBuilder.append(this.isOfficial);
            }
            if (this.isEssentialLiver != null) {
                stringBuilder.append(", isEssentialLiver=");
                stringBuilder.append(this.isEssentialLiver);
            }
            if (this.isPickedOutLiver != null) {
                stringBuilder.append(", isPickedOutLiver=");
                stringBuilder.append(this.isPickedOutLiver);
            }
            if (this.rank != null) {
                stringBuilder.append(", rank=");
                stringBuilder.append(this.rank);
            }
            if (this.arrow != null) {
                stringBuilder.append(", arrow=");
                stringBuilder.append(this.arrow);
            }
            if (this.text != null) {
                stringBuilder.append(", text=");
                stringBuilder.append(this.text);
            }
            if (this.score != null) {
                stringBuilder.append(", score=");
                stringBuilder.append(this.score);
            }
            // The same range-0-to-2 call as the other toString methods, with the User prefix.
            return ToStringHelper.replaceAndClose(stringBuilder, 0, 2, "User{", '}');
        }
    }

    static {
        // One boxed zero shared by both collection defaults. This block runs when the class
        // initialises, after ADAPTER and the string defaults above.
        Long zero = Long.valueOf(0);
        DEFAULT_COLLECTIONSTARTAT = zero;
        DEFAULT_COLLECTIONENDAT = zero;
    }

    /**
     * For values made in code, with no unknown bytes. The users argument is still copied by the
     * full constructor.
     */
    public RoomLiverRankingProto(String id, String name, String categoryId, Long collectionStartAt, Long collectionEndAt, List<User> users) {
        this(id, name, categoryId, collectionStartAt, collectionEndAt, users, ByteString.EMPTY);
    }

    /**
     * Stores each scalar as given, allowing null, and copies users into an unmodifiable list.
     */
    public RoomLiverRankingProto(String id, String name, String categoryId, Long collectionStartAt, Long collectionEndAt, List<User> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.collectionStartAt = collectionStartAt;
        this.collectionEndAt = collectionEndAt;
        // The field name passed in is used in Wire's error message when the list is rejected. The
        // copy means later changes to the caller's list or the builder's list do not reach this
        // message.
        this.users = Internal.immutableCopyOf("users", users);
    }

    /**
     * Two rankings are equal only if their unknown bytes, all five scalars and their user lists
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomLiverRankingProto)) {
            return false;
        }
        RoomLiverRankingProto roomLiverRankingProto = (RoomLiverRankingProto) obj;
        // users is compared with List.equals, which checks order, so the same users in a different
        // order are unequal.
        if (!(unknownFields().equals(roomLiverRankingProto.unknownFields()) && Internal.equals(this.id, roomLiverRankingProto.id) && Internal.equals(this.name, roomLiverRankingProto.name) && Internal.equals(this.categoryId, roomLiverRankingProto.categoryId) && Internal.equals(this.collectionStartAt, roomLiverRankingProto.collectionStartAt) && Internal.equals(this.collectionEndAt, roomLiverRankingProto.collectionEndAt) && this.users.equals(roomLiverRankingProto.users))) {
            equal = false;
        }
        return equal;
    }

    /**
     * Cached like the nested types. The user list's hash covers every User's hash in order.
     */
    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String stringValue = this.id;
        int lastHash = 0;
        hashCode = (hashCode + (stringValue != null ? stringValue.hashCode() : 0)) * 37;
        stringValue = this.name;
        hashCode = (hashCode + (stringValue != null ? stringValue.hashCode() : 0)) * 37;
        stringValue = this.categoryId;
        hashCode = (hashCode + (stringValue != null ? stringValue.hashCode() : 0)) * 37;
        Long longValue = this.collectionStartAt;
        hashCode = (hashCode + (longValue != null ? longValue.hashCode() : 0)) * 37;
        longValue = this.collectionEndAt;
        if (longValue != null) {
            lastHash = longValue.hashCode();
        }
        // users is folded in without a null check because the constructor is the only place that
        // sets it, and it always stores the result of Internal.immutableCopyOf.
        this.hashCode = ((hashCode + lastHash) * 37) + this.users.hashCode();
        return this.hashCode;
    }

    /**
     * Copies the scalars and the unknown bytes, and gives the builder its own mutable copy of
     * users so it can append or remove entries.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.categoryId = this.categoryId;
        builder.collectionStartAt = this.collectionStartAt;
        builder.collectionEndAt = this.collectionEndAt;
        // Internal.copyOf returns a new mutable list, which is needed because this.users is
        // unmodifiable and decode-style add calls would otherwise fail.
        builder.users = Internal.copyOf(this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints only the scalars that are set, and prints the users only when the list is non-empty.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        if (this.categoryId != null) {
            stringBuilder.append(", categoryId=");
            stringBuilder.append(Internal.sanitize(this.categoryId));
        }
        if (this.collectionStartAt != null) {
            stringBuilder.append(", collectionStartAt=");
            stringBuilder.append(this.collectionStartAt);
        }
        if (this.collectionEndAt != null) {
            stringBuilder.append(", collectionEndAt=");
            stringBuilder.append(this.collectionEndAt);
        }
        // An empty list is left out, which matches encode writing nothing for it.
        if (!this.users.isEmpty()) {
            stringBuilder.append(", users=");
            stringBuilder.append(this.users);
        }
        // The same range-0-to-2 call as the nested types, with the top-level type name as prefix.
        return ToStringHelper.replaceAndClose(stringBuilder, 0, 2, "RoomLiverRankingProto{", '}');
    }
}
