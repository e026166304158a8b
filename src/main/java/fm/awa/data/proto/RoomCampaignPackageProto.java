/*
 * Holds a room campaign package as an immutable protobuf message and converts it to and from the
 * wire format with the Wire runtime. The top-level message nests Name, Description, Link, Image
 * and Entry messages, a repeated list of RoomCampaignProto and the Status enum, and each nested
 * type has the same parts: immutable fields, a mutable Builder and a ProtoAdapter. Decoding fills
 * a fresh Builder tag by tag and ends in build(), which hands every field plus the buffered
 * unknown bytes to the full constructor. Encode and encodedSize walk the same tags in the same
 * order and must stay in step.
 */
package fm.awa.data.proto;

import okio.ByteString;


import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import text.StringBuilderUtils;

import id.HashUtils;

import java.io.IOException;
import java.util.List;

/**
 * Every field may be null except campaigns. An absent field stays null rather than taking its
 * DEFAULT_ value, and encode writes nothing for it, so readers check for null or fall back to the
 * DEFAULT_ constants themselves.
 */
public final class RoomCampaignPackageProto extends Message<RoomCampaignPackageProto, RoomCampaignPackageProto.Builder> {
    /**
     * ADAPTER is the single entry point for encoding, decoding, sizing and redacting this message.
     * The WireField annotations in other messages refer to each message's adapter by this field
     * name, so the name must not change.
     */
    public static final ProtoAdapter<RoomCampaignPackageProto> ADAPTER = new ProtoAdapter_RoomCampaignPackageProto();
    /**
     * DEFAULT_CREATEDAT is a blank final that the static block near the end of the class assigns
     * from DEFAULT_UPDATEDAT, so both timestamp defaults are 0L.
     */
    public static final Long DEFAULT_CREATEDAT;
    public static final String DEFAULT_ID = "";
    /**
     * STATUS_UNKNOWN is the constant whose wire number is 0, which matches the proto3 default for
     * an enum field.
     */
    public static final Status DEFAULT_STATUS = Status.STATUS_UNKNOWN;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 7 is repeated. Decode appends one element for each occurrence of the tag, and encode
     * writes each element as its own tag-7 field through asRepeated.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignProto#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<RoomCampaignProto> campaigns;
    /**
     * createdAt and updatedAt use tags 15 and 14 and still fit a one-byte key, since a key is (tag
     * << 3) | wire type and 15 << 3 = 120 is below 128. A tag of 16 or more would need two bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long createdAt;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Description#ADAPTER", tag = 3)
    public final Description description;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Entry#ADAPTER", tag = 6)
    public final Entry entry;
    /**
     * id is field 1, so it is the first field that encode writes and the first case that decode
     * checks.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Image#ADAPTER", tag = 5)
    public final Image image;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Link#ADAPTER", tag = 4)
    public final Link link;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Name#ADAPTER", tag = 2)
    public final Name name;
    /**
     * status travels as a varint. See the tag-8 case in decode for what happens to a number that
     * has no constant.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignPackageProto$Status#ADAPTER", tag = 8)
    public final Status status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Builder is the mutable staging area for one message. Decode and newBuilder assign its public
     * fields directly and bypass the setters, so a check that lives in a setter, such as the one
     * in campaigns(...), does not run on those paths.
     */
    public static final class Builder extends Message.Builder<RoomCampaignPackageProto, Builder> {
        /**
         * campaigns starts as an empty mutable list. Decode can then call add() without a null
         * check, and a package whose list is never set builds with an empty list rather than null.
         */
        public List<RoomCampaignProto> campaigns = Internal.newMutableList();
        public Long createdAt;
        public Description description;
        public Entry entry;
        public String id;
        public Image image;
        public Link link;
        public Name name;
        public Status status;
        public Long updatedAt;

        /**
         * Replaces the list reference instead of adding to it. Internal.checkElementsNotNull
         * rejects null elements before the list is stored. Because the caller's list object itself
         * is kept, later changes made through builder.campaigns reach that caller's list, and
         * add() fails if the caller passed an unmodifiable list.
         */
        public Builder campaigns(List<RoomCampaignProto> campaigns) {
            Internal.checkElementsNotNull(campaigns);
            this.campaigns = campaigns;
            return this;
        }

        /**
         * Each setter stores its value as given, null included. Passing null clears the field, and
         * encode then omits it.
         */
        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder description(Description description) {
            this.description = description;
            return this;
        }

        public Builder entry(Entry entry) {
            this.entry = entry;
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

        public Builder name(Name name) {
            this.name = name;
            return this;
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public RoomCampaignPackageProto build() {
            return new RoomCampaignPackageProto(this.id, this.name, this.description, this.link, this.image, this.entry, this.campaigns, this.status, this.updatedAt, this.createdAt, buildUnknownFields());
        }
    }

    /**
     * The adapter for the top-level message. It reads into and writes from the tag numbers
     * declared in the WireField annotations above.
     */
    public static final class ProtoAdapter_RoomCampaignPackageProto extends ProtoAdapter<RoomCampaignPackageProto> {
        public ProtoAdapter_RoomCampaignPackageProto() {
            // LENGTH_DELIMITED is used because a message is embedded in a parent as a
            // length-prefixed run of bytes. The third argument is the type URL used when this
            // message is packed into google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomCampaignPackageProto.class, "type.googleapis.com/proto.RoomCampaignPackageProto");
        }

        @Override
        public RoomCampaignPackageProto decode(ProtoReader protoReader) throws IOException {
            // A fresh Builder collects fields as they arrive. A singular field that appears more
            // than once keeps its last value, while the repeated campaigns field keeps every
            // occurrence.
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to
            // endMessageAndGetUnknownFields after the loop. The two calls bracket the bytes of
            // this one message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(Name.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.description(Description.ADAPTER.decode(protoReader));
                        break;
                    case 4:
                        builder.link(Link.ADAPTER.decode(protoReader));
                        break;
                    case 5:
                        builder.image(Image.ADAPTER.decode(protoReader));
                        break;
                    case 6:
                        builder.entry(Entry.ADAPTER.decode(protoReader));
                        break;
                    case 7:
                        // Each tag-7 occurrence decodes one RoomCampaignProto and appends it, so
                        // the list keeps the order the elements had on the wire.
                        builder.campaigns.add(RoomCampaignProto.ADAPTER.decode(protoReader));
                        break;
                    case 8:
                        // The enum adapter throws EnumConstantNotFoundException when fromValue
                        // returns null. The catch keeps the raw number as an unknown varint field
                        // under tag 8, so a later re-encode writes it back instead of losing it.
                        // For example, value 9 makes fromValue(9) return null, status stays unset,
                        // and (8, 9) is added to the unknown fields.
                        try {
                            builder.status(Status.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 14:
                        builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 15:
                        builder.createdAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    default:
                        // Any tag not listed, including 9 through 13 and anything above 15, is
                        // read and kept by the reader so that endMessageAndGetUnknownFields can
                        // return its bytes.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            // This call has to come after the loop, because the reader gives up the collected
            // unknown fields only once the end of the message is reached.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RoomCampaignPackageProto roomCampaignPackageProto) throws IOException {
            // Fields are written in ascending tag order. encodeWithTag writes nothing for a null
            // value, so an unset field costs no bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomCampaignPackageProto.id);
            Name.ADAPTER.encodeWithTag(protoWriter, 2, roomCampaignPackageProto.name);
            Description.ADAPTER.encodeWithTag(protoWriter, 3, roomCampaignPackageProto.description);
            Link.ADAPTER.encodeWithTag(protoWriter, 4, roomCampaignPackageProto.link);
            Image.ADAPTER.encodeWithTag(protoWriter, 5, roomCampaignPackageProto.image);
            Entry.ADAPTER.encodeWithTag(protoWriter, 6, roomCampaignPackageProto.entry);
            // asRepeated writes one tag-7 field per element. An empty list writes nothing.
            RoomCampaignProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 7, roomCampaignPackageProto.campaigns);
            Status.ADAPTER.encodeWithTag(protoWriter, 8, roomCampaignPackageProto.status);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 14, roomCampaignPackageProto.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, roomCampaignPackageProto.createdAt);
            // Unknown fields go after every known field. Their position relative to the known
            // fields can therefore differ from the order in the bytes that were originally
            // decoded.
            protoWriter.writeBytes(roomCampaignPackageProto.unknownFields());
        }

        @Override
        public int encodedSize(RoomCampaignPackageProto roomCampaignPackageProto) {
            // This sum must equal exactly the number of bytes that encode writes, field for field
            // and tag for tag, because a parent message uses it as the length prefix. A field
            // added to encode but not here breaks the framing of everything that follows.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomCampaignPackageProto.id) + Name.ADAPTER.encodedSizeWithTag(2, roomCampaignPackageProto.name) + Description.ADAPTER.encodedSizeWithTag(3, roomCampaignPackageProto.description) + Link.ADAPTER.encodedSizeWithTag(4, roomCampaignPackageProto.link) + Image.ADAPTER.encodedSizeWithTag(5, roomCampaignPackageProto.image) + Entry.ADAPTER.encodedSizeWithTag(6, roomCampaignPackageProto.entry) + RoomCampaignProto.ADAPTER.asRepeated().encodedSizeWithTag(7, roomCampaignPackageProto.campaigns) + Status.ADAPTER.encodedSizeWithTag(8, roomCampaignPackageProto.status) + ProtoAdapter.INT64.encodedSizeWithTag(14, roomCampaignPackageProto.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, roomCampaignPackageProto.createdAt) + roomCampaignPackageProto.unknownFields().size();
        }

        @Override
        public RoomCampaignPackageProto redact(RoomCampaignPackageProto roomCampaignPackageProto) {
            // newBuilder copies the fields. Nested messages are then replaced by their redacted
            // copies, while id, status and the two timestamps are kept as they are, since none of
            // the WireField annotations marks them as redacted.
            Builder newBuilder = roomCampaignPackageProto.newBuilder();
            Name name = newBuilder.name;
            if (name != null) {
                newBuilder.name = Name.ADAPTER.redact(name);
            }
            Description description = newBuilder.description;
            if (description != null) {
                newBuilder.description = Description.ADAPTER.redact(description);
            }
            Link link = newBuilder.link;
            if (link != null) {
                newBuilder.link = Link.ADAPTER.redact(link);
            }
            Image image = newBuilder.image;
            if (image != null) {
                newBuilder.image = Image.ADAPTER.redact(image);
            }
            Entry entry = newBuilder.entry;
            if (entry != null) {
                newBuilder.entry = Entry.ADAPTER.redact(entry);
            }
            // redactElements replaces each list element in place with its redacted form. It needs
            // the Builder's own mutable list, which newBuilder provides through Internal.copyOf.
            Internal.redactElements(newBuilder.campaigns, RoomCampaignProto.ADAPTER);
            // Unknown fields are dropped, so a redacted message carries only the fields this class
            // declares.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * A pair of strings keyed ja (tag 1) and en (tag 2), in the same shape as Name.
     */
    public static final class Description extends Message<Description, Description.Builder> {
        public static final ProtoAdapter<Description> ADAPTER = new ProtoAdapter_Description();
        public static final String DEFAULT_EN = "";
        public static final String DEFAULT_JA = "";
        private static final long serialVersionUID = 0;
        /**
         * The fields are declared with en first, but the tags, the constructor and encode all put
         * ja first. Both are String, so swapping the constructor arguments compiles but exchanges
         * the two texts.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String en;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String ja;

        public static final class Builder extends Message.Builder<Description, Builder> {
            public String en;
            public String ja;

            public Builder en(String en) {
                this.en = en;
                return this;
            }

            public Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Description build() {
                // Arguments follow the constructor's order, ja then en, not the order of the field
                // declarations.
                return new Description(this.ja, this.en, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Description extends ProtoAdapter<Description> {
            public ProtoAdapter_Description() {
                super(FieldEncoding.LENGTH_DELIMITED, Description.class, "type.googleapis.com/proto.RoomCampaignPackageProto.Description");
            }

            @Override
            public Description decode(ProtoReader protoReader) throws IOException {
                // The same decode loop as the outer message, written as an if chain: -1 ends the
                // message, tag 1 sets ja, tag 2 falls through to the final else and sets en, and
                // any other tag is kept as unknown.
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.ja(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.en(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Description description) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, description.ja);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, description.en);
                protoWriter.writeBytes(description.unknownFields());
            }

            @Override
            public int encodedSize(Description description) {
                // Sizes tag 1, then tag 2, then the unknown bytes, mirroring encode step for step.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, description.ja) + ProtoAdapter.STRING.encodedSizeWithTag(2, description.en) + description.unknownFields().size();
            }

            @Override
            public Description redact(Description description) {
                // Description has no nested messages, so redaction only drops the unknown fields
                // and keeps both strings.
                Builder newBuilder = description.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Passes ByteString.EMPTY as unknownFields. The constructor below takes them explicitly.
         */
        public Description(String ja, String en) {
            this(ja, en, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            // Unknown fields are compared first. Two instances with the same ja and en are still
            // unequal when only one of them was decoded with extra unknown bytes. Internal.equals
            // handles fields that may be null.
            boolean result = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            Description description = (Description) obj;
            if (!unknownFields().equals(description.unknownFields()) || !Internal.equals(this.ja, description.ja) || !Internal.equals(this.en, description.en)) {
                return false;
            }
            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // A hash that really works out to 0 is therefore recomputed on every call. With ja and
            // en both null, the result is unknownFields().hashCode() * 37 * 37.
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((unknownFields().hashCode() * 37) + (this.ja != null ? this.ja.hashCode() : 0)) * 37) + (this.en != null ? this.en.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            // Each non-null field is appended with a leading ", ", and string values go through
            // Internal.sanitize. The buffer is then passed to StringBuilderUtils.wrap together
            // with the type name and a closing brace.
            StringBuilder sb = new StringBuilder();
            if (this.ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(this.ja));
            }
            if (this.en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(this.en));
            }
            return StringBuilderUtils.wrap(sb, 0, 2, "Description{", '}');
        }

        public Description(String ja, String en, ByteString unknownFields) {
            // The Message superclass keeps the adapter and the unknown bytes, and unknownFields()
            // and the adapter's encode read them back from there.
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
        }

        @Override
        public Builder newBuilder() {
            // Copies the fields and the unknown bytes into a new Builder, so edits made on it
            // leave this instance unchanged.
            Builder builder = new Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * An entry window described by six scalar fields: a target id, start and end timestamps, two
     * flags and a count.
     */
    public static final class Entry extends Message<Entry, Entry.Builder> {
        public static final ProtoAdapter<Entry> ADAPTER = new ProtoAdapter_Entry();
        public static final Long DEFAULT_ENDAT = 0L;
        public static final Integer DEFAULT_ENTRYCOUNT = 0;
        public static final Boolean DEFAULT_ISENTRY = Boolean.FALSE;
        public static final Boolean DEFAULT_ISOPEN = Boolean.FALSE;
        public static final Long DEFAULT_STARTAT = 0L;
        public static final String DEFAULT_TARGETID = "";
        private static final long serialVersionUID = 0;
        /**
         * The tags run 1 through 6 as targetId, startAt, endAt, isOpen, isEntry, entryCount. The
         * declarations are in alphabetical order instead, so go by the tag numbers when matching
         * fields to the wire.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long endAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
        public final Integer entryCount;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isEntry;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean isOpen;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
        public final Long startAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String targetId;

        public static final class Builder extends Message.Builder<Entry, Builder> {
            public Long endAt;
            public Integer entryCount;
            public Boolean isEntry;
            public Boolean isOpen;
            public Long startAt;
            public String targetId;

            public Builder endAt(Long endAt) {
                this.endAt = endAt;
                return this;
            }

            public Builder entryCount(Integer entryCount) {
                this.entryCount = entryCount;
                return this;
            }

            public Builder isEntry(Boolean isEntry) {
                this.isEntry = isEntry;
                return this;
            }

            public Builder isOpen(Boolean isOpen) {
                this.isOpen = isOpen;
                return this;
            }

            public Builder startAt(Long startAt) {
                this.startAt = startAt;
                return this;
            }

            public Builder targetId(String targetId) {
                this.targetId = targetId;
                return this;
            }

            @Override
            public Entry build() {
                // Arguments are in tag order. startAt and endAt are both Long, and isOpen and
                // isEntry are both Boolean, so swapping either pair compiles but mixes up the
                // values.
                Entry entry = new Entry(this.targetId, this.startAt, this.endAt, this.isOpen, this.isEntry, this.entryCount, buildUnknownFields());
                return entry;
            }
        }

        public static final class ProtoAdapter_Entry extends ProtoAdapter<Entry> {
            public ProtoAdapter_Entry() {
                super(FieldEncoding.LENGTH_DELIMITED, Entry.class, "type.googleapis.com/proto.RoomCampaignPackageProto.Entry");
            }

            @Override
            public Entry decode(ProtoReader protoReader) throws IOException {
                // Tags 1 through 5 are handled by explicit checks, and tag 6 is reached through
                // the final else. Any other tag is kept as unknown, and -1 ends the message.
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.targetId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        // INT64 values are plain varints, so a negative timestamp takes ten bytes
                        // on the wire.
                        builder.startAt(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.endAt(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag == 4) {
                        builder.isOpen(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (nextTag == 5) {
                        builder.isEntry(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (nextTag != 6) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // entryCount is INT32, and a negative count is sign-extended to ten bytes
                        // as a varint.
                        builder.entryCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Entry entry) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, entry.targetId);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, entry.startAt);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, entry.endAt);
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, entry.isOpen);
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, entry.isEntry);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, entry.entryCount);
                protoWriter.writeBytes(entry.unknownFields());
            }

            @Override
            public int encodedSize(Entry entry) {
                // Must mirror encode's six tags plus the unknown bytes exactly, for the same
                // length-prefix reason as the outer message.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, entry.targetId) + ProtoAdapter.INT64.encodedSizeWithTag(2, entry.startAt) + ProtoAdapter.INT64.encodedSizeWithTag(3, entry.endAt) + ProtoAdapter.BOOL.encodedSizeWithTag(4, entry.isOpen) + ProtoAdapter.BOOL.encodedSizeWithTag(5, entry.isEntry) + ProtoAdapter.INT32.encodedSizeWithTag(6, entry.entryCount) + entry.unknownFields().size();
            }

            @Override
            public Entry redact(Entry entry) {
                // Entry has only scalar fields, so redaction drops the unknown fields and keeps
                // everything else.
                Builder newBuilder = entry.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Passes ByteString.EMPTY as unknownFields. The constructor below takes them explicitly.
         */
        public Entry(String targetId, Long startAt, Long endAt, Boolean isOpen, Boolean isEntry, Integer entryCount) {
            this(targetId, startAt, endAt, isOpen, isEntry, entryCount, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Compares the unknown bytes and then all six fields, each one null-aware. Any single
            // difference makes the instances unequal.
            if (!unknownFields().equals(entry.unknownFields()) || !Internal.equals(this.targetId, entry.targetId) || !Internal.equals(this.startAt, entry.startAt) || !Internal.equals(this.endAt, entry.endAt) || !Internal.equals(this.isOpen, entry.isOpen) || !Internal.equals(this.isEntry, entry.isEntry) || !Internal.equals(this.entryCount, entry.entryCount)) {
                return false;
            }
            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // The entryCount hash is added after the final * 37, which gives the same value as the
            // inline form the other fields use: ((...(unknown*37 + targetId)*37 ... + isEntry)*37)
            // + entryCount, with null counting as 0.
            int entryCountHash = 0;
            int hashCode = ((((((((((unknownFields().hashCode() * 37) + (this.targetId != null ? this.targetId.hashCode() : 0)) * 37) + (this.startAt != null ? this.startAt.hashCode() : 0)) * 37) + (this.endAt != null ? this.endAt.hashCode() : 0)) * 37) + (this.isOpen != null ? this.isOpen.hashCode() : 0)) * 37) + (this.isEntry != null ? this.isEntry.hashCode() : 0)) * 37;
            if (this.entryCount != null) {
                entryCountHash = this.entryCount.hashCode();
            }
            int result = hashCode + entryCountHash;
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Only targetId is a string and goes through Internal.sanitize. The Long and Boolean
            // values are appended directly.
            if (this.targetId != null) {
                sb.append(", targetId=");
                sb.append(Internal.sanitize(this.targetId));
            }
            if (this.startAt != null) {
                sb.append(", startAt=");
                sb.append(this.startAt);
            }
            if (this.endAt != null) {
                sb.append(", endAt=");
                sb.append(this.endAt);
            }
            if (this.isOpen != null) {
                sb.append(", isOpen=");
                sb.append(this.isOpen);
            }
            if (this.isEntry != null) {
                sb.append(", isEntry=");
                sb.append(this.isEntry);
            }
            if (this.entryCount != null) {
                sb.append(", entryCount=");
                sb.append(this.entryCount);
            }
            return StringBuilderUtils.wrap(sb, 0, 2, "Entry{", '}');
        }

        public Entry(String targetId, Long startAt, Long endAt, Boolean isOpen, Boolean isEntry, Integer entryCount, ByteString unknownFields) {
            // Every argument is stored as given, null included. Nothing checks that startAt is
            // before endAt.
            super(ADAPTER, unknownFields);
            this.targetId = targetId;
            this.startAt = startAt;
            this.endAt = endAt;
            this.isOpen = isOpen;
            this.isEntry = isEntry;
            this.entryCount = entryCount;
        }

        @Override
        public Builder newBuilder() {
            // Copies all six fields and the unknown bytes, so the returned Builder can be changed
            // and rebuilt without affecting this instance.
            Builder builder = new Builder();
            builder.targetId = this.targetId;
            builder.startAt = this.startAt;
            builder.endAt = this.endAt;
            builder.isOpen = this.isOpen;
            builder.isEntry = this.isEntry;
            builder.entryCount = this.entryCount;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Wraps a single upload timestamp, uploadedAt, under tag 1.
     */
    public static final class Image extends Message<Image, Image.Builder> {
        public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();
        public static final Long DEFAULT_UPLOADEDAT = 0L;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
        public final Long uploadedAt;

        public static final class Builder extends Message.Builder<Image, Builder> {
            public Long uploadedAt;

            public Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }

            @Override
            public Image build() {
                // Combines the one field with the unknown bytes gathered during decode.
                return new Image(this.uploadedAt, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
            public ProtoAdapter_Image() {
                super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.RoomCampaignPackageProto.Image");
            }

            @Override
            public Image decode(ProtoReader protoReader) throws IOException {
                // Only tag 1 is known here. Every other tag is kept as unknown, and -1 ends the
                // message.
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
                        builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Image image) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, image.uploadedAt);
                protoWriter.writeBytes(image.unknownFields());
            }

            @Override
            public int encodedSize(Image image) {
                return ProtoAdapter.INT64.encodedSizeWithTag(1, image.uploadedAt) + image.unknownFields().size();
            }

            @Override
            public Image redact(Image image) {
                // Redaction keeps uploadedAt and drops the unknown fields.
                Builder newBuilder = image.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Convenience constructor that gives the message no unknown fields.
         */
        public Image(Long uploadedAt) {
            this(uploadedAt, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            Image image = (Image) obj;
            // Equal only when the unknown bytes match and uploadedAt matches, with null equal only
            // to null.
            if (!unknownFields().equals(image.unknownFields()) || !Internal.equals(this.uploadedAt, image.uploadedAt)) {
                return false;
            }
            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // With uploadedAt null, the hash is unknownFields().hashCode() * 37. Otherwise the
            // Long's hash is added to that.
            int hashCode = (unknownFields().hashCode() * 37) + (this.uploadedAt != null ? this.uploadedAt.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.uploadedAt != null) {
                sb.append(", uploadedAt=");
                sb.append(this.uploadedAt);
            }
            // Produces just the type name and braces when uploadedAt is null.
            return StringBuilderUtils.wrap(sb, 0, 2, "Image{", '}');
        }

        public Image(Long uploadedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uploadedAt = uploadedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.uploadedAt = this.uploadedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Four strings: ja and en under tags 1 and 2, deepLink under tag 3 and browserLink under tag
     * 4.
     */
    public static final class Link extends Message<Link, Link.Builder> {
        public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();
        public static final String DEFAULT_BROWSERLINK = "";
        public static final String DEFAULT_DEEPLINK = "";
        public static final String DEFAULT_EN = "";
        public static final String DEFAULT_JA = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String browserLink;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String deepLink;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String en;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String ja;

        public static final class Builder extends Message.Builder<Link, Builder> {
            public String browserLink;
            public String deepLink;
            public String en;
            public String ja;

            public Builder browserLink(String browserLink) {
                this.browserLink = browserLink;
                return this;
            }

            public Builder deepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            public Builder en(String en) {
                this.en = en;
                return this;
            }

            public Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Link build() {
                // Arguments are ja, en, deepLink, browserLink. All four are String, so any slip in
                // the order compiles and silently moves a value into the wrong field.
                return new Link(this.ja, this.en, this.deepLink, this.browserLink, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
            public ProtoAdapter_Link() {
                super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.RoomCampaignPackageProto.Link");
            }

            @Override
            public Link decode(ProtoReader protoReader) throws IOException {
                // Tags 1 through 3 are checked explicitly, and tag 4 is reached through the final
                // else. Anything else is kept as unknown until -1 ends the message.
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.ja(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.en(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.deepLink(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 4) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.browserLink(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Link link) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, link.ja);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, link.en);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, link.deepLink);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, link.browserLink);
                protoWriter.writeBytes(link.unknownFields());
            }

            @Override
            public int encodedSize(Link link) {
                // Must add up the same four tags plus the unknown bytes that encode writes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, link.ja) + ProtoAdapter.STRING.encodedSizeWithTag(2, link.en) + ProtoAdapter.STRING.encodedSizeWithTag(3, link.deepLink) + ProtoAdapter.STRING.encodedSizeWithTag(4, link.browserLink) + link.unknownFields().size();
            }

            @Override
            public Link redact(Link link) {
                // Redaction keeps all four strings and drops only the unknown fields.
                Builder newBuilder = link.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Convenience constructor with no unknown fields, taking its arguments in the same order
         * as the full one.
         */
        public Link(String ja, String en, String deepLink, String browserLink) {
            this(ja, en, deepLink, browserLink, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Link)) {
                return false;
            }
            Link link = (Link) obj;
            // Compares the unknown bytes and then the four strings in tag order, each one
            // null-aware.
            if (!unknownFields().equals(link.unknownFields()) || !Internal.equals(this.ja, link.ja) || !Internal.equals(this.en, link.en) || !Internal.equals(this.deepLink, link.deepLink) || !Internal.equals(this.browserLink, link.browserLink)) {
                return false;
            }
            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Folds the four strings in tag order with a multiplier of 37, with null counting as
            // 0, and caches the result unless it is 0.
            int hashCode = (((((((unknownFields().hashCode() * 37) + (this.ja != null ? this.ja.hashCode() : 0)) * 37) + (this.en != null ? this.en.hashCode() : 0)) * 37) + (this.deepLink != null ? this.deepLink.hashCode() : 0)) * 37) + (this.browserLink != null ? this.browserLink.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            // All four values are strings, so each one passes through Internal.sanitize before it
            // is appended.
            StringBuilder sb = new StringBuilder();
            if (this.ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(this.ja));
            }
            if (this.en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(this.en));
            }
            if (this.deepLink != null) {
                sb.append(", deepLink=");
                sb.append(Internal.sanitize(this.deepLink));
            }
            if (this.browserLink != null) {
                sb.append(", browserLink=");
                sb.append(Internal.sanitize(this.browserLink));
            }
            return StringBuilderUtils.wrap(sb, 0, 2, "Link{", '}');
        }

        public Link(String ja, String en, String deepLink, String browserLink, ByteString unknownFields) {
            // The strings are stored as given, and no format is checked on either link.
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
            this.deepLink = deepLink;
            this.browserLink = browserLink;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.deepLink = this.deepLink;
            builder.browserLink = this.browserLink;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Same shape as Description: ja under tag 1 and en under tag 2, with the declarations listed
     * in the opposite order.
     */
    public static final class Name extends Message<Name, Name.Builder> {
        public static final ProtoAdapter<Name> ADAPTER = new ProtoAdapter_Name();
        public static final String DEFAULT_EN = "";
        public static final String DEFAULT_JA = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String en;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String ja;

        public static final class Builder extends Message.Builder<Name, Builder> {
            public String en;
            public String ja;

            public Builder en(String en) {
                this.en = en;
                return this;
            }

            public Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Name build() {
                // ja goes first, matching the constructor. Both values are String, so swapping
                // them would compile.
                return new Name(this.ja, this.en, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
            public ProtoAdapter_Name() {
                super(FieldEncoding.LENGTH_DELIMITED, Name.class, "type.googleapis.com/proto.RoomCampaignPackageProto.Name");
            }

            @Override
            public Name decode(ProtoReader protoReader) throws IOException {
                // Tag 1 sets ja, tag 2 sets en through the final else, and any other tag is kept
                // as unknown.
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.ja(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.en(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Name name) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, name.ja);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, name.en);
                protoWriter.writeBytes(name.unknownFields());
            }

            @Override
            public int encodedSize(Name name) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, name.ja) + ProtoAdapter.STRING.encodedSizeWithTag(2, name.en) + name.unknownFields().size();
            }

            @Override
            public Name redact(Name name) {
                // Redaction keeps both strings and drops only the unknown fields.
                Builder newBuilder = name.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Convenience constructor with no unknown fields.
         */
        public Name(String ja, String en) {
            this(ja, en, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Name)) {
                return false;
            }
            Name name = (Name) obj;
            // Equal only when the unknown bytes, ja and en all match.
            if (!unknownFields().equals(name.unknownFields()) || !Internal.equals(this.ja, name.ja) || !Internal.equals(this.en, name.en)) {
                return false;
            }
            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // The hash is (unknown*37 + ja)*37 + en, with null counting as 0. It is cached unless
            // the result is 0.
            int hashCode = (((unknownFields().hashCode() * 37) + (this.ja != null ? this.ja.hashCode() : 0)) * 37) + (this.en != null ? this.en.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            // Fields that are null are omitted, so an empty Name prints only its type name and
            // braces.
            StringBuilder sb = new StringBuilder();
            if (this.ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(this.ja));
            }
            if (this.en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(this.en));
            }
            return StringBuilderUtils.wrap(sb, 0, 2, "Name{", '}');
        }

        public Name(String ja, String en, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
        }

        @Override
        public Builder newBuilder() {
            // Copies both strings and the unknown bytes into a new Builder.
            Builder builder = new Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Five constants with wire numbers 0 through 4. getValue gives the number that is written to
     * the wire, and fromValue maps a number back to its constant.
     */
    public enum Status implements WireEnum {
        STATUS_UNKNOWN(0),
        STATUS_BEFORE(1),
        STATUS_ENTRY(2),
        STATUS_OPEN(3),
        STATUS_ENDED(4);
        
        /**
         * EnumAdapter handles reading and writing the varint and calls fromValue when it decodes.
         */
        public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();
        /**
         * The wire number is kept separately from the ordinal, so reordering the constants does
         * not change what goes on the wire, though here the two happen to match.
         */
        private final int value;

        public static final class ProtoAdapter_Status extends EnumAdapter<Status> {
            public ProtoAdapter_Status() {
                super(Status.class);
            }

            @Override
            public Status fromValue(int i) {
                // Delegates to the static lookup, so decoding and direct callers share one
                // mapping.
                return Status.fromValue(i);
            }
        }

        private Status(int value) {
            this.value = value;
        }

        /**
         * For example, fromValue(3) returns STATUS_OPEN. A number outside 0 through 4, such as 5
         * or -1, returns null, which the adapter reports as EnumConstantNotFoundException and the
         * outer decode catches.
         */
        public static Status fromValue(int i) {
            if (i == 0) {
                return STATUS_UNKNOWN;
            }
            if (i == 1) {
                return STATUS_BEFORE;
            }
            if (i == 2) {
                return STATUS_ENTRY;
            }
            if (i == 3) {
                return STATUS_OPEN;
            }
            // Any number that reaches this point and is not 4 has no constant.
            if (i != 4) {
                return null;
            }
            return STATUS_ENDED;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    static {
        // This runs after the initializer of DEFAULT_UPDATEDAT because static initializers execute
        // in textual order and that field comes first. If this block were moved above that field,
        // it would copy null.
        Long defaultUpdatedAt = DEFAULT_UPDATEDAT;
        DEFAULT_CREATEDAT = defaultUpdatedAt;
    }

    /**
     * Passes ByteString.EMPTY as unknownFields. The list still goes through the immutable copy in the full
     * constructor.
     */
    public RoomCampaignPackageProto(String id, Name name, Description description, Link link, Image image, Entry entry, List<RoomCampaignProto> list, Status status, Long updatedAt, Long createdAt) {
        this(id, name, description, link, image, entry, list, status, updatedAt, createdAt, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        // Unknown fields are compared first. campaigns uses List.equals with no null check,
        // relying on the constructor always storing a list, and compares the elements in order
        // through RoomCampaignProto.equals.
        boolean result = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomCampaignPackageProto)) {
            return false;
        }
        RoomCampaignPackageProto roomCampaignPackageProto = (RoomCampaignPackageProto) obj;
        if (!unknownFields().equals(roomCampaignPackageProto.unknownFields()) || !Internal.equals(this.id, roomCampaignPackageProto.id) || !Internal.equals(this.name, roomCampaignPackageProto.name) || !Internal.equals(this.description, roomCampaignPackageProto.description) || !Internal.equals(this.link, roomCampaignPackageProto.link) || !Internal.equals(this.image, roomCampaignPackageProto.image) || !Internal.equals(this.entry, roomCampaignPackageProto.entry) || !this.campaigns.equals(roomCampaignPackageProto.campaigns) || !Internal.equals(this.status, roomCampaignPackageProto.status) || !Internal.equals(this.updatedAt, roomCampaignPackageProto.updatedAt) || !Internal.equals(this.createdAt, roomCampaignPackageProto.createdAt)) {
            return false;
        }
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same caching rule as the nested types: 0 means the hash is not yet computed, so
        // a true 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int createdAtHash = 0;
        int hashCode = ((((((((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.description != null ? this.description.hashCode() : 0)) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37) + (this.image != null ? this.image.hashCode() : 0)) * 37) + (this.entry != null ? this.entry.hashCode() : 0)) * 37;
        // The running hash, after entry and a trailing * 37, is passed with 37 to
        // HashUtils.addHash. Its result continues the chain with status, updatedAt and createdAt.
        int withCampaigns = HashUtils.addHash(this.campaigns, hashCode, 37);
        hashCode = (((withCampaigns + (this.status != null ? this.status.hashCode() : 0)) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37;
        if (this.createdAt != null) {
            createdAtHash = this.createdAt.hashCode();
        }
        int result = hashCode + createdAtHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Nested messages and the campaign list are appended through their own toString. Only id
        // is sanitized here, because the nested messages sanitize their own strings.
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.description != null) {
            sb.append(", description=");
            sb.append(this.description);
        }
        if (this.link != null) {
            sb.append(", link=");
            sb.append(this.link);
        }
        if (this.image != null) {
            sb.append(", image=");
            sb.append(this.image);
        }
        if (this.entry != null) {
            sb.append(", entry=");
            sb.append(this.entry);
        }
        // campaigns is tested with isEmpty rather than a null check, so an empty list is left out
        // of the output just as a null field is.
        if (!this.campaigns.isEmpty()) {
            sb.append(", campaigns=");
            sb.append(this.campaigns);
        }
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.createdAt != null) {
            sb.append(", createdAt=");
            sb.append(this.createdAt);
        }
        return StringBuilderUtils.wrap(sb, 0, 2, "RoomCampaignPackageProto{", '}');
    }

    public RoomCampaignPackageProto(String id, Name name, Description description, Link link, Image image, Entry entry, List<RoomCampaignProto> list, Status status, Long updatedAt, Long createdAt, ByteString unknownFields) {
        // Hands the adapter and the unknown bytes to Message. Only campaigns is transformed, and
        // every other argument is stored as given, null included.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.description = description;
        this.link = link;
        this.image = image;
        this.entry = entry;
        this.campaigns = Internal.immutableCopyOf("campaigns", list);
        this.status = status;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes. campaigns goes through Internal.copyOf, so the
        // Builder gets its own list that it can add to and that redactElements can rewrite without
        // touching this instance's list.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.description = this.description;
        builder.link = this.link;
        builder.image = this.image;
        builder.entry = this.entry;
        builder.campaigns = Internal.copyOf(this.campaigns);
        builder.status = this.status;
        builder.updatedAt = this.updatedAt;
        builder.createdAt = this.createdAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
