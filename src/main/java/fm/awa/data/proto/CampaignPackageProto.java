/*
 * Defines an immutable Wire protobuf message for one campaign package: scalar fields, three
 * optional nested messages and a repeated list of contents, each bound to a wire tag by
 * @WireField. Messages are made through Builder.build() or the constructors and changed by copying
 * into a Builder with newBuilder(). The nested ProtoAdapter turns them into bytes and back. Tags
 * that the adapter does not know are kept as unknown fields and written back on encode, so a round
 * trip keeps them. The tag list must match in encodedSize, encode and decode, or sizes and bytes
 * will disagree.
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

public final class CampaignPackageProto extends Message<CampaignPackageProto, CampaignPackageProto.Builder> {
    public static final ProtoAdapter<CampaignPackageProto> ADAPTER = new ProtoAdapter_CampaignPackageProto();
    /**
     * Nothing here applies these defaults: decode leaves an absent field null, and build() passes
     * Builder values through unchanged.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final Boolean DEFAULT_ISAVAILABLE = Boolean.FALSE;
    public static final Boolean DEFAULT_ISDELETED = Boolean.FALSE;
    public static final Long DEFAULT_STARTAT = 0L;
    public static final Long DEFAULT_ENDAT = 0L;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;
    @WireField(
            adapter = "fm.awa.data.proto.CampaignAuthorProto#ADAPTER",
            tag = 2
    )
    public final CampaignAuthorProto author;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String name;
    @WireField(
            adapter = "fm.awa.data.proto.CampaignTriggerProto#ADAPTER",
            tag = 4
    )
    public final CampaignTriggerProto trigger;
    /**
     * The only repeated field. Each tag-5 record on the wire adds one element, in order, and the
     * list is never null in a built message.
     */
    @WireField(
            adapter = "fm.awa.data.proto.CampaignContentProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<CampaignContentProto> contents;
    @WireField(
            adapter = "fm.awa.data.proto.CampaignErrorProto#ADAPTER",
            tag = 6
    )
    public final CampaignErrorProto errorInfo;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean isAvailable;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
    )
    public final Boolean isDeleted;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 13
    )
    public final Long startAt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 14
    )
    public final Long endAt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long updatedAt;

    public CampaignPackageProto(String id, CampaignAuthorProto author, String name, CampaignTriggerProto trigger, List<CampaignContentProto> contents, CampaignErrorProto errorInfo, Boolean isAvailable, Boolean isDeleted, Long startAt, Long endAt, Long updatedAt) {
        // A message built through this constructor carries no unknown fields.
        this(id, author, name, trigger, contents, errorInfo, isAvailable, isDeleted, startAt, endAt, updatedAt, ByteString.EMPTY);
    }

    public CampaignPackageProto(String id, CampaignAuthorProto author, String name, CampaignTriggerProto trigger, List<CampaignContentProto> contents, CampaignErrorProto errorInfo, Boolean isAvailable, Boolean isDeleted, Long startAt, Long endAt, Long updatedAt, ByteString unknownFields) {
        // The superclass keeps the adapter and unknownFields; equals, hashCode, encode and redact
        // read them back through unknownFields().
        super(ADAPTER, unknownFields);
        this.id = id;
        this.author = author;
        this.name = name;
        this.trigger = trigger;
        // Wire's Internal.immutableCopyOf makes a read-only copy, so later changes to the caller's
        // or builder's list do not reach this message. A null list is rejected with the field name
        // "contents" in the error.
        this.contents = Internal.immutableCopyOf("contents", contents);
        this.errorInfo = errorInfo;
        this.isAvailable = isAvailable;
        this.isDeleted = isDeleted;
        this.startAt = startAt;
        this.endAt = endAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.author = this.author;
        builder.name = this.name;
        builder.trigger = this.trigger;
        // Internal.copyOf gives the builder its own mutable list. Adding to builder.contents, as
        // decode and redact do, therefore leaves this message's list unchanged.
        builder.contents = Internal.copyOf(this.contents);
        builder.errorInfo = this.errorInfo;
        builder.isAvailable = this.isAvailable;
        builder.isDeleted = this.isDeleted;
        builder.startAt = this.startAt;
        builder.endAt = this.endAt;
        builder.updatedAt = this.updatedAt;
        // Unknown fields are carried into the builder, so a copy that only edits known fields
        // still keeps bytes this class could not parse.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CampaignPackageProto)) {
            return false;
        } else {
            CampaignPackageProto o = (CampaignPackageProto) other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unparsed bytes are not equal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.author, o.author) && Internal.equals(this.name, o.name) && Internal.equals(this.trigger, o.trigger) && this.contents.equals(o.contents) && Internal.equals(this.errorInfo, o.errorInfo) && Internal.equals(this.isAvailable, o.isAvailable) && Internal.equals(this.isDeleted, o.isDeleted) && Internal.equals(this.startAt, o.startAt) && Internal.equals(this.endAt, o.endAt) && Internal.equals(this.updatedAt, o.updatedAt);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call, which is harmless
        // because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            // The hash folds each field in with a multiplier of 37, and a null field counts as 0.
            // For example, unknownFields hashing to 1 and only id set with hash 2 gives
            // (1*37+2)*37 = 1443 after the next step, and so on through all eleven fields.
            // contents is never null, so it is hashed directly.
            result = ((((((((((result1 * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.author != null ? this.author.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.trigger != null ? this.trigger.hashCode() : 0)) * 37 + this.contents.hashCode()) * 37 + (this.errorInfo != null ? this.errorInfo.hashCode() : 0)) * 37 + (this.isAvailable != null ? this.isAvailable.hashCode() : 0)) * 37 + (this.isDeleted != null ? this.isDeleted.hashCode() : 0)) * 37 + (this.startAt != null ? this.startAt.hashCode() : 0)) * 37 + (this.endAt != null ? this.endAt.hashCode() : 0)) * 37 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ". Null fields and an empty contents
        // list are left out, so the text shows only what is set.
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            // String fields go through Internal.sanitize before printing, while nested messages
            // print with their own toString.
            builder.append(", id=").append(Internal.sanitize(this.id));
        }

        if (this.author != null) {
            builder.append(", author=").append(this.author);
        }

        if (this.name != null) {
            builder.append(", name=").append(Internal.sanitize(this.name));
        }

        if (this.trigger != null) {
            builder.append(", trigger=").append(this.trigger);
        }

        if (!this.contents.isEmpty()) {
            builder.append(", contents=").append(this.contents);
        }

        if (this.errorInfo != null) {
            builder.append(", errorInfo=").append(this.errorInfo);
        }

        if (this.isAvailable != null) {
            builder.append(", isAvailable=").append(this.isAvailable);
        }

        if (this.isDeleted != null) {
            builder.append(", isDeleted=").append(this.isDeleted);
        }

        if (this.startAt != null) {
            builder.append(", startAt=").append(this.startAt);
        }

        if (this.endAt != null) {
            builder.append(", endAt=").append(this.endAt);
        }

        if (this.updatedAt != null) {
            builder.append(", updatedAt=").append(this.updatedAt);
        }

        // Swaps the first two characters, the leading ", ", for the class prefix. For id "a" and
        // name "b" this gives "CampaignPackageProto{id=a, name=b}". With nothing set the buffer is
        // empty and the result is "CampaignPackageProto{}".
        return builder.replace(0, 2, "CampaignPackageProto{").append('}').toString();
    }

    public static final class ProtoAdapter_CampaignPackageProto extends ProtoAdapter<CampaignPackageProto> {
        public ProtoAdapter_CampaignPackageProto() {
            // The message is length-delimited when nested, and the string is its type URL under
            // the name proto.CampaignPackageProto.
            super(FieldEncoding.LENGTH_DELIMITED, CampaignPackageProto.class, "type.googleapis.com/proto.CampaignPackageProto");
        }

        @Override
        public int encodedSize(CampaignPackageProto value) {
            // Must add up exactly the bytes that encode writes, field by field with the same tags
            // and adapters, plus the raw unknown-field bytes. A field added to one method and not
            // the other makes the size prefixes wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + CampaignAuthorProto.ADAPTER.encodedSizeWithTag(2, value.author) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) + CampaignTriggerProto.ADAPTER.encodedSizeWithTag(4, value.trigger) + CampaignContentProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.contents) + CampaignErrorProto.ADAPTER.encodedSizeWithTag(6, value.errorInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isAvailable) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isDeleted) + ProtoAdapter.INT64.encodedSizeWithTag(13, value.startAt) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.endAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignPackageProto value) throws IOException {
            // Fields are written in ascending tag order. Wire's encodeWithTag writes nothing for a
            // null value, so unset fields take no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            CampaignAuthorProto.ADAPTER.encodeWithTag(writer, 2, value.author);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            CampaignTriggerProto.ADAPTER.encodeWithTag(writer, 4, value.trigger);
            // asRepeated writes one tagged record per element and nothing for an empty list.
            CampaignContentProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.contents);
            CampaignErrorProto.ADAPTER.encodeWithTag(writer, 6, value.errorInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isAvailable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isDeleted);
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.startAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.endAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            // Unknown fields are appended unchanged after the known ones, which keeps data from
            // newer writers through a decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CampaignPackageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds. It must be passed to
            // endMessageAndGetUnknownFields so that the reader leaves the nested scope and
            // collects what readUnknownField buffered.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the end of this message. Only then are buffered unknown fields
                // attached and the message built.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated singular tag overwrites the earlier value: the last one read
                        // wins, and nested messages are replaced, not merged.
                        builder.author(CampaignAuthorProto.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.trigger(CampaignTriggerProto.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // The builder's list is appended to directly, one element per tag-5
                        // record, so elements keep their wire order.
                        builder.contents.add(CampaignContentProto.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.errorInfo(CampaignErrorProto.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.isAvailable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.startAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 14:
                        builder.endAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Any other tag, including the unused 7 to 10, is skipped by the reader
                        // and kept as an unknown field, not dropped.
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public CampaignPackageProto redact(CampaignPackageProto value) {
            // newBuilder works on copies, so redacting here never changes the message passed in.
            Builder builder = value.newBuilder();
            if (builder.author != null) {
                // No field of this message is marked redacted, so its scalar fields are kept. Only
                // the nested messages are passed to their own adapters' redact.
                builder.author = CampaignAuthorProto.ADAPTER.redact(builder.author);
            }

            if (builder.trigger != null) {
                builder.trigger = CampaignTriggerProto.ADAPTER.redact(builder.trigger);
            }

            // Replaces each element of the builder's copied list with its redacted form, in place.
            Internal.redactElements(builder.contents, CampaignContentProto.ADAPTER);
            if (builder.errorInfo != null) {
                builder.errorInfo = CampaignErrorProto.ADAPTER.redact(builder.errorInfo);
            }

            // Unparsed bytes are dropped, since their content cannot be checked for data that
            // ought to be redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, not thread-safe holder used to assemble a message. Its public fields can also be
     * set directly, which decode and redact do.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CampaignPackageProto, Builder> {
        public String id;
        public CampaignAuthorProto author;
        public String name;
        public CampaignTriggerProto trigger;
        public List<CampaignContentProto> contents;
        public CampaignErrorProto errorInfo;
        public Boolean isAvailable;
        public Boolean isDeleted;
        public Long startAt;
        public Long endAt;
        public Long updatedAt;

        public Builder() {
            // Starts contents as an empty mutable list, so decode can add to it without a setter
            // and build() never sees null.
            this.contents = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder author(CampaignAuthorProto author) {
            this.author = author;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder trigger(CampaignTriggerProto trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * Each element is checked for null, but the given list is stored as is, not copied.
         * Changes the caller makes to it before build() are seen, and an unmodifiable list would
         * make later builder.contents.add calls fail.
         */
        public Builder contents(List<CampaignContentProto> contents) {
            Internal.checkElementsNotNull(contents);
            this.contents = contents;
            return this;
        }

        public Builder errorInfo(CampaignErrorProto errorInfo) {
            this.errorInfo = errorInfo;
            return this;
        }

        public Builder isAvailable(Boolean isAvailable) {
            this.isAvailable = isAvailable;
            return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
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

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public CampaignPackageProto build() {
            // Each call makes a new message from the builder's current state. The constructor
            // copies contents, so the builder can be reused or changed afterward.
            return new CampaignPackageProto(this.id, this.author, this.name, this.trigger, this.contents, this.errorInfo, this.isAvailable, this.isDeleted, this.startAt, this.endAt, this.updatedAt, this.buildUnknownFields());
        }
    }
}
