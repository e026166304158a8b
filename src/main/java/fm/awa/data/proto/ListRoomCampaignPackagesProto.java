/*
 * Defines Wire protocol-buffer messages for a string-keyed map of package lists. The top-level
 * message maps each key to a Packages value, which holds an ordered list of Package rows. Each row
 * has an id, a Name carrying ja and en strings, and an Image carrying a 64-bit uploadedAt. Every
 * message type is immutable and pairs with a Builder that decode fills field by field, and an
 * adapter that sizes, encodes, decodes and redacts it. Decoding walks tags until the reader
 * reports -1, keeps unrecognised fields as raw bytes, and calls the nested adapters recursively on
 * the same reader.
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

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Top-level message; its single map field is tag 1 on the wire, with each key written as a string
 * and each value as a nested Packages message.
 */
public final class ListRoomCampaignPackagesProto extends Message<ListRoomCampaignPackagesProto, ListRoomCampaignPackagesProto.Builder> {
    /**
     * One shared adapter instance; the superclass constructor receives it, so encoding and
     * decoding of every instance go through it.
     */
    public static final ProtoAdapter<ListRoomCampaignPackagesProto> ADAPTER = new ProtoAdapter_ListRoomCampaignPackagesProto();
    private static final long serialVersionUID = 0;
    /**
     * The adapter and keyAdapter strings name static ADAPTER fields by binary class name, with $
     * separating nested classes, so renaming Packages or its ADAPTER field means updating this
     * annotation too.
     */
    @WireField(adapter = "fm.awa.data.proto.ListRoomCampaignPackagesProto$Packages#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, Packages> packages;

    /**
     * Convenience constructor for messages built in code, carrying no preserved unknown bytes.
     */
    public ListRoomCampaignPackagesProto(Map<String, Packages> packages) {
        this(packages, ByteString.EMPTY);
    }

    /**
     * The map is taken through an immutable copy, so later changes to the caller's map do not
     * reach this message.
     */
    public ListRoomCampaignPackagesProto(Map<String, Packages> packages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.packages = Internal.immutableCopyOf("packages", packages);
    }

    /**
     * Gives the builder its own mutable copy of the map, so puts on the builder leave this
     * immutable instance untouched; unknown bytes carry over, so a round trip through the builder
     * keeps fields this code does not know.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.packages = Internal.copyOf(this.packages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListRoomCampaignPackagesProto)) {
            return false;
        }
        ListRoomCampaignPackagesProto o = (ListRoomCampaignPackagesProto) other;
        // Unknown fields take part in equality, so two messages with equal maps but different
        // preserved bytes compare unequal.
        if (!unknownFields().equals(o.unknownFields()) || !this.packages.equals(o.packages)) {
            return false;
        }
        return true;
    }

    /**
     * A cached value of 0 means not yet computed; if the real hash is 0 it is recomputed on each
     * call, giving the same result because every field is final.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines as unknownFields.hashCode()*37 + map hash, the same 37 multiplier used by every
        // message in this file.
        int hashCode = (unknownFields().hashCode() * 37) + this.packages.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * An empty map contributes no field text, and each field part that is added starts with ", "
     * before it goes to MessageStrings.wrapFields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.packages.isEmpty()) {
            builder.append(", packages=");
            builder.append(this.packages);
        }
        return MessageStrings.wrapFields(builder, 0, 2, "ListRoomCampaignPackagesProto{", '}');
    }

    public static final class Builder extends Message.Builder<ListRoomCampaignPackagesProto, Builder> {
        /**
         * Starts as an empty mutable map so decode can putAll into it without a null check.
         */
        public Map<String, Packages> packages = Internal.newMutableMap();

        /**
         * Stores the caller's map itself after checking its entries for nulls; the copy happens
         * only in build, so edits to that map before build show up in the message.
         */
        public Builder packages(Map<String, Packages> packages) {
            Internal.checkElementsNotNull(packages);
            this.packages = packages;
            return this;
        }

        /**
         * build copies the builder's map into an immutable one, so the builder can be changed
         * afterwards without affecting the built message.
         */
        public ListRoomCampaignPackagesProto build() {
            return new ListRoomCampaignPackagesProto(this.packages, buildUnknownFields());
        }
    }

    /**
     * Adapter for the top-level message, length-delimited like any embedded message; the string
     * passed to super is the type URL used when the message is packed into a google.protobuf.Any.
     */
    public static final class ProtoAdapter_ListRoomCampaignPackagesProto extends ProtoAdapter<ListRoomCampaignPackagesProto> {
        /**
         * Map adapter built once: each entry is written as its own tag-1 record holding a string
         * key and a Packages value.
         */
        private final ProtoAdapter<Map<String, Packages>> packages = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Packages.ADAPTER);

        public ProtoAdapter_ListRoomCampaignPackagesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ListRoomCampaignPackagesProto.class, "type.googleapis.com/proto.ListRoomCampaignPackagesProto");
        }

        /**
         * Must sum exactly what encode writes, because enclosing writers use this size as the
         * length prefix; any term added to encode needs the same term here.
         */
        public int encodedSize(ListRoomCampaignPackagesProto value) {
            return this.packages.encodedSizeWithTag(1, value.packages) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ListRoomCampaignPackagesProto value) throws IOException {
            this.packages.encodeWithTag(writer, 1, value.packages);
            // Unknown bytes are appended after the known fields, keeping fields this code cannot
            // name when a decoded message is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads field after field until nextTag returns -1 at the end of this message's bytes;
         * beginMessage and endMessageAndGetUnknownFields must bracket the loop with the same
         * token.
         */
        public ListRoomCampaignPackagesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    // Hands the builder every field routed to readUnknownField during the loop, so
                    // build can attach them to the message.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is kept as an unknown field rather than dropped.
                    reader.readUnknownField(tag);
                } else {
                    // Each tag-1 record decodes to a one-entry map, and putAll merges it, so a
                    // repeated key keeps the later value. For example, entries ("a", P1) then
                    // ("a", P2) leave only "a" mapped to P2.
                    builder.packages.putAll(this.packages.decode(reader));
                }
            }
        }

        /**
         * Works on a builder copy: every Packages value in the map is redacted in place by its own
         * adapter, and then the unknown bytes are dropped, since their content cannot be
         * inspected.
         */
        public ListRoomCampaignPackagesProto redact(ListRoomCampaignPackagesProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.packages, Packages.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Value type of the top-level map: an ordered list of Package rows under tag 1.
     */
    public static final class Packages extends Message<Packages, Packages.Builder> {
        public static final ProtoAdapter<Packages> ADAPTER = new ProtoAdapter_Packages();
        private static final long serialVersionUID = 0;
        /**
         * Repeated field: each element is a separate tag-1 record on the wire, and the list order
         * is the wire order.
         */
        @WireField(adapter = "fm.awa.data.proto.ListRoomCampaignPackagesProto$Package#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
        public final List<Package> rows;

        public Packages(List<Package> rows) {
            this(rows, ByteString.EMPTY);
        }

        /**
         * Same copy-on-construct rule as the top-level message, applied to the list.
         */
        public Packages(List<Package> rows, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.rows = Internal.immutableCopyOf("rows", rows);
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.rows = Internal.copyOf(this.rows);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Packages)) {
                return false;
            }
            Packages o = (Packages) other;
            if (!unknownFields().equals(o.unknownFields()) || !this.rows.equals(o.rows)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // The list hash depends on element order, so the same rows in another order hash and
            // compare differently.
            int hashCode = (unknownFields().hashCode() * 37) + this.rows.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!this.rows.isEmpty()) {
                builder.append(", rows=");
                builder.append(this.rows);
            }
            return MessageStrings.wrapFields(builder, 0, 2, "Packages{", '}');
        }

        public static final class Builder extends Message.Builder<Packages, Builder> {
            /**
             * Starts empty so decode can add to it directly.
             */
            public List<Package> rows = Internal.newMutableList();

            /**
             * Keeps the caller's list reference after null-checking its elements; build makes the
             * immutable copy.
             */
            public Builder rows(List<Package> rows) {
                Internal.checkElementsNotNull(rows);
                this.rows = rows;
                return this;
            }

            /**
             * The list is copied here, so rows added to the builder afterwards do not appear in
             * the built message.
             */
            public Packages build() {
                return new Packages(this.rows, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Packages extends ProtoAdapter<Packages> {
            public ProtoAdapter_Packages() {
                super(FieldEncoding.LENGTH_DELIMITED, Packages.class, "type.googleapis.com/proto.ListRoomCampaignPackagesProto.Packages");
            }

            public int encodedSize(Packages value) {
                // asRepeated turns the single-element adapter into one that sizes or writes each
                // list element as its own tag-1 record; an empty list contributes nothing.
                return Package.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rows) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Packages value) throws IOException {
                Package.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rows);
                writer.writeBytes(value.unknownFields());
            }

            public Packages decode(ProtoReader reader) throws IOException {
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
                        // One Package per tag-1 record, appended in arrival order, so rows
                        // interleaved with unknown tags still end up in a single list.
                        builder.rows.add(Package.ADAPTER.decode(reader));
                    }
                }
            }

            public Packages redact(Packages value) {
                Builder builder = value.newBuilder();
                // Redacts each row through Package's adapter, which in turn redacts its Name and
                // Image.
                Internal.redactElements(builder.rows, Package.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * One row: id under tag 1, name under tag 2, image under tag 3; the fields are declared in a
     * different order than their tags, but encode writes them in tag order.
     */
    public static final class Package extends Message<Package, Package.Builder> {
        public static final ProtoAdapter<Package> ADAPTER = new ProtoAdapter_Package();
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "fm.awa.data.proto.ListRoomCampaignPackagesProto$Package$Image#ADAPTER", tag = 3)
        public final Image image;
        @WireField(adapter = "fm.awa.data.proto.ListRoomCampaignPackagesProto$Package$Name#ADAPTER", tag = 2)
        public final Name name;

        public Package(String id, Name name, Image image) {
            this(id, name, image, ByteString.EMPTY);
        }

        /**
         * Unlike the collection-holding messages, these fields are stored as given; null is
         * allowed and means the field is absent, with no default substituted.
         */
        public Package(String id, Name name, Image image, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.image = image;
        }

        /**
         * Name and Image are immutable messages, so sharing the same instances with the builder is
         * enough.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.image = this.image;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Package)) {
                return false;
            }
            Package o = (Package) other;
            // Internal.equals treats two nulls as equal, so an absent field matches only another
            // absent field.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.name, o.name) || !Internal.equals(this.image, o.image)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds unknownFields, id, name and image in that order, multiplying by 37 between
            // steps and using 0 for a null field: ((u*37 + id)*37 + name)*37 + image. For example,
            // u = 1, id hash 2, name null and image hash 3 give ((1*37+2)*37+0)*37+3 = 53394.
            int hashCode = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
            Name name = this.name;
            int result2 = (hashCode + (name != null ? name.hashCode() : 0)) * 37;
            Image image = this.image;
            int combined = result2 + (image != null ? image.hashCode() : 0);
            this.hashCode = combined;
            return combined;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                // The id string passes through Internal.sanitize before it is appended, as do ja
                // and en in Name; nested messages append through their own toString.
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(this.name);
            }
            if (this.image != null) {
                builder.append(", image=");
                builder.append(this.image);
            }
            return MessageStrings.wrapFields(builder, 0, 2, "Package{", '}');
        }

        /**
         * ja is tag 1 and en is tag 2, although en is declared first; the constructor takes ja
         * before en.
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

            public Name(String ja, String en) {
                this(ja, en, ByteString.EMPTY);
            }

            /**
             * Both strings are stored as given; null means absent, and no default replaces it.
             */
            public Name(String ja, String en, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.ja = ja;
                this.en = en;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.ja = this.ja;
                builder.en = this.en;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Name)) {
                    return false;
                }
                Name o = (Name) other;
                if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ja, o.ja) || !Internal.equals(this.en, o.en)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // Same fold as Package, (u*37 + ja)*37 + en, with 0 for a null string.
                int hashCode = ((unknownFields().hashCode() * 37) + (this.ja != null ? this.ja.hashCode() : 0)) * 37;
                String en = this.en;
                int combined = hashCode + (en != null ? en.hashCode() : 0);
                this.hashCode = combined;
                return combined;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.ja != null) {
                    builder.append(", ja=");
                    builder.append(Internal.sanitize(this.ja));
                }
                if (this.en != null) {
                    builder.append(", en=");
                    builder.append(Internal.sanitize(this.en));
                }
                return MessageStrings.wrapFields(builder, 0, 2, "Name{", '}');
            }

            public static final class Builder extends Message.Builder<Name, Builder> {
                public String en;
                public String ja;

                public Builder ja(String ja) {
                    this.ja = ja;
                    return this;
                }

                public Builder en(String en) {
                    this.en = en;
                    return this;
                }

                public Name build() {
                    return new Name(this.ja, this.en, buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
                public ProtoAdapter_Name() {
                    super(FieldEncoding.LENGTH_DELIMITED, Name.class, "type.googleapis.com/proto.ListRoomCampaignPackagesProto.Package.Name");
                }

                public int encodedSize(Name value) {
                    // ProtoAdapter.STRING sizes and writes nothing for a null value, so an absent
                    // ja or en costs no bytes.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en) + value.unknownFields().size();
                }

                public void encode(ProtoWriter writer, Name value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Records for the same tag are not merged: each setter call overwrites the last
                 * one, so the last record for a tag wins.
                 */
                public Name decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        } else if (tag == 1) {
                            builder.ja(ProtoAdapter.STRING.decode(reader));
                        } else if (tag != 2) {
                            reader.readUnknownField(tag);
                        } else {
                            builder.en(ProtoAdapter.STRING.decode(reader));
                        }
                    }
                }

                /**
                 * Name has no redacted fields, so redaction only drops the unknown bytes.
                 */
                public Name redact(Name value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Holds one optional 64-bit value under tag 1.
         */
        public static final class Image extends Message<Image, Image.Builder> {
            public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();
            public static final Long DEFAULT_UPLOADEDAT = 0L;
            private static final long serialVersionUID = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
            public final Long uploadedAt;

            public Image(Long uploadedAt) {
                this(uploadedAt, ByteString.EMPTY);
            }

            public Image(Long uploadedAt, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.uploadedAt = uploadedAt;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.uploadedAt = this.uploadedAt;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Image)) {
                    return false;
                }
                Image o = (Image) other;
                if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uploadedAt, o.uploadedAt)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                int hashCode = (unknownFields().hashCode() * 37) + (this.uploadedAt != null ? this.uploadedAt.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.uploadedAt != null) {
                    builder.append(", uploadedAt=");
                    builder.append(this.uploadedAt);
                }
                return MessageStrings.wrapFields(builder, 0, 2, "Image{", '}');
            }

            public static final class Builder extends Message.Builder<Image, Builder> {
                public Long uploadedAt;

                public Builder uploadedAt(Long uploadedAt) {
                    this.uploadedAt = uploadedAt;
                    return this;
                }

                public Image build() {
                    return new Image(this.uploadedAt, buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
                public ProtoAdapter_Image() {
                    super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.ListRoomCampaignPackagesProto.Package.Image");
                }

                public int encodedSize(Image value) {
                    // INT64 uses varint encoding, so a negative uploadedAt takes ten bytes while
                    // small non-negative values take fewer; a null value adds nothing.
                    return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uploadedAt) + value.unknownFields().size();
                }

                public void encode(ProtoWriter writer, Image value) throws IOException {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uploadedAt);
                    writer.writeBytes(value.unknownFields());
                }

                public Image decode(ProtoReader reader) throws IOException {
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
                            // A later tag-1 record overwrites an earlier one.
                            builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                        }
                    }
                }

                /**
                 * Only the unknown bytes are removed; uploadedAt is kept as it is.
                 */
                public Image redact(Image value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Fields start null, so a Package built without any setter has all three fields absent.
         */
        public static final class Builder extends Message.Builder<Package, Builder> {
            public String id;
            public Image image;
            public Name name;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(Name name) {
                this.name = name;
                return this;
            }

            public Builder image(Image image) {
                this.image = image;
                return this;
            }

            /**
             * Arguments follow the constructor order (id, name, image), which differs from the
             * declaration order of the fields above.
             */
            public Package build() {
                return new Package(this.id, this.name, this.image, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Package extends ProtoAdapter<Package> {
            public ProtoAdapter_Package() {
                super(FieldEncoding.LENGTH_DELIMITED, Package.class, "type.googleapis.com/proto.ListRoomCampaignPackagesProto.Package");
            }

            public int encodedSize(Package value) {
                // Name and Image are sized as embedded messages, each adding its tag and length
                // prefix around its own encodedSize; a null sub-message adds nothing.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + Name.ADAPTER.encodedSizeWithTag(2, value.name) + Image.ADAPTER.encodedSizeWithTag(3, value.image) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Package value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                Name.ADAPTER.encodeWithTag(writer, 2, value.name);
                Image.ADAPTER.encodeWithTag(writer, 3, value.image);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Sends tags 1, 2 and 3 to the id, name and image setters; for name and image, a
             * repeated record replaces the earlier sub-message rather than merging with it.
             */
            public Package decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.name(Name.ADAPTER.decode(reader));
                    } else if (tag != 3) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.image(Image.ADAPTER.decode(reader));
                    }
                }
            }

            /**
             * Recurses into name and image only when they are present, because absent fields are
             * stored as null; id is kept, and unknown bytes are dropped at this level as they are
             * in each nested redact.
             */
            public Package redact(Package value) {
                Builder builder = value.newBuilder();
                if (builder.name != null) {
                    builder.name = Name.ADAPTER.redact(builder.name);
                }
                if (builder.image != null) {
                    builder.image = Image.ADAPTER.redact(builder.image);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
