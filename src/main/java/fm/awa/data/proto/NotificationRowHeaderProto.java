/*
 * Defines an immutable Wire protobuf message for a notification row header made of an optional
 * icon, text, link and badge flag. Values are collected in the nested Builder and frozen by
 * build(), which also carries over any unknown fields gathered while decoding. The single static
 * ADAPTER turns instances into wire bytes and back: encode writes tags 1 to 4 in order, decode
 * fills a Builder, and redact rebuilds a copy with the nested messages redacted. Every field may
 * be null, and a null field is left out of the encoding, the equality check, the hash and the text
 * form alike.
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


public final class NotificationRowHeaderProto extends Message<NotificationRowHeaderProto, NotificationRowHeaderProto.Builder> {
    public static final ProtoAdapter<NotificationRowHeaderProto> ADAPTER;
    /**
     * These default values are not substituted for null anywhere in this class, so an absent
     * isBadge or text stays null and is simply not written.
     */
    public static final Boolean DEFAULT_ISBADGE = Boolean.FALSE;
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; the tag in each annotation decides
     * the wire layout, and encode, decode and the constructor all follow tag order 1 to 4.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationRowHeaderIconProto#ADAPTER", tag = 1)
    public final NotificationRowHeaderIconProto icon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean isBadge;
    @WireField(adapter = "fm.awa.data.proto.NotificationRowLinkProto#ADAPTER", tag = 3)
    public final NotificationRowLinkProto link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String text;

    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowHeaderProto, Builder> {
        public NotificationRowHeaderIconProto icon;
        public Boolean isBadge;
        public NotificationRowLinkProto link;
        public String text;

        public Builder icon(NotificationRowHeaderIconProto icon) {
            this.icon = icon;
            return this;
        }

        public Builder isBadge(Boolean isBadge) {
            this.isBadge = isBadge;
            return this;
        }

        public Builder link(NotificationRowLinkProto link) {
            this.link = link;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public NotificationRowHeaderProto build() {
            // Arguments are passed in tag order icon, text, link, isBadge to match the
            // constructor; buildUnknownFields packs the bytes added through addUnknownFields, so a
            // decoded message keeps fields with tags other than 1 to 4.
            return new NotificationRowHeaderProto(this.icon, this.text, this.link, this.isBadge, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_NotificationRowHeaderProto extends ProtoAdapter<NotificationRowHeaderProto> {
        public ProtoAdapter_NotificationRowHeaderProto() {
            // LENGTH_DELIMITED lets this message be nested in others as a length-prefixed run of
            // bytes, as the row language message does under its tag 1.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationRowHeaderProto.class, "type.googleapis.com/proto.NotificationRowHeaderProto");
        }

        @Override
        public int encodedSize(NotificationRowHeaderProto value) {
            // The size is the sum of each tagged field plus the raw unknown-field bytes, and it
            // must equal what encode writes, because Wire uses it as the length prefix when this
            // message is nested; a null field adds 0. Example: with only text "ab" set, 1 key byte
            // + 1 length byte + 2 data bytes = 4.
            return NotificationRowHeaderIconProto.ADAPTER.encodedSizeWithTag(1, value.icon) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) + NotificationRowLinkProto.ADAPTER.encodedSizeWithTag(3, value.link) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBadge) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationRowHeaderProto value) throws IOException {
            NotificationRowHeaderIconProto.ADAPTER.encodeWithTag(writer, 1, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
            NotificationRowLinkProto.ADAPTER.encodeWithTag(writer, 3, value.link);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBadge);
            // Unknown fields are appended verbatim after the known ones, so decoding and
            // re-encoding keeps bytes for tags this class does not read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationRowHeaderProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage bounds this message's bytes; nextTag returns -1 at that
            // bound, and endMessageAndGetUnknownFields must then be called with the same token to
            // close the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.icon(NotificationRowHeaderIconProto.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    builder.text(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.link(NotificationRowLinkProto.ADAPTER.decode(reader));
                } else if (nextTag != 4) {
                    // Any tag other than 1 to 4 is read and stored by the reader as an unknown
                    // field rather than dropped; a known tag that appears twice overwrites the
                    // builder field, so the last value wins.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.isBadge(ProtoAdapter.BOOL.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public NotificationRowHeaderProto redact(NotificationRowHeaderProto value) {
            // newBuilder copies all fields and unknown fields; icon and link are redacted through
            // their own adapters, text and isBadge are kept as they are, and unknown fields are
            // cleared so no unparsed bytes survive.
            Builder builder = value.newBuilder();
            if (builder.icon != null) {
                builder.icon = NotificationRowHeaderIconProto.ADAPTER.redact(builder.icon);
            }
            if (builder.link != null) {
                builder.link = NotificationRowLinkProto.ADAPTER.redact(builder.link);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER has to be assigned before any instance is created, because the constructor hands
        // it to the Message superclass.
        ProtoAdapter<NotificationRowHeaderProto> protoAdapter = new ProtoAdapter_NotificationRowHeaderProto();
        ADAPTER = protoAdapter;
    }

    /**
     * Convenience constructor for messages built in code, which carry no unknown fields.
     */
    public NotificationRowHeaderProto(NotificationRowHeaderIconProto notificationRowHeaderIconProto, String str, NotificationRowLinkProto notificationRowLinkProto, Boolean bool) {
        this(notificationRowHeaderIconProto, str, notificationRowLinkProto, bool, ByteString.EMPTY);
    }

    public NotificationRowHeaderProto(NotificationRowHeaderIconProto notificationRowHeaderIconProto, String str, NotificationRowLinkProto notificationRowLinkProto, Boolean bool, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.icon = notificationRowHeaderIconProto;
        this.text = str;
        this.link = notificationRowLinkProto;
        this.isBadge = bool;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.icon = this.icon;
        builder.text = this.text;
        builder.link = this.link;
        builder.isBadge = this.isBadge;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationRowHeaderProto)) {
            return false;
        }
        NotificationRowHeaderProto o = (NotificationRowHeaderProto) other;
        // Unknown fields take part in equality, so two decoded messages with the same known fields
        // but different extra bytes are not equal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.icon, o.icon) && Internal.equals(this.text, o.text) && Internal.equals(this.link, o.link) && Internal.equals(this.isBadge, o.isBadge)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed", so a
        // hash that really is 0 is recomputed on each call. Fields are folded in tag order with
        // multiplier 37 and null as 0: with unknown-field hash u and only isBadge set to hash h,
        // the result is u*37^4 + h, with int overflow wrapping silently.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = unknownFields().hashCode();
        int i;
        int i2 = 0;
        if (this.icon != null) {
            i = this.icon.hashCode();
        } else {
            i = 0;
        }
        result = ((result * 37) + i) * 37;
        if (this.text != null) {
            i = this.text.hashCode();
        } else {
            i = 0;
        }
        i = (((result + i) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37;
        if (this.isBadge != null) {
            i2 = this.isBadge.hashCode();
        }
        i += i2;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading ", " and the first two characters are then
        // replaced by the class name and brace; with no fields set, replace on the empty builder
        // still yields "NotificationRowHeaderProto{}". Text goes through Internal.sanitize before
        // it is appended.
        StringBuilder builder = new StringBuilder();
        if (this.icon != null) {
            builder.append(", icon=");
            builder.append(this.icon);
        }
        if (this.text != null) {
            builder.append(", text=");
            builder.append(Internal.sanitize(this.text));
        }
        if (this.link != null) {
            builder.append(", link=");
            builder.append(this.link);
        }
        if (this.isBadge != null) {
            builder.append(", isBadge=");
            builder.append(this.isBadge);
        }
        StringBuilder replace = builder.replace(0, 2, "NotificationRowHeaderProto{");
        replace.append('}');
        return replace.toString();
    }
}
