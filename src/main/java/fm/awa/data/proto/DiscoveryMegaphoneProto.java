/*
 * Models one protobuf message and three nested ones as immutable Wire messages, each paired with a
 * mutable Builder and a static ProtoAdapter. The top-level message carries an id, a readTrigger
 * string, two color strings, a repeated list of Text runs and two optional Buttons; Text and
 * Button may each hold a Link. Decoding runs the adapter's tag loop, which fills a fresh Builder
 * field by field and then calls build(). Encoding walks the same tags in ascending order and
 * appends any unknown-field bytes that were kept from decoding. Because each message keeps its
 * unknown fields and compares them in equals, bytes from newer schemas survive a decode/encode
 * round trip.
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
 * Immutable top-level message; instances come from the constructors, from Builder.build() or from
 * ADAPTER.decode, and are changed only by copying through newBuilder().
 */
public final class DiscoveryMegaphoneProto extends Message<DiscoveryMegaphoneProto, DiscoveryMegaphoneProto.Builder> {
    /**
     * Shared by every instance through the constructor's super call, and named by string in the
     * WireField annotations, so it must stay a public static field called ADAPTER.
     */
    public static final ProtoAdapter<DiscoveryMegaphoneProto> ADAPTER = new ProtoAdapter_DiscoveryMegaphoneProto();
    /**
     * These defaults are not applied anywhere here: build() passes unset builder fields through as
     * null, so readers must fall back to these values themselves.
     */
    public static final String DEFAULT_BACKGROUNDCOLOR = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_READTRIGGER = "";
    public static final String DEFAULT_TEXTCOLOR = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag in each annotation, not the declaration order, fixes the wire format; fields are
     * declared alphabetically while tags run id=1 through rightButton=7.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String backgroundColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.DiscoveryMegaphoneProto$Button#ADAPTER", tag = 6)
    public final Button leftButton;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String readTrigger;
    @WireField(adapter = "fm.awa.data.proto.DiscoveryMegaphoneProto$Button#ADAPTER", tag = 7)
    public final Button rightButton;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String textColor;
    /**
     * Never null on a built message, because the constructor always replaces it with a copy, so
     * equals and hashCode call methods on it directly.
     */
    @WireField(adapter = "fm.awa.data.proto.DiscoveryMegaphoneProto$Text#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<Text> texts;

    /**
     * Mutable staging object; each setter overwrites one field and returns this for chaining, and
     * nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<DiscoveryMegaphoneProto, Builder> {
        public String backgroundColor;
        public String id;
        public Button leftButton;
        public String readTrigger;
        public Button rightButton;
        public String textColor;
        /**
         * Starts as a mutable list so that decode can append each tag-5 element through
         * builder.texts.add without going through the texts setter.
         */
        public List<Text> texts = Internal.newMutableList();

        public Builder backgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder leftButton(Button leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        public Builder readTrigger(String readTrigger) {
            this.readTrigger = readTrigger;
            return this;
        }

        public Builder rightButton(Button rightButton) {
            this.rightButton = rightButton;
            return this;
        }

        public Builder textColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Rejects a null list or a list that contains a null element before storing it; the list
         * is kept by reference here and only copied later when build() calls the constructor.
         */
        public Builder texts(List<Text> texts) {
            Internal.checkElementsNotNull(texts);
            this.texts = texts;
            return this;
        }

        @Override
        public DiscoveryMegaphoneProto build() {
            return new DiscoveryMegaphoneProto(this.id, this.readTrigger, this.backgroundColor, this.textColor, this.texts, this.leftButton, this.rightButton, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_DiscoveryMegaphoneProto extends ProtoAdapter<DiscoveryMegaphoneProto> {
        public ProtoAdapter_DiscoveryMegaphoneProto() {
            // LENGTH_DELIMITED marks the message as a nested byte block on the wire, and the type
            // URL string is the name used when the message is packed by type.
            super(FieldEncoding.LENGTH_DELIMITED, DiscoveryMegaphoneProto.class, "type.googleapis.com/proto.DiscoveryMegaphoneProto");
        }

        @Override
        public DiscoveryMegaphoneProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A nextTag of -1 means the message's bytes are used up; unknown fields collected
                // since beginMessage are then attached so they are written back on encode.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.readTrigger(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.backgroundColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.textColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Each tag-5 occurrence decodes one Text and appends it, so three tag-5
                        // blocks yield a three-element list in arrival order.
                        builder.texts.add(Text.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.leftButton(Button.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.rightButton(Button.ADAPTER.decode(reader));
                        break;
                    default:
                        // Fields with tags this schema does not know are read and saved rather
                        // than dropped, which is what lets the unknown-field bytes be rebuilt at
                        // the end.
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, DiscoveryMegaphoneProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.readTrigger);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.backgroundColor);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.textColor);
            Text.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.texts);
            Button.ADAPTER.encodeWithTag(writer, 6, value.leftButton);
            Button.ADAPTER.encodeWithTag(writer, 7, value.rightButton);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DiscoveryMegaphoneProto value) {
            // Must add up exactly the bytes encode writes, field by field plus unknown-field
            // length, because the enclosing length prefix is taken from this sum before encode
            // runs.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.readTrigger) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.backgroundColor) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.textColor) + Text.ADAPTER.asRepeated().encodedSizeWithTag(5, value.texts) + Button.ADAPTER.encodedSizeWithTag(6, value.leftButton) + Button.ADAPTER.encodedSizeWithTag(7, value.rightButton) + value.unknownFields().size();
        }

        @Override
        public DiscoveryMegaphoneProto redact(DiscoveryMegaphoneProto value) {
            Builder builder = value.newBuilder();
            // Replaces each list element in place in the builder's own copy of the list, which
            // newBuilder made, so the original message's list is untouched.
            Internal.redactElements(builder.texts, Text.ADAPTER);
            if (builder.leftButton != null) {
                builder.leftButton = Button.ADAPTER.redact(builder.leftButton);
            }
            if (builder.rightButton != null) {
                builder.rightButton = Button.ADAPTER.redact(builder.rightButton);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message for one button: a disabled flag, a label, an optional Link and three color
     * strings, with the same Builder, adapter and unknown-field handling as the outer message.
     */
    public static final class Button extends Message<Button, Button.Builder> {
        public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();
        public static final String DEFAULT_BACKGROUNDCOLOR = "";
        public static final String DEFAULT_BORDERCOLOR = "";
        /**
         * Like the string defaults, this Boolean is never substituted by build(), so an unset
         * isDisabled stays null rather than FALSE.
         */
        public static final Boolean DEFAULT_ISDISABLED = Boolean.FALSE;
        public static final String DEFAULT_TEXT = "";
        public static final String DEFAULT_TEXTCOLOR = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String backgroundColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String borderColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean isDisabled;
        @WireField(adapter = "fm.awa.data.proto.DiscoveryMegaphoneProto$Link#ADAPTER", tag = 3)
        public final Link link;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String text;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
        public final String textColor;

        public static final class Builder extends Message.Builder<Button, Builder> {
            public String backgroundColor;
            public String borderColor;
            public Boolean isDisabled;
            public Link link;
            public String text;
            public String textColor;

            public Builder backgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
                return this;
            }

            public Builder borderColor(String borderColor) {
                this.borderColor = borderColor;
                return this;
            }

            public Builder isDisabled(Boolean isDisabled) {
                this.isDisabled = isDisabled;
                return this;
            }

            public Builder link(Link link) {
                this.link = link;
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

            @Override
            public Button build() {
                // Constructor order is isDisabled, text, link, backgroundColor, textColor,
                // borderColor, which follows tag numbers 1 to 6 rather than the builder's
                // alphabetical field order.
                return new Button(this.isDisabled, this.text, this.link, this.backgroundColor, this.textColor, this.borderColor, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
            public ProtoAdapter_Button() {
                super(FieldEncoding.LENGTH_DELIMITED, Button.class, "type.googleapis.com/proto.DiscoveryMegaphoneProto.Button");
            }

            @Override
            public Button decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.isDisabled(ProtoAdapter.BOOL.decode(reader));
                    } else if (tag == 2) {
                        builder.text(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.link(Link.ADAPTER.decode(reader));
                    } else if (tag == 4) {
                        builder.backgroundColor(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 5) {
                        builder.textColor(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 6) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.borderColor(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter writer, Button value) throws IOException {
                // Field order on the wire is tag order 1 to 6, with null fields skipped by
                // encodeWithTag and the unknown bytes always last.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isDisabled);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
                Link.ADAPTER.encodeWithTag(writer, 3, value.link);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.backgroundColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.textColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.borderColor);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(Button value) {
                // Kept in step with encode: a Link contributes its own nested size plus tag and
                // length prefix, or zero when null.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isDisabled) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) + Link.ADAPTER.encodedSizeWithTag(3, value.link) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.backgroundColor) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.textColor) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.borderColor) + value.unknownFields().size();
            }

            @Override
            public Button redact(Button value) {
                Builder builder = value.newBuilder();
                if (builder.link != null) {
                    builder.link = Link.ADAPTER.redact(builder.link);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Convenience form for building in code with no unknown fields; it passes ByteString.EMPTY
         * so unknownFields() never returns null.
         */
        public Button(Boolean isDisabled, String text, Link link, String backgroundColor, String textColor, String borderColor) {
            this(isDisabled, text, link, backgroundColor, textColor, borderColor, ByteString.EMPTY);
        }

        public Button(Boolean isDisabled, String text, Link link, String backgroundColor, String textColor, String borderColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isDisabled = isDisabled;
            this.text = text;
            this.link = link;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.borderColor = borderColor;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isDisabled = this.isDisabled;
            builder.text = this.text;
            builder.link = this.link;
            builder.backgroundColor = this.backgroundColor;
            builder.textColor = this.textColor;
            builder.borderColor = this.borderColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Button)) {
                return false;
            }
            Button o = (Button) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.isDisabled, o.isDisabled) && Internal.equals(this.text, o.text) && Internal.equals(this.link, o.link) && Internal.equals(this.backgroundColor, o.backgroundColor) && Internal.equals(this.textColor, o.textColor) && Internal.equals(this.borderColor, o.borderColor)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                int i = ((unknownFields().hashCode() * 37) + (this.isDisabled != null ? this.isDisabled.hashCode() : 0)) * 37;
                String text = this.text;
                int textHash = text != null ? text.hashCode() : 0;
                int i2 = (textHash + i) * 37;
                Link link = this.link;
                int linkHash = link != null ? link.hashCode() : 0;
                int i3 = (linkHash + i2) * 37;
                String backgroundColor = this.backgroundColor;
                int backgroundColorHash = backgroundColor != null ? backgroundColor.hashCode() : 0;
                int i4 = (backgroundColorHash + i3) * 37;
                String textColor = this.textColor;
                int textColorHash = textColor != null ? textColor.hashCode() : 0;
                int i5 = (textColorHash + i4) * 37;
                String borderColor = this.borderColor;
                result = i5 + (borderColor != null ? borderColor.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isDisabled != null) {
                builder.append(", isDisabled=");
                builder.append(this.isDisabled);
            }
            if (this.text != null) {
                builder.append(", text=");
                builder.append(Internal.sanitize(this.text));
            }
            if (this.link != null) {
                builder.append(", link=");
                builder.append(this.link);
            }
            if (this.backgroundColor != null) {
                builder.append(", backgroundColor=");
                builder.append(Internal.sanitize(this.backgroundColor));
            }
            if (this.textColor != null) {
                builder.append(", textColor=");
                builder.append(Internal.sanitize(this.textColor));
            }
            if (this.borderColor != null) {
                builder.append(", borderColor=");
                builder.append(Internal.sanitize(this.borderColor));
            }
            // Replaces the first ", " with the type name; with isDisabled true and all else null,
            // ", isDisabled=true" becomes Button{isDisabled=true}, and with no fields set the
            // empty builder gives Button{}.
            StringBuilder replace = builder.replace(0, 2, "Button{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Nested message holding a single deepLink string; both Button and Text use it for their
     * optional link.
     */
    public static final class Link extends Message<Link, Link.Builder> {
        public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();
        public static final String DEFAULT_DEEPLINK = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String deepLink;

        public static final class Builder extends Message.Builder<Link, Builder> {
            public String deepLink;

            public Builder deepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            @Override
            public Link build() {
                return new Link(this.deepLink, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
            public ProtoAdapter_Link() {
                super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.DiscoveryMegaphoneProto.Link");
            }

            @Override
            public Link decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag != 1) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.deepLink(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter writer, Link value) throws IOException {
                // A null deepLink writes no bytes, so a Link with nothing set and no unknown
                // fields encodes to zero bytes.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deepLink);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(Link value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deepLink) + value.unknownFields().size();
            }

            @Override
            public Link redact(Link value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Passes an empty ByteString so that unknownFields() is never null for a Link built in
         * code.
         */
        public Link(String deepLink) {
            this(deepLink, ByteString.EMPTY);
        }

        public Link(String deepLink, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.deepLink = deepLink;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.deepLink = this.deepLink;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Link)) {
                return false;
            }
            Link o = (Link) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.deepLink, o.deepLink)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int computed = (unknownFields().hashCode() * 37) + (this.deepLink != null ? this.deepLink.hashCode() : 0);
            this.hashCode = computed;
            return computed;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.deepLink != null) {
                builder.append(", deepLink=");
                builder.append(Internal.sanitize(this.deepLink));
            }
            StringBuilder replace = builder.replace(0, 2, "Link{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Nested message for one run of text within the repeated texts list: the string itself, an
     * optional Link, a bold flag and a color.
     */
    public static final class Text extends Message<Text, Text.Builder> {
        public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
        public static final String DEFAULT_COLOR = "";
        /**
         * Not applied by build(), so an unset bold stays null in the built message.
         */
        public static final Boolean DEFAULT_BOLD = Boolean.FALSE;
        public static final String DEFAULT_TEXT = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean bold;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String color;
        @WireField(adapter = "fm.awa.data.proto.DiscoveryMegaphoneProto$Link#ADAPTER", tag = 2)
        public final Link link;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String text;

        public static final class Builder extends Message.Builder<Text, Builder> {
            public Boolean bold;
            public String color;
            public Link link;
            public String text;

            public Builder bold(Boolean bold) {
                this.bold = bold;
                return this;
            }

            public Builder color(String color) {
                this.color = color;
                return this;
            }

            public Builder link(Link link) {
                this.link = link;
                return this;
            }

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            @Override
            public Text build() {
                // Constructor order is text, link, bold, color, matching tags 1 to 4, which
                // differs from the builder's alphabetical field order.
                return new Text(this.text, this.link, this.bold, this.color, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
            public ProtoAdapter_Text() {
                super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.DiscoveryMegaphoneProto.Text");
            }

            @Override
            public Text decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.text(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.link(Link.ADAPTER.decode(reader));
                    } else if (tag == 3) {
                        builder.bold(ProtoAdapter.BOOL.decode(reader));
                    } else if (tag != 4) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.color(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter writer, Text value) throws IOException {
                // Writes tags 1 to 4 in order, with a null Link or Boolean written as nothing,
                // then appends the saved unknown bytes.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
                Link.ADAPTER.encodeWithTag(writer, 2, value.link);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bold);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(Text value) {
                // Must equal the byte count that encode writes; a change to one of the two methods
                // without the other would corrupt the length prefix of the enclosing list element.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + Link.ADAPTER.encodedSizeWithTag(2, value.link) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bold) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.color) + value.unknownFields().size();
            }

            @Override
            public Text redact(Text value) {
                Builder builder = value.newBuilder();
                if (builder.link != null) {
                    builder.link = Link.ADAPTER.redact(builder.link);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Convenience form that supplies empty unknown fields.
         */
        public Text(String text, Link link, Boolean bold, String color) {
            this(text, link, bold, color, ByteString.EMPTY);
        }

        public Text(String text, Link link, Boolean bold, String color, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.link = link;
            this.bold = bold;
            this.color = color;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.text = this.text;
            builder.link = this.link;
            builder.bold = this.bold;
            builder.color = this.color;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Text)) {
                return false;
            }
            Text o = (Text) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.link, o.link) && Internal.equals(this.bold, o.bold) && Internal.equals(this.color, o.color)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                int i = ((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37;
                Link link = this.link;
                int linkHash = link != null ? link.hashCode() : 0;
                int i2 = (linkHash + i) * 37;
                Boolean bold = this.bold;
                int boldHash = bold != null ? bold.hashCode() : 0;
                int i3 = (boldHash + i2) * 37;
                String color = this.color;
                result = i3 + (color != null ? color.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.text != null) {
                builder.append(", text=");
                builder.append(Internal.sanitize(this.text));
            }
            if (this.link != null) {
                builder.append(", link=");
                builder.append(this.link);
            }
            if (this.bold != null) {
                builder.append(", bold=");
                builder.append(this.bold);
            }
            if (this.color != null) {
                builder.append(", color=");
                builder.append(Internal.sanitize(this.color));
            }
            StringBuilder replace = builder.replace(0, 2, "Text{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Convenience constructor that supplies empty unknown fields.
     */
    public DiscoveryMegaphoneProto(String id, String readTrigger, String backgroundColor, String textColor, List<Text> texts, Button leftButton, Button rightButton) {
        this(id, readTrigger, backgroundColor, textColor, texts, leftButton, rightButton, ByteString.EMPTY);
    }

    /**
     * The texts argument is copied, so later changes to the caller's or builder's list cannot
     * reach the built message.
     */
    public DiscoveryMegaphoneProto(String id, String readTrigger, String backgroundColor, String textColor, List<Text> texts, Button leftButton, Button rightButton, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.readTrigger = readTrigger;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        // Produces an unmodifiable copy; a null list is rejected with an exception that names
        // texts, so the texts field is never null.
        this.texts = Internal.immutableCopyOf("texts", texts);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.readTrigger = this.readTrigger;
        builder.backgroundColor = this.backgroundColor;
        builder.textColor = this.textColor;
        builder.texts = Internal.copyOf(this.texts);
        builder.leftButton = this.leftButton;
        builder.rightButton = this.rightButton;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DiscoveryMegaphoneProto)) {
            return false;
        }
        DiscoveryMegaphoneProto o = (DiscoveryMegaphoneProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.readTrigger, o.readTrigger) && Internal.equals(this.backgroundColor, o.backgroundColor) && Internal.equals(this.textColor, o.textColor) && this.texts.equals(o.texts) && Internal.equals(this.leftButton, o.leftButton) && Internal.equals(this.rightButton, o.rightButton)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        String readTrigger = this.readTrigger;
        int readTriggerHash = readTrigger != null ? readTrigger.hashCode() : 0;
        int i2 = (readTriggerHash + i) * 37;
        String backgroundColor = this.backgroundColor;
        int backgroundColorHash = backgroundColor != null ? backgroundColor.hashCode() : 0;
        int i3 = (backgroundColorHash + i2) * 37;
        String textColor = this.textColor;
        int textColorHash = textColor != null ? textColor.hashCode() : 0;
        int i4 = (((textColorHash + i3) * 37) + this.texts.hashCode()) * 37;
        Button leftButton = this.leftButton;
        int leftButtonHash = leftButton != null ? leftButton.hashCode() : 0;
        int i5 = (leftButtonHash + i4) * 37;
        Button rightButton = this.rightButton;
        int computed = i5 + (rightButton != null ? rightButton.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.readTrigger != null) {
            builder.append(", readTrigger=");
            builder.append(Internal.sanitize(this.readTrigger));
        }
        if (this.backgroundColor != null) {
            builder.append(", backgroundColor=");
            builder.append(Internal.sanitize(this.backgroundColor));
        }
        if (this.textColor != null) {
            builder.append(", textColor=");
            builder.append(Internal.sanitize(this.textColor));
        }
        if (!this.texts.isEmpty()) {
            builder.append(", texts=");
            builder.append(this.texts);
        }
        if (this.leftButton != null) {
            builder.append(", leftButton=");
            builder.append(this.leftButton);
        }
        if (this.rightButton != null) {
            builder.append(", rightButton=");
            builder.append(this.rightButton);
        }
        // Turns the leading ", " into the type name; with only id set, ", id=..." becomes
        // DiscoveryMegaphoneProto{id=...}, and with nothing set the result is
        // DiscoveryMegaphoneProto{}.
        StringBuilder replace = builder.replace(0, 2, "DiscoveryMegaphoneProto{");
        replace.append('}');
        return replace.toString();
    }
}
