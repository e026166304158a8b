/*
 * Defines immutable message classes for a notification list and the ProtoAdapter objects that turn
 * them into protobuf wire bytes and back, using the Wire runtime. The root message holds repeated
 * Row entries. Each Row carries scalar fields, two Body values at tags 4 and 5, a Thumbs block and
 * createdAt. Body nests Lead, Texts and Tail, which in turn reach the shared ImageLink and Link
 * types. Decoding flows from ProtoAdapter_NotificationsV5Proto.decode down through each nested
 * adapter, each one filling a Builder and then calling build, while encoding walks the same tree
 * in ascending tag order. Every message keeps the bytes of tags it does not read in unknownFields
 * and writes them back out, and every type exposes a static ADAPTER that the @WireField
 * annotations name by string.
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


/**
 * Root message: an ordered list of Row values at tag 1, plus any unknown fields. Instances cannot
 * be changed after construction; to alter one, call newBuilder, change the builder and call build.
 */
public final class NotificationsV5Proto extends Message<NotificationsV5Proto, NotificationsV5Proto.Builder> {
    /**
     * Shared adapter for this type, used by encode, decode and redact; the constructors pass it to
     * Message so the message can serialize itself through it.
     */
    public static final ProtoAdapter<NotificationsV5Proto> ADAPTER = new ProtoAdapter_NotificationsV5Proto();

    /**
     * Fixed serial version used when the message goes through Java serialization.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, REPEATED: each Row is written as its own keyed, length-prefixed record, and decode
     * appends one Row per record, so list order matches wire order.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV5Proto$Row#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Row> rows;

    /**
     * Delegates with ByteString.EMPTY as unknownFields. Use the two-argument form to keep fields read from
     * the input.
     */
    public NotificationsV5Proto(List<Row> rows) {
        this(rows, ByteString.EMPTY);
    }

    /**
     * Main constructor, reached from Builder.build and therefore from decoding; unknownFields
     * holds raw bytes of tags this class does not read, and encode writes them back verbatim.
     */
    public NotificationsV5Proto(List<Row> rows, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf gives the message its own unmodifiable list, so a builder or
        // caller that later edits the list passed in does not change this message.
        this.rows = Internal.immutableCopyOf("rows", rows);
    }

    /**
     * Returns a Builder seeded with this message's values, so a copy with one field changed is
     * newBuilder(), a setter call, then build().
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf hands the builder a mutable list of its own; adding to builder.rows
        // leaves this message's unmodifiable list as it was.
        builder.rows = Internal.copyOf(this.rows);
        // Unknown bytes carry over, so a message rebuilt from this builder re-encodes the same
        // unrecognized data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; the field-by-field comparison below is only needed for distinct
        // instances.
        if (other == this) return true;
        if (!(other instanceof NotificationsV5Proto)) return false;
        NotificationsV5Proto o = (NotificationsV5Proto) other;
        // Unknown fields take part in equality: two messages with equal rows but different
        // unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && rows.equals(o.rows);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed.
        // Messages cannot change, so a stored value stays valid; if the formula itself yields 0,
        // it is just recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + fieldHash; for example an unknown-field hash of
            // 2 and a rows hash of 5 give 2 * 37 + 5 = 79.
            result = result * 37 + rows.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) below swaps
        // that first separator for the class name and brace.
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, the same way an empty repeated field writes no bytes on
        // the wire.
        if (!rows.isEmpty()) builder.append(", rows=").append(rows);
        // Example: one row yields ", rows=[...]" and becomes "NotificationsV5Proto{rows=[...]}".
        // With no rows the buffer is empty, replace clamps its end to the length, and the result
        // is "NotificationsV5Proto{}".
        return builder.replace(0, 2, "NotificationsV5Proto{").append('}').toString();
    }

    /**
     * One entry of the list: id, type and layout scalars, two Body values at tags 4 and 5, a
     * Thumbs block at tag 6 and createdAt at tag 15. Tags 7 to 14 are not read, so any such bytes
     * end up in unknownFields.
     */
    public static final class Row extends Message<Row, Row.Builder> {
        public static final ProtoAdapter<Row> ADAPTER = new ProtoAdapter_Row();

        private static final long serialVersionUID = 0L;

        /**
         * Zero values for the scalar fields, exposed as constants. The constructor does not apply
         * them, so a field missing from the input stays null rather than taking this value.
         */
        public static final String DEFAULT_ID = "";

        public static final String DEFAULT_TYPE = "";

        /**
         * Default for the INT32 layout field; like the other defaults it is never substituted for
         * null inside this class.
         */
        public static final Integer DEFAULT_LAYOUT = 0;

        /**
         * Boxed 0L for createdAt; since the field is a Long, compare values with equals rather
         * than ==.
         */
        public static final Long DEFAULT_CREATEDAT = 0L;

        /**
         * Tag 1, STRING; null when absent, and encode then writes nothing for it.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String type;

        /**
         * INT32 is written as a varint; a negative layout takes ten bytes on the wire because it
         * is sign-extended to 64 bits first.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer layout;

        /**
         * ja and en share the Body adapter and differ only by tag, 4 and 5; decode routes each tag
         * to its own builder setter.
         */
        @WireField(
                tag = 4,
                adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body#ADAPTER"
        )
        public final Body ja;

        /**
         * Tag 5; it may be present or null independently of ja.
         */
        @WireField(
                tag = 5,
                adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body#ADAPTER"
        )
        public final Body en;

        /**
         * Optional Thumbs block at tag 6; null when the input has no tag-6 record.
         */
        @WireField(
                tag = 6,
                adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Thumbs#ADAPTER"
        )
        public final Thumbs thumbs;

        /**
         * Tag 15 still fits a one-byte key: (15 << 3) | 0 = 120, below 128, so the key costs one
         * byte before the INT64 varint. A tag of 16 or more would need a two-byte key.
         */
        @WireField(
                tag = 15,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long createdAt;

        /**
         * Convenience form with no unknown fields, for building a Row from code rather than from
         * wire bytes.
         */
        public Row(String id, String type, Integer layout, Body ja, Body en, Thumbs thumbs, Long createdAt) {
            this(id, type, layout, ja, en, thumbs, createdAt, ByteString.EMPTY);
        }

        /**
         * Nested messages are stored as given; since each of them cannot change, two Row instances
         * may share one.
         */
        public Row(String id, String type, Integer layout, Body ja, Body en, Thumbs thumbs, Long createdAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.type = type;
            this.layout = layout;
            this.ja = ja;
            this.en = en;
            this.thumbs = thumbs;
            this.createdAt = createdAt;
        }

        /**
         * Copies every field and the unknown bytes into a fresh Builder; nested messages are
         * carried by reference, which is enough since they cannot change.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.type = type;
            builder.layout = layout;
            builder.ja = ja;
            builder.en = en;
            builder.thumbs = thumbs;
            builder.createdAt = createdAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Row)) return false;
            Row o = (Row) other;
            // Internal.equals treats two nulls as equal, so an absent field matches only another
            // absent field, and a present one is compared with its own equals.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id)
                    && Internal.equals(type, o.type)
                    && Internal.equals(layout, o.layout)
                    && Internal.equals(ja, o.ja)
                    && Internal.equals(en, o.en)
                    && Internal.equals(thumbs, o.thumbs)
                    && Internal.equals(createdAt, o.createdAt);
        }

        @Override
        public int hashCode() {
            // Same caching scheme as the root message, but over seven fields.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Null fields contribute 0, so a Row with every field null hashes to the
                // unknown-field hash multiplied by 37 seven times.
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (type != null ? type.hashCode() : 0);
                result = result * 37 + (layout != null ? layout.hashCode() : 0);
                result = result * 37 + (ja != null ? ja.hashCode() : 0);
                result = result * 37 + (en != null ? en.hashCode() : 0);
                result = result * 37 + (thumbs != null ? thumbs.hashCode() : 0);
                result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // String values pass through Internal.sanitize before printing; nested messages print
            // through their own toString, so the whole tree appears on one line.
            if (id != null) builder.append(", id=").append(Internal.sanitize(id));
            if (type != null) builder.append(", type=").append(Internal.sanitize(type));
            if (layout != null) builder.append(", layout=").append(layout);
            if (ja != null) builder.append(", ja=").append(ja);
            if (en != null) builder.append(", en=").append(en);
            if (thumbs != null) builder.append(", thumbs=").append(thumbs);
            if (createdAt != null) builder.append(", createdAt=").append(createdAt);
            // Replaces the leading ", " with "Row{"; a Row with only layout = 2 prints as
            // "Row{layout=2}".
            return builder.replace(0, 2, "Row{").append('}').toString();
        }

        /**
         * Three optional parts at tags 1 to 3: a Lead, a Texts block and a Tail. The same type
         * fills both Row.ja and Row.en.
         */
        public static final class Body extends Message<Body, Body.Builder> {
            /**
             * Adapter for Body, reached by ProtoAdapter_Row for both tag 4 and tag 5.
             */
            public static final ProtoAdapter<Body> ADAPTER = new ProtoAdapter_Body();

            private static final long serialVersionUID = 0L;

            /**
             * Tag 1; the leading part, holding icons, a link and a badge.
             */
            @WireField(
                    tag = 1,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body$Lead#ADAPTER"
            )
            public final Lead lead;

            /**
             * Named text but holds a Texts message, which itself wraps a list of Text; the builder
             * setter for it is text(Texts).
             */
            @WireField(
                    tag = 2,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body$Texts#ADAPTER"
            )
            public final Texts text;

            /**
             * Tag 3; the trailing part, holding one ImageLink.
             */
            @WireField(
                    tag = 3,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body$Tail#ADAPTER"
            )
            public final Tail tail;

            /**
             * Form without unknown bytes, for building a Body from code.
             */
            public Body(Lead lead, Texts text, Tail tail) {
                this(lead, text, tail, ByteString.EMPTY);
            }

            /**
             * Any of the three parts may be null; encode then skips it.
             */
            public Body(Lead lead, Texts text, Tail tail, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.lead = lead;
                this.text = text;
                this.tail = tail;
            }

            /**
             * Copies the three part references and the unknown bytes into a new Builder.
             */
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.lead = lead;
                builder.text = text;
                builder.tail = tail;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof Body)) return false;
                Body o = (Body) other;
                // Equal only when all three parts and the unknown bytes match, with null matching
                // null.
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(lead, o.lead)
                        && Internal.equals(text, o.text)
                        && Internal.equals(tail, o.tail);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // Null parts add 0, so the result depends on which parts are present as well
                    // as on their content.
                    result = result * 37 + (lead != null ? lead.hashCode() : 0);
                    result = result * 37 + (text != null ? text.hashCode() : 0);
                    result = result * 37 + (tail != null ? tail.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // Parts print in tag order, each through its own toString.
                if (lead != null) builder.append(", lead=").append(lead);
                if (text != null) builder.append(", text=").append(text);
                if (tail != null) builder.append(", tail=").append(tail);
                return builder.replace(0, 2, "Body{").append('}').toString();
            }

            /**
             * Leading part of a Body: a list of Icon entries at tag 1, an optional Link at tag 2
             * and a badge string at tag 3.
             */
            public static final class Lead extends Message<Lead, Lead.Builder> {
                public static final ProtoAdapter<Lead> ADAPTER = new ProtoAdapter_Lead();

                private static final long serialVersionUID = 0L;

                /**
                 * Default for badge; a Lead decoded without tag 3 still keeps badge as null.
                 */
                public static final String DEFAULT_BADGE = "";

                /**
                 * Repeated Icon at tag 1; each element is its own keyed record on the wire.
                 */
                @WireField(
                        tag = 1,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body$Lead$Icon#ADAPTER",
                        label = WireField.Label.REPEATED
                )
                public final List<Icon> icons;

                /**
                 * Link message at tag 2, the same Link type used by Texts, Text and ImageLink.
                 */
                @WireField(
                        tag = 2,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Link#ADAPTER"
                )
                public final Link link;

                /**
                 * Tag 3 STRING, printed through Internal.sanitize in toString.
                 */
                @WireField(
                        tag = 3,
                        adapter = "com.squareup.wire.ProtoAdapter#STRING"
                )
                public final String badge;

                /**
                 * Form without unknown bytes.
                 */
                public Lead(List<Icon> icons, Link link, String badge) {
                    this(icons, link, badge, ByteString.EMPTY);
                }

                public Lead(List<Icon> icons, Link link, String badge, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    // The constructor stores its own unmodifiable copy of icons, so the caller's
                    // list can change afterwards without affecting this Lead.
                    this.icons = Internal.immutableCopyOf("icons", icons);
                    this.link = link;
                    this.badge = badge;
                }

                public Builder newBuilder() {
                    Builder builder = new Builder();
                    // The builder gets a mutable copy, so decode-style add calls on it do not
                    // reach this message.
                    builder.icons = Internal.copyOf(this.icons);
                    builder.link = link;
                    builder.badge = badge;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof Lead)) return false;
                    Lead o = (Lead) other;
                    // icons compares with List.equals, so order matters: the same icons in a
                    // different order make two Leads unequal.
                    return unknownFields().equals(o.unknownFields())
                            && icons.equals(o.icons)
                            && Internal.equals(link, o.link)
                            && Internal.equals(badge, o.badge);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        // Unlike the single-message fields, icons is hashed without a null check,
                        // relying on the constructor having stored a list.
                        result = result * 37 + icons.hashCode();
                        result = result * 37 + (link != null ? link.hashCode() : 0);
                        result = result * 37 + (badge != null ? badge.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    // An empty icons list is left out of the printout, while link and badge appear
                    // whenever they are non-null.
                    if (!icons.isEmpty()) builder.append(", icons=").append(icons);
                    if (link != null) builder.append(", link=").append(link);
                    if (badge != null) builder.append(", badge=").append(Internal.sanitize(badge));
                    return builder.replace(0, 2, "Lead{").append('}').toString();
                }

                /**
                 * Image reference inside a Lead with type, id, version and two color strings at
                 * tags 1 to 5. It has ImageLink's fields apart from that type's Link at tag 4, so
                 * the color tags differ between the two: 4 and 5 here, 5 and 6 there.
                 */
                public static final class Icon extends Message<Icon, Icon.Builder> {
                    public static final ProtoAdapter<Icon> ADAPTER = new ProtoAdapter_Icon();

                    private static final long serialVersionUID = 0L;

                    /**
                     * Zero-value constants for the five fields; none is applied automatically, so
                     * absent fields stay null.
                     */
                    public static final String DEFAULT_TYPE = "";

                    public static final String DEFAULT_ID = "";

                    public static final Long DEFAULT_VERSION = 0L;

                    public static final String DEFAULT_DOMINANTCOLOR = "";

                    public static final String DEFAULT_VIBRANTCOLOR = "";

                    @WireField(
                            tag = 1,
                            adapter = "com.squareup.wire.ProtoAdapter#STRING"
                    )
                    public final String type;

                    @WireField(
                            tag = 2,
                            adapter = "com.squareup.wire.ProtoAdapter#STRING"
                    )
                    public final String id;

                    /**
                     * Tag 3, INT64 varint; a value under 128 costs one byte after its one-byte
                     * key.
                     */
                    @WireField(
                            tag = 3,
                            adapter = "com.squareup.wire.ProtoAdapter#INT64"
                    )
                    public final Long version;

                    /**
                     * Tag 4 STRING; the matching field in ImageLink sits at tag 5.
                     */
                    @WireField(
                            tag = 4,
                            adapter = "com.squareup.wire.ProtoAdapter#STRING"
                    )
                    public final String dominantColor;

                    @WireField(
                            tag = 5,
                            adapter = "com.squareup.wire.ProtoAdapter#STRING"
                    )
                    public final String vibrantColor;

                    /**
                     * Form without unknown bytes.
                     */
                    public Icon(String type, String id, Long version, String dominantColor, String vibrantColor) {
                        this(type, id, version, dominantColor, vibrantColor, ByteString.EMPTY);
                    }

                    /**
                     * Stores all five values as given, with no range or format checks.
                     */
                    public Icon(String type, String id, Long version, String dominantColor, String vibrantColor, ByteString unknownFields) {
                        super(ADAPTER, unknownFields);
                        this.type = type;
                        this.id = id;
                        this.version = version;
                        this.dominantColor = dominantColor;
                        this.vibrantColor = vibrantColor;
                    }

                    /**
                     * Copies the five fields and the unknown bytes, giving an editable starting
                     * point for a changed Icon.
                     */
                    public Builder newBuilder() {
                        Builder builder = new Builder();
                        builder.type = type;
                        builder.id = id;
                        builder.version = version;
                        builder.dominantColor = dominantColor;
                        builder.vibrantColor = vibrantColor;
                        builder.addUnknownFields(unknownFields());
                        return builder;
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (other == this) return true;
                        if (!(other instanceof Icon)) return false;
                        Icon o = (Icon) other;
                        // All five fields and the unknown bytes must match for two Icons to be
                        // equal.
                        return unknownFields().equals(o.unknownFields())
                                && Internal.equals(type, o.type)
                                && Internal.equals(id, o.id)
                                && Internal.equals(version, o.version)
                                && Internal.equals(dominantColor, o.dominantColor)
                                && Internal.equals(vibrantColor, o.vibrantColor);
                    }

                    @Override
                    public int hashCode() {
                        int result = hashCode;
                        if (result == 0) {
                            result = unknownFields().hashCode();
                            // Hash chain over type, id, version and both colors, each multiplied
                            // in by 37 in declaration order.
                            result = result * 37 + (type != null ? type.hashCode() : 0);
                            result = result * 37 + (id != null ? id.hashCode() : 0);
                            result = result * 37 + (version != null ? version.hashCode() : 0);
                            result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
                            result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
                            hashCode = result;
                        }
                        return result;
                    }

                    @Override
                    public String toString() {
                        StringBuilder builder = new StringBuilder();
                        // Strings are sanitized before printing, while version prints as a plain
                        // number.
                        if (type != null) builder.append(", type=").append(Internal.sanitize(type));
                        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
                        if (version != null) builder.append(", version=").append(version);
                        if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
                        if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
                        return builder.replace(0, 2, "Icon{").append('}').toString();
                    }

                    /**
                     * Adapter for Icon; LENGTH_DELIMITED means an Icon nested in another message
                     * is written as its key, a byte length, then its fields.
                     */
                    public static final class ProtoAdapter_Icon extends ProtoAdapter<Icon> {
                        public ProtoAdapter_Icon() {
                            // Passes the encoding, the Java class and the type URL to
                            // ProtoAdapter.
                            super(FieldEncoding.LENGTH_DELIMITED, Icon.class,
                                    "type.googleapis.com/proto.NotificationsV5Proto.Row.Body.Lead.Icon");
                        }

                        @Override
                        public int encodedSize(Icon value) {
                            // Sums each present field with its key, plus the raw unknown bytes.
                            // The total must equal exactly what encode writes, because an
                            // enclosing message writes it as this Icon's length prefix. Example:
                            // type = "ab" alone is 1 key byte + 1 length byte + 2 data bytes = 4.
                            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
                                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.dominantColor)
                                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.vibrantColor)
                                    + value.unknownFields().size();
                        }

                        @Override
                        public void encode(ProtoWriter writer, Icon value) throws IOException {
                            // Fields go out in ascending tag order; encodeWithTag skips a null
                            // value entirely.
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
                            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
                            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
                            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dominantColor);
                            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vibrantColor);
                            // Unknown bytes come last and unchanged, so data this class cannot
                            // read survives a decode and re-encode.
                            writer.writeBytes(value.unknownFields());
                        }

                        @Override
                        public Icon decode(ProtoReader reader) throws IOException {
                            // Starts from an empty Builder, so any tag missing from the input
                            // leaves its field null.
                            Icon.Builder builder = new Icon.Builder();
                            // beginMessage returns a token marking where this message ends; it
                            // must be handed back to endMessageAndGetUnknownFields after the loop.
                            long token = reader.beginMessage();
                            // nextTag returns -1 once this message's bytes are used up, which ends
                            // the loop.
                            for (int tag; (tag = reader.nextTag()) != -1;) {
                                switch (tag) {
                                    // If a tag appears twice, the second value overwrites the
                                    // first through the setter.
                                    case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                                    case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                                    case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                                    case 4: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
                                    case 5: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
                                    // Unrecognized tags are read and buffered rather than dropped,
                                    // so they come back out on encode.
                                    default: reader.readUnknownField(tag); break;
                                }
                            }
                            // Must follow the loop: it closes the message opened with token and
                            // returns the buffered unknown bytes.
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        }

                        @Override
                        public Icon redact(Icon value) {
                            Builder builder = value.newBuilder();
                            builder.clearUnknownFields();
                            return builder.build();
                        }
                    }

                    /**
                     * Mutable holder filled by decode or by callers; its fields are public, so
                     * they can be set directly as well as through the chained setters.
                     */
                    public static final class Builder extends Message.Builder<Icon, Builder> {
                        public String type;

                        public String id;

                        public Long version;

                        public String dominantColor;

                        public String vibrantColor;

                        /**
                         * Sets the value for {@code type}.
                         */
                        public Builder type(String type) {
                            // No check is made; passing null clears the field so it is not
                            // encoded.
                            this.type = type;
                            return this;
                        }

                        /**
                         * Sets the value for {@code id}.
                         */
                        public Builder id(String id) {
                            this.id = id;
                            return this;
                        }

                        /**
                         * Sets the value for {@code version}.
                         */
                        public Builder version(Long version) {
                            // Takes a boxed Long, so null is allowed and means the version is
                            // absent.
                            this.version = version;
                            return this;
                        }

                        /**
                         * Sets the value for {@code dominantColor}.
                         */
                        public Builder dominantColor(String dominantColor) {
                            this.dominantColor = dominantColor;
                            return this;
                        }

                        /**
                         * Sets the value for {@code vibrantColor}.
                         */
                        public Builder vibrantColor(String vibrantColor) {
                            this.vibrantColor = vibrantColor;
                            return this;
                        }

                        @Override
                        public Icon build() {
                            // Builds a new Icon from the current fields and the bytes gathered
                            // through addUnknownFields; the builder stays usable, and each call
                            // makes a separate Icon.
                            return new Icon(type, id, version, dominantColor, vibrantColor, super.buildUnknownFields());
                        }
                    }
                }

                /**
                 * Adapter for Lead; it delegates icons to Icon.ADAPTER and link to Link.ADAPTER.
                 */
                public static final class ProtoAdapter_Lead extends ProtoAdapter<Lead> {
                    public ProtoAdapter_Lead() {
                        super(FieldEncoding.LENGTH_DELIMITED, Lead.class,
                                "type.googleapis.com/proto.NotificationsV5Proto.Row.Body.Lead");
                    }

                    @Override
                    public int encodedSize(Lead value) {
                        // asRepeated sums one keyed, length-prefixed record per icon, so an empty
                        // list adds 0.
                        return Icon.ADAPTER.asRepeated().encodedSizeWithTag(1, value.icons)
                                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.badge)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, Lead value) throws IOException {
                        // Writes one tag-1 record per icon in list order, before the link and
                        // badge.
                        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.icons);
                        Link.ADAPTER.encodeWithTag(writer, 2, value.link);
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.badge);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public Lead decode(ProtoReader reader) throws IOException {
                        // A new Lead.Builder already holds an empty icons list, ready for the adds
                        // below.
                        Lead.Builder builder = new Lead.Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                // Each tag-1 record appends one Icon, so icons keep their wire
                                // order.
                                case 1: builder.icons.add(Icon.ADAPTER.decode(reader)); break;
                                // Link is a message, yet a second tag-2 record replaces the first
                                // through the setter instead of merging into it.
                                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                                case 3: builder.badge(ProtoAdapter.STRING.decode(reader)); break;
                                default: reader.readUnknownField(tag); break;
                            }
                        }
                        // Attaches the buffered unknown bytes before build.
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    @Override
                    public Lead redact(Lead value) {
                        Builder builder = value.newBuilder();
                        // redactElements replaces each Icon in the builder's list with its
                        // redacted form; this list is the builder's own copy from newBuilder, so
                        // the original Lead is untouched.
                        Internal.redactElements(builder.icons, Icon.ADAPTER);
                        // The null check keeps redact from being called on an absent link; an
                        // absent link stays null.
                        if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
                        // Clearing unknown bytes after the nested redactions means the result
                        // carries none at any level.
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * Builder for Lead; icons starts non-null so decode can add to it directly.
                 */
                public static final class Builder extends Message.Builder<Lead, Builder> {
                    public List<Icon> icons;

                    public Link link;

                    public String badge;

                    public Builder() {
                        // Starts with an empty mutable list, so decode and callers can call add
                        // without a null check.
                        icons = Internal.newMutableList();
                    }

                    /**
                     * Sets the value for {@code icons}.
                     */
                    public Builder icons(List<Icon> icons) {
                        // checkElementsNotNull rejects a list holding a null element; the list
                        // itself is stored as given, not copied, so later edits by the caller show
                        // up until build copies it.
                        Internal.checkElementsNotNull(icons);
                        this.icons = icons;
                        return this;
                    }

                    /**
                     * Sets the value for {@code link}.
                     */
                    public Builder link(Link link) {
                        // Replaces any earlier link; null removes it.
                        this.link = link;
                        return this;
                    }

                    /**
                     * Sets the value for {@code badge}.
                     */
                    public Builder badge(String badge) {
                        // Stores the badge text; null leaves it out of the encoding.
                        this.badge = badge;
                        return this;
                    }

                    @Override
                    public Lead build() {
                        // Hands the current list to the Lead constructor, which takes its own
                        // unmodifiable copy.
                        return new Lead(icons, link, badge, super.buildUnknownFields());
                    }
                }
            }

            /**
             * Middle part of a Body: an ordered list of Text pieces at tag 1 and one Link for the
             * whole block at tag 2.
             */
            public static final class Texts extends Message<Texts, Texts.Builder> {
                public static final ProtoAdapter<Texts> ADAPTER = new ProtoAdapter_Texts();

                private static final long serialVersionUID = 0L;

                /**
                 * Repeated Text at tag 1; order on the wire becomes order in the list.
                 */
                @WireField(
                        tag = 1,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Body$Texts$Text#ADAPTER",
                        label = WireField.Label.REPEATED
                )
                public final List<Text> texts;

                /**
                 * Tag 2 Link, separate from the Link each Text piece may carry.
                 */
                @WireField(
                        tag = 2,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Link#ADAPTER"
                )
                public final Link link;

                /**
                 * Form without unknown bytes.
                 */
                public Texts(List<Text> texts, Link link) {
                    this(texts, link, ByteString.EMPTY);
                }

                public Texts(List<Text> texts, Link link, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    // Takes an unmodifiable copy, just as Lead does for icons.
                    this.texts = Internal.immutableCopyOf("texts", texts);
                    this.link = link;
                }

                public Builder newBuilder() {
                    Builder builder = new Builder();
                    // Mutable copy for the builder, so changes there leave this message alone.
                    builder.texts = Internal.copyOf(this.texts);
                    builder.link = link;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof Texts)) return false;
                    Texts o = (Texts) other;
                    // Order-sensitive comparison of texts, then null-aware comparison of link and
                    // unknown bytes.
                    return unknownFields().equals(o.unknownFields())
                            && texts.equals(o.texts)
                            && Internal.equals(link, o.link);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        // The list hash depends on each Text and on their order.
                        result = result * 37 + texts.hashCode();
                        result = result * 37 + (link != null ? link.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    // Omits texts when empty and link when null.
                    if (!texts.isEmpty()) builder.append(", texts=").append(texts);
                    if (link != null) builder.append(", link=").append(link);
                    return builder.replace(0, 2, "Texts{").append('}').toString();
                }

                /**
                 * One piece of text with its own bold and isBadge flags and an optional Link, at
                 * tags 1 to 4.
                 */
                public static final class Text extends Message<Text, Text.Builder> {
                    /**
                     * Adapter used by ProtoAdapter_Texts for every element of the texts list.
                     */
                    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

                    private static final long serialVersionUID = 0L;

                    /**
                     * DEFAULT_BOLD and DEFAULT_ISBADGE are false, but a Text decoded without tag 2
                     * or 4 keeps null there, so code that reads bold or isBadge must handle null.
                     */
                    public static final String DEFAULT_TEXT = "";

                    public static final Boolean DEFAULT_BOLD = false;

                    public static final Boolean DEFAULT_ISBADGE = false;

                    @WireField(
                            tag = 1,
                            adapter = "com.squareup.wire.ProtoAdapter#STRING"
                    )
                    public final String text;

                    /**
                     * BOOL is a one-byte varint, so a present bold flag costs 2 bytes with its
                     * one-byte key.
                     */
                    @WireField(
                            tag = 2,
                            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
                    )
                    public final Boolean bold;

                    /**
                     * Tag 3, its own Link, independent of the Link on the enclosing Texts.
                     */
                    @WireField(
                            tag = 3,
                            adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Link#ADAPTER"
                    )
                    public final Link link;

                    /**
                     * Tag 4 BOOL, encoded the same way as bold.
                     */
                    @WireField(
                            tag = 4,
                            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
                    )
                    public final Boolean isBadge;

                    /**
                     * Form without unknown bytes.
                     */
                    public Text(String text, Boolean bold, Link link, Boolean isBadge) {
                        this(text, bold, link, isBadge, ByteString.EMPTY);
                    }

                    /**
                     * Stores the four values as given; null flags mean absent, not false.
                     */
                    public Text(String text, Boolean bold, Link link, Boolean isBadge, ByteString unknownFields) {
                        super(ADAPTER, unknownFields);
                        this.text = text;
                        this.bold = bold;
                        this.link = link;
                        this.isBadge = isBadge;
                    }

                    /**
                     * Copies text, both flags, the link reference and the unknown bytes.
                     */
                    public Builder newBuilder() {
                        Builder builder = new Builder();
                        builder.text = text;
                        builder.bold = bold;
                        builder.link = link;
                        builder.isBadge = isBadge;
                        builder.addUnknownFields(unknownFields());
                        return builder;
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (other == this) return true;
                        if (!(other instanceof Text)) return false;
                        Text o = (Text) other;
                        // A null flag and a false flag are not equal, since Internal.equals
                        // compares the boxed values.
                        return unknownFields().equals(o.unknownFields())
                                && Internal.equals(text, o.text)
                                && Internal.equals(bold, o.bold)
                                && Internal.equals(link, o.link)
                                && Internal.equals(isBadge, o.isBadge);
                    }

                    @Override
                    public int hashCode() {
                        int result = hashCode;
                        if (result == 0) {
                            result = unknownFields().hashCode();
                            // Each of the four fields adds its hash, or 0 when null, after
                            // multiplying by 37.
                            result = result * 37 + (text != null ? text.hashCode() : 0);
                            result = result * 37 + (bold != null ? bold.hashCode() : 0);
                            result = result * 37 + (link != null ? link.hashCode() : 0);
                            result = result * 37 + (isBadge != null ? isBadge.hashCode() : 0);
                            hashCode = result;
                        }
                        return result;
                    }

                    @Override
                    public String toString() {
                        StringBuilder builder = new StringBuilder();
                        // text is sanitized, while the flags print as true or false.
                        if (text != null) builder.append(", text=").append(Internal.sanitize(text));
                        if (bold != null) builder.append(", bold=").append(bold);
                        if (link != null) builder.append(", link=").append(link);
                        if (isBadge != null) builder.append(", isBadge=").append(isBadge);
                        return builder.replace(0, 2, "Text{").append('}').toString();
                    }

                    /**
                     * Adapter for Text, written length-delimited inside the Texts record.
                     */
                    public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
                        public ProtoAdapter_Text() {
                            super(FieldEncoding.LENGTH_DELIMITED, Text.class,
                                    "type.googleapis.com/proto.NotificationsV5Proto.Row.Body.Texts.Text");
                        }

                        @Override
                        public int encodedSize(Text value) {
                            // Example: bold = true and isBadge = false with nothing else. Each
                            // BOOL field is 1 key byte plus 1 value byte, giving 4 bytes, and
                            // false is still counted because encodedSizeWithTag only skips null.
                            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bold)
                                    + Link.ADAPTER.encodedSizeWithTag(3, value.link)
                                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBadge)
                                    + value.unknownFields().size();
                        }

                        @Override
                        public void encode(ProtoWriter writer, Text value) throws IOException {
                            // Fields go out in tag order, then the unknown bytes.
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
                            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bold);
                            Link.ADAPTER.encodeWithTag(writer, 3, value.link);
                            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBadge);
                            writer.writeBytes(value.unknownFields());
                        }

                        @Override
                        public Text decode(ProtoReader reader) throws IOException {
                            // Fresh builder; tags absent from the input stay null.
                            Text.Builder builder = new Text.Builder();
                            long token = reader.beginMessage();
                            for (int tag; (tag = reader.nextTag()) != -1;) {
                                switch (tag) {
                                    case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                                    case 2: builder.bold(ProtoAdapter.BOOL.decode(reader)); break;
                                    // A Text's link is decoded through the shared Link adapter; a
                                    // repeated tag 3 keeps only the last one.
                                    case 3: builder.link(Link.ADAPTER.decode(reader)); break;
                                    case 4: builder.isBadge(ProtoAdapter.BOOL.decode(reader)); break;
                                    // Unknown tags are buffered for later re-encoding.
                                    default: reader.readUnknownField(tag); break;
                                }
                            }
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            // Builds the Text with the collected fields and unknown bytes.
                            return builder.build();
                        }

                        @Override
                        public Text redact(Text value) {
                            // Only the nested link is redacted; text, bold and isBadge are copied
                            // unchanged.
                            Builder builder = value.newBuilder();
                            // Skips redact for an absent link, leaving it null.
                            if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
                            builder.clearUnknownFields();
                            return builder.build();
                        }
                    }

                    /**
                     * Builder for Text with public fields matching the message.
                     */
                    public static final class Builder extends Message.Builder<Text, Builder> {
                        public String text;

                        public Boolean bold;

                        public Link link;

                        public Boolean isBadge;

                        /**
                         * Sets the value for {@code text}.
                         */
                        public Builder text(String text) {
                            this.text = text;
                            return this;
                        }

                        /**
                         * Sets the value for {@code bold}.
                         */
                        public Builder bold(Boolean bold) {
                            // Boolean, not boolean: null means the flag is absent and will not be
                            // written.
                            this.bold = bold;
                            return this;
                        }

                        /**
                         * Sets the value for {@code link}.
                         */
                        public Builder link(Link link) {
                            this.link = link;
                            return this;
                        }

                        /**
                         * Sets the value for {@code isBadge}.
                         */
                        public Builder isBadge(Boolean isBadge) {
                            this.isBadge = isBadge;
                            return this;
                        }

                        @Override
                        public Text build() {
                            // Passes the builder's values and unknown bytes to the full
                            // constructor.
                            return new Text(text, bold, link, isBadge, super.buildUnknownFields());
                        }
                    }
                }

                /**
                 * Adapter for Texts, delegating the list to Text.ADAPTER and the link to
                 * Link.ADAPTER.
                 */
                public static final class ProtoAdapter_Texts extends ProtoAdapter<Texts> {
                    public ProtoAdapter_Texts() {
                        super(FieldEncoding.LENGTH_DELIMITED, Texts.class,
                                "type.googleapis.com/proto.NotificationsV5Proto.Row.Body.Texts");
                    }

                    @Override
                    public int encodedSize(Texts value) {
                        // One record per Text plus the optional link and the raw unknown bytes.
                        return Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.texts)
                                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, Texts value) throws IOException {
                        // All texts are written before the block's link.
                        Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts);
                        Link.ADAPTER.encodeWithTag(writer, 2, value.link);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public Texts decode(ProtoReader reader) throws IOException {
                        // The builder's texts list starts empty, ready for appends.
                        Texts.Builder builder = new Texts.Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                // Text records append in wire order; a tag-2 Link may arrive
                                // before or after them without changing the result.
                                case 1: builder.texts.add(Text.ADAPTER.decode(reader)); break;
                                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                                default: reader.readUnknownField(tag); break;
                            }
                        }
                        // Closes the message and keeps its unknown bytes.
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    @Override
                    public Texts redact(Texts value) {
                        Builder builder = value.newBuilder();
                        // Redacts each Text in the builder's copy of the list, which reaches every
                        // nested Link.
                        Internal.redactElements(builder.texts, Text.ADAPTER);
                        // Redacts the block-level link when present.
                        if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * Builder for Texts; texts starts as an empty mutable list.
                 */
                public static final class Builder extends Message.Builder<Texts, Builder> {
                    public List<Text> texts;

                    public Link link;

                    public Builder() {
                        // Non-null from the start so decode can call add directly.
                        texts = Internal.newMutableList();
                    }

                    /**
                     * Sets the value for {@code texts}.
                     */
                    public Builder texts(List<Text> texts) {
                        // Rejects null elements, then stores the caller's list itself until build
                        // copies it.
                        Internal.checkElementsNotNull(texts);
                        this.texts = texts;
                        return this;
                    }

                    /**
                     * Sets the value for {@code link}.
                     */
                    public Builder link(Link link) {
                        this.link = link;
                        return this;
                    }

                    @Override
                    public Texts build() {
                        // The Texts constructor takes an unmodifiable copy of the list.
                        return new Texts(texts, link, super.buildUnknownFields());
                    }
                }
            }

            /**
             * Trailing part of a Body holding one ImageLink. Its only known tag is 2, so a tag-1
             * record in the input is not read as a field and stays in unknownFields.
             */
            public static final class Tail extends Message<Tail, Tail.Builder> {
                public static final ProtoAdapter<Tail> ADAPTER = new ProtoAdapter_Tail();

                private static final long serialVersionUID = 0L;

                /**
                 * Tag 2, an ImageLink; Thumb uses tag 1 for the same type.
                 */
                @WireField(
                        tag = 2,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$ImageLink#ADAPTER"
                )
                public final ImageLink image;

                /**
                 * Form without unknown bytes.
                 */
                public Tail(ImageLink image) {
                    this(image, ByteString.EMPTY);
                }

                /**
                 * Stores the image reference as given; null is allowed.
                 */
                public Tail(ImageLink image, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.image = image;
                }

                /**
                 * Copies the image reference and unknown bytes into a new Builder.
                 */
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.image = image;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof Tail)) return false;
                    Tail o = (Tail) other;
                    // Equal when image and unknown bytes match, null matching null.
                    return unknownFields().equals(o.unknownFields())
                            && Internal.equals(image, o.image);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        // An absent image adds 0, so the hash is then the unknown-field hash times
                        // 37.
                        result = result * 37 + (image != null ? image.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    // Prints "Tail{}" when image is null.
                    if (image != null) builder.append(", image=").append(image);
                    return builder.replace(0, 2, "Tail{").append('}').toString();
                }

                /**
                 * Adapter for Tail; it writes and reads only tag 2.
                 */
                public static final class ProtoAdapter_Tail extends ProtoAdapter<Tail> {
                    public ProtoAdapter_Tail() {
                        super(FieldEncoding.LENGTH_DELIMITED, Tail.class,
                                "type.googleapis.com/proto.NotificationsV5Proto.Row.Body.Tail");
                    }

                    @Override
                    public int encodedSize(Tail value) {
                        // Size is the keyed, length-prefixed image, or 0 if absent, plus unknown
                        // bytes.
                        return ImageLink.ADAPTER.encodedSizeWithTag(2, value.image)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, Tail value) throws IOException {
                        // Writes the image under tag 2, matching the case in decode.
                        ImageLink.ADAPTER.encodeWithTag(writer, 2, value.image);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public Tail decode(ProtoReader reader) throws IOException {
                        Tail.Builder builder = new Tail.Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                // Tag 2 is the sole known case; everything else, tag 1 included,
                                // falls to the default branch.
                                case 2: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                                default: reader.readUnknownField(tag); break;
                            }
                        }
                        // Unknown bytes are attached after the loop, as in every adapter here.
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    @Override
                    public Tail redact(Tail value) {
                        Builder builder = value.newBuilder();
                        // Redacts the ImageLink, which in turn redacts its Link.
                        if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
                        // Removes the unknown bytes from the redacted copy.
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * Builder for Tail with a single image field.
                 */
                public static final class Builder extends Message.Builder<Tail, Builder> {
                    public ImageLink image;

                    /**
                     * Sets the value for {@code image}.
                     */
                    public Builder image(ImageLink image) {
                        // Null clears the image.
                        this.image = image;
                        return this;
                    }

                    @Override
                    public Tail build() {
                        // Builds the Tail from image and the buffered unknown bytes.
                        return new Tail(image, super.buildUnknownFields());
                    }
                }
            }

            /**
             * Adapter for Body; it delegates each part to the matching part adapter.
             */
            public static final class ProtoAdapter_Body extends ProtoAdapter<Body> {
                public ProtoAdapter_Body() {
                    super(FieldEncoding.LENGTH_DELIMITED, Body.class,
                            "type.googleapis.com/proto.NotificationsV5Proto.Row.Body");
                }

                @Override
                public int encodedSize(Body value) {
                    // Each part contributes 0 when null, so a Body with no parts and no unknown
                    // bytes encodes to zero bytes; inside a Row it then costs just its key and a
                    // zero length, 2 bytes.
                    return Lead.ADAPTER.encodedSizeWithTag(1, value.lead)
                            + Texts.ADAPTER.encodedSizeWithTag(2, value.text)
                            + Tail.ADAPTER.encodedSizeWithTag(3, value.tail)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Body value) throws IOException {
                    // Lead, Texts and Tail go out in tag order 1, 2, 3.
                    Lead.ADAPTER.encodeWithTag(writer, 1, value.lead);
                    Texts.ADAPTER.encodeWithTag(writer, 2, value.text);
                    Tail.ADAPTER.encodeWithTag(writer, 3, value.tail);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Body decode(ProtoReader reader) throws IOException {
                    // Fresh builder; any missing part stays null.
                    Body.Builder builder = new Body.Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            // A repeated tag 1 replaces the earlier Lead rather than merging the
                            // two.
                            case 1: builder.lead(Lead.ADAPTER.decode(reader)); break;
                            // Tag 2 decodes a whole Texts block into the text field.
                            case 2: builder.text(Texts.ADAPTER.decode(reader)); break;
                            case 3: builder.tail(Tail.ADAPTER.decode(reader)); break;
                            // Unknown tags are buffered and kept.
                            default: reader.readUnknownField(tag); break;
                        }
                    }
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Builds the Body from the three parts and the unknown bytes.
                    return builder.build();
                }

                @Override
                public Body redact(Body value) {
                    // Each present part is redacted through its own adapter, which in turn redacts
                    // any Link or ImageLink nested in it.
                    Builder builder = value.newBuilder();
                    if (builder.lead != null) builder.lead = Lead.ADAPTER.redact(builder.lead);
                    if (builder.text != null) builder.text = Texts.ADAPTER.redact(builder.text);
                    if (builder.tail != null) builder.tail = Tail.ADAPTER.redact(builder.tail);
                    // Drops the Body's own unknown bytes after its parts are redacted.
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Builder for Body. Setters are declared lead, tail, text, out of tag order; call
             * order does not matter since each sets one field.
             */
            public static final class Builder extends Message.Builder<Body, Builder> {
                public Lead lead;

                public Texts text;

                public Tail tail;

                /**
                 * Sets the value for {@code lead}.
                 */
                public Builder lead(Lead lead) {
                    // Null removes the lead part.
                    this.lead = lead;
                    return this;
                }

                /**
                 * Sets the value for {@code tail}.
                 */
                public Builder tail(Tail tail) {
                    this.tail = tail;
                    return this;
                }

                /**
                 * Sets the value for {@code text}.
                 */
                public Builder text(Texts text) {
                    // Takes a Texts block, not a single Text.
                    this.text = text;
                    return this;
                }

                @Override
                public Body build() {
                    // Builds the Body from the three parts and buffered unknown bytes.
                    return new Body(lead, text, tail, super.buildUnknownFields());
                }
            }
        }

        /**
         * Thumbnail strip of a Row: a list of Thumb at tag 1 and an optional ThumbMore at tag 2.
         */
        public static final class Thumbs extends Message<Thumbs, Thumbs.Builder> {
            public static final ProtoAdapter<Thumbs> ADAPTER = new ProtoAdapter_Thumbs();

            private static final long serialVersionUID = 0L;

            /**
             * Repeated Thumb at tag 1, kept in wire order.
             */
            @WireField(
                    tag = 1,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Thumbs$Thumb#ADAPTER",
                    label = WireField.Label.REPEATED
            )
            public final List<Thumb> thumbs;

            /**
             * Tag 2, a single ThumbMore, which holds a count and an image.
             */
            @WireField(
                    tag = 2,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Thumbs$ThumbMore#ADAPTER"
            )
            public final ThumbMore more;

            /**
             * Form without unknown bytes.
             */
            public Thumbs(List<Thumb> thumbs, ThumbMore more) {
                this(thumbs, more, ByteString.EMPTY);
            }

            public Thumbs(List<Thumb> thumbs, ThumbMore more, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                // Stores an unmodifiable copy of the thumbs list.
                this.thumbs = Internal.immutableCopyOf("thumbs", thumbs);
                this.more = more;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                // The builder receives its own mutable copy of thumbs.
                builder.thumbs = Internal.copyOf(this.thumbs);
                builder.more = more;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof Thumbs)) return false;
                Thumbs o = (Thumbs) other;
                // Order-sensitive list comparison, then more and unknown bytes.
                return unknownFields().equals(o.unknownFields())
                        && thumbs.equals(o.thumbs)
                        && Internal.equals(more, o.more);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // Worked example: an unknown-field hash of 2 and a thumbs hash of 5 give 79;
                    // with more null the next step is 79 * 37 + 0 = 2923.
                    result = result * 37 + thumbs.hashCode();
                    result = result * 37 + (more != null ? more.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // An empty thumbs list and a null more are both left out of the printout.
                if (!thumbs.isEmpty()) builder.append(", thumbs=").append(thumbs);
                if (more != null) builder.append(", more=").append(more);
                return builder.replace(0, 2, "Thumbs{").append('}').toString();
            }

            /**
             * Wraps one ImageLink at tag 1; a Thumb with image null still counts as one entry in
             * the Thumbs list.
             */
            public static final class Thumb extends Message<Thumb, Thumb.Builder> {
                public static final ProtoAdapter<Thumb> ADAPTER = new ProtoAdapter_Thumb();

                private static final long serialVersionUID = 0L;

                /**
                 * Tag 1 here, whereas Tail carries its ImageLink at tag 2.
                 */
                @WireField(
                        tag = 1,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$ImageLink#ADAPTER"
                )
                public final ImageLink image;

                /**
                 * Form without unknown bytes.
                 */
                public Thumb(ImageLink image) {
                    this(image, ByteString.EMPTY);
                }

                /**
                 * Stores the image reference as given.
                 */
                public Thumb(ImageLink image, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.image = image;
                }

                /**
                 * Copies image and unknown bytes into a new Builder.
                 */
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.image = image;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof Thumb)) return false;
                    Thumb o = (Thumb) other;
                    // Equal when image and unknown bytes match.
                    return unknownFields().equals(o.unknownFields())
                            && Internal.equals(image, o.image);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        // Null image contributes 0.
                        result = result * 37 + (image != null ? image.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    // Prints "Thumb{}" for an empty Thumb.
                    if (image != null) builder.append(", image=").append(image);
                    return builder.replace(0, 2, "Thumb{").append('}').toString();
                }

                /**
                 * Adapter for Thumb, used per element by ProtoAdapter_Thumbs.
                 */
                public static final class ProtoAdapter_Thumb extends ProtoAdapter<Thumb> {
                    public ProtoAdapter_Thumb() {
                        super(FieldEncoding.LENGTH_DELIMITED, Thumb.class,
                                "type.googleapis.com/proto.NotificationsV5Proto.Row.Thumbs.Thumb");
                    }

                    @Override
                    public int encodedSize(Thumb value) {
                        // An empty Thumb encodes to 0 bytes, yet inside Thumbs it still costs a
                        // key and a zero length.
                        return ImageLink.ADAPTER.encodedSizeWithTag(1, value.image)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, Thumb value) throws IOException {
                        // Writes the image under tag 1, then the unknown bytes.
                        ImageLink.ADAPTER.encodeWithTag(writer, 1, value.image);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public Thumb decode(ProtoReader reader) throws IOException {
                        Thumb.Builder builder = new Thumb.Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                // Tag 1 is the only known case; other tags are buffered.
                                case 1: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                                default: reader.readUnknownField(tag); break;
                            }
                        }
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        // Builds the Thumb with the image and unknown bytes.
                        return builder.build();
                    }

                    @Override
                    public Thumb redact(Thumb value) {
                        // Redacts the nested ImageLink when present.
                        Builder builder = value.newBuilder();
                        if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
                        // Drops unknown bytes from the redacted copy.
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * Builder for Thumb with a single image field.
                 */
                public static final class Builder extends Message.Builder<Thumb, Builder> {
                    public ImageLink image;

                    /**
                     * Sets the value for {@code image}.
                     */
                    public Builder image(ImageLink image) {
                        // Null clears the image.
                        this.image = image;
                        return this;
                    }

                    @Override
                    public Thumb build() {
                        // Builds a Thumb from image and unknown bytes.
                        return new Thumb(image, super.buildUnknownFields());
                    }
                }
            }

            /**
             * Overflow marker for the strip: count at tag 1 and an ImageLink at tag 2.
             */
            public static final class ThumbMore extends Message<ThumbMore, ThumbMore.Builder> {
                public static final ProtoAdapter<ThumbMore> ADAPTER = new ProtoAdapter_ThumbMore();

                private static final long serialVersionUID = 0L;

                /**
                 * Zero default for count; a ThumbMore decoded without tag 1 keeps count null
                 * rather than 0.
                 */
                public static final Integer DEFAULT_COUNT = 0;

                /**
                 * Tag 1 INT32 varint; negative values take ten bytes on the wire.
                 */
                @WireField(
                        tag = 1,
                        adapter = "com.squareup.wire.ProtoAdapter#INT32"
                )
                public final Integer count;

                @WireField(
                        tag = 2,
                        adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$ImageLink#ADAPTER"
                )
                public final ImageLink image;

                /**
                 * Form without unknown bytes.
                 */
                public ThumbMore(Integer count, ImageLink image) {
                    this(count, image, ByteString.EMPTY);
                }

                /**
                 * Stores count and image with no range check on count.
                 */
                public ThumbMore(Integer count, ImageLink image, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.count = count;
                    this.image = image;
                }

                /**
                 * Copies count, image and unknown bytes.
                 */
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.count = count;
                    builder.image = image;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof ThumbMore)) return false;
                    ThumbMore o = (ThumbMore) other;
                    // A null count and a count of 0 are not equal.
                    return unknownFields().equals(o.unknownFields())
                            && Internal.equals(count, o.count)
                            && Internal.equals(image, o.image);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        // Null count adds 0, the same as Integer.valueOf(0).hashCode(), so the
                        // hash alone cannot tell the two apart; equals still does.
                        result = result * 37 + (count != null ? count.hashCode() : 0);
                        result = result * 37 + (image != null ? image.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    // count prints even when 0; only null is omitted.
                    if (count != null) builder.append(", count=").append(count);
                    if (image != null) builder.append(", image=").append(image);
                    return builder.replace(0, 2, "ThumbMore{").append('}').toString();
                }

                /**
                 * Adapter for ThumbMore, reached through the more field of Thumbs.
                 */
                public static final class ProtoAdapter_ThumbMore extends ProtoAdapter<ThumbMore> {
                    public ProtoAdapter_ThumbMore() {
                        super(FieldEncoding.LENGTH_DELIMITED, ThumbMore.class,
                                "type.googleapis.com/proto.NotificationsV5Proto.Row.Thumbs.ThumbMore");
                    }

                    @Override
                    public int encodedSize(ThumbMore value) {
                        // Example: count = 3 alone is 1 key byte plus 1 varint byte, 2 bytes;
                        // count = 300 needs a 2-byte varint, so 3 bytes.
                        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
                                + ImageLink.ADAPTER.encodedSizeWithTag(2, value.image)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, ThumbMore value) throws IOException {
                        // count first, then the image, then unknown bytes.
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
                        ImageLink.ADAPTER.encodeWithTag(writer, 2, value.image);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public ThumbMore decode(ProtoReader reader) throws IOException {
                        ThumbMore.Builder builder = new ThumbMore.Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                // A repeated tag 1 keeps the last count read.
                                case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                                case 2: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                                default: reader.readUnknownField(tag); break;
                            }
                        }
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        // Builds the ThumbMore from the collected fields.
                        return builder.build();
                    }

                    @Override
                    public ThumbMore redact(ThumbMore value) {
                        // Only the image needs redacting; count is kept.
                        Builder builder = value.newBuilder();
                        if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
                        // Drops unknown bytes from the copy.
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * Builder for ThumbMore.
                 */
                public static final class Builder extends Message.Builder<ThumbMore, Builder> {
                    public Integer count;

                    public ImageLink image;

                    /**
                     * Sets the value for {@code count}.
                     */
                    public Builder count(Integer count) {
                        // Boxed Integer, so null marks count as absent.
                        this.count = count;
                        return this;
                    }

                    /**
                     * Sets the value for {@code image}.
                     */
                    public Builder image(ImageLink image) {
                        this.image = image;
                        return this;
                    }

                    @Override
                    public ThumbMore build() {
                        // Builds from count, image and buffered unknown bytes.
                        return new ThumbMore(count, image, super.buildUnknownFields());
                    }
                }
            }

            /**
             * Adapter for Thumbs, delegating to Thumb.ADAPTER and ThumbMore.ADAPTER.
             */
            public static final class ProtoAdapter_Thumbs extends ProtoAdapter<Thumbs> {
                public ProtoAdapter_Thumbs() {
                    super(FieldEncoding.LENGTH_DELIMITED, Thumbs.class,
                            "type.googleapis.com/proto.NotificationsV5Proto.Row.Thumbs");
                }

                @Override
                public int encodedSize(Thumbs value) {
                    // One keyed record per Thumb, plus the optional more and the unknown bytes.
                    return Thumb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.thumbs)
                            + ThumbMore.ADAPTER.encodedSizeWithTag(2, value.more)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Thumbs value) throws IOException {
                    // All thumbs are written before more.
                    Thumb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.thumbs);
                    ThumbMore.ADAPTER.encodeWithTag(writer, 2, value.more);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Thumbs decode(ProtoReader reader) throws IOException {
                    // The builder's thumbs list starts empty, ready for appends.
                    Thumbs.Builder builder = new Thumbs.Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            // Each tag-1 record appends one Thumb in wire order.
                            case 1: builder.thumbs.add(Thumb.ADAPTER.decode(reader)); break;
                            // A repeated tag 2 replaces the earlier ThumbMore.
                            case 2: builder.more(ThumbMore.ADAPTER.decode(reader)); break;
                            default: reader.readUnknownField(tag); break;
                        }
                    }
                    // Closes the message and keeps its unknown bytes.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                @Override
                public Thumbs redact(Thumbs value) {
                    Builder builder = value.newBuilder();
                    // Redacts each Thumb in the builder's copy of the list.
                    Internal.redactElements(builder.thumbs, Thumb.ADAPTER);
                    // Redacts more when present.
                    if (builder.more != null) builder.more = ThumbMore.ADAPTER.redact(builder.more);
                    // Drops the block's own unknown bytes.
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Builder for Thumbs; thumbs starts non-null.
             */
            public static final class Builder extends Message.Builder<Thumbs, Builder> {
                public List<Thumb> thumbs;

                public ThumbMore more;

                public Builder() {
                    // Empty mutable list so decode can add without a null check.
                    thumbs = Internal.newMutableList();
                }

                /**
                 * Sets the value for {@code thumbs}.
                 */
                public Builder thumbs(List<Thumb> thumbs) {
                    // Rejects null elements; the list is stored as given until build copies it.
                    Internal.checkElementsNotNull(thumbs);
                    this.thumbs = thumbs;
                    return this;
                }

                /**
                 * Sets the value for {@code more}.
                 */
                public Builder more(ThumbMore more) {
                    // Null removes the more block.
                    this.more = more;
                    return this;
                }

                @Override
                public Thumbs build() {
                    // The Thumbs constructor takes its own unmodifiable copy of thumbs.
                    return new Thumbs(thumbs, more, super.buildUnknownFields());
                }
            }
        }

        /**
         * Image reference used by Tail, Thumb and ThumbMore: type, id and version as in Icon, plus
         * a Link at tag 4 and the two color strings at tags 5 and 6.
         */
        public static final class ImageLink extends Message<ImageLink, ImageLink.Builder> {
            public static final ProtoAdapter<ImageLink> ADAPTER = new ProtoAdapter_ImageLink();

            private static final long serialVersionUID = 0L;

            /**
             * Zero-value constants for the scalar fields; absent fields stay null regardless.
             */
            public static final String DEFAULT_TYPE = "";

            public static final String DEFAULT_ID = "";

            public static final Long DEFAULT_VERSION = 0L;

            public static final String DEFAULT_DOMINANTCOLOR = "";

            public static final String DEFAULT_VIBRANTCOLOR = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String type;

            @WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String id;

            @WireField(
                    tag = 3,
                    adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            public final Long version;

            /**
             * Tag 4 Link, which shifts the color strings to tags 5 and 6.
             */
            @WireField(
                    tag = 4,
                    adapter = "fm.awa.data.proto.NotificationsV5Proto$Row$Link#ADAPTER"
            )
            public final Link link;

            @WireField(
                    tag = 5,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String dominantColor;

            @WireField(
                    tag = 6,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String vibrantColor;

            /**
             * Form without unknown bytes.
             */
            public ImageLink(String type, String id, Long version, Link link, String dominantColor, String vibrantColor) {
                this(type, id, version, link, dominantColor, vibrantColor, ByteString.EMPTY);
            }

            /**
             * Stores all six values as given, with no checks.
             */
            public ImageLink(String type, String id, Long version, Link link, String dominantColor, String vibrantColor, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.type = type;
                this.id = id;
                this.version = version;
                this.link = link;
                this.dominantColor = dominantColor;
                this.vibrantColor = vibrantColor;
            }

            /**
             * Copies all six fields and the unknown bytes into a new Builder.
             */
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.type = type;
                builder.id = id;
                builder.version = version;
                builder.link = link;
                builder.dominantColor = dominantColor;
                builder.vibrantColor = vibrantColor;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof ImageLink)) return false;
                ImageLink o = (ImageLink) other;
                // All six fields and the unknown bytes must match.
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(type, o.type)
                        && Internal.equals(id, o.id)
                        && Internal.equals(version, o.version)
                        && Internal.equals(link, o.link)
                        && Internal.equals(dominantColor, o.dominantColor)
                        && Internal.equals(vibrantColor, o.vibrantColor);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // Six-step hash chain in declaration order, with null adding 0 at each step.
                    result = result * 37 + (type != null ? type.hashCode() : 0);
                    result = result * 37 + (id != null ? id.hashCode() : 0);
                    result = result * 37 + (version != null ? version.hashCode() : 0);
                    result = result * 37 + (link != null ? link.hashCode() : 0);
                    result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
                    result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // Strings are sanitized, version prints as a number and link through its own
                // toString.
                if (type != null) builder.append(", type=").append(Internal.sanitize(type));
                if (id != null) builder.append(", id=").append(Internal.sanitize(id));
                if (version != null) builder.append(", version=").append(version);
                if (link != null) builder.append(", link=").append(link);
                if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
                if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
                return builder.replace(0, 2, "ImageLink{").append('}').toString();
            }

            /**
             * Adapter for ImageLink, written length-delimited inside Tail, Thumb and ThumbMore.
             */
            public static final class ProtoAdapter_ImageLink extends ProtoAdapter<ImageLink> {
                public ProtoAdapter_ImageLink() {
                    super(FieldEncoding.LENGTH_DELIMITED, ImageLink.class,
                            "type.googleapis.com/proto.NotificationsV5Proto.Row.ImageLink");
                }

                @Override
                public int encodedSize(ImageLink value) {
                    // Example: version = 1 alone is key (3 << 3) | 0 = 24, one byte, plus a
                    // one-byte varint, 2 bytes before unknown bytes.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
                            + Link.ADAPTER.encodedSizeWithTag(4, value.link)
                            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.dominantColor)
                            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vibrantColor)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, ImageLink value) throws IOException {
                    // Writes tags 1 to 6 in order; null fields are skipped.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
                    Link.ADAPTER.encodeWithTag(writer, 4, value.link);
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dominantColor);
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vibrantColor);
                    // Unknown bytes follow the known fields unchanged.
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public ImageLink decode(ProtoReader reader) throws IOException {
                    ImageLink.Builder builder = new ImageLink.Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                            case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                            case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                            // Tag 4 decodes a nested Link; a repeated tag keeps the last one.
                            case 4: builder.link(Link.ADAPTER.decode(reader)); break;
                            case 5: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
                            case 6: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
                            // Unknown tags are buffered rather than lost.
                            default: reader.readUnknownField(tag); break;
                        }
                    }
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Builds the ImageLink with its unknown bytes.
                    return builder.build();
                }

                @Override
                public ImageLink redact(ImageLink value) {
                    // The Link is the only nested message, so only it is redacted; type, id,
                    // version and the colors are kept.
                    Builder builder = value.newBuilder();
                    if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
                    // Drops unknown bytes from the copy.
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Builder for ImageLink with public fields matching the message.
             */
            public static final class Builder extends Message.Builder<ImageLink, Builder> {
                public String type;

                public String id;

                public Long version;

                public Link link;

                public String dominantColor;

                public String vibrantColor;

                /**
                 * Sets the value for {@code type}.
                 */
                public Builder type(String type) {
                    // No validation; null leaves the field out of the encoding.
                    this.type = type;
                    return this;
                }

                /**
                 * Sets the value for {@code id}.
                 */
                public Builder id(String id) {
                    this.id = id;
                    return this;
                }

                /**
                 * Sets the value for {@code version}.
                 */
                public Builder version(Long version) {
                    // Boxed Long; null means no version.
                    this.version = version;
                    return this;
                }

                /**
                 * Sets the value for {@code link}.
                 */
                public Builder link(Link link) {
                    this.link = link;
                    return this;
                }

                /**
                 * Sets the value for {@code dominantColor}.
                 */
                public Builder dominantColor(String dominantColor) {
                    this.dominantColor = dominantColor;
                    return this;
                }

                /**
                 * Sets the value for {@code vibrantColor}.
                 */
                public Builder vibrantColor(String vibrantColor) {
                    this.vibrantColor = vibrantColor;
                    return this;
                }

                @Override
                public ImageLink build() {
                    // Builds from the six fields and buffered unknown bytes.
                    return new ImageLink(type, id, version, link, dominantColor, vibrantColor, super.buildUnknownFields());
                }
            }
        }

        /**
         * Holds a single deeplink string at tag 1; Lead, Texts, Text and ImageLink each embed this
         * type for their link field.
         */
        public static final class Link extends Message<Link, Link.Builder> {
            /**
             * Shared adapter used wherever a Link field appears in this file.
             */
            public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

            private static final long serialVersionUID = 0L;

            /**
             * Default for deeplink; a decoded Link without tag 1 still has deeplink null.
             */
            public static final String DEFAULT_DEEPLINK = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String deeplink;

            /**
             * Form without unknown bytes.
             */
            public Link(String deeplink) {
                this(deeplink, ByteString.EMPTY);
            }

            /**
             * Stores the string as given, with no format check.
             */
            public Link(String deeplink, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.deeplink = deeplink;
            }

            /**
             * Copies deeplink and unknown bytes into a new Builder.
             */
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.deeplink = deeplink;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof Link)) return false;
                Link o = (Link) other;
                // Equal when deeplink and unknown bytes match, null matching null.
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(deeplink, o.deeplink);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // A Link with no deeplink hashes to its unknown-field hash times 37.
                    result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // For a plain value such as "x" the buffer holds ", deeplink=x" and the result is
                // "Link{deeplink=x}".
                if (deeplink != null) builder.append(", deeplink=").append(Internal.sanitize(deeplink));
                return builder.replace(0, 2, "Link{").append('}').toString();
            }

            /**
             * Adapter for Link, written length-delimited inside every message that embeds it.
             */
            public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
                public ProtoAdapter_Link() {
                    super(FieldEncoding.LENGTH_DELIMITED, Link.class,
                            "type.googleapis.com/proto.NotificationsV5Proto.Row.Link");
                }

                @Override
                public int encodedSize(Link value) {
                    // Example: deeplink "ab" alone is 1 key byte + 1 length byte + 2 bytes = 4.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Link value) throws IOException {
                    // Writes the string under tag 1, then unknown bytes.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Link decode(ProtoReader reader) throws IOException {
                    Link.Builder builder = new Link.Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            // The only known tag; a repeated one keeps the last string.
                            case 1: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
                            default: reader.readUnknownField(tag); break;
                        }
                    }
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Builds the Link with its unknown bytes.
                    return builder.build();
                }

                @Override
                public Link redact(Link value) {
                    // Link holds no nested messages, so redacting it only drops unknown fields and
                    // keeps the deeplink.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Builder for Link with a single deeplink field.
             */
            public static final class Builder extends Message.Builder<Link, Builder> {
                public String deeplink;

                /**
                 * Sets the value for {@code deeplink}.
                 */
                public Builder deeplink(String deeplink) {
                    // Null leaves deeplink out of the encoding.
                    this.deeplink = deeplink;
                    return this;
                }

                @Override
                public Link build() {
                    // Builds from deeplink and buffered unknown bytes.
                    return new Link(deeplink, super.buildUnknownFields());
                }
            }
        }

        /**
         * Builder for Row; decode fills it tag by tag and callers can use the same setters.
         */
        public static final class Builder extends Message.Builder<Row, Builder> {
            public String id;

            public String type;

            public Integer layout;

            public Body ja;

            public Body en;

            public Thumbs thumbs;

            public Long createdAt;

            /**
             * Sets the value for {@code id}.
             */
            public Builder id(String id) {
                // No check on id; null means absent.
                this.id = id;
                return this;
            }

            /**
             * Sets the value for {@code type}.
             */
            public Builder type(String type) {
                this.type = type;
                return this;
            }

            /**
             * Sets the value for {@code layout}.
             */
            public Builder layout(Integer layout) {
                // Boxed Integer; null leaves layout unwritten.
                this.layout = layout;
                return this;
            }

            /**
             * Sets the value for {@code ja}.
             */
            public Builder ja(Body ja) {
                // Setting ja does not touch en; each Body slot is independent.
                this.ja = ja;
                return this;
            }

            /**
             * Sets the value for {@code en}.
             */
            public Builder en(Body en) {
                this.en = en;
                return this;
            }

            /**
             * Sets the value for {@code thumbs}.
             */
            public Builder thumbs(Thumbs thumbs) {
                // Null removes the Thumbs block.
                this.thumbs = thumbs;
                return this;
            }

            /**
             * Sets the value for {@code createdAt}.
             */
            public Builder createdAt(Long createdAt) {
                // Boxed Long; null leaves createdAt unwritten.
                this.createdAt = createdAt;
                return this;
            }

            @Override
            public Row build() {
                // Builds a Row from the seven fields and the buffered unknown bytes.
                return new Row(id, type, layout, ja, en, thumbs, createdAt, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for Row; used once per element by the root adapter.
         */
        public static final class ProtoAdapter_Row extends ProtoAdapter<Row> {
            public ProtoAdapter_Row() {
                // Passes the encoding, Java class and type URL to ProtoAdapter.
                super(FieldEncoding.LENGTH_DELIMITED, Row.class,
                        "type.googleapis.com/proto.NotificationsV5Proto.Row");
            }

            @Override
            public int encodedSize(Row value) {
                // Example: id = "r1" and createdAt = 5: 1 + 1 + 2 = 4 bytes for the id and 1 + 1 =
                // 2 for createdAt, 6 in total before unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.layout)
                        + Body.ADAPTER.encodedSizeWithTag(4, value.ja)
                        + Body.ADAPTER.encodedSizeWithTag(5, value.en)
                        + Thumbs.ADAPTER.encodedSizeWithTag(6, value.thumbs)
                        + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Row value) throws IOException {
                // Fields go out in ascending tag order, skipping nulls.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.layout);
                Body.ADAPTER.encodeWithTag(writer, 4, value.ja);
                Body.ADAPTER.encodeWithTag(writer, 5, value.en);
                Thumbs.ADAPTER.encodeWithTag(writer, 6, value.thumbs);
                // createdAt comes last among known fields, after tag 6, keeping ascending tag
                // order.
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
                // Unknown bytes, including any tags 7 to 14, follow unchanged.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Row decode(ProtoReader reader) throws IOException {
                // Fresh builder; absent tags leave fields null.
                Row.Builder builder = new Row.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.layout(ProtoAdapter.INT32.decode(reader)); break;
                        // Tags 4 and 5 both decode a Body and differ only in which setter receives
                        // it.
                        case 4: builder.ja(Body.ADAPTER.decode(reader)); break;
                        case 5: builder.en(Body.ADAPTER.decode(reader)); break;
                        case 6: builder.thumbs(Thumbs.ADAPTER.decode(reader)); break;
                        // Tag 15 is matched explicitly; tags 7 to 14 fall through to the default
                        // branch.
                        case 15: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
                        // Unknown tags are buffered for re-encoding.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                // Builds the Row from the collected fields and unknown bytes.
                return builder.build();
            }

            @Override
            public Row redact(Row value) {
                // Starts from a copy, so the Row passed in is not altered.
                Builder builder = value.newBuilder();
                // Redacts each present Body, which reaches every nested Link and ImageLink.
                if (builder.ja != null) builder.ja = Body.ADAPTER.redact(builder.ja);
                if (builder.en != null) builder.en = Body.ADAPTER.redact(builder.en);
                // Redacts the Thumbs block and its nested images.
                if (builder.thumbs != null) builder.thumbs = Thumbs.ADAPTER.redact(builder.thumbs);
                // Drops the Row's own unknown bytes after the nested redactions.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Builder for the root message; rows starts non-null.
     */
    public static final class Builder extends Message.Builder<NotificationsV5Proto, Builder> {
        public List<Row> rows;

        public Builder() {
            // Empty mutable list so decode can add Row values directly.
            rows = Internal.newMutableList();
        }

        /**
         * Sets the value for {@code rows}.
         */
        public Builder rows(List<Row> rows) {
            // Rejects null elements, then stores the caller's list itself until build copies it.
            Internal.checkElementsNotNull(rows);
            this.rows = rows;
            return this;
        }

        @Override
        public NotificationsV5Proto build() {
            // The root constructor takes its own unmodifiable copy of rows.
            return new NotificationsV5Proto(rows, super.buildUnknownFields());
        }
    }

    /**
     * Adapter for the root message; its decode and encode drive every nested adapter in this file.
     */
    public static final class ProtoAdapter_NotificationsV5Proto extends ProtoAdapter<NotificationsV5Proto> {
        public ProtoAdapter_NotificationsV5Proto() {
            // Passes the encoding, Java class and type URL to ProtoAdapter.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationsV5Proto.class, "type.googleapis.com/proto.NotificationsV5Proto");
        }

        @Override
        public int encodedSize(NotificationsV5Proto value) {
            // Counts one keyed, length-prefixed record per Row plus the unknown bytes; an empty
            // list with no unknown bytes gives 0.
            return Row.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rows) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationsV5Proto value) throws IOException {
            // Writes each Row under tag 1 in list order, then the unknown bytes.
            Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rows);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationsV5Proto decode(ProtoReader reader) throws IOException {
            // The builder's rows list starts empty and fills in wire order.
            Builder builder = new Builder();
            // Token for this message's bounds, paired with the end call after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record becomes one Row through Row.ADAPTER, which recurses into
                    // every nested type.
                    case 1: builder.rows.add(Row.ADAPTER.decode(reader)); break;
                    // Unknown tags are buffered and kept with the root message.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Attaches the unknown bytes gathered for the root message.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public NotificationsV5Proto redact(NotificationsV5Proto value) {
            // Works on a copy, so the message passed in stays as it was.
            Builder builder = value.newBuilder();
            // Redacts every Row in the builder's copy of the list, recursing through all nested
            // messages.
            Internal.redactElements(builder.rows, Row.ADAPTER);
            // Drops the root's own unknown bytes, so the result carries none at any level.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
