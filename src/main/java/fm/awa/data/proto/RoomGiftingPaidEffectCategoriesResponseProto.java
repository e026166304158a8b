/*
 * Models a response holding an ordered list of categories, each an optional id and name string,
 * and converts it to and from the protocol buffer wire format through the Wire library. The outer
 * message and the nested Category each pair an immutable message type with a mutable Builder and a
 * ProtoAdapter. Decoding fills a Builder tag by tag and then calls build(), while newBuilder()
 * copies a message back into a Builder for edits. Fields the adapters do not recognize are kept as
 * unknownFields bytes, take part in equality and hashing, are written back on encode and are
 * dropped only by redact.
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

public final class RoomGiftingPaidEffectCategoriesResponseProto extends Message<RoomGiftingPaidEffectCategoriesResponseProto, RoomGiftingPaidEffectCategoriesResponseProto.Builder> {
    /**
     * Shared adapter used by encode, decode and redact; it is also handed to the Message
     * constructor so the base class can serialize this message.
     */
    public static final ProtoAdapter<RoomGiftingPaidEffectCategoriesResponseProto> ADAPTER = new ProtoAdapter_RoomGiftingPaidEffectCategoriesResponseProto();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field with tag 1; each element is encoded with Category.ADAPTER, so the list order
     * is the order written on the wire.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomGiftingPaidEffectCategoriesResponseProto$Category#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Category> categories;

    public RoomGiftingPaidEffectCategoriesResponseProto(List<Category> list) {
        this(list, ByteString.EMPTY);
    }

    public RoomGiftingPaidEffectCategoriesResponseProto(List<Category> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later edits to the passed-in list, such as a Builder's
        // list, do not change this message.
        this.categories = Internal.immutableCopyOf("categories", list);
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGiftingPaidEffectCategoriesResponseProto)) {
            return false;
        }
        RoomGiftingPaidEffectCategoriesResponseProto roomGiftingPaidEffectCategoriesResponseProto = (RoomGiftingPaidEffectCategoriesResponseProto) obj;
        // Two messages are equal only when both their unknown field bytes and their category
        // lists, compared element by element through Category.equals, match.
        return !unknownFields().equals(roomGiftingPaidEffectCategoriesResponseProto.unknownFields()) || !this.categories.equals(roomGiftingPaidEffectCategoriesResponseProto.categories) ? false : true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
        // hash that really is zero is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Mixes the unknown fields hash and the list hash with the factor 37; the list hash
        // already depends on each Category's own hashCode.
        int result = (unknownFields().hashCode() * 37) + this.categories.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.categories.isEmpty()) {
            sb.append(", categories=");
            sb.append(this.categories);
        }
        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the type name. For one category this yields
        // "RoomGiftingPaidEffectCategoriesResponseProto{categories=[Category{...}]}", and with no
        // categories the empty builder becomes just
        // "RoomGiftingPaidEffectCategoriesResponseProto{}".
        StringBuilder replace = sb.replace(0, 2, "RoomGiftingPaidEffectCategoriesResponseProto{");
        replace.append('}');
        return replace.toString();
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the Builder a mutable copy, so adding to or redacting builder.categories never
        // touches this immutable message.
        builder.categories = Internal.copyOf(this.categories);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * One category entry whose two fields are optional strings that stay null when absent, because
     * neither the constructors nor build() substitute the declared defaults.
     */
    public static final class Category extends Message<Category, Category.Builder> {
        public static final ProtoAdapter<Category> ADAPTER = new ProtoAdapter_Category();
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;

        /**
         * Mutable holder whose public fields may be set directly or through the chained setters;
         * build() reads them once and creates a separate Category.
         */
        public static final class Builder extends Message.Builder<Category, Builder> {
            public String id;
            public String name;

            @Override // com.squareup.wire.Message.Builder
            public Category build() {
                return new Category(this.id, this.name, buildUnknownFields());
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }
        }

        public static final class ProtoAdapter_Category extends ProtoAdapter<Category> {
            public ProtoAdapter_Category() {
                // The third argument is the type URL naming this message type, used when a message
                // is identified by type name.
                super(FieldEncoding.LENGTH_DELIMITED, Category.class, "type.googleapis.com/proto.RoomGiftingPaidEffectCategoriesResponseProto.Category");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Category decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    // nextTag() returns -1 once the end of this message's bytes is reached, which
                    // ends the loop.
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        if (nextTag == 1) {
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                        } else if (nextTag != 2) {
                            // Tags other than 1 and 2 are not dropped: readUnknownField records
                            // them so they end up in unknownFields. If tag 1 or 2 repeats, the
                            // last value read wins because the setter overwrites.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.name(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        // Collects every unknown field recorded since beginMessage and attaches it
                        // to the built Category.
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Category category) throws IOException {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // Wire's encodeWithTag writes nothing for a null value, so an unset id or name
                // adds no bytes.
                protoAdapter.encodeWithTag(protoWriter, 1, category.id);
                protoAdapter.encodeWithTag(protoWriter, 2, category.name);
                // Unknown fields are appended after the known ones, so unrecognized bytes survive
                // a decode and re-encode.
                protoWriter.writeBytes(category.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Category category) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // Must equal the byte count that encode writes; the order of the three terms does
                // not matter, and null fields contribute zero.
                return protoAdapter.encodedSizeWithTag(2, category.name) + protoAdapter.encodedSizeWithTag(1, category.id) + category.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Category redact(Category category) {
                Builder newBuilder = category.newBuilder();
                // Category has no fields marked for redaction, so only unknown fields are removed
                // while id and name are kept.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public Category(String id, String name) {
            this(id, name, ByteString.EMPTY);
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            // Internal.equals treats two nulls as equal, so an unset id matches another unset id.
            return !unknownFields().equals(category.unknownFields()) || !Internal.equals(this.id, category.id) || !Internal.equals(this.name, category.name) ? false : true;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int result = unknownFields().hashCode() * 37;
            String id = this.id;
            // Each nullable field counts as 0 when null, and the running total is multiplied by 37
            // before the next field is added.
            result = (result + (id != null ? id.hashCode() : 0)) * 37;
            String name = this.name;
            result = result + (name != null ? name.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                sb.append(", name=");
                sb.append(Internal.sanitize(this.name));
            }
            // Same ", " replacement as the outer toString: an id of "a" with no name gives
            // "Category{id=a}".
            StringBuilder replace = sb.replace(0, 2, "Category{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Full constructor used by build() and by the two-argument constructor, which passes empty
         * unknown fields.
         */
        public Category(String id, String name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Strings are immutable, so copying the references is enough for an independent
            // builder.
            builder.id = this.id;
            builder.name = this.name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    public static final class ProtoAdapter_RoomGiftingPaidEffectCategoriesResponseProto extends ProtoAdapter<RoomGiftingPaidEffectCategoriesResponseProto> {
        public ProtoAdapter_RoomGiftingPaidEffectCategoriesResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomGiftingPaidEffectCategoriesResponseProto.class, "type.googleapis.com/proto.RoomGiftingPaidEffectCategoriesResponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomGiftingPaidEffectCategoriesResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // Every occurrence of tag 1 decodes one nested Category and appends it, so
                        // the list keeps wire order and an absent tag leaves it empty.
                        builder.categories.add(Category.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RoomGiftingPaidEffectCategoriesResponseProto roomGiftingPaidEffectCategoriesResponseProto) throws IOException {
            // asRepeated() writes each Category as its own length-delimited tag 1 entry; an empty
            // list writes nothing.
            Category.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, roomGiftingPaidEffectCategoriesResponseProto.categories);
            protoWriter.writeBytes(roomGiftingPaidEffectCategoriesResponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomGiftingPaidEffectCategoriesResponseProto roomGiftingPaidEffectCategoriesResponseProto) {
            // Sums the size of each tagged Category entry plus the raw unknown field bytes,
            // matching what encode writes.
            return Category.ADAPTER.asRepeated().encodedSizeWithTag(1, roomGiftingPaidEffectCategoriesResponseProto.categories) + roomGiftingPaidEffectCategoriesResponseProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomGiftingPaidEffectCategoriesResponseProto redact(RoomGiftingPaidEffectCategoriesResponseProto roomGiftingPaidEffectCategoriesResponseProto) {
            Builder newBuilder = roomGiftingPaidEffectCategoriesResponseProto.newBuilder();
            // Redacts every Category in the builder's copied list in place, which for Category
            // means removing its unknown fields.
            Internal.redactElements(newBuilder.categories, Category.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomGiftingPaidEffectCategoriesResponseProto, Builder> {
        public List<Category> categories;

        public Builder() {
            List<Category> newMutableList;
            // Starts as an empty mutable list so decode can add elements one at a time.
            newMutableList = Internal.newMutableList();
            this.categories = newMutableList;
        }

        public Builder categories(List<Category> list) {
            // Rejects null elements before storing; the list itself is kept by reference until
            // build() copies it, so changes the caller makes before build() still show up.
            Internal.checkElementsNotNull(list);
            this.categories = list;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RoomGiftingPaidEffectCategoriesResponseProto build() {
            // Unknown fields gathered through addUnknownFields are turned into bytes and passed
            // along with the categories.
            return new RoomGiftingPaidEffectCategoriesResponseProto(this.categories, buildUnknownFields());
        }
    }
}
