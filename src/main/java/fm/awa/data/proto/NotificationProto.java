/*
 * Holds a notification as an immutable Wire protobuf message with three strings, three repeated
 * string lists, a nested NotificationMessageProto and an int64 creation time. Builder collects
 * values, and build hands them to the constructor, which freezes the lists; newBuilder goes the
 * other way and copies the lists back into mutable form. The nested adapter writes fields in tag
 * order 1 to 7 then 15, and reads them back in any order into a Builder. Tags it does not know are
 * kept as unknown fields, which travel with the message through equality, hashing, re-encoding and
 * newBuilder; redaction drops them and redacts the nested message.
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


public final class NotificationProto extends Message<NotificationProto, NotificationProto.Builder> {
    /**
     * Every constructor passes this adapter to the base Message, so encoding any instance goes
     * through ProtoAdapter_NotificationProto.
     */
    public static final ProtoAdapter<NotificationProto> ADAPTER = new ProtoAdapter_NotificationProto();

    /**
     * Neither the constructor nor decode applies these defaults: a field absent from the input
     * stays null rather than taking the value here.
     */
    public static final String DEFAULT_IMAGETYPE = "";

    public static final String DEFAULT_NOTIFICATIONID = "";

    public static final String DEFAULT_TYPE = "";

    public static final Long DEFAULT_CREATEDAT = 0L;

    private static final long serialVersionUID = 0;

    /**
     * Each tag here must match the case label in decode and the tag used in encode and
     * encodedSize; changing one without the others breaks round trips.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<String> imageIds;

    /**
     * Tag 15 still fits a one-byte key: (15 << 3) | 0 = 120, below 128.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long createdAt;

    @WireField(
            tag = 5,
            adapter = "fm.awa.data.proto.NotificationMessageProto#ADAPTER"
    )
    public final NotificationMessageProto message;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<String> links;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String imageType;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String notificationId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    public final List<String> targets;

    public NotificationProto(String notificationId, String type, String imageType, List<String> imageIds, NotificationMessageProto message, List<String> targets, List<String> links, Long createdAt) {
        // Form without unknown fields; equals and hashCode then see ByteString.EMPTY.
        this(notificationId, type, imageType, imageIds, message, targets, links, createdAt, ByteString.EMPTY);
    }

    public NotificationProto(String notificationId, String type, String imageType, List<String> imageIds, NotificationMessageProto message, List<String> targets, List<String> links, Long createdAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.notificationId = notificationId;
        this.type = type;
        this.imageType = imageType;
        // Lists are copied into immutable form, so later edits to the builder's list, which build
        // passes in directly, cannot change this message; the three list fields are non-null from
        // here on, which equals, hashCode and toString rely on.
        this.imageIds = Internal.immutableCopyOf("imageIds", imageIds);
        this.message = message;
        this.targets = Internal.immutableCopyOf("targets", targets);
        this.links = Internal.immutableCopyOf("links", links);
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotificationProto)) return false;
        NotificationProto o = (NotificationProto) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(notificationId, o.notificationId)
                && Internal.equals(type, o.type)
                && Internal.equals(imageType, o.imageType)
                && imageIds.equals(o.imageIds)
                && Internal.equals(message, o.message)
                && targets.equals(o.targets)
                && links.equals(o.links)
                && Internal.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message; 0 means not yet computed, so a value that
        // really folds to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each field is folded as result * 37 + fieldHash, with null counting as 0; for
            // example a running 2 followed by a field hash of 5 gives 79.
            result = unknownFields().hashCode();
            result = result * 37 + (notificationId != null ? notificationId.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (imageType != null ? imageType.hashCode() : 0);
            result = result * 37 + imageIds.hashCode();
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + targets.hashCode();
            result = result * 37 + links.hashCode();
            result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.notificationId = notificationId;
        builder.type = type;
        builder.imageType = imageType;
        // Internal.copyOf gives mutable copies because the message's own lists are immutable, and
        // decode-style code adds to builder lists in place.
        builder.imageIds = Internal.copyOf(imageIds);
        builder.message = message;
        builder.targets = Internal.copyOf(targets);
        builder.links = Internal.copyOf(links);
        builder.createdAt = createdAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the replace at the end swaps those first two characters
        // for the prefix: only type "a" gives ", type=a" and then "NotificationProto{type=a}".
        // With nothing set the builder is empty, replace clamps its end to length 0, and the
        // result is "NotificationProto{}".
        if (notificationId != null) builder.append(", notificationId=").append(Internal.sanitize(notificationId));
        if (type != null) builder.append(", type=").append(Internal.sanitize(type));
        if (imageType != null) builder.append(", imageType=").append(Internal.sanitize(imageType));
        if (!imageIds.isEmpty()) builder.append(", imageIds=").append(Internal.sanitize(imageIds));
        if (message != null) builder.append(", message=").append(message);
        if (!targets.isEmpty()) builder.append(", targets=").append(Internal.sanitize(targets));
        if (!links.isEmpty()) builder.append(", links=").append(Internal.sanitize(links));
        if (createdAt != null) builder.append(", createdAt=").append(createdAt);
        return builder.replace(0, 2, "NotificationProto{").append('}').toString();
    }

    public static final class ProtoAdapter_NotificationProto extends ProtoAdapter<NotificationProto> {
        public ProtoAdapter_NotificationProto() {
            // LENGTH_DELIMITED is the framing used when this message is nested in another; the URL
            // names the type in the form google.protobuf.Any uses.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationProto.class, "type.googleapis.com/proto.NotificationProto");
        }

        @Override
        public int encodedSize(NotificationProto value) {
            // Must add up to exactly the bytes encode writes, because a length-prefixed write of
            // this message uses this size; null fields and empty lists count 0, and each repeated
            // element is counted with its own tag.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.notificationId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imageType)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.imageIds)
                    + NotificationMessageProto.ADAPTER.encodedSizeWithTag(5, value.message)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.targets)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.links)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationProto value) throws IOException {
            // encodeWithTag skips a null value, so unset fields produce no bytes; each repeated
            // string is written as one tagged element per entry.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notificationId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageType);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.imageIds);
            NotificationMessageProto.ADAPTER.encodeWithTag(writer, 5, value.message);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.targets);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.links);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
            // Raw unknown bytes go after the known fields, so tags this class does not recognize
            // survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this nesting level.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated single-valued tag
            // overwrites the earlier value, while tags 4, 6 and 7 append, so three tag-6 entries
            // give a targets list of three.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.notificationId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.imageType(ProtoAdapter.STRING.decode(reader)); break;
                    // Appending directly depends on the Builder constructor having created mutable
                    // lists.
                    case 4: builder.imageIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.message(NotificationMessageProto.ADAPTER.decode(reader)); break;
                    case 6: builder.targets.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.links.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // The reader buffers the skipped field, and endMessageAndGetUnknownFields
                        // below returns it.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public NotificationProto redact(NotificationProto value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted; the other fields are kept because no field here
            // is marked redacted.
            if (builder.message != null) builder.message = NotificationMessageProto.ADAPTER.redact(builder.message);
            // Unknown fields are dropped, so the redacted copy can be unequal to value even when
            // no known field changed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<NotificationProto, Builder> {
        public String notificationId;

        public String type;

        public String imageType;

        public List<String> imageIds;

        public NotificationMessageProto message;

        public List<String> targets;

        public List<String> links;

        public Long createdAt;

        public Builder() {
            // Lists start empty and mutable so decode can append to them without a setter call.
            imageIds = Internal.newMutableList();
            targets = Internal.newMutableList();
            links = Internal.newMutableList();
        }

        public Builder imageIds(List<String> imageIds) {
            // Null elements are rejected at once; the list is then stored by reference, so the
            // caller's later edits show up until build copies it.
            Internal.checkElementsNotNull(imageIds);
            this.imageIds = imageIds;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder message(NotificationMessageProto message) {
            this.message = message;
            return this;
        }

        public Builder links(List<String> links) {
            Internal.checkElementsNotNull(links);
            this.links = links;
            return this;
        }

        public Builder imageType(String imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder notificationId(String notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder targets(List<String> targets) {
            Internal.checkElementsNotNull(targets);
            this.targets = targets;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public NotificationProto build() {
            // The constructor copies the lists, so this builder can be changed or reused after
            // build without affecting the returned message.
            return new NotificationProto(notificationId, type, imageType, imageIds, message, targets, links, createdAt, super.buildUnknownFields());
        }
    }
}
