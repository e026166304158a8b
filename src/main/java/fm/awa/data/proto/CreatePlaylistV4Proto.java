/*
 * Defines an immutable protobuf message for a playlist to create: a name, a description, ordered
 * track and tag lists, and two flags, plus a nested message that holds one tag name. Messages are
 * made through the Builder, whose build() passes its fields and collected unknown bytes to the
 * full constructor; newBuilder() goes the other way and copies the lists. Each class has a
 * ProtoAdapter that reads wire bytes into a Builder, writes fields in tag order and reports the
 * exact encoded size. Unknown fields read during decode are kept in the message, written back out
 * on encode, and counted in equality and hashing.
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


public final class CreatePlaylistV4Proto extends Message<CreatePlaylistV4Proto, CreatePlaylistV4Proto.Builder> {
    /**
     * Shared adapter that the superclass constructor receives for every instance; it is also what
     * a parent message would use to embed this one.
     */
    public static final ProtoAdapter<CreatePlaylistV4Proto> ADAPTER = new ProtoAdapter_CreatePlaylistV4Proto();
    /**
     * The constructor and the decoder do not substitute these defaults, so a field that was never
     * set stays null in the message.
     */
    public static final Boolean DEFAULT_HASIMAGE = Boolean.FALSE;
    public static final Boolean DEFAULT_ISPUBLIC = Boolean.FALSE;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tag numbers; decode, encode and
     * encodedSize all go by tag, so tags 14 and 15 come last on the wire.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasImage;
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPublic;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;
    /**
     * Never null after construction; each tag 3 record in the input adds one element, so the order
     * on the wire is the order of the list.
     */
    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.PlaylistTrackProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PlaylistTrackProto> tracks;
    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.CreatePlaylistV4Proto$TagProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagProto> tags;

    public CreatePlaylistV4Proto(String name, String description, List<PlaylistTrackProto> tracks, List<TagProto> tags, Boolean hasImage, Boolean isPublic) {
        this(name, description, tracks, tags, hasImage, isPublic, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build() and the decoder; unknownFields holds the raw bytes of tags
     * this class does not recognize.
     */
    public CreatePlaylistV4Proto(String name, String description, List<PlaylistTrackProto> tracks, List<TagProto> tags, Boolean hasImage, Boolean isPublic, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.description = description;
        // Wire's immutableCopyOf turns the builder's list into a read-only list, so later edits to
        // a Builder do not change a built message.
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.hasImage = hasImage;
        this.isPublic = isPublic;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.description = this.description;
        // Mutable copies let a caller edit the builder's lists without touching this message's
        // read-only ones.
        builder.tracks = Internal.copyOf(this.tracks);
        builder.tags = Internal.copyOf(this.tags);
        builder.hasImage = this.hasImage;
        builder.isPublic = this.isPublic;
        // Carrying unknown fields over means a message rebuilt from this builder still re-encodes
        // bytes it did not understand.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CreatePlaylistV4Proto)) {
            return false;
        }
        CreatePlaylistV4Proto createPlaylistV4Proto = (CreatePlaylistV4Proto) object;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // unrecognized bytes are unequal; lists compare element by element, and order counts.
        return this.unknownFields().equals(createPlaylistV4Proto.unknownFields()) && Internal.equals(this.name, createPlaylistV4Proto.name) && Internal.equals(this.description, createPlaylistV4Proto.description) && this.tracks.equals(createPlaylistV4Proto.tracks) && this.tags.equals(createPlaylistV4Proto.tags) && Internal.equals(this.hasImage, createPlaylistV4Proto.hasImage) && Internal.equals(this.isPublic, createPlaylistV4Proto.isPublic);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 computes it again on every call and gets the same result.
        int result = this.hashCode;
        if (result == 0) {
            int nameHash;
            result = this.unknownFields().hashCode() * 37;
            String text = this.name;
            int descriptionHash = 0;
            nameHash = text != null ? text.hashCode() : 0;
            text = this.description;
            if (text != null) {
                descriptionHash = text.hashCode();
            }
            // Each field is folded in as result * 37 + fieldHash, in the order name, description,
            // tracks, tags, then the flags below; a null field adds 0.
            result = ((((result + nameHash) * 37 + descriptionHash) * 37 + this.tracks.hashCode()) * 37 + this.tags.hashCode()) * 37;
            Boolean hasImageValue = this.hasImage;
            int hasImageHash = hasImageValue != null ? hasImageValue.hashCode() : 0;
            Boolean isPublicValue = this.isPublic;
            int isPublicHash = isPublicValue != null ? isPublicValue.hashCode() : 0;
            // The assignment stores the final value in the cache and returns it in one step.
            this.hashCode = result = isPublicHash + (result + hasImageHash) * 37;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma and space; null fields and empty
        // lists are left out.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        if (this.description != null) {
            stringBuilder.append(", description=");
            stringBuilder.append(Internal.sanitize(this.description));
        }
        if (!this.tracks.isEmpty()) {
            stringBuilder.append(", tracks=");
            stringBuilder.append(this.tracks);
        }
        if (!this.tags.isEmpty()) {
            stringBuilder.append(", tags=");
            stringBuilder.append(this.tags);
        }
        if (this.hasImage != null) {
            stringBuilder.append(", hasImage=");
            stringBuilder.append(this.hasImage);
        }
        if (this.isPublic != null) {
            stringBuilder.append(", isPublic=");
            stringBuilder.append(this.isPublic);
        }
        // Replacing the first two characters swaps the leading comma and space for the class
        // prefix, so ", name=Mix" becomes "CreatePlaylistV4Proto{name=Mix}". With nothing set the
        // buffer is empty, the end index is clamped, and the result is "CreatePlaylistV4Proto{}".
        stringBuilder.replace(0, 2, "CreatePlaylistV4Proto{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class ProtoAdapter_CreatePlaylistV4Proto extends ProtoAdapter<CreatePlaylistV4Proto> {
        public ProtoAdapter_CreatePlaylistV4Proto() {
            // Length-delimited because an embedded message is written as a run of bytes with a
            // length prefix; the last argument is the type URL reported for this message.
            super(FieldEncoding.LENGTH_DELIMITED, CreatePlaylistV4Proto.class, "type.googleapis.com/proto.CreatePlaylistV4Proto");
        }

        @Override
        public CreatePlaylistV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields so
            // the reader knows where this message's bytes end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        // When a scalar tag appears again it overwrites the earlier value, so the
                        // last name in the input wins.
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 2: {
                        builder.description(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 3: {
                        // Appends straight to the builder's mutable list rather than calling
                        // tracks(), one element per tag 3 record.
                        builder.tracks.add(PlaylistTrackProto.ADAPTER.decode(protoReader));
                        break;
                    }
                    case 4: {
                        builder.tags.add(TagProto.ADAPTER.decode(protoReader));
                        break;
                    }
                    case 14: {
                        builder.hasImage(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    }
                    case 15: {
                        builder.isPublic(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are skipped here but kept by the reader, which returns
                        // them from endMessageAndGetUnknownFields below.
                        protoReader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
            // build() goes through the full constructor, so the returned lists are read-only.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, CreatePlaylistV4Proto createPlaylistV4Proto) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields take no bytes; fields
            // go out in ascending tag order.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, createPlaylistV4Proto.name);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, createPlaylistV4Proto.description);
            PlaylistTrackProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, createPlaylistV4Proto.tracks);
            TagProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, createPlaylistV4Proto.tags);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 14, createPlaylistV4Proto.hasImage);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 15, createPlaylistV4Proto.isPublic);
            // Unknown bytes go last, already encoded with their own tags, so a decode followed by
            // an encode keeps them.
            protoWriter.writeBytes(createPlaylistV4Proto.unknownFields());
        }

        @Override
        public int encodedSize(CreatePlaylistV4Proto createPlaylistV4Proto) {
            // Must match what encode writes, term for term; adding a field to one method but not
            // the other gives a wrong length prefix when this message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, createPlaylistV4Proto.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, createPlaylistV4Proto.description) + PlaylistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(3, createPlaylistV4Proto.tracks) + TagProto.ADAPTER.asRepeated().encodedSizeWithTag(4, createPlaylistV4Proto.tags) + ProtoAdapter.BOOL.encodedSizeWithTag(14, createPlaylistV4Proto.hasImage) + ProtoAdapter.BOOL.encodedSizeWithTag(15, createPlaylistV4Proto.isPublic) + createPlaylistV4Proto.unknownFields().size();
        }

        @Override
        public CreatePlaylistV4Proto redact(CreatePlaylistV4Proto createPlaylistV4Proto) {
            // Works on a builder copy, so the original message is left unchanged.
            CreatePlaylistV4Proto.Builder builder = createPlaylistV4Proto.newBuilder();
            // Each track and tag is replaced by its own adapter's redacted form; name, description
            // and the flags are kept, since none of them is marked for redaction.
            Internal.redactElements(builder.tracks, PlaylistTrackProto.ADAPTER);
            Internal.redactElements(builder.tags, TagProto.ADAPTER);
            // Unknown bytes are dropped because their content cannot be inspected field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message; its public fields can be set directly, and both lists
     * start empty and mutable so decode can append to them.
     */
    public static final class Builder
            extends Message.Builder<CreatePlaylistV4Proto, Builder> {
        public Boolean hasImage;
        public Boolean isPublic;
        public String name;
        public String description;
        public List<PlaylistTrackProto> tracks = Internal.newMutableList();
        public List<TagProto> tags = Internal.newMutableList();

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder hasImage(Boolean hasImage) {
            this.hasImage = hasImage;
            return this;
        }

        public Builder isPublic(Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * checkElementsNotNull rejects a list that holds a null element; the list itself is stored
         * as given, so later changes to it show in this builder until build().
         */
        public Builder tags(List<TagProto> tags) {
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public Builder tracks(List<PlaylistTrackProto> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        @Override
        public CreatePlaylistV4Proto build() {
            // Each call makes a new message from the builder's current state, and the builder
            // stays usable afterwards.
            return new CreatePlaylistV4Proto(this.name, this.description, this.tracks, this.tags, this.hasImage, this.isPublic, super.buildUnknownFields());
        }
    }

    /**
     * Single-string message used as the element type of the tags list; it follows the same
     * builder, adapter and unknown-field pattern as the outer class.
     */
    public static final class TagProto
            extends Message<TagProto, TagProto.Builder> {
        public static final ProtoAdapter<TagProto> ADAPTER = new ProtoAdapter_TagProto();
        public static final String DEFAULT_NAME = "";
        private static final long serialVersionUID = 0;
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String name;

        public TagProto(String name) {
            this(name, ByteString.EMPTY);
        }

        public TagProto(String name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.name = name;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.name = this.name;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof TagProto)) {
                return false;
            }
            TagProto tagProto = (TagProto) object;
            return this.unknownFields().equals(tagProto.unknownFields()) && Internal.equals(this.name, tagProto.name);
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                int base = this.unknownFields().hashCode() * 37;
                String text = this.name;
                // The hash is unknownFields().hashCode() * 37 plus the name's hash, or plus 0 for
                // a null name.
                result = base + (text != null ? text.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.name != null) {
                stringBuilder.append(", name=");
                stringBuilder.append(Internal.sanitize(this.name));
            }
            // With name Rock the buffer ", name=Rock" becomes "TagProto{name=Rock}"; with a null
            // name the empty buffer gives "TagProto{}".
            stringBuilder.replace(0, 2, "TagProto{");
            stringBuilder.append('}');
            return stringBuilder.toString();
        }

        public static final class ProtoAdapter_TagProto extends ProtoAdapter<TagProto> {
            public ProtoAdapter_TagProto() {
                super(FieldEncoding.LENGTH_DELIMITED, TagProto.class, "type.googleapis.com/proto.CreatePlaylistV4Proto.TagProto");
            }

            @Override
            public TagProto decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // Any tag other than 1 is kept as unknown, and the loop moves on without
                    // reading a name.
                    if (tag != 1) {
                        protoReader.readUnknownField(tag);
                        continue;
                    }
                    builder.name(ProtoAdapter.STRING.decode(protoReader));
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public void encode(ProtoWriter protoWriter, TagProto tagProto) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, tagProto.name);
                protoWriter.writeBytes(tagProto.unknownFields());
            }

            @Override
            public int encodedSize(TagProto tagProto) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, tagProto.name) + tagProto.unknownFields().size();
            }

            @Override
            public TagProto redact(TagProto tagProto) {
                // Only unknown fields are cleared; the name is kept as it is.
                Builder builder = tagProto.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder
                extends Message.Builder<TagProto, Builder> {
            public String name;

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            @Override
            public TagProto build() {
                return new TagProto(this.name, super.buildUnknownFields());
            }
        }

    }

}
