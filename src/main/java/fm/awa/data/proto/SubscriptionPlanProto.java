/*
 * Holds one subscription plan as an immutable Wire protobuf message with six fields, and converts
 * it to and from the wire format. The nested adapter writes fields in tag order and decodes by
 * filling a Builder, whose build calls the full constructor. newBuilder goes the other way, so a
 * message can be copied and changed. Bytes of tags the message does not recognise are kept as
 * unknown fields through decode, equals, hashCode and re-encoding; only redact drops them. Nested
 * artist packs go through ArtistPackProto's own ADAPTER.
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

public final class SubscriptionPlanProto extends Message<SubscriptionPlanProto, SubscriptionPlanProto.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<SubscriptionPlanProto> ADAPTER = new ProtoAdapter_SubscriptionPlanProto();
    public static final String DEFAULT_BILLINGCYCLE = "";
    public static final String DEFAULT_DISCOUNT = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_AMOUNT = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String billingCycle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long amount;
    /**
     * Tag 4 is repeated: each element is its own tag-4 record on the wire, and decode appends them
     * in arrival order.
     */
    @WireField(adapter = "fm.awa.data.proto.ArtistPackProto#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<ArtistPackProto> artistPacks;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String discount;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public SubscriptionPlanProto(String str, String str2, Long l, List<ArtistPackProto> list, String str3, String str4) {
        this(str, str2, l, list, str3, str4, ByteString.EMPTY);
    }

    public SubscriptionPlanProto(String str, String str2, Long l, List<ArtistPackProto> list, String str3, String str4, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        this.billingCycle = str2;
        this.amount = l;
        // Stores an immutable copy, so later changes to the caller's or a builder's list do not
        // reach this message.
        this.artistPacks = Internal.immutableCopyOf("artistPacks", list);
        this.name = str3;
        this.discount = str4;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.billingCycle = this.billingCycle;
        builder.amount = this.amount;
        // Mutable copy, so edits made through the builder cannot touch this message's immutable
        // list.
        builder.artistPacks = Internal.copyOf(this.artistPacks);
        builder.name = this.name;
        builder.discount = this.discount;
        // Carries the unrecognised bytes over, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionPlanProto)) {
            return false;
        }
        SubscriptionPlanProto subscriptionPlanProto = (SubscriptionPlanProto) obj;
        // Unknown fields count toward equality, so messages with equal known fields but different
        // unrecognised bytes are unequal; the list comparison is order-sensitive.
        if (!unknownFields().equals(subscriptionPlanProto.unknownFields()) || !Internal.equals(this.id, subscriptionPlanProto.id) || !Internal.equals(this.billingCycle, subscriptionPlanProto.billingCycle) || !Internal.equals(this.amount, subscriptionPlanProto.amount) || !this.artistPacks.equals(subscriptionPlanProto.artistPacks) || !Internal.equals(this.name, subscriptionPlanProto.name) || !Internal.equals(this.discount, subscriptionPlanProto.discount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is cached in the base-class field, and zero means not yet computed, so a
        // message whose hash really is zero recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2;
        // Folds the unknown fields and then each field in tag order with multiplier 37, with null
        // counting as 0. For example, with unknown-field hash u and only id set, this step gives
        // (37u + id.hashCode()) * 37 before billingCycle is added.
        i = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        if (this.billingCycle != null) {
            i2 = this.billingCycle.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.amount != null) {
            i2 = this.amount.hashCode();
        } else {
            i2 = 0;
        }
        i = ((((i + i2) * 37) + this.artistPacks.hashCode()) * 37) + (this.name != null ? this.name.hashCode() : 0);
        i2 = (i * 37) + (this.discount != null ? this.discount.hashCode() : 0);
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        // Each present field adds a ", name=value" part; null fields and an empty list are left
        // out.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.billingCycle != null) {
            stringBuilder.append(", billingCycle=");
            stringBuilder.append(Internal.sanitize(this.billingCycle));
        }
        if (this.amount != null) {
            stringBuilder.append(", amount=");
            stringBuilder.append(this.amount);
        }
        if (!this.artistPacks.isEmpty()) {
            stringBuilder.append(", artistPacks=");
            stringBuilder.append(this.artistPacks);
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        if (this.discount != null) {
            stringBuilder.append(", discount=");
            stringBuilder.append(Internal.sanitize(this.discount));
        }
        // Swaps the leading ", " for the type name. With no fields set the buffer is empty,
        // replace clamps its end to 0, and the result is "SubscriptionPlanProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "SubscriptionPlanProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SubscriptionPlanProto extends ProtoAdapter<SubscriptionPlanProto> {
        public ProtoAdapter_SubscriptionPlanProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SubscriptionPlanProto.class, "type.googleapis.com/proto.SubscriptionPlanProto");
        }

        @Override
        public int encodedSize(SubscriptionPlanProto subscriptionPlanProto) {
            // Sum of each field's tagged size plus the raw unknown bytes; null fields and an empty
            // list add nothing.
            return (((((ProtoAdapter.STRING.encodedSizeWithTag(1, subscriptionPlanProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, subscriptionPlanProto.billingCycle)) + ProtoAdapter.INT64.encodedSizeWithTag(3, subscriptionPlanProto.amount)) + ArtistPackProto.ADAPTER.asRepeated().encodedSizeWithTag(4, subscriptionPlanProto.artistPacks)) + ProtoAdapter.STRING.encodedSizeWithTag(5, subscriptionPlanProto.name)) + ProtoAdapter.STRING.encodedSizeWithTag(6, subscriptionPlanProto.discount)) + subscriptionPlanProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SubscriptionPlanProto subscriptionPlanProto) throws IOException {
            // Writes known fields in tag order, then appends the unknown bytes unchanged, so a
            // decode-then-encode round trip keeps them.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, subscriptionPlanProto.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, subscriptionPlanProto.billingCycle);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, subscriptionPlanProto.amount);
            ArtistPackProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, subscriptionPlanProto.artistPacks);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, subscriptionPlanProto.name);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, subscriptionPlanProto.discount);
            protoWriter.writeBytes(subscriptionPlanProto.unknownFields());
        }

        @Override
        public SubscriptionPlanProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
            // close this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A scalar tag seen twice overwrites the earlier value, so the last one
                        // read wins.
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.billingCycle(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.amount(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 4:
                        // Appends straight to the builder's list, which Builder starts as a
                        // mutable list.
                        builder.artistPacks.add(ArtistPackProto.ADAPTER.decode(protoReader));
                        break;
                    case 5:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.discount(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Skips the unrecognised tag here; the reader keeps its bytes and returns
                        // them as unknown fields when the message ends.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public SubscriptionPlanProto redact(SubscriptionPlanProto subscriptionPlanProto) {
            Builder newBuilder = subscriptionPlanProto.newBuilder();
            // Only the nested packs go through their own redaction; the scalar fields are copied
            // unchanged and the unknown fields are removed.
            Internal.redactElements(newBuilder.artistPacks, ArtistPackProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SubscriptionPlanProto, Builder> {
        public Long amount;
        /**
         * Starts mutable so decode can add elements without a setter call.
         */
        public List<ArtistPackProto> artistPacks = Internal.newMutableList();
        public String billingCycle;
        public String discount;
        public String id;
        public String name;

        public Builder amount(Long l) {
            this.amount = l;
            return this;
        }

        public Builder artistPacks(List<ArtistPackProto> list) {
            // Rejects null elements but keeps the caller's list by reference; the copy happens in
            // build, through the constructor.
            Internal.checkElementsNotNull(list);
            this.artistPacks = list;
            return this;
        }

        public Builder billingCycle(String str) {
            this.billingCycle = str;
            return this;
        }

        public Builder discount(String str) {
            this.discount = str;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder name(String str) {
            this.name = str;
            return this;
        }

        @Override
        public SubscriptionPlanProto build() {
            // Each call makes a new message with its own immutable copy of the list, so one
            // builder can produce several messages.
            return new SubscriptionPlanProto(this.id, this.billingCycle, this.amount, this.artistPacks, this.name, this.discount, super.buildUnknownFields());
        }
    }
}
