/*
 * Defines a Wire protocol-buffer message holding a repeated list of packages, each with a string
 * id, a ja/en name pair and an image carrying an int64 upload time. Each message type pairs an
 * immutable value class with a mutable Builder and a ProtoAdapter. decode reads tags into a
 * Builder until the reader returns -1 and then calls build(), while encode and encodedSize walk
 * the fields in tag order and append the kept unknown-field bytes. The outer adapter decodes each
 * package through Package.ADAPTER, which in turn calls Name.ADAPTER and Image.ADAPTER on the same
 * reader. redact keeps known fields, redacts nested messages and drops unknown fields.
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

import util.ToStrings;

import java.io.IOException;
import java.util.List;

public final class EntryAndOpendRoomCampaignPackagesProto extends Message<EntryAndOpendRoomCampaignPackagesProto, EntryAndOpendRoomCampaignPackagesProto.Builder> {
    /**
     * The WireField annotations name these ADAPTER fields by binary class name and field name in
     * strings, so those strings must be kept in step with any rename.
     */
    public static final ProtoAdapter<EntryAndOpendRoomCampaignPackagesProto> ADAPTER = new ProtoAdapter_EntryAndOpendRoomCampaignPackagesProto();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is repeated, so each occurrence of tag 1 on the wire adds one Package to this list.
     */
    @WireField(adapter = "fm.awa.data.proto.EntryAndOpendRoomCampaignPackagesProto$Package#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Package> packages;

    public static final class Builder extends Message.Builder<EntryAndOpendRoomCampaignPackagesProto, Builder> {
        /**
         * This starts as a mutable list so that decode can append to it directly. packages(list)
         * replaces it outright.
         */
        public List<Package> packages = Internal.newMutableList();

        public Builder packages(List<Package> list) {
            // Null elements are rejected here. The list itself is stored as given, and the message
            // constructor later takes an immutable copy of it.
            Internal.checkElementsNotNull(list);
            this.packages = list;
            return this;
        }

        @Override
        public EntryAndOpendRoomCampaignPackagesProto build() {
            return new EntryAndOpendRoomCampaignPackagesProto(this.packages, buildUnknownFields());
        }
    }

    public static final class Package extends Message<Package, Package.Builder> {
        public static final ProtoAdapter<Package> ADAPTER = new ProtoAdapter_Package();
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        /**
         * image has tag 3 and name has tag 2, the reverse of their declaration order. encode and
         * decode go by tag number, not by field order.
         */
        @WireField(adapter = "fm.awa.data.proto.EntryAndOpendRoomCampaignPackagesProto$Package$Image#ADAPTER", tag = 3)
        public final Image image;
        @WireField(adapter = "fm.awa.data.proto.EntryAndOpendRoomCampaignPackagesProto$Package$Name#ADAPTER", tag = 2)
        public final Name name;

        public static final class Builder extends Message.Builder<Package, Builder> {
            public String id;
            public Image image;
            public Name name;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder image(Image image) {
                this.image = image;
                return this;
            }

            public Builder name(Name name) {
                this.name = name;
                return this;
            }

            @Override
            public Package build() {
                // The constructor order is id, name, image, which differs from the order of the
                // setters above.
                return new Package(this.id, this.name, this.image, buildUnknownFields());
            }
        }

        public static final class Image extends Message<Image, Image.Builder> {
            public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();
            public static final Long DEFAULT_UPLOADEDAT = 0L;
            private static final long serialVersionUID = 0;
            /**
             * uploadedAt is a boxed Long, so an absent field stays null rather than 0.
             */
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
                    return new Image(this.uploadedAt, buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
                public ProtoAdapter_Image() {
                    super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.EntryAndOpendRoomCampaignPackagesProto.Package.Image");
                }

                @Override
                public Image decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    // The value returned by beginMessage marks this nested message. It must be
                    // handed back to endMessageAndGetUnknownFields to close the message and
                    // collect any skipped bytes.
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        // -1 means this message's bytes are used up. The unknown fields gathered
                        // so far are attached before the immutable Image is built.
                        if (nextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        }
                        // Any tag other than 1 is skipped with readUnknownField, which keeps its
                        // bytes for unknownFields. If tag 1 appears twice, the later value wins
                        // because the setter overwrites.
                        if (nextTag != 1) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                        }
                    }
                }

                @Override
                public void encode(ProtoWriter protoWriter, Image image) throws IOException {
                    // Wire's encodeWithTag writes nothing for a null value, so a missing
                    // uploadedAt leaves no bytes.
                    ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, image.uploadedAt);
                    protoWriter.writeBytes(image.unknownFields());
                }

                @Override
                public int encodedSize(Image image) {
                    // This must equal the number of bytes encode writes, since Wire uses it for
                    // the length prefix of nested messages. A null uploadedAt adds 0.
                    return ProtoAdapter.INT64.encodedSizeWithTag(1, image.uploadedAt) + image.unknownFields().size();
                }

                @Override
                public Image redact(Image image) {
                    // uploadedAt is kept because no field is marked redacted. Only the unknown
                    // fields are stripped.
                    Builder newBuilder = image.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }

            public Image(Long uploadedAt) {
                this(uploadedAt, ByteString.EMPTY);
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
                // Unknown-field bytes take part in equality, so two Images with the same
                // uploadedAt but different unknown fields are not equal.
                if (unknownFields().equals(image.unknownFields()) && Internal.equals(this.uploadedAt, image.uploadedAt)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The inherited hashCode field caches the result, with 0 meaning not yet computed.
                // A true hash of 0 is simply recomputed on each call.
                int cached = this.hashCode;
                if (cached != 0) {
                    return cached;
                }
                // result = unknownHash*37 + hash of uploadedAt, with 0 for null. For example, an
                // unknown hash of 1 and uploadedAt 5L (hash 5) give 37 + 5 = 42.
                int hashCode = unknownFields().hashCode() * 37;
                Long uploadedAt = this.uploadedAt;
                int result = hashCode + (uploadedAt != null ? uploadedAt.hashCode() : 0);
                this.hashCode = result;
                return result;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.uploadedAt = this.uploadedAt;
                // Copying the unknown fields lets newBuilder().build() equal the original message.
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Only non-null fields are appended, each after a leading comma and space.
                // ToStrings.wrap then produces the text inside "Image{" and '}'.
                if (this.uploadedAt != null) {
                    sb.append(", uploadedAt=");
                    sb.append(this.uploadedAt);
                }
                return ToStrings.wrap(sb, 0, 2, "Image{", '}');
            }

            public Image(Long uploadedAt, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.uploadedAt = uploadedAt;
            }
        }

        public static final class Name extends Message<Name, Name.Builder> {
            public static final ProtoAdapter<Name> ADAPTER = new ProtoAdapter_Name();
            public static final String DEFAULT_EN = "";
            public static final String DEFAULT_JA = "";
            private static final long serialVersionUID = 0;
            /**
             * en has tag 2 and ja has tag 1. They are declared in the opposite order, but encode
             * writes ja first.
             */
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
                    // The constructor takes ja before en, and both are Strings. A swapped pair
                    // would still compile and store each language in the other's field.
                    return new Name(this.ja, this.en, buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
                public ProtoAdapter_Name() {
                    super(FieldEncoding.LENGTH_DELIMITED, Name.class, "type.googleapis.com/proto.EntryAndOpendRoomCampaignPackagesProto.Package.Name");
                }

                @Override
                public Name decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        } else if (nextTag != 1) {
                            if (nextTag != 2) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                builder.en(ProtoAdapter.STRING.decode(protoReader));
                            }
                        } else {
                            builder.ja(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                @Override
                public void encode(ProtoWriter protoWriter, Name name) throws IOException {
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    // Fields are written in tag order, ja as tag 1 and then en as tag 2. Null
                    // values write nothing.
                    protoAdapter.encodeWithTag(protoWriter, 1, name.ja);
                    protoAdapter.encodeWithTag(protoWriter, 2, name.en);
                    protoWriter.writeBytes(name.unknownFields());
                }

                @Override
                public int encodedSize(Name name) {
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    // The sum has to match what encode writes: both tagged strings plus the raw
                    // unknown bytes.
                    return protoAdapter.encodedSizeWithTag(1, name.ja) + protoAdapter.encodedSizeWithTag(2, name.en) + name.unknownFields().size();
                }

                @Override
                public Name redact(Name name) {
                    // Neither ja nor en is redacted. Only the unknown fields are cleared.
                    Builder newBuilder = name.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }

            /**
             * The argument order is (ja, en), the same as the full constructor below.
             */
            public Name(String ja, String en) {
                this(ja, en, ByteString.EMPTY);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Name)) {
                    return false;
                }
                Name name = (Name) obj;
                // ja, en and the unknown fields must all match. A null field equals only a null
                // field, through Internal.equals.
                if (unknownFields().equals(name.unknownFields()) && Internal.equals(this.ja, name.ja) && Internal.equals(this.en, name.en)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int cached = this.hashCode;
                if (cached != 0) {
                    return cached;
                }
                int hashCode = unknownFields().hashCode() * 37;
                String ja = this.ja;
                int enHash = 0;
                // hash = (unknownHash*37 + jaHash)*37 + enHash, with 0 for a null string. For
                // example, 1, 2 and 3 give (37 + 2)*37 + 3 = 1446.
                int partial = (hashCode + (ja != null ? ja.hashCode() : 0)) * 37;
                String en = this.en;
                if (en != null) {
                    enHash = en.hashCode();
                }
                int result = partial + enHash;
                this.hashCode = result;
                return result;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.ja = this.ja;
                builder.en = this.en;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Null strings are left out of the text entirely, so a Name with neither field set
                // prints as "Name{}" plus whatever ToStrings.wrap adds.
                if (this.ja != null) {
                    sb.append(", ja=");
                    sb.append(Internal.sanitize(this.ja));
                }
                if (this.en != null) {
                    sb.append(", en=");
                    sb.append(Internal.sanitize(this.en));
                }
                return ToStrings.wrap(sb, 0, 2, "Name{", '}');
            }

            public Name(String ja, String en, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.ja = ja;
                this.en = en;
            }
        }

        public static final class ProtoAdapter_Package extends ProtoAdapter<Package> {
            public ProtoAdapter_Package() {
                super(FieldEncoding.LENGTH_DELIMITED, Package.class, "type.googleapis.com/proto.EntryAndOpendRoomCampaignPackagesProto.Package");
            }

            @Override
            public Package decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    } else if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                // A second tag 3 replaces the earlier Image rather than merging
                                // into it. The same holds for name.
                                builder.image(Image.ADAPTER.decode(protoReader));
                            }
                        } else {
                            builder.name(Name.ADAPTER.decode(protoReader));
                        }
                    } else {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            @Override
            public void encode(ProtoWriter protoWriter, Package pkg) throws IOException {
                // Writing is in tag order: id, name, image. Null fields write nothing, and each
                // nested message is length-delimited using its adapter's encodedSize.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pkg.id);
                Name.ADAPTER.encodeWithTag(protoWriter, 2, pkg.name);
                Image.ADAPTER.encodeWithTag(protoWriter, 3, pkg.image);
                protoWriter.writeBytes(pkg.unknownFields());
            }

            @Override
            public int encodedSize(Package pkg) {
                // The nested sizes come from Name.ADAPTER and Image.ADAPTER, so any change to what
                // they write must keep their encodedSize in step.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, pkg.id) + Name.ADAPTER.encodedSizeWithTag(2, pkg.name) + Image.ADAPTER.encodedSizeWithTag(3, pkg.image) + pkg.unknownFields().size();
            }

            @Override
            public Package redact(Package pkg) {
                // Unlike the leaf messages, this also redacts the nested name and image, which
                // strips their unknown fields too. A null nested message stays null.
                Builder newBuilder = pkg.newBuilder();
                Name name = newBuilder.name;
                if (name != null) {
                    newBuilder.name = Name.ADAPTER.redact(name);
                }
                Image image = newBuilder.image;
                if (image != null) {
                    newBuilder.image = Image.ADAPTER.redact(image);
                }
                // Clearing the builder's unknown fields drops only this level's unknown bytes.
                // Nested ones were handled by the redact calls above.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * This constructor leaves the unknown fields empty. All three values may be null.
         */
        public Package(String id, Name name, Image image) {
            this(id, name, image, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            Package other = (Package) obj;
            // name and image are compared with Name.equals and Image.equals, so their unknown
            // fields count as well.
            if (unknownFields().equals(other.unknownFields()) && Internal.equals(this.id, other.id) && Internal.equals(this.name, other.name) && Internal.equals(this.image, other.image)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int imageHash = 0;
            // hash = ((unknownHash*37 + idHash)*37 + nameHash)*37 + imageHash, with 0 for each
            // null part. The nested hashes come from their own cached hashCode.
            int hashCode = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
            Name name = this.name;
            int partial = (hashCode + (name != null ? name.hashCode() : 0)) * 37;
            Image image = this.image;
            if (image != null) {
                imageHash = image.hashCode();
            }
            int result = partial + imageHash;
            this.hashCode = result;
            return result;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // The nested Name and Image are shared rather than copied. They are immutable, so the
            // builder cannot change this message through them.
            builder.id = this.id;
            builder.name = this.name;
            builder.image = this.image;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            // Nested messages print through their own toString, so the output nests, as in
            // "name=Name{...}".
            if (this.name != null) {
                sb.append(", name=");
                sb.append(this.name);
            }
            if (this.image != null) {
                sb.append(", image=");
                sb.append(this.image);
            }
            return ToStrings.wrap(sb, 0, 2, "Package{", '}');
        }

        /**
         * None of the fields is null-checked, so id, name and image can each be null here and
         * later.
         */
        public Package(String id, Name name, Image image, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.image = image;
        }
    }

    public static final class ProtoAdapter_EntryAndOpendRoomCampaignPackagesProto extends ProtoAdapter<EntryAndOpendRoomCampaignPackagesProto> {
        public ProtoAdapter_EntryAndOpendRoomCampaignPackagesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, EntryAndOpendRoomCampaignPackagesProto.class, "type.googleapis.com/proto.EntryAndOpendRoomCampaignPackagesProto");
        }

        @Override
        public EntryAndOpendRoomCampaignPackagesProto decode(ProtoReader protoReader) throws IOException {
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
                    // Each tag-1 occurrence decodes one Package and appends it, so the wire order
                    // is kept. The builder's list starts empty, so a message without packages
                    // decodes to an empty list.
                    builder.packages.add(Package.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, EntryAndOpendRoomCampaignPackagesProto entryAndOpendRoomCampaignPackagesProto) throws IOException {
            // asRepeated writes one tag-1 entry per element, so an empty list writes nothing but
            // the unknown bytes.
            Package.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, entryAndOpendRoomCampaignPackagesProto.packages);
            protoWriter.writeBytes(entryAndOpendRoomCampaignPackagesProto.unknownFields());
        }

        @Override
        public int encodedSize(EntryAndOpendRoomCampaignPackagesProto entryAndOpendRoomCampaignPackagesProto) {
            // This is the size of every tagged Package entry plus the raw unknown bytes, matching
            // encode.
            return Package.ADAPTER.asRepeated().encodedSizeWithTag(1, entryAndOpendRoomCampaignPackagesProto.packages) + entryAndOpendRoomCampaignPackagesProto.unknownFields().size();
        }

        @Override
        public EntryAndOpendRoomCampaignPackagesProto redact(EntryAndOpendRoomCampaignPackagesProto entryAndOpendRoomCampaignPackagesProto) {
            // newBuilder gives a fresh copy of the packages list, so the in-place redaction below
            // leaves this message's own list untouched.
            Builder newBuilder = entryAndOpendRoomCampaignPackagesProto.newBuilder();
            // Each element in the builder's list is replaced by Package.ADAPTER.redact of it,
            // which also redacts its nested name and image.
            Internal.redactElements(newBuilder.packages, Package.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * This constructor leaves the unknown fields empty.
     */
    public EntryAndOpendRoomCampaignPackagesProto(List<Package> list) {
        this(list, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryAndOpendRoomCampaignPackagesProto)) {
            return false;
        }
        EntryAndOpendRoomCampaignPackagesProto entryAndOpendRoomCampaignPackagesProto = (EntryAndOpendRoomCampaignPackagesProto) obj;
        // packages is compared with List.equals, element by element in order, so the same Packages
        // in a different order are not equal.
        if (unknownFields().equals(entryAndOpendRoomCampaignPackagesProto.unknownFields()) && this.packages.equals(entryAndOpendRoomCampaignPackagesProto.packages)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // For example, an unknown hash of 1 and a packages hash of 10 give 1*37 + 10 = 47. An
        // empty list adds the hash of an empty List.
        int hashCode = (unknownFields().hashCode() * 37) + this.packages.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a mutable list of its own, so adding to or editing it
        // never changes this immutable message.
        builder.packages = Internal.copyOf(this.packages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out of the text, so a message with no packages prints only the
        // wrapped type name.
        if (!this.packages.isEmpty()) {
            sb.append(", packages=");
            sb.append(this.packages);
        }
        return ToStrings.wrap(sb, 0, 2, "EntryAndOpendRoomCampaignPackagesProto{", '}');
    }

    public EntryAndOpendRoomCampaignPackagesProto(List<Package> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An immutable copy is stored under the name "packages", so later changes to the caller's
        // list or a builder's list never show up in this message.
        this.packages = Internal.immutableCopyOf("packages", list);
    }
}
