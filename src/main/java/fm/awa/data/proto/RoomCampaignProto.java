/*
 * Holds a room campaign as an immutable protocol-buffer message on the Wire runtime, with four
 * nested message classes (Description, Link, Name, User) held as single or repeated fields. Each
 * message class pairs a value type having final public fields with a mutable Builder and a
 * ProtoAdapter. Decoding reads tags into a fresh Builder and then calls build; newBuilder goes the
 * other way, seeding a Builder from a value so it can be edited. The outer adapter hands every
 * nested field to that nested type's static ADAPTER, so sizing, encoding, decoding and redaction
 * of a campaign recurse into its names, descriptions, links and users. Tags that no switch
 * recognises are kept as unknown-field bytes, which then take part in equals, hashCode and
 * re-encoding.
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

import text.MessageStrings;

import id.ListHashing;

import java.io.IOException;
import java.util.List;

/**
 * The campaign value holds a string id, four INT64 timestamps, an optional Name and Description,
 * and repeated Link and User entries. A scalar or nested field missing from the input stays null,
 * and a list missing from the input stays empty, because decode only sets what it reads.
 */
public final class RoomCampaignProto extends Message<RoomCampaignProto, RoomCampaignProto.Builder> {
    /**
     * This is the single codec that every constructor passes to super, so sizing, encoding and
     * decoding of any campaign go through ProtoAdapter_RoomCampaignProto below.
     */
    public static final ProtoAdapter<RoomCampaignProto> ADAPTER = new ProtoAdapter_RoomCampaignProto();
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_STARTAT = 0L;
    public static final Long DEFAULT_ENDAT = 0L;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CREATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The fields are not declared in tag order; the adapter writes them by tag (1 to 7, then 14
     * and 15), so the wire layout does not follow this listing.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignProto$Description#ADAPTER", tag = 3)
    public final Description description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long endAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * A repeated field: each tag-4 record in the input appends one Link, in the order the records
     * are read.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignProto$Link#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<Link> links;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignProto$Name#ADAPTER", tag = 2)
    public final Name name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long startAt;
    /**
     * Tags 14 and 15 leave a gap after 7. A record carrying a tag from 8 to 13 falls to the
     * default branch of decode and is kept in unknownFields rather than lost.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;
    @WireField(adapter = "fm.awa.data.proto.RoomCampaignProto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<User> users;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long createdAt;

    /**
     * This constructor is for values built in code. It delegates with ByteString.EMPTY, so such a
     * message equals a decoded one only if the decoded one also carried no unknown tags.
     */
    public RoomCampaignProto(String id,
                             Name name,
                             Description description,
                             List<Link> links,
                             Long startAt,
                             Long endAt,
                             List<User> users,
                             Long updatedAt,
                             Long createdAt) {
        this(id, name, description, links, startAt, endAt, users, updatedAt, createdAt, ByteString.EMPTY);
    }

    /**
     * Unknown-field bytes take part in equality. A campaign decoded from input that had an extra
     * tag-9 record is therefore unequal to one with the same known fields and no extra record.
     * Lists compare through List.equals, so element order and count both matter.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RoomCampaignProto)) {
            return false;
        } else {
            // The unknownFields comparison comes first, then each field; the first mismatch
            // short-circuits to false.
            if (!this.unknownFields().equals(((RoomCampaignProto) other).unknownFields())
                    || !Internal.equals(this.id, ((RoomCampaignProto) other).id)
                    || !Internal.equals(this.name, ((RoomCampaignProto) other).name)
                    || !Internal.equals(this.description, ((RoomCampaignProto) other).description)
                    || !this.links.equals(((RoomCampaignProto) other).links)
                    || !Internal.equals(this.startAt, ((RoomCampaignProto) other).startAt)
                    || !Internal.equals(this.endAt, ((RoomCampaignProto) other).endAt)
                    || !this.users.equals(((RoomCampaignProto) other).users)
                    || !Internal.equals(this.updatedAt, ((RoomCampaignProto) other).updatedAt)
                    || !Internal.equals(this.createdAt, ((RoomCampaignProto) other).createdAt)) {
                return false;
            }

            return true;
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose hash really works out to 0 is recomputed on every call, and it gets the same
     * value each time because the fields are final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // unknownFields is folded in first so the hash agrees with equals, which also compares
            // it. Each later field multiplies the running total by 37 and adds that field's hash,
            // using 0 for null. Int overflow wraps as Java defines it, so the result stays
            // deterministic.
            result = unknownFields().hashCode();
            result = result * 37 + ((id != null) ? id.hashCode() : 0);
            result = result * 37 + ((name != null) ? name.hashCode() : 0);
            result = result * 37 + ((description != null) ? description.hashCode() : 0);
            // The list contributions go through ListHashing.combine, which is given the total
            // already multiplied by 37; the next line adds startAt directly to whatever combine
            // returns.
            result = ListHashing.combine(links, result * 37, 37);
            result = result + ((startAt != null) ? startAt.hashCode() : 0);
            result = result * 37 + ((endAt != null) ? endAt.hashCode() : 0);
            result = ListHashing.combine(users, result * 37, 37);
            result = result + ((updatedAt != null) ? updatedAt.hashCode() : 0);
            result = result * 37 + ((createdAt != null) ? createdAt.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null scalars and non-empty lists produce entries, each preceded by ", ". The buffer
     * is then handed to MessageStrings.buildString together with the type prefix and the closing
     * brace. Nested messages and list elements print through their own toString methods.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The id goes through Internal.sanitize, while the Long timestamps are appended as is.
        if (id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(id));
        }

        if (name != null) {
            sb.append(", name=");
            sb.append(name);
        }
        if (description != null) {
            sb.append(", description=");
            sb.append(description);
        }

        // isEmpty is called with no null check, which relies on the list having come through
        // Internal.immutableCopyOf in the full constructor.
        if (!links.isEmpty()) {
            sb.append(", links=");
            sb.append(links);
        }

        if (startAt != null) {
            sb.append(", startAt=");
            sb.append(startAt);
        }
        if (endAt != null) {
            sb.append(", endAt=");
            sb.append(endAt);
        }

        if (!users.isEmpty()) {
            sb.append(", users=");
            sb.append(users);
        }

        if (updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(updatedAt);
        }
        if (createdAt != null) {
            sb.append(", createdAt=");
            sb.append(createdAt);
        }

        return MessageStrings.buildString(sb, 0, 2, "RoomCampaignProto{", '}');
    }

    /**
     * Both build and the convenience constructor use this one. The two lists pass through
     * Internal.immutableCopyOf with their field names, and those names label the error Wire raises
     * for a null list or a null element. Scalars and nested messages are stored as given.
     */
    public RoomCampaignProto(String id,
                             Name name,
                             Description description,
                             List<Link> links,
                             Long startAt,
                             Long endAt,
                             List<User> users,
                             Long updatedAt,
                             Long createdAt,
                             ByteString unknownFields) {
        // super receives the adapter and the unknown-field bytes, which later feed unknownFields()
        // in equals, hashCode, encodedSize and encode.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.description = description;
        this.links = Internal.immutableCopyOf("links", links);
        this.startAt = startAt;
        this.endAt = endAt;
        this.users = Internal.immutableCopyOf("users", users);
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }

    /**
     * The new Builder is seeded with every field and with the unknown fields, so
     * newBuilder().build() gives a message equal to this one.
     */
    @Override
    public RoomCampaignProto.Builder newBuilder() {
        RoomCampaignProto.Builder builder = new RoomCampaignProto.Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.description = this.description;
        // Internal.copyOf gives the Builder lists it can change. The redact path below relies on
        // this when it redacts elements in place.
        builder.links = Internal.copyOf(this.links);
        builder.startAt = this.startAt;
        builder.endAt = this.endAt;
        builder.users = Internal.copyOf(this.users);
        builder.updatedAt = this.updatedAt;
        builder.createdAt = this.createdAt;
        // Without this step, a decode, edit and encode round trip would drop the tags this class
        // does not model.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * The Builder is filled by decode or by the setters. Its public fields can also be assigned
     * directly, which skips the element checks that the list setters perform.
     */
    public static final class Builder extends Message.Builder<RoomCampaignProto, RoomCampaignProto.Builder> {
        public Description description;
        public Long endAt;
        public String id;
        public List<Link> links;
        public Name name;
        public Long startAt;
        public Long updatedAt;
        public List<User> users;
        public Long createdAt;

        /**
         * Both lists start empty and mutable, so decode can append repeated records with add. The
         * scalar fields stay null until something sets them.
         */
        public Builder() {
            this.links = Internal.newMutableList();
            this.users = Internal.newMutableList();
        }

        public RoomCampaignProto.Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public RoomCampaignProto.Builder description(Description description) {
            this.description = description;
            return this;
        }

        public RoomCampaignProto.Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
        }

        public RoomCampaignProto.Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * The list is first checked with Internal.checkElementsNotNull, and then the caller's list
         * reference itself is stored. Any change the caller makes to that list before build is
         * therefore seen by build.
         */
        public RoomCampaignProto.Builder links(List<Link> links) {
            Internal.checkElementsNotNull(links);
            this.links = links;
            return this;
        }

        public RoomCampaignProto.Builder name(Name name) {
            this.name = name;
            return this;
        }

        public RoomCampaignProto.Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
        }

        public RoomCampaignProto.Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * This follows the same rule as links: the elements are checked, and then the caller's
         * list reference is kept as given.
         */
        public RoomCampaignProto.Builder users(List<User> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        /**
         * The current field values and the accumulated unknown-field bytes go to the full
         * constructor, where the list checks of immutableCopyOf apply.
         */
        @Override
        public RoomCampaignProto build() {
            return new RoomCampaignProto(id, name, description, links, startAt, endAt, users, updatedAt, createdAt, buildUnknownFields());
        }
    }

    /**
     * Two optional strings, ja at tag 1 and en at tag 2, stored as received.
     */
    public static final class Description extends Message<Description, Description.Builder> {
        public static final ProtoAdapter<Description> ADAPTER = new ProtoAdapter_Description();
        public static final String DEFAULT_EN = "";
        public static final String DEFAULT_JA = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String en;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String ja;

        public Description(String ja, String en) {
            this(ja, en, ByteString.EMPTY);
        }

        /**
         * A Name holding the same two strings is never equal to a Description, because the
         * instanceof Description check fails first.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Description)) {
                return false;
            } else {
                if (!this.unknownFields().equals(((Description) other).unknownFields())
                        || !Internal.equals(this.ja, ((Description) other).ja)
                        || !Internal.equals(this.en, ((Description) other).en)) {
                    return false;
                }

                return true;
            }
        }

        /**
         * With an unknown-field hash U, a ja hash J and en null, the result is (U*37 + J)*37 + 0.
         * A result of 0 is recomputed on each call, since 0 marks the cache as empty.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + ((ja != null) ? ja.hashCode() : 0);
                result = result * 37 + ((en != null) ? en.hashCode() : 0);
                hashCode = result;
            }

            return result;
        }

        /**
         * Both strings pass through Internal.sanitize, and an entry appears only for a non-null
         * value.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            if (ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(ja));
            }

            if (en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(en));
            }

            return MessageStrings.buildString(sb, 0, 2, "Description{", '}');
        }

        /**
         * This constructor is used by build; unknownFields goes to super, and the strings are
         * stored as given.
         */
        public Description(String ja, String en, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
        }

        /**
         * Carrying the unknown fields into the Builder lets the redact below clear them
         * explicitly, and lets an edited copy keep them otherwise.
         */
        @Override
        public Description.Builder newBuilder() {
            Description.Builder builder = new Description.Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Description, Description.Builder> {
            public String en;
            public String ja;

            public Description.Builder en(String en) {
                this.en = en;
                return this;
            }

            public Description.Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Description build() {
                return new Description(ja, en, buildUnknownFields());
            }
        }

        /**
         * LENGTH_DELIMITED marks this message as a length-prefixed record when it is nested. The
         * string is the type URL passed to the Wire base class.
         */
        public static final class ProtoAdapter_Description extends ProtoAdapter<Description> {
            public ProtoAdapter_Description() {
                super(FieldEncoding.LENGTH_DELIMITED, Description.class, "type.googleapis.com/proto.RoomCampaignProto.Description");
            }

            /**
             * The size must match the bytes that encode writes. Each STRING term counts one key,
             * one length prefix and the UTF-8 bytes, and a null field counts 0, just as
             * encodeWithTag writes nothing for null. For example, ja = "ab" costs 1 key byte
             * (1<<3|2 = 10) plus 1 length byte plus 2 data bytes, which is 4.
             */
            @Override
            public int encodedSize(Description value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Description value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Description decode(ProtoReader reader) throws IOException {
                Description.Builder builder = new Description.Builder();
                long token = reader.beginMessage();

                // If the same tag appears twice, the setter runs twice, so the last value wins.
                // For example, two tag-1 records "a" then "b" leave ja = "b".
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.ja(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.en(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            // An unrecognised tag is read and recorded rather than skipped, so it
                            // survives into unknownFields and into any later encode.
                            reader.readUnknownField(tag);
                        }
                    }
                }

                // The unknown fields must be attached before build, because build reads them
                // through buildUnknownFields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * No field here is marked as redacted, so redaction only clears the unknown fields and
             * leaves ja and en intact.
             */
            @Override
            public Description redact(Description value) {
                Description.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Four optional strings at tags 1 to 4; ja is tag 1, en 2, deepLink 3 and browserLink 4, which
     * is not the order the fields are declared in.
     */
    public static final class Link extends Message<Link, Link.Builder> {
        public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();
        public static final String DEFAULT_EN = "";
        public static final String DEFAULT_JA = "";
        public static final String DEFAULT_DEEPLINK = "";
        public static final String DEFAULT_BROWSERLINK = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String browserLink;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String en;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String deepLink;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String ja;

        /**
         * This delegates with ByteString.EMPTY, so the link carries no unknown fields.
         */
        public Link(String ja,
                    String en,
                    String deepLink,
                    String browserLink) {
            this(ja, en, deepLink, browserLink, ByteString.EMPTY);
        }

        /**
         * All four strings and the unknown bytes must match; a null string equals only another
         * null, through Internal.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Link)) {
                return false;
            } else {
                if (!this.unknownFields().equals(((Link) other).unknownFields())
                        || !Internal.equals(this.ja, ((Link) other).ja)
                        || !Internal.equals(this.en, ((Link) other).en)
                        || !Internal.equals(this.deepLink, ((Link) other).deepLink)
                        || !Internal.equals(this.browserLink, ((Link) other).browserLink)) {
                    return false;
                }

                return true;
            }
        }

        /**
         * This follows the same caching rule as the other types. Each of the four strings adds one
         * multiply-by-37 step in tag order, so swapping the values of ja and en changes the hash.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = (result * 37) + ((ja != null) ? ja.hashCode() : 0);
                result = (result * 37) + ((en != null) ? en.hashCode() : 0);
                result = (result * 37) + ((deepLink != null) ? deepLink.hashCode() : 0);
                result = (result * 37) + ((browserLink != null) ? browserLink.hashCode() : 0);
                hashCode = result;
            }

            return result;
        }

        /**
         * Each string passes through Internal.sanitize, and an entry appears only for a non-null
         * value.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            if (ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(ja));
            }

            if (en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(en));
            }

            if (deepLink != null) {
                sb.append(", deepLink=");
                sb.append(Internal.sanitize(deepLink));
            }

            if (browserLink != null) {
                sb.append(", browserLink=");
                sb.append(Internal.sanitize(browserLink));
            }

            return MessageStrings.buildString(sb, 0, 2, "Link{", '}');
        }

        public Link(String ja, String en, String deepLink, String browserLink, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
            this.deepLink = deepLink;
            this.browserLink = browserLink;
        }

        /**
         * The new Builder receives all four strings and the unknown fields, so build on it returns
         * an equal Link.
         */
        @Override
        public Link.Builder newBuilder() {
            Link.Builder builder = new Link.Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.deepLink = this.deepLink;
            builder.browserLink = this.browserLink;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        /**
         * A plain holder for the four strings; none of its setters check their input.
         */
        public static final class Builder extends Message.Builder<Link, Link.Builder> {
            public String browserLink;
            public String deepLink;
            public String en;
            public String ja;

            public Link.Builder browserLink(String browserLink) {
                this.browserLink = browserLink;
                return this;
            }

            public Link.Builder deepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            public Link.Builder en(String en) {
                this.en = en;
                return this;
            }

            public Link.Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Link build() {
                return new Link(ja, en, deepLink, browserLink, buildUnknownFields());
            }
        }

        /**
         * This adapter is used directly by the outer adapter for each tag-4 record, through
         * asRepeated.
         */
        public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
            public ProtoAdapter_Link() {
                super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.RoomCampaignProto.Link");
            }

            /**
             * The size must equal what encode writes. For example, browserLink = "x" alone costs 1
             * key byte (4<<3|2 = 34) plus 1 length byte plus 1 data byte, which is 3.
             */
            @Override
            public int encodedSize(Link value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deepLink)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.browserLink)
                        + value.unknownFields().size();
            }

            /**
             * Strings are written in tag order 1 to 4, and each null one is skipped; the unknown
             * bytes come last.
             */
            @Override
            public void encode(ProtoWriter writer, Link value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deepLink);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browserLink);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Each recognised tag sets one string, and later duplicates overwrite earlier ones.
             * Any other tag is kept as an unknown field.
             */
            @Override
            public Link decode(ProtoReader reader) throws IOException {
                Link.Builder builder = new Link.Builder();
                long token = reader.beginMessage();

                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.ja(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.en(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            builder.deepLink(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.browserLink(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }

                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Only the unknown fields are cleared; all four strings, including both links, are
             * kept.
             */
            @Override
            public Link redact(Link value) {
                Link.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * This has the same layout and codec shape as Description: ja at tag 1 and en at tag 2.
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

        /**
         * This delegates with ByteString.EMPTY, so the name carries no unknown fields.
         */
        public Name(String ja, String en) {
            this(ja, en, ByteString.EMPTY);
        }

        /**
         * The instanceof Name check keeps a Description holding the same strings from ever
         * comparing equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Name)) {
                return false;
            } else {
                if (!this.unknownFields().equals(((Name) other).unknownFields())
                        || !Internal.equals(this.ja, ((Name) other).ja)
                        || !Internal.equals(this.en, ((Name) other).en)) {
                    return false;
                }

                return true;
            }
        }

        /**
         * The unknown-field hash comes first, then ja and then en, each after a multiply by 37; 0
         * means the cache is not filled yet.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = (result * 37) + ((ja != null) ? ja.hashCode() : 0);
                result = (result * 37) + ((en != null) ? en.hashCode() : 0);
                hashCode = result;
            }

            return result;
        }

        /**
         * Both strings pass through Internal.sanitize.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            if (ja != null) {
                sb.append(", ja=");
                sb.append(Internal.sanitize(ja));
            }

            if (en != null) {
                sb.append(", en=");
                sb.append(Internal.sanitize(en));
            }

            return MessageStrings.buildString(sb, 0, 2, "Name{", '}');
        }

        public Name(String ja, String en, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ja = ja;
            this.en = en;
        }

        /**
         * The new Builder carries both strings and the unknown fields.
         */
        @Override
        public Name.Builder newBuilder() {
            Name.Builder builder = new Name.Builder();
            builder.ja = this.ja;
            builder.en = this.en;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Name, Name.Builder> {
            public String en;
            public String ja;

            public Name.Builder en(String en) {
                this.en = en;
                return this;
            }

            public Name.Builder ja(String ja) {
                this.ja = ja;
                return this;
            }

            @Override
            public Name build() {
                return new Name(ja, en, buildUnknownFields());
            }
        }

        /**
         * The outer adapter calls this one for the tag-2 field.
         */
        public static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
            public ProtoAdapter_Name() {
                super(FieldEncoding.LENGTH_DELIMITED, Name.class, "type.googleapis.com/proto.RoomCampaignProto.Name");
            }

            /**
             * The size must match encode. A null ja or en contributes 0 bytes.
             */
            @Override
            public int encodedSize(Name value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en)
                        + value.unknownFields().size();
            }

            /**
             * ja and en are written in tag order, followed by the retained unknown bytes.
             */
            @Override
            public void encode(ProtoWriter writer, Name value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Name decode(ProtoReader reader) throws IOException {
                Name.Builder builder = new Name.Builder();
                long token = reader.beginMessage();

                // The loop ends when nextTag reports -1. A repeated tag 1 or 2 overwrites the
                // earlier value.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.ja(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.en(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }

                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Redaction only drops the unknown fields.
             */
            @Override
            public Name redact(Name value) {
                Name.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * One entry in the campaign's users list: id and name strings, uploadedAt as INT64, and three
     * Boolean flags at tags 4 to 6. The flags are boxed and stay null when absent, so callers must
     * tell null apart from false.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_UPLOADEDAT = 0L;
        public static final Boolean DEFAULT_ISOFFICIAL = false;
        public static final Boolean DEFAULT_ISESSENTIALLIVER = false;
        public static final Boolean DEFAULT_ISPICKEDOUTLIVER = false;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean isOfficial;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isEssentialLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean isPickedOutLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long uploadedAt;

        /**
         * This delegates with ByteString.EMPTY, so the user carries no unknown fields.
         */
        public User(String id,
                    String name,
                    Long uploadedAt,
                    Boolean isOfficial,
                    Boolean isEssentialLiver,
                    Boolean isPickedOutLiver) {
            this(id, name, uploadedAt, isOfficial, isEssentialLiver, isPickedOutLiver, ByteString.EMPTY);
        }

        /**
         * All six fields are compared, plus the unknown bytes. A flag that is null is not equal to
         * one that is false.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof User)) {
                return false;
            } else {
                if (!this.unknownFields().equals(((User) other).unknownFields())
                        || !Internal.equals(this.id, ((User) other).id)
                        || !Internal.equals(this.name, ((User) other).name)
                        || !Internal.equals(this.uploadedAt, ((User) other).uploadedAt)
                        || !Internal.equals(this.isOfficial, ((User) other).isOfficial)
                        || !Internal.equals(this.isEssentialLiver, ((User) other).isEssentialLiver)
                        || !Internal.equals(this.isPickedOutLiver, ((User) other).isPickedOutLiver)) {
                    return false;
                }

                return true;
            }
        }

        /**
         * The six fields are folded in tag order after the unknown-field hash. A null flag adds 0
         * while a false flag adds Boolean.hashCode(false), so the two give different hashes.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + ((id != null) ? id.hashCode() : 0);
                result = result * 37 + ((name != null) ? name.hashCode() : 0);
                result = result * 37 + ((uploadedAt != null) ? uploadedAt.hashCode() : 0);
                result = result * 37 + ((isOfficial != null) ? isOfficial.hashCode() : 0);
                result = result * 37 + ((isEssentialLiver != null) ? isEssentialLiver.hashCode() : 0);
                result = result * 37 + ((isPickedOutLiver != null) ? isPickedOutLiver.hashCode() : 0);
                hashCode = result;
            }

            return result;
        }

        /**
         * Only the strings are sanitized; uploadedAt and the flags are appended as is.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            if (id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(id));
            }

            if (name != null) {
                sb.append(", name=");
                sb.append(Internal.sanitize(name));
            }

            if (uploadedAt != null) {
                sb.append(", uploadedAt=");
                sb.append(uploadedAt);
            }

            if (isOfficial != null) {
                sb.append(", isOfficial=");
                sb.append(isOfficial);
            }

            if (isEssentialLiver != null) {
                sb.append(", isEssentialLiver=");
                sb.append(isEssentialLiver);
            }

            if (isPickedOutLiver != null) {
                sb.append(", isPickedOutLiver=");
                sb.append(isPickedOutLiver);
            }

            return MessageStrings.buildString(sb, 0, 2, "User{", '}');
        }

        /**
         * This constructor is used by build and by the convenience constructor; every value is
         * stored as given, with no checks.
         */
        public User(String id,
                    String name,
                    Long uploadedAt,
                    Boolean isOfficial,
                    Boolean isEssentialLiver,
                    Boolean isPickedOutLiver,
                    ByteString unknownFields) {
            super(ADAPTER, unknownFields);

            this.id = id;
            this.name = name;
            this.uploadedAt = uploadedAt;
            this.isOfficial = isOfficial;
            this.isEssentialLiver = isEssentialLiver;
            this.isPickedOutLiver = isPickedOutLiver;
        }

        /**
         * The new Builder carries all six fields and the unknown fields.
         */
        @Override
        public User.Builder newBuilder() {
            User.Builder builder = new User.Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.uploadedAt = this.uploadedAt;
            builder.isOfficial = this.isOfficial;
            builder.isEssentialLiver = this.isEssentialLiver;
            builder.isPickedOutLiver = this.isPickedOutLiver;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        /**
         * A plain holder whose setters store their arguments unchecked.
         */
        public static final class Builder extends Message.Builder<User, User.Builder> {
            public String id;
            public Boolean isEssentialLiver;
            public Boolean isOfficial;
            public Boolean isPickedOutLiver;
            public String name;
            public Long uploadedAt;

            public User.Builder id(String id) {
                this.id = id;
                return this;
            }

            public User.Builder isEssentialLiver(Boolean isEssentialLiver) {
                this.isEssentialLiver = isEssentialLiver;
                return this;
            }

            public User.Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            public User.Builder isPickedOutLiver(Boolean isPickedOutLiver) {
                this.isPickedOutLiver = isPickedOutLiver;
                return this;
            }

            public User.Builder name(String name) {
                this.name = name;
                return this;
            }

            public User.Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }

            @Override
            public User build() {
                return new User(id, name, uploadedAt, isOfficial, isEssentialLiver, isPickedOutLiver, buildUnknownFields());
            }
        }

        /**
         * The outer adapter calls this one once per tag-7 record, through asRepeated.
         */
        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.RoomCampaignProto.User");
            }

            /**
             * The size must match encode. For example, isOfficial = TRUE costs 1 key byte (4<<3|0
             * = 32) plus 1 value byte, which is 2. uploadedAt = 300 costs 1 key byte (24) plus a
             * 2-byte varint, which is 3. A negative uploadedAt takes the full 10-byte varint under
             * INT64.
             */
            @Override
            public int encodedSize(User value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                        + ProtoAdapter.INT64.encodedSizeWithTag(3, value.uploadedAt)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isOfficial)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isEssentialLiver)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isPickedOutLiver)
                        + value.unknownFields().size();
            }

            /**
             * Fields are written in tag order 1 to 6, and each null one is skipped; the unknown
             * bytes come last.
             */
            @Override
            public void encode(ProtoWriter writer, User value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uploadedAt);
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isOfficial);
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isEssentialLiver);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isPickedOutLiver);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * A fresh Builder is filled tag by tag. Duplicates overwrite earlier values, and
             * unrecognised tags are collected as unknown fields.
             */
            @Override
            public User decode(ProtoReader reader) throws IOException {
                User.Builder builder = new User.Builder();
                long token = reader.beginMessage();

                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.name(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            // INT64 decodes the varint into a Long; the result is stored without
                            // any range check.
                            builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        case 5: {
                            builder.isEssentialLiver(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        case 6: {
                            builder.isPickedOutLiver(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }

                // The unknown fields gathered since beginMessage are attached before build.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Only the unknown fields are cleared; the id, name, uploadedAt and flags are all
             * kept.
             */
            @Override
            public User redact(User value) {
                User.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * This is the top-level codec. Nested fields are delegated to the static ADAPTER of each
     * nested type, so a change to a nested adapter affects the campaign's encoding too.
     */
    public static final class ProtoAdapter_RoomCampaignProto extends ProtoAdapter<RoomCampaignProto> {
        public ProtoAdapter_RoomCampaignProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomCampaignProto.class, "type.googleapis.com/proto.RoomCampaignProto");
        }

        /**
         * Nested messages count a key, a length prefix and their own encodedSize. asRepeated sums
         * one keyed record per element, so an empty list adds 0. Tags 14 and 15 still fit in a
         * one-byte key (14<<3 = 112 and 15<<3 = 120).
         */
        @Override
        public int encodedSize(RoomCampaignProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + Name.ADAPTER.encodedSizeWithTag(2, value.name)
                    + Description.ADAPTER.encodedSizeWithTag(3, value.description)
                    + Link.ADAPTER.asRepeated().encodedSizeWithTag(4, value.links)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.startAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.endAt)
                    + User.ADAPTER.asRepeated().encodedSizeWithTag(7, value.users)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, with nulls skipped and the unknown bytes appended last;
         * this is the order encodedSize assumes.
         */
        @Override
        public void encode(ProtoWriter writer, RoomCampaignProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            Name.ADAPTER.encodeWithTag(writer, 2, value.name);
            Description.ADAPTER.encodeWithTag(writer, 3, value.description);
            // Each Link is written as its own tag-4 record in list order. decode appends them back
            // in that order, so the order survives a round trip.
            Link.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.links);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.startAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endAt);
            User.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.users);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessageAndGetUnknownFields bracket this message's bytes. Nested
         * decode calls open and close their own levels inside the loop.
         */
        @Override
        public RoomCampaignProto decode(ProtoReader reader) throws IOException {
            RoomCampaignProto.Builder builder = new RoomCampaignProto.Builder();
            long token = reader.beginMessage();

            // The loop runs until nextTag returns -1. Each case consumes exactly one field's
            // value, so the reader stays aligned on the next key.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.name(Name.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.description(Description.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        // This appends to the builder's list directly instead of going through
                        // links(...), so each tag-4 record adds one element. It depends on the
                        // Builder constructor having created a mutable list.
                        builder.links.add(Link.ADAPTER.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.startAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.endAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.users.add(User.ADAPTER.decode(reader));
                        break;
                    }
                    // Tags 14 and 15 are handled here, while tags 8 to 13 reach the default branch
                    // and end up in unknownFields.
                    case 14: {
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 15: {
                        builder.createdAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }

            // Unknown fields are attached before build, which stores them for equals, hashCode and
            // encode.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * The redacted copy is built from newBuilder, so this message itself is left unchanged.
         */
        @Override
        public RoomCampaignProto redact(RoomCampaignProto value) {
            RoomCampaignProto.Builder builder = value.newBuilder();

            // The null checks keep redact from being called on an absent Name or Description; each
            // nested redact clears that submessage's own unknown fields.
            if (builder.name != null) builder.name = Name.ADAPTER.redact(builder.name);
            if (builder.description != null) builder.description = Description.ADAPTER.redact(builder.description);
            // Elements are redacted in place inside the builder's lists, which newBuilder created
            // through Internal.copyOf.
            Internal.redactElements(builder.links, Link.ADAPTER);
            Internal.redactElements(builder.users, User.ADAPTER);

            // Clearing happens last, so only the campaign's own unknown fields are dropped here;
            // the nested ones were already handled above.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
