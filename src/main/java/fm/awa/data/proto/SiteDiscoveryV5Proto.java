/*
 * Defines a tree of immutable Wire protobuf messages: a top-level message with a string id, a
 * repeated list of Content entries and two INT64 values, where each Content holds a DiscoveryType
 * enum plus optional Reason, Playlist and Notification messages, and Reason and Notification nest
 * small messages of their own. Every type follows one pattern: a mutable Builder gathers values,
 * build() hands them with any retained unknown-field bytes to the constructor, and newBuilder()
 * copies a message back into a fresh Builder. Each type's static ADAPTER does the wire work:
 * encode writes known fields in ascending tag order and then the unknown bytes, encodedSize must
 * return exactly that byte count, and decode reads tags until the message ends, keeping
 * unrecognized tags as unknown fields. Outer adapters call the nested types' ADAPTERs, so
 * encoding, decoding and redaction recurse down the tree. Redaction returns a copy with unknown
 * fields dropped at every level while the known values are kept.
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

/**
 * Top-level message. Its fields are final and contents is an unmodifiable copy, so a built
 * instance can't be changed; equality and hashing also take the retained unknown-field bytes into
 * account, so two messages with the same known fields but different unknown bytes are not equal.
 */
public final class SiteDiscoveryV5Proto extends Message<SiteDiscoveryV5Proto, SiteDiscoveryV5Proto.Builder> {
    /**
     * Shared adapter instance. The constructor passes it to the Message superclass, and callers
     * use it to encode, decode, size and redact instances of this type.
     */
    public static final ProtoAdapter<SiteDiscoveryV5Proto> ADAPTER = new ProtoAdapter_SiteDiscoveryV5Proto();
    private static final long serialVersionUID = 0;
    /**
     * Default values for the scalar fields. Neither the constructor nor decode applies them: a
     * field whose tag never arrives stays null, so code that wants 0L or an empty string in that
     * case has to substitute these constants itself.
     */
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;

    /**
     * Tag 15, written as an INT64 varint and only when non-null. Its key still fits in one byte:
     * (15 << 3) | 0 = 120, below 128; a tag of 16 or more would need a two-byte key.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long cachedAt;

    /**
     * Tag 2, repeated: each element is written as its own length-delimited tag-2 record rather
     * than packed. After construction this list is never null and can't be modified, which lets
     * equals and hashCode use it without null checks.
     */
    @WireField(
            adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Content> contents;

    /**
     * Tag 1, a length-delimited UTF-8 string; null means absent and writes nothing.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * Tag 14, INT64 varint with a one-byte key of (14 << 3) | 0 = 112. A non-null 0L is still
     * written, costing 2 bytes, so null and zero can be told apart after a round trip.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 14
    )
    public final Long updatedAt;

    /**
     * Mutable, unsynchronized accumulator for one message. Setters return this for chaining and
     * store values as given; only the contents setter checks its argument.
     */
    public static final class Builder extends Message.Builder<SiteDiscoveryV5Proto, Builder> {
        public Long cachedAt;
        /**
         * Starts as an empty mutable list so decode can append one element per tag-2 record
         * directly, without going through the setter.
         */
        public List<Content> contents = Internal.newMutableList();
        public String id;
        public Long updatedAt;

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Throws if the list or any element is null, then keeps the caller's list object itself
         * rather than a copy; later changes the caller makes to that list still reach this builder
         * until build() copies it.
         */
        public Builder contents(List<Content> contents) {
            Internal.checkElementsNotNull(contents);
            this.contents = contents;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Passes the fields in constructor order (id, contents, updatedAt, cachedAt) together with
         * buildUnknownFields(). Because the constructor copies contents, the builder can keep
         * being edited afterwards, and a second build() gives an equal but separate message.
         */
        public SiteDiscoveryV5Proto build() {
            return new SiteDiscoveryV5Proto(this.id, this.contents, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public SiteDiscoveryV5Proto(String id, List<Content> contents, Long updatedAt, Long cachedAt) {
        this(id, contents, updatedAt, cachedAt, ByteString.EMPTY);
    }

    /**
     * byteString holds unknown-field bytes kept from decode, stored by the superclass next to
     * ADAPTER. Internal.immutableCopyOf gives contents an unmodifiable copy, labelled "contents"
     * in its error messages, so the message can't be altered through the list it was given.
     */
    public SiteDiscoveryV5Proto(String id, List<Content> contents, Long updatedAt, Long cachedAt, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        this.contents = Internal.immutableCopyOf("contents", contents);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    /**
     * Reverse of build(). contents goes into a new mutable list, so adding to or removing from the
     * builder's list can't reach this message; the Content elements themselves are shared by
     * reference, as they are immutable too. Unknown fields are carried over, so builder round
     * trips keep them.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.contents = Internal.copyOf(this.contents);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Messages are equal only when the unknown-field bytes match as well as every known field.
     * Internal.equals handles null on either side, while contents is compared with List.equals
     * directly because the constructor never leaves it null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteDiscoveryV5Proto)) {
            return false;
        }
        SiteDiscoveryV5Proto siteDiscoveryV5Proto = (SiteDiscoveryV5Proto) obj;
        return unknownFields().equals(siteDiscoveryV5Proto.unknownFields()) && Internal.equals(this.id, siteDiscoveryV5Proto.id) && this.contents.equals(siteDiscoveryV5Proto.contents) && Internal.equals(this.updatedAt, siteDiscoveryV5Proto.updatedAt) && Internal.equals(this.cachedAt, siteDiscoveryV5Proto.cachedAt);
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field. 0 marks "not computed
     * yet", so a message whose hash really is 0 recomputes on every call, getting the same value
     * each time; that is harmless because all fields are final.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Fields are folded in as h = h * 37 + fieldHash, null counting as 0, with int overflow
        // wrapping. Trace with unknown-field hash u, id null, empty contents (List hash 1) and
        // both Longs null: u*37, then u*1369 + 1, then u*50653 + 37, then u*1874161 + 1369.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.contents.hashCode()) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Each present field appends ", name=value"; strings go through Internal.sanitize, while the
     * list and the Longs are appended with their own toString. An empty contents list is skipped
     * just like a null field.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (!this.contents.isEmpty()) {
            builder.append(", contents=");
            builder.append(this.contents);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // Replaces the first two characters, the leading ", ", with the type name and brace. With
        // nothing appended the builder is empty, replace clamps its end to length 0, and the
        // result is "SiteDiscoveryV5Proto{}"; with only id "a" it is "SiteDiscoveryV5Proto{id=a}".
        return builder.replace(0, 2, "SiteDiscoveryV5Proto{").append('}').toString();
    }

    /**
     * Wire adapter for the top-level message. LENGTH_DELIMITED means that when this message sits
     * inside another it is written as a length prefix followed by its bytes; the string passed to
     * super is the message's type URL.
     */
    public static final class ProtoAdapter_SiteDiscoveryV5Proto extends ProtoAdapter<SiteDiscoveryV5Proto> {
        public ProtoAdapter_SiteDiscoveryV5Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteDiscoveryV5Proto.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto");
        }

        /**
         * Must equal the number of bytes encode() writes, because the length prefix of an
         * enclosing message is taken from it; any change to encode() needs the same change here.
         * Null fields add 0 and an empty contents list adds 0. Example: id "ab" costs 1 key byte
         * (1 << 3 | 2 = 10), 1 length byte and 2 data bytes, 4 in total.
         */
        public int encodedSize(SiteDiscoveryV5Proto siteDiscoveryV5Proto) {
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteDiscoveryV5Proto.id) + Content.ADAPTER.asRepeated().encodedSizeWithTag(2, siteDiscoveryV5Proto.contents);
            // INT64 uses plain varints, so small non-negative values take 1 byte after the key,
            // while any negative value takes the full 10 bytes; cachedAt of -1 therefore adds 11
            // bytes to the total.
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteDiscoveryV5Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteDiscoveryV5Proto.cachedAt) + siteDiscoveryV5Proto.unknownFields().size();
        }

        /**
         * Writes tags 1, 2, 14, 15 in that order and then the unknown-field bytes exactly as read.
         * The order only shapes the output; decode accepts the tags in any order.
         */
        public void encode(ProtoWriter protoWriter, SiteDiscoveryV5Proto siteDiscoveryV5Proto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteDiscoveryV5Proto.id);
            // asRepeated writes one tag-2 record per element in list order, each with its own key
            // and length prefix; an empty list writes nothing at all.
            Content.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteDiscoveryV5Proto.contents);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteDiscoveryV5Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteDiscoveryV5Proto.cachedAt);
            // Unknown fields always come last, so a tag that decode did not recognize is
            // re-emitted after cachedAt even if it originally came first; the bytes change order
            // but decode back to the same message.
            protoWriter.writeBytes(siteDiscoveryV5Proto.unknownFields());
        }

        /**
         * A scalar tag that appears more than once keeps the last value, while each tag-2 record
         * adds a list element.
         */
        public SiteDiscoveryV5Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
            // same message; nested adapters called in between open and close their own messages on
            // the same reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means this message's bytes are used up; the unknown fields gathered by
                // readUnknownField are attached to the builder before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 appears twice, the second string overwrites the first through the
                    // setter.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // One element per tag-2 record, in the order they occur in the bytes: two
                    // tag-2 records produce a two-element list, and a message with none leaves the
                    // list empty, never null.
                    builder.contents.add(Content.ADAPTER.decode(protoReader));
                } else if (nextTag != 14) {
                    if (nextTag != 15) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                    }
                } else {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        /**
         * Starts from newBuilder(), whose contents is already a fresh copy, so the redaction below
         * changes that copy and never the original message. id, updatedAt and cachedAt are kept as
         * they are.
         */
        public SiteDiscoveryV5Proto redact(SiteDiscoveryV5Proto siteDiscoveryV5Proto) {
            Builder newBuilder = siteDiscoveryV5Proto.newBuilder();
            // Replaces each element of the builder's list in place with Content.ADAPTER.redact of
            // it, which recurses into that element's nested messages.
            Internal.redactElements(newBuilder.contents, Content.ADAPTER);
            // Unknown fields are dropped here and in every nested redact, so the result carries
            // only known fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One entry of the contents list. type is a DiscoveryType enum; reason, playlist and
     * notification are optional nested messages. The code enforces no rule that only one of them
     * is set, so any combination, including none, can be built and encoded.
     */
    public static final class Content extends Message<Content, Content.Builder> {
        public static final ProtoAdapter<Content> ADAPTER = new ProtoAdapter_Content();
        private static final long serialVersionUID = 0;
        /**
         * Default enum constant. decode does not apply it: type stays null when tag 1 is absent or
         * holds a number DiscoveryType.ADAPTER rejects.
         */
        public static final DiscoveryType DEFAULT_TYPE = DiscoveryType.DiscoveryType_UNKNOWN;

        /**
         * Tag 4, a Notification written length-delimited; null writes nothing.
         */
        @WireField(
                adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Notification#ADAPTER",
                tag = 4
        )
        public final Notification notification;

        /**
         * Tag 3, a Playlist written length-delimited; null writes nothing.
         */
        @WireField(
                adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Playlist#ADAPTER",
                tag = 3
        )
        public final Playlist playlist;

        /**
         * Tag 2, an instance of the top-level Reason class declared further down this file, not a
         * type nested inside Content.
         */
        @WireField(
                adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Reason#ADAPTER",
                tag = 2
        )
        public final Reason reason;

        /**
         * Tag 1, encoded by DiscoveryType.ADAPTER as a varint of the constant's wire number.
         */
        @WireField(
                adapter = "fm.awa.data.proto.DiscoveryType#ADAPTER",
                tag = 1
        )
        public final DiscoveryType type;

        /**
         * Nested message with an id, four optional sub-messages (Image, Text, Link, Button) and a
         * background color string. Its Link and Text are different classes from Reason.Link and
         * Reason.Text, with their own adapters and type URLs, so one can't be passed where the
         * other is expected even though Link has the same shape in both.
         */
        public static final class Notification extends Message<Notification, Notification.Builder> {
            public static final ProtoAdapter<Notification> ADAPTER = new ProtoAdapter_Notification();
            private static final long serialVersionUID = 0;
            public static final String DEFAULT_BACKGROUNDCOLOR = "";
            public static final String DEFAULT_ID = "";

            /**
             * Fields are declared alphabetically, but the tags run id 1, image 2, text 3, link 4,
             * button 5, backgroundColor 6; encode, encodedSize and decode follow the tags, not
             * this declaration order.
             */
            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 6
            )
            public final String backgroundColor;

            /**
             * Tag 5, a length-delimited Button message; null writes nothing.
             */
            @WireField(
                    adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Notification$Button#ADAPTER",
                    tag = 5
            )
            public final Button button;

            @WireField(
                    adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Notification$Image#ADAPTER",
                    tag = 2
            )
            public final Image image;

            @WireField(
                    adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Notification$Link#ADAPTER",
                    tag = 4
            )
            public final Link link;

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 1
            )
            public final String id;

            @WireField(
                    adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Content$Notification$Text#ADAPTER",
                    tag = 3
            )
            public final Text text;

            /**
             * Leaf message of three strings: text tag 1, backgroundColor tag 2, textColor tag 3.
             * It has no nested messages, so redacting it only drops unknown fields.
             */
            public static final class Button extends Message<Button, Button.Builder> {
                public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();
                private static final long serialVersionUID = 0;
                public static final String DEFAULT_BACKGROUNDCOLOR = "";
                public static final String DEFAULT_TEXT = "";
                public static final String DEFAULT_TEXTCOLOR = "";

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 2
                )
                public final String backgroundColor;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 1
                )
                public final String text;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 3
                )
                public final String textColor;

                /**
                 * Plain setters with no validation; any field left unset builds as null.
                 */
                public static final class Builder extends Message.Builder<Button, Builder> {
                    public String backgroundColor;
                    public String text;
                    public String textColor;

                    public Builder backgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                        return this;
                    }

                    public Builder text(String text) {
                        this.text = text;
                        return this;
                    }

                    public Builder textColor(String textColor) {
                        this.textColor = textColor;
                        return this;
                    }

                    /**
                     * Arguments follow the constructor's order (text, backgroundColor, textColor),
                     * not the builder's field order; since all three are Strings, swapping two
                     * would still compile but put values in the wrong fields.
                     */
                    public Button build() {
                        return new Button(this.text, this.backgroundColor, this.textColor, super.buildUnknownFields());
                    }
                }

                /**
                 * Creates a Button with no unknown fields.
                 */
                public Button(String text, String backgroundColor, String textColor) {
                    this(text, backgroundColor, textColor, ByteString.EMPTY);
                }

                /**
                 * byteString keeps unknown-field bytes from decode so re-encoding writes them back
                 * after tag 3.
                 */
                public Button(String text, String backgroundColor, String textColor, ByteString byteString) {
                    super(ADAPTER, byteString);
                    this.text = text;
                    this.backgroundColor = backgroundColor;
                    this.textColor = textColor;
                }

                /**
                 * Copies the three strings and the unknown fields into a fresh builder, so editing
                 * the builder leaves this Button unchanged.
                 */
                @Override // com.squareup.wire.Message
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.text = this.text;
                    builder.backgroundColor = this.backgroundColor;
                    builder.textColor = this.textColor;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                /**
                 * Equality needs the same unknown-field bytes and null-safe equal strings.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Button)) {
                        return false;
                    }
                    Button button = (Button) obj;
                    return unknownFields().equals(button.unknownFields()) && Internal.equals(this.text, button.text) && Internal.equals(this.backgroundColor, button.backgroundColor) && Internal.equals(this.textColor, button.textColor);
                }

                /**
                 * Same cached-hash scheme as the top-level message, with 0 meaning not yet
                 * computed.
                 */
                public int hashCode() {
                    int i = this.hashCode;
                    if (i != 0) {
                        return i;
                    }
                    // Folding order is text, backgroundColor, textColor. With all three null and
                    // unknown-field hash u the result is ((u*37)*37)*37 = u*50653.
                    int hashCode = (((((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0)) * 37) + (this.textColor != null ? this.textColor.hashCode() : 0);
                    this.hashCode = hashCode;
                    return hashCode;
                }

                /**
                 * Present strings are sanitized and joined as ", name=value"; a Button with only
                 * text "OK" prints "Button{text=OK}" and an empty one prints "Button{}".
                 */
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (this.text != null) {
                        builder.append(", text=");
                        builder.append(Internal.sanitize(this.text));
                    }
                    if (this.backgroundColor != null) {
                        builder.append(", backgroundColor=");
                        builder.append(Internal.sanitize(this.backgroundColor));
                    }
                    if (this.textColor != null) {
                        builder.append(", textColor=");
                        builder.append(Internal.sanitize(this.textColor));
                    }
                    // Replacing the first two characters removes the leading ", " and puts the
                    // type name in its place.
                    return builder.replace(0, 2, "Button{").append('}').toString();
                }

                /**
                 * Adapter for Button; the string passed to super is its type URL, which qualifies
                 * the name through Content and Notification.
                 */
                public static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
                    public ProtoAdapter_Button() {
                        super(FieldEncoding.LENGTH_DELIMITED, Button.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Notification.Button");
                    }

                    /**
                     * Sum of the three string sizes plus the unknown bytes. text "OK" costs 1 key
                     * byte + 1 length byte + 2 = 4; a string of 128 bytes needs a 2-byte length
                     * varint, costing 131.
                     */
                    public int encodedSize(Button button) {
                        return ProtoAdapter.STRING.encodedSizeWithTag(1, button.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, button.backgroundColor) + ProtoAdapter.STRING.encodedSizeWithTag(3, button.textColor) + button.unknownFields().size();
                    }

                    /**
                     * Writes tags 1, 2, 3 in order, then the unknown bytes; null strings are
                     * skipped.
                     */
                    public void encode(ProtoWriter protoWriter, Button button) throws IOException {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, button.text);
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, button.backgroundColor);
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, button.textColor);
                        protoWriter.writeBytes(button.unknownFields());
                    }

                    /**
                     * The usual tag loop; a repeated tag keeps the last value.
                     */
                    public Button decode(ProtoReader protoReader) throws IOException {
                        Builder builder = new Builder();
                        long beginMessage = protoReader.beginMessage();
                        while (true) {
                            int nextTag = protoReader.nextTag();
                            if (nextTag == -1) {
                                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                                return builder.build();
                            } else if (nextTag == 1) {
                                builder.text(ProtoAdapter.STRING.decode(protoReader));
                            } else if (nextTag == 2) {
                                builder.backgroundColor(ProtoAdapter.STRING.decode(protoReader));
                            } else if (nextTag != 3) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                builder.textColor(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                    }

                    /**
                     * With no nested messages and no redacted fields, redaction only strips
                     * unknown fields; all three strings survive.
                     */
                    public Button redact(Button button) {
                        Builder newBuilder = button.newBuilder();
                        newBuilder.clearUnknownFields();
                        return newBuilder.build();
                    }
                }
            }

            /**
             * Leaf message with one string, banner, at tag 1.
             */
            public static final class Image extends Message<Image, Image.Builder> {
                public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();
                private static final long serialVersionUID = 0;
                public static final String DEFAULT_BANNER = "";

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 1
                )
                public final String banner;

                /**
                 * Single-field builder; build() passes banner and the unknown fields to the
                 * constructor.
                 */
                public static final class Builder extends Message.Builder<Image, Builder> {
                    public String banner;

                    public Builder banner(String banner) {
                        this.banner = banner;
                        return this;
                    }

                    public Image build() {
                        return new Image(this.banner, super.buildUnknownFields());
                    }
                }

                public Image(String banner) {
                    this(banner, ByteString.EMPTY);
                }

                /**
                 * byteString holds unknown fields so they survive a decode and encode round trip.
                 */
                public Image(String banner, ByteString byteString) {
                    super(ADAPTER, byteString);
                    this.banner = banner;
                }

                /**
                 * Copies banner and unknown fields into a fresh builder.
                 */
                @Override // com.squareup.wire.Message
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.banner = this.banner;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Image)) {
                        return false;
                    }
                    Image image = (Image) obj;
                    return unknownFields().equals(image.unknownFields()) && Internal.equals(this.banner, image.banner);
                }

                /**
                 * Cached hash, 0 meaning not yet computed.
                 */
                public int hashCode() {
                    int i = this.hashCode;
                    if (i != 0) {
                        return i;
                    }
                    // With unknown-field hash u and banner null the hash is u*37; otherwise the
                    // banner's String hash is added.
                    int hashCode = (unknownFields().hashCode() * 37) + (this.banner != null ? this.banner.hashCode() : 0);
                    this.hashCode = hashCode;
                    return hashCode;
                }

                /**
                 * Prints "Image{banner=...}" with the sanitized banner, or "Image{}" when it is
                 * null.
                 */
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (this.banner != null) {
                        builder.append(", banner=");
                        builder.append(Internal.sanitize(this.banner));
                    }
                    return builder.replace(0, 2, "Image{").append('}').toString();
                }

                /**
                 * Adapter for Image; the super call supplies its type URL.
                 */
                public static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
                    public ProtoAdapter_Image() {
                        super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Notification.Image");
                    }

                    /**
                     * A banner of "ab" costs 1 key byte + 1 length byte + 2 = 4, and the
                     * Notification that holds it adds 2 more for its own tag-2 key and length.
                     */
                    public int encodedSize(Image image) {
                        return ProtoAdapter.STRING.encodedSizeWithTag(1, image.banner) + image.unknownFields().size();
                    }

                    public void encode(ProtoWriter protoWriter, Image image) throws IOException {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, image.banner);
                        protoWriter.writeBytes(image.unknownFields());
                    }

                    /**
                     * Only tag 1 is known here; every other tag is kept via readUnknownField.
                     */
                    public Image decode(ProtoReader protoReader) throws IOException {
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
                                builder.banner(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                    }

                    /**
                     * Only unknown fields are removed; banner is kept.
                     */
                    public Image redact(Image image) {
                        Builder newBuilder = image.newBuilder();
                        newBuilder.clearUnknownFields();
                        return newBuilder.build();
                    }
                }
            }

            /**
             * Leaf message with one string, deepLink, at tag 1, used by Notification.
             */
            public static final class Link extends Message<Link, Link.Builder> {
                public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();
                private static final long serialVersionUID = 0;
                public static final String DEFAULT_DEEPLINK = "";

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 1
                )
                public final String deepLink;

                public static final class Builder extends Message.Builder<Link, Builder> {
                    public String deepLink;

                    public Builder deepLink(String deepLink) {
                        this.deepLink = deepLink;
                        return this;
                    }

                    public Link build() {
                        return new Link(this.deepLink, super.buildUnknownFields());
                    }
                }

                /**
                 * Creates a Link with no unknown fields.
                 */
                public Link(String deepLink) {
                    this(deepLink, ByteString.EMPTY);
                }

                /**
                 * byteString keeps unknown fields for re-encoding.
                 */
                public Link(String deepLink, ByteString byteString) {
                    super(ADAPTER, byteString);
                    this.deepLink = deepLink;
                }

                @Override // com.squareup.wire.Message
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.deepLink = this.deepLink;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Link)) {
                        return false;
                    }
                    Link link = (Link) obj;
                    return unknownFields().equals(link.unknownFields()) && Internal.equals(this.deepLink, link.deepLink);
                }

                /**
                 * Cached hash: u*37 plus the deepLink hash, or just u*37 when deepLink is null.
                 */
                public int hashCode() {
                    int i = this.hashCode;
                    if (i != 0) {
                        return i;
                    }
                    int hashCode = (unknownFields().hashCode() * 37) + (this.deepLink != null ? this.deepLink.hashCode() : 0);
                    this.hashCode = hashCode;
                    return hashCode;
                }

                /**
                 * deepLink is sanitized before printing; with no value the output is "Link{}".
                 */
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (this.deepLink != null) {
                        builder.append(", deepLink=");
                        builder.append(Internal.sanitize(this.deepLink));
                    }
                    return builder.replace(0, 2, "Link{").append('}').toString();
                }

                public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
                    public ProtoAdapter_Link() {
                        super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Notification.Link");
                    }

                    /**
                     * Key byte, length varint and string bytes of deepLink, plus unknown bytes; 0
                     * for the field when deepLink is null.
                     */
                    public int encodedSize(Link link) {
                        return ProtoAdapter.STRING.encodedSizeWithTag(1, link.deepLink) + link.unknownFields().size();
                    }

                    public void encode(ProtoWriter protoWriter, Link link) throws IOException {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, link.deepLink);
                        protoWriter.writeBytes(link.unknownFields());
                    }

                    /**
                     * Tag 1 sets deepLink; every other tag goes to the unknown fields.
                     */
                    public Link decode(ProtoReader protoReader) throws IOException {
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
                                builder.deepLink(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                    }

                    /**
                     * Keeps deepLink and strips unknown fields.
                     */
                    public Link redact(Link link) {
                        Builder newBuilder = link.newBuilder();
                        newBuilder.clearUnknownFields();
                        return newBuilder.build();
                    }
                }
            }

            /**
             * Leaf message with three strings: title tag 1, description tag 2, color tag 3.
             */
            public static final class Text extends Message<Text, Text.Builder> {
                public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
                private static final long serialVersionUID = 0;
                public static final String DEFAULT_COLOR = "";
                public static final String DEFAULT_DESCRIPTION = "";
                public static final String DEFAULT_TITLE = "";

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 3
                )
                public final String color;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 2
                )
                public final String description;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 1
                )
                public final String title;

                /**
                 * Plain setters; unset fields build as null.
                 */
                public static final class Builder extends Message.Builder<Text, Builder> {
                    public String color;
                    public String description;
                    public String title;

                    public Builder color(String color) {
                        this.color = color;
                        return this;
                    }

                    public Builder description(String description) {
                        this.description = description;
                        return this;
                    }

                    public Builder title(String title) {
                        this.title = title;
                        return this;
                    }

                    /**
                     * Arguments follow constructor order title, description, color, which differs
                     * from the alphabetical field order above; all are Strings, so a swap would
                     * compile unnoticed.
                     */
                    public Text build() {
                        return new Text(this.title, this.description, this.color, super.buildUnknownFields());
                    }
                }

                public Text(String title, String description, String color) {
                    this(title, description, color, ByteString.EMPTY);
                }

                /**
                 * byteString carries unknown fields; the three strings are stored as given.
                 */
                public Text(String title, String description, String color, ByteString byteString) {
                    super(ADAPTER, byteString);
                    this.title = title;
                    this.description = description;
                    this.color = color;
                }

                @Override // com.squareup.wire.Message
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.title = this.title;
                    builder.description = this.description;
                    builder.color = this.color;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Text)) {
                        return false;
                    }
                    Text text = (Text) obj;
                    return unknownFields().equals(text.unknownFields()) && Internal.equals(this.title, text.title) && Internal.equals(this.description, text.description) && Internal.equals(this.color, text.color);
                }

                /**
                 * Cached hash, 0 meaning not yet computed.
                 */
                public int hashCode() {
                    int i = this.hashCode;
                    if (i != 0) {
                        return i;
                    }
                    // Folded in the order title, description, color; all null gives u*50653 for
                    // unknown-field hash u.
                    int hashCode = (((((unknownFields().hashCode() * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.description != null ? this.description.hashCode() : 0)) * 37) + (this.color != null ? this.color.hashCode() : 0);
                    this.hashCode = hashCode;
                    return hashCode;
                }

                /**
                 * Prints present fields in tag order, for example "Text{title=Hi, color=red}" when
                 * description is null.
                 */
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (this.title != null) {
                        builder.append(", title=");
                        builder.append(Internal.sanitize(this.title));
                    }
                    if (this.description != null) {
                        builder.append(", description=");
                        builder.append(Internal.sanitize(this.description));
                    }
                    if (this.color != null) {
                        builder.append(", color=");
                        builder.append(Internal.sanitize(this.color));
                    }
                    return builder.replace(0, 2, "Text{").append('}').toString();
                }

                public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
                    public ProtoAdapter_Text() {
                        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Notification.Text");
                    }

                    /**
                     * title "Hi" alone costs 4 bytes: one key byte, one length byte, two data
                     * bytes.
                     */
                    public int encodedSize(Text text) {
                        return ProtoAdapter.STRING.encodedSizeWithTag(1, text.title) + ProtoAdapter.STRING.encodedSizeWithTag(2, text.description) + ProtoAdapter.STRING.encodedSizeWithTag(3, text.color) + text.unknownFields().size();
                    }

                    public void encode(ProtoWriter protoWriter, Text text) throws IOException {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, text.title);
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, text.description);
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, text.color);
                        protoWriter.writeBytes(text.unknownFields());
                    }

                    /**
                     * Tags 1 and 2 are matched directly, tag 3 reaches the final else, and the
                     * rest are kept as unknown.
                     */
                    public Text decode(ProtoReader protoReader) throws IOException {
                        Builder builder = new Builder();
                        long beginMessage = protoReader.beginMessage();
                        while (true) {
                            int nextTag = protoReader.nextTag();
                            if (nextTag == -1) {
                                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                                return builder.build();
                            } else if (nextTag == 1) {
                                builder.title(ProtoAdapter.STRING.decode(protoReader));
                            } else if (nextTag == 2) {
                                builder.description(ProtoAdapter.STRING.decode(protoReader));
                            } else if (nextTag != 3) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                builder.color(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                    }

                    /**
                     * No nested messages, so only unknown fields are dropped.
                     */
                    public Text redact(Text text) {
                        Builder newBuilder = text.newBuilder();
                        newBuilder.clearUnknownFields();
                        return newBuilder.build();
                    }
                }
            }

            /**
             * Accumulates Notification fields; nested messages are stored by reference, which is
             * fine since they are immutable.
             */
            public static final class Builder extends Message.Builder<Notification, Builder> {
                public String backgroundColor;
                public Button button;
                public String id;
                public Image image;
                public Link link;
                public Text text;

                public Builder backgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                    return this;
                }

                /**
                 * No validation; null clears a button set earlier.
                 */
                public Builder button(Button button) {
                    this.button = button;
                    return this;
                }

                public Builder id(String id) {
                    this.id = id;
                    return this;
                }

                public Builder image(Image image) {
                    this.image = image;
                    return this;
                }

                public Builder link(Link link) {
                    this.link = link;
                    return this;
                }

                public Builder text(Text text) {
                    this.text = text;
                    return this;
                }

                /**
                 * Argument order id, image, text, link, button, backgroundColor matches the
                 * constructor and the tag order.
                 */
                public Notification build() {
                    return new Notification(this.id, this.image, this.text, this.link, this.button, this.backgroundColor, super.buildUnknownFields());
                }
            }

            /**
             * Creates a Notification with no unknown fields.
             */
            public Notification(String id, Image image, Text text, Link link, Button button, String backgroundColor) {
                this(id, image, text, link, button, backgroundColor, ByteString.EMPTY);
            }

            /**
             * Stores the nested messages by reference and keeps byteString as unknown fields.
             */
            public Notification(String id, Image image, Text text, Link link, Button button, String backgroundColor, ByteString byteString) {
                super(ADAPTER, byteString);
                this.id = id;
                this.image = image;
                this.text = text;
                this.link = link;
                this.button = button;
                this.backgroundColor = backgroundColor;
            }

            /**
             * Copies the references to the nested messages, not the messages themselves; since
             * they are immutable, sharing them is enough for the builder to be edited
             * independently.
             */
            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.id = this.id;
                builder.image = this.image;
                builder.text = this.text;
                builder.link = this.link;
                builder.button = this.button;
                builder.backgroundColor = this.backgroundColor;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Nested messages are compared with their own equals, which also compares their
             * unknown fields, so differing unknown bytes anywhere in the subtree make two
             * Notifications unequal.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Notification)) {
                    return false;
                }
                Notification notification = (Notification) obj;
                return unknownFields().equals(notification.unknownFields()) && Internal.equals(this.id, notification.id) && Internal.equals(this.image, notification.image) && Internal.equals(this.text, notification.text) && Internal.equals(this.link, notification.link) && Internal.equals(this.button, notification.button) && Internal.equals(this.backgroundColor, notification.backgroundColor);
            }

            /**
             * Cached hash, 0 meaning not yet computed; nested hashes come from the nested
             * messages' own cached hashCode.
             */
            public int hashCode() {
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                // Fold order id, image, text, link, button, backgroundColor, each null counting as
                // 0.
                int hashCode = (((((((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.image != null ? this.image.hashCode() : 0)) * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37) + (this.button != null ? this.button.hashCode() : 0)) * 37) + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            /**
             * Strings are sanitized; nested messages print through their own toString, so id "n1"
             * with an image banner "x" gives "Notification{id=n1, image=Image{banner=x}}".
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.id != null) {
                    builder.append(", id=");
                    builder.append(Internal.sanitize(this.id));
                }
                if (this.image != null) {
                    builder.append(", image=");
                    builder.append(this.image);
                }
                if (this.text != null) {
                    builder.append(", text=");
                    builder.append(this.text);
                }
                if (this.link != null) {
                    builder.append(", link=");
                    builder.append(this.link);
                }
                if (this.button != null) {
                    builder.append(", button=");
                    builder.append(this.button);
                }
                if (this.backgroundColor != null) {
                    builder.append(", backgroundColor=");
                    builder.append(Internal.sanitize(this.backgroundColor));
                }
                // Drops the leading ", " and adds the type name; with nothing set the result is
                // "Notification{}".
                return builder.replace(0, 2, "Notification{").append('}').toString();
            }

            /**
             * Adapter for Notification; the string passed to super is its type URL.
             */
            public static final class ProtoAdapter_Notification extends ProtoAdapter<Notification> {
                public ProtoAdapter_Notification() {
                    super(FieldEncoding.LENGTH_DELIMITED, Notification.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Notification");
                }

                /**
                 * Each nested message costs its key byte, a varint of its own encodedSize and that
                 * size. An Image with banner "ab" is 4 bytes inside, so tag 2 adds 1 + 1 + 4 = 6.
                 */
                public int encodedSize(Notification notification) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, notification.id) + Image.ADAPTER.encodedSizeWithTag(2, notification.image) + Text.ADAPTER.encodedSizeWithTag(3, notification.text) + Link.ADAPTER.encodedSizeWithTag(4, notification.link) + Button.ADAPTER.encodedSizeWithTag(5, notification.button) + ProtoAdapter.STRING.encodedSizeWithTag(6, notification.backgroundColor) + notification.unknownFields().size();
                }

                /**
                 * Writes tags 1 to 6 in order; each nested adapter writes its key and length
                 * prefix before the nested bytes, then the unknown bytes follow.
                 */
                public void encode(ProtoWriter protoWriter, Notification notification) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, notification.id);
                    Image.ADAPTER.encodeWithTag(protoWriter, 2, notification.image);
                    Text.ADAPTER.encodeWithTag(protoWriter, 3, notification.text);
                    Link.ADAPTER.encodeWithTag(protoWriter, 4, notification.link);
                    Button.ADAPTER.encodeWithTag(protoWriter, 5, notification.button);
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, notification.backgroundColor);
                    protoWriter.writeBytes(notification.unknownFields());
                }

                /**
                 * A nested tag that appears twice replaces the earlier message rather than merging
                 * into it: the second tag-2 Image wins whole.
                 */
                public Notification decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        } else if (nextTag == 1) {
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                        } else if (nextTag == 2) {
                            // Hands the reader to the nested adapter, which opens and closes its
                            // own message within this one.
                            builder.image(Image.ADAPTER.decode(protoReader));
                        } else if (nextTag == 3) {
                            builder.text(Text.ADAPTER.decode(protoReader));
                        } else if (nextTag == 4) {
                            builder.link(Link.ADAPTER.decode(protoReader));
                        } else if (nextTag == 5) {
                            builder.button(Button.ADAPTER.decode(protoReader));
                        } else if (nextTag != 6) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.backgroundColor(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Each present nested message goes through its own adapter's redact, and nulls are
                 * skipped; id and backgroundColor are kept as they are.
                 */
                public Notification redact(Notification notification) {
                    Builder newBuilder = notification.newBuilder();
                    // Reading the field from the builder that newBuilder() filled, so the redacted
                    // copy replaces it there and this Notification is untouched.
                    Image image = newBuilder.image;
                    if (image != null) {
                        newBuilder.image = Image.ADAPTER.redact(image);
                    }
                    Text text = newBuilder.text;
                    if (text != null) {
                        newBuilder.text = Text.ADAPTER.redact(text);
                    }
                    Link link = newBuilder.link;
                    if (link != null) {
                        newBuilder.link = Link.ADAPTER.redact(link);
                    }
                    Button button = newBuilder.button;
                    if (button != null) {
                        newBuilder.button = Button.ADAPTER.redact(button);
                    }
                    // Unknown fields of this level are dropped after the nested ones were handled
                    // by their adapters.
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }
        }

        /**
         * Leaf message with one string, id, at tag 1, held by Content at tag 3.
         */
        public static final class Playlist extends Message<Playlist, Playlist.Builder> {
            public static final ProtoAdapter<Playlist> ADAPTER = new ProtoAdapter_Playlist();
            private static final long serialVersionUID = 0;
            public static final String DEFAULT_ID = "";

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 1
            )
            public final String id;

            public static final class Builder extends Message.Builder<Playlist, Builder> {
                public String id;

                public Builder id(String id) {
                    this.id = id;
                    return this;
                }

                /**
                 * Passes id and the unknown fields to the constructor.
                 */
                public Playlist build() {
                    return new Playlist(this.id, super.buildUnknownFields());
                }
            }

            public Playlist(String id) {
                this(id, ByteString.EMPTY);
            }

            /**
             * byteString keeps unknown fields so they are re-emitted on encode.
             */
            public Playlist(String id, ByteString byteString) {
                super(ADAPTER, byteString);
                this.id = id;
            }

            /**
             * Copies id and unknown fields into a fresh builder.
             */
            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.id = this.id;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Playlist)) {
                    return false;
                }
                Playlist playlist = (Playlist) obj;
                return unknownFields().equals(playlist.unknownFields()) && Internal.equals(this.id, playlist.id);
            }

            /**
             * Cached hash: u*37 plus the id hash, or u*37 when id is null.
             */
            public int hashCode() {
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            /**
             * Prints "Playlist{id=...}" with the sanitized id, or "Playlist{}".
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.id != null) {
                    builder.append(", id=");
                    builder.append(Internal.sanitize(this.id));
                }
                return builder.replace(0, 2, "Playlist{").append('}').toString();
            }

            public static final class ProtoAdapter_Playlist extends ProtoAdapter<Playlist> {
                public ProtoAdapter_Playlist() {
                    super(FieldEncoding.LENGTH_DELIMITED, Playlist.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content.Playlist");
                }

                /**
                 * Trace: id "ab" is 4 bytes here; as Content tag 3 it becomes 1 + 1 + 4 = 6, and
                 * that Content as top-level tag 2 becomes 1 + 1 + 6 = 8.
                 */
                public int encodedSize(Playlist playlist) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, playlist.id) + playlist.unknownFields().size();
                }

                public void encode(ProtoWriter protoWriter, Playlist playlist) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, playlist.id);
                    protoWriter.writeBytes(playlist.unknownFields());
                }

                /**
                 * Tag 1 sets id, with the last occurrence winning; every other tag is kept as
                 * unknown.
                 */
                public Playlist decode(ProtoReader protoReader) throws IOException {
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
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Keeps id and drops unknown fields.
                 */
                public Playlist redact(Playlist playlist) {
                    Builder newBuilder = playlist.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }
        }

        /**
         * Accumulates Content fields; nested messages and the enum are stored as given.
         */
        public static final class Builder extends Message.Builder<Content, Builder> {
            public Notification notification;
            public Playlist playlist;
            public Reason reason;
            public DiscoveryType type;

            public Builder notification(Notification notification) {
                this.notification = notification;
                return this;
            }

            public Builder playlist(Playlist playlist) {
                this.playlist = playlist;
                return this;
            }

            public Builder reason(Reason reason) {
                this.reason = reason;
                return this;
            }

            /**
             * No check on the value; null clears a type set earlier.
             */
            public Builder type(DiscoveryType discoveryType) {
                this.type = discoveryType;
                return this;
            }

            /**
             * Argument order type, reason, playlist, notification matches the constructor and the
             * tags 1 to 4.
             */
            public Content build() {
                return new Content(this.type, this.reason, this.playlist, this.notification, super.buildUnknownFields());
            }
        }

        /**
         * Creates a Content with no unknown fields.
         */
        public Content(DiscoveryType discoveryType, Reason reason, Playlist playlist, Notification notification) {
            this(discoveryType, reason, playlist, notification, ByteString.EMPTY);
        }

        /**
         * Stores the enum and the nested messages by reference; byteString keeps unknown fields,
         * including an unrecognized enum number saved by decode.
         */
        public Content(DiscoveryType discoveryType, Reason reason, Playlist playlist, Notification notification, ByteString byteString) {
            super(ADAPTER, byteString);
            this.type = discoveryType;
            this.reason = reason;
            this.playlist = playlist;
            this.notification = notification;
        }

        /**
         * Copies the references and unknown fields; nested messages are shared because they are
         * immutable.
         */
        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = this.type;
            builder.reason = this.reason;
            builder.playlist = this.playlist;
            builder.notification = this.notification;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Enum constants compare by identity; nested messages use their own equals, which includes
         * their unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            return unknownFields().equals(content.unknownFields()) && Internal.equals(this.type, content.type) && Internal.equals(this.reason, content.reason) && Internal.equals(this.playlist, content.playlist) && Internal.equals(this.notification, content.notification);
        }

        /**
         * Cached hash, 0 meaning not yet computed. An enum's hashCode is the identity hash, so a
         * Content with type set can hash differently in another JVM run, although it is stable
         * within one.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.reason != null ? this.reason.hashCode() : 0)) * 37) + (this.playlist != null ? this.playlist.hashCode() : 0)) * 37) + (this.notification != null ? this.notification.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * The enum and nested messages print through their own toString without sanitizing; only
         * present fields appear.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }
            if (this.reason != null) {
                builder.append(", reason=");
                builder.append(this.reason);
            }
            if (this.playlist != null) {
                builder.append(", playlist=");
                builder.append(this.playlist);
            }
            if (this.notification != null) {
                builder.append(", notification=");
                builder.append(this.notification);
            }
            return builder.replace(0, 2, "Content{").append('}').toString();
        }

        /**
         * Adapter for Content; the string passed to super is its type URL.
         */
        public static final class ProtoAdapter_Content extends ProtoAdapter<Content> {
            public ProtoAdapter_Content() {
                super(FieldEncoding.LENGTH_DELIMITED, Content.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Content");
            }

            /**
             * An enum value whose wire number is below 128 costs 2 bytes: one key byte, (1 << 3) |
             * 0 = 8, and one varint byte.
             */
            public int encodedSize(Content content) {
                return DiscoveryType.ADAPTER.encodedSizeWithTag(1, content.type) + Reason.ADAPTER.encodedSizeWithTag(2, content.reason) + Playlist.ADAPTER.encodedSizeWithTag(3, content.playlist) + Notification.ADAPTER.encodedSizeWithTag(4, content.notification) + content.unknownFields().size();
            }

            /**
             * Writes tags 1 to 4 in order, then unknown bytes, which may include an enum number
             * saved by decode.
             */
            public void encode(ProtoWriter protoWriter, Content content) throws IOException {
                DiscoveryType.ADAPTER.encodeWithTag(protoWriter, 1, content.type);
                Reason.ADAPTER.encodeWithTag(protoWriter, 2, content.reason);
                Playlist.ADAPTER.encodeWithTag(protoWriter, 3, content.playlist);
                Notification.ADAPTER.encodeWithTag(protoWriter, 4, content.notification);
                protoWriter.writeBytes(content.unknownFields());
            }

            /**
             * Reads tags until -1; each known tag replaces the earlier value.
             */
            public Content decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        // An enum number that DiscoveryType.ADAPTER doesn't recognize throws
                        // EnumConstantNotFoundException; catching it keeps the whole decode from
                        // failing.
                        try {
                            builder.type(DiscoveryType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The rejected number is stored as an unknown VARINT field under tag
                            // 1, widened to long, so type keeps whatever an earlier tag 1 set,
                            // null if none, and re-encoding writes the number back after the known
                            // fields.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    } else if (nextTag == 2) {
                        // Decodes the shared top-level Reason type through its adapter.
                        builder.reason(Reason.ADAPTER.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.playlist(Playlist.ADAPTER.decode(protoReader));
                    } else if (nextTag != 4) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.notification(Notification.ADAPTER.decode(protoReader));
                    }
                }
            }

            /**
             * type is left as is, since an enum carries no unknown fields; reason, playlist and
             * notification are redacted when present.
             */
            public Content redact(Content content) {
                Builder newBuilder = content.newBuilder();
                Reason reason = newBuilder.reason;
                if (reason != null) {
                    newBuilder.reason = Reason.ADAPTER.redact(reason);
                }
                Playlist playlist = newBuilder.playlist;
                if (playlist != null) {
                    newBuilder.playlist = Playlist.ADAPTER.redact(playlist);
                }
                Notification notification = newBuilder.notification;
                if (notification != null) {
                    newBuilder.notification = Notification.ADAPTER.redact(notification);
                }
                // Drops this level's unknown fields, including any enum number saved by decode, so
                // a redacted Content with an unrecognized type has neither a type nor the raw
                // number.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }

    /**
     * Message referenced by Content at tag 2. Its type is a plain String at tag 1, unrelated to
     * the DiscoveryType enum on Content; it also carries id, a nested Text, a nested Link and an
     * algorithm string.
     */
    public static final class Reason extends Message<Reason, Reason.Builder> {
        public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_ALGORITHM = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_TYPE = "";

        /**
         * Tag 5 string; its key is (5 << 3) | 2 = 42, one byte.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 5
        )
        public final String algorithm;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2
        )
        public final String id;

        /**
         * Tag 4, a Reason.Link, a class separate from Notification.Link.
         */
        @WireField(
                adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Reason$Link#ADAPTER",
                tag = 4
        )
        public final Link link;

        /**
         * Tag 1 string; absent decodes to null.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        public final String type;

        @WireField(
                adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto$Reason$Text#ADAPTER",
                tag = 3
        )
        public final Text text;

        /**
         * Leaf message with one string, deepLink, at tag 1, used only by Reason.
         */
        public static final class Link extends Message<Link, Link.Builder> {
            public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();
            private static final long serialVersionUID = 0;
            public static final String DEFAULT_DEEPLINK = "";

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 1
            )
            public final String deepLink;

            public static final class Builder extends Message.Builder<Link, Builder> {
                public String deepLink;

                public Builder deepLink(String deepLink) {
                    this.deepLink = deepLink;
                    return this;
                }

                /**
                 * Passes deepLink and the unknown fields to the constructor.
                 */
                public Link build() {
                    return new Link(this.deepLink, super.buildUnknownFields());
                }
            }

            public Link(String deepLink) {
                this(deepLink, ByteString.EMPTY);
            }

            /**
             * byteString keeps unknown fields for re-encoding.
             */
            public Link(String deepLink, ByteString byteString) {
                super(ADAPTER, byteString);
                this.deepLink = deepLink;
            }

            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.deepLink = this.deepLink;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Link)) {
                    return false;
                }
                Link link = (Link) obj;
                return unknownFields().equals(link.unknownFields()) && Internal.equals(this.deepLink, link.deepLink);
            }

            /**
             * Cached hash: u*37 plus the deepLink hash, or u*37 when null.
             */
            public int hashCode() {
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = (unknownFields().hashCode() * 37) + (this.deepLink != null ? this.deepLink.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.deepLink != null) {
                    builder.append(", deepLink=");
                    builder.append(Internal.sanitize(this.deepLink));
                }
                return builder.replace(0, 2, "Link{").append('}').toString();
            }

            /**
             * Adapter for Reason.Link; its type URL differs from Notification.Link's.
             */
            public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
                public ProtoAdapter_Link() {
                    super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Reason.Link");
                }

                public int encodedSize(Link link) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, link.deepLink) + link.unknownFields().size();
                }

                public void encode(ProtoWriter protoWriter, Link link) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, link.deepLink);
                    protoWriter.writeBytes(link.unknownFields());
                }

                /**
                 * Tag 1 sets deepLink; all other tags are kept as unknown.
                 */
                public Link decode(ProtoReader protoReader) throws IOException {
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
                            builder.deepLink(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Keeps deepLink and drops unknown fields.
                 */
                public Link redact(Link link) {
                    Builder newBuilder = link.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }
        }

        /**
         * Leaf message with three strings: text tag 1, prefix tag 2, suffix tag 3.
         */
        public static final class Text extends Message<Text, Text.Builder> {
            public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
            private static final long serialVersionUID = 0;
            public static final String DEFAULT_PREFIX = "";
            public static final String DEFAULT_SUFFIX = "";
            public static final String DEFAULT_TEXT = "";

            /**
             * Tag 2 string, declared before text although its tag is higher.
             */
            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 2
            )
            public final String prefix;

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 3
            )
            public final String suffix;

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    tag = 1
            )
            public final String text;

            public static final class Builder extends Message.Builder<Text, Builder> {
                public String prefix;
                public String suffix;
                public String text;

                public Builder prefix(String prefix) {
                    this.prefix = prefix;
                    return this;
                }

                public Builder suffix(String suffix) {
                    this.suffix = suffix;
                    return this;
                }

                public Builder text(String text) {
                    this.text = text;
                    return this;
                }

                /**
                 * Argument order text, prefix, suffix follows the tags, not the alphabetical
                 * builder fields; all are Strings, so a swap would compile unnoticed.
                 */
                public Text build() {
                    return new Text(this.text, this.prefix, this.suffix, super.buildUnknownFields());
                }
            }

            /**
             * Creates a Reason.Text with no unknown fields.
             */
            public Text(String text, String prefix, String suffix) {
                this(text, prefix, suffix, ByteString.EMPTY);
            }

            public Text(String text, String prefix, String suffix, ByteString byteString) {
                super(ADAPTER, byteString);
                this.text = text;
                this.prefix = prefix;
                this.suffix = suffix;
            }

            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.text = this.text;
                builder.prefix = this.prefix;
                builder.suffix = this.suffix;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Equality needs the same unknown-field bytes and null-safe equal strings.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Text)) {
                    return false;
                }
                Text text = (Text) obj;
                return unknownFields().equals(text.unknownFields()) && Internal.equals(this.text, text.text) && Internal.equals(this.prefix, text.prefix) && Internal.equals(this.suffix, text.suffix);
            }

            public int hashCode() {
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                // Fold order text, prefix, suffix; all null gives u*50653 for unknown-field hash
                // u.
                int hashCode = (((((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.prefix != null ? this.prefix.hashCode() : 0)) * 37) + (this.suffix != null ? this.suffix.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            /**
             * text "x" with suffix "y" and no prefix prints "Text{text=x, suffix=y}".
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.text != null) {
                    builder.append(", text=");
                    builder.append(Internal.sanitize(this.text));
                }
                if (this.prefix != null) {
                    builder.append(", prefix=");
                    builder.append(Internal.sanitize(this.prefix));
                }
                if (this.suffix != null) {
                    builder.append(", suffix=");
                    builder.append(Internal.sanitize(this.suffix));
                }
                return builder.replace(0, 2, "Text{").append('}').toString();
            }

            /**
             * Adapter for Reason.Text; its type URL differs from Notification.Text's.
             */
            public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
                public ProtoAdapter_Text() {
                    super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Reason.Text");
                }

                /**
                 * Sum of three string sizes plus unknown bytes; null strings add 0.
                 */
                public int encodedSize(Text text) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, text.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, text.prefix) + ProtoAdapter.STRING.encodedSizeWithTag(3, text.suffix) + text.unknownFields().size();
                }

                public void encode(ProtoWriter protoWriter, Text text) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, text.text);
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, text.prefix);
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, text.suffix);
                    protoWriter.writeBytes(text.unknownFields());
                }

                /**
                 * Tags 1 and 2 match directly, tag 3 reaches the final else, and any other tag is
                 * kept as unknown.
                 */
                public Text decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        } else if (nextTag == 1) {
                            builder.text(ProtoAdapter.STRING.decode(protoReader));
                        } else if (nextTag == 2) {
                            builder.prefix(ProtoAdapter.STRING.decode(protoReader));
                        } else if (nextTag != 3) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.suffix(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Strips unknown fields; the three strings are kept.
                 */
                public Text redact(Text text) {
                    Builder newBuilder = text.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }
        }

        /**
         * Accumulates Reason fields; nested messages are stored by reference.
         */
        public static final class Builder extends Message.Builder<Reason, Builder> {
            public String algorithm;
            public String id;
            public Link link;
            public Text text;
            public String type;

            /**
             * No validation on any setter; null clears a value set earlier.
             */
            public Builder algorithm(String algorithm) {
                this.algorithm = algorithm;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder link(Link link) {
                this.link = link;
                return this;
            }

            public Builder text(Text text) {
                this.text = text;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            /**
             * Argument order type, id, text, link, algorithm matches the constructor and the tags
             * 1 to 5; the three String parameters could be swapped without a compile error.
             */
            public Reason build() {
                return new Reason(this.type, this.id, this.text, this.link, this.algorithm, super.buildUnknownFields());
            }
        }

        /**
         * Creates a Reason with no unknown fields.
         */
        public Reason(String type, String id, Text text, Link link, String algorithm) {
            this(type, id, text, link, algorithm, ByteString.EMPTY);
        }

        /**
         * Stores nested messages by reference and keeps byteString as unknown fields.
         */
        public Reason(String type, String id, Text text, Link link, String algorithm, ByteString byteString) {
            super(ADAPTER, byteString);
            this.type = type;
            this.id = id;
            this.text = text;
            this.link = link;
            this.algorithm = algorithm;
        }

        /**
         * Copies the strings, the references to the nested messages and the unknown fields into a
         * fresh builder.
         */
        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = this.type;
            builder.id = this.id;
            builder.text = this.text;
            builder.link = this.link;
            builder.algorithm = this.algorithm;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Nested Text and Link compare with their own equals, including their unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reason)) {
                return false;
            }
            Reason reason = (Reason) obj;
            return unknownFields().equals(reason.unknownFields()) && Internal.equals(this.type, reason.type) && Internal.equals(this.id, reason.id) && Internal.equals(this.text, reason.text) && Internal.equals(this.link, reason.link) && Internal.equals(this.algorithm, reason.algorithm);
        }

        /**
         * Cached hash folded in the order type, id, text, link, algorithm, null counting as 0.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37) + (this.algorithm != null ? this.algorithm.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * Strings are sanitized; text and link print through their own toString, e.g.
         * "Reason{type=t, text=Text{text=x}}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.type != null) {
                builder.append(", type=");
                builder.append(Internal.sanitize(this.type));
            }
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.text != null) {
                builder.append(", text=");
                builder.append(this.text);
            }
            if (this.link != null) {
                builder.append(", link=");
                builder.append(this.link);
            }
            if (this.algorithm != null) {
                builder.append(", algorithm=");
                builder.append(Internal.sanitize(this.algorithm));
            }
            return builder.replace(0, 2, "Reason{").append('}').toString();
        }

        /**
         * Adapter for Reason; the string passed to super is its type URL.
         */
        public static final class ProtoAdapter_Reason extends ProtoAdapter<Reason> {
            public ProtoAdapter_Reason() {
                super(FieldEncoding.LENGTH_DELIMITED, Reason.class, "type.googleapis.com/proto.SiteDiscoveryV5Proto.Reason");
            }

            /**
             * algorithm "abc" costs 1 key byte + 1 length byte + 3 = 5; a nested Text adds its
             * key, length varint and own encodedSize.
             */
            public int encodedSize(Reason reason) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, reason.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, reason.id) + Text.ADAPTER.encodedSizeWithTag(3, reason.text) + Link.ADAPTER.encodedSizeWithTag(4, reason.link) + ProtoAdapter.STRING.encodedSizeWithTag(5, reason.algorithm) + reason.unknownFields().size();
            }

            /**
             * Writes tags 1 to 5 in order, nested messages with their own length prefixes, then
             * the unknown bytes.
             */
            public void encode(ProtoWriter protoWriter, Reason reason) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reason.type);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reason.id);
                Text.ADAPTER.encodeWithTag(protoWriter, 3, reason.text);
                Link.ADAPTER.encodeWithTag(protoWriter, 4, reason.link);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, reason.algorithm);
                protoWriter.writeBytes(reason.unknownFields());
            }

            /**
             * Reads tags until -1; repeated scalar or nested tags keep the last value, and unknown
             * tags are kept for re-encoding.
             */
            public Reason decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.type(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 3) {
                        // The nested adapter reads its own bounded message; a second tag 3
                        // replaces this Text rather than merging into it.
                        builder.text(Text.ADAPTER.decode(protoReader));
                    } else if (nextTag == 4) {
                        builder.link(Link.ADAPTER.decode(protoReader));
                    } else if (nextTag != 5) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.algorithm(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            /**
             * Redacts text and link through their adapters when present; type, id and algorithm
             * strings are kept.
             */
            public Reason redact(Reason reason) {
                Builder newBuilder = reason.newBuilder();
                Text text = newBuilder.text;
                if (text != null) {
                    newBuilder.text = Text.ADAPTER.redact(text);
                }
                Link link = newBuilder.link;
                if (link != null) {
                    newBuilder.link = Link.ADAPTER.redact(link);
                }
                // Drops Reason's own unknown fields; nested ones were already dropped by the
                // nested redact calls.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }
}
