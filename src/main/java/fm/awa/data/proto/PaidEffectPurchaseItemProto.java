/*
 * Holds a paid-effect purchase item as an immutable Wire protobuf message with nine nullable
 * fields, two of which are the nested messages Color and Tag. Each of the three message types
 * follows the same pattern: a Builder collects values, build() calls the full constructor, and a
 * ProtoAdapter converts between instances and bytes. Decoding runs adapter decode → Builder
 * setters → build(), and encoding walks tags 1–9 in order and then appends the preserved
 * unknown-field bytes. newBuilder copies an instance back into a Builder, so changes are made by
 * copy-then-build. equals and hashCode include unknown fields, and hashCode caches its result in
 * the inherited hashCode field.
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

import util.ToStringHelper;

import java.io.IOException;

/**
 * Every field is public and final and may be null; null means the field was absent on the wire or
 * was never set on the builder.
 */
public final class PaidEffectPurchaseItemProto extends Message<PaidEffectPurchaseItemProto, PaidEffectPurchaseItemProto.Builder> {
  /**
   * A single shared codec: each constructor passes it to the Message superclass, and all encoding,
   * decoding and sizing of this type goes through it.
   */
  public static final ProtoAdapter<PaidEffectPurchaseItemProto> ADAPTER = new ProtoAdapter_PaidEffectPurchaseItemProto();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builders and decode never substitute these defaults, so a field that was
   * never set stays null instead of taking one of these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCTID = "";

  public static final Long DEFAULT_DISPLAYTIME = 0L;

  public static final Long DEFAULT_AMOUNT = 0L;

  public static final Long DEFAULT_BASESCORE = 0L;

  public static final Long DEFAULT_BONUSSCORE = 0L;

  public static final Long DEFAULT_UPLOADEDAT = 0L;

  /**
   * The tag number in each WireField annotation must match the number used in encodedSize, encode
   * and decode; if only one is changed, writers and readers disagree about which field a number
   * means.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String productId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long displayTime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  /**
   * A nested message rather than a scalar, so it is encoded length-delimited through Color.ADAPTER
   * and decoded recursively.
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.PaidEffectPurchaseItemProto$Color#ADAPTER"
  )
  public final Color color;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long baseScore;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bonusScore;

  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.PaidEffectPurchaseItemProto$Tag#ADAPTER"
  )
  public final Tag tag;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long uploadedAt;

  /**
   * Starts with ByteString.EMPTY, so an instance built here re-encodes only the nine known
   * fields.
   */
  public PaidEffectPurchaseItemProto(String id, String productId, Long displayTime, Long amount,
      Color color, Long baseScore, Long bonusScore, Tag tag, Long uploadedAt) {
    this(id, productId, displayTime, amount, color, baseScore, bonusScore, tag, uploadedAt, ByteString.EMPTY);
  }

  /**
   * Assigns each argument directly, with no null check or default substitution; unknownFields
   * holds already-encoded bytes for field numbers outside 1–9, and encode writes them back out.
   */
  public PaidEffectPurchaseItemProto(String id, String productId, Long displayTime, Long amount,
      Color color, Long baseScore, Long bonusScore, Tag tag, Long uploadedAt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.productId = productId;
    this.displayTime = displayTime;
    this.amount = amount;
    this.color = color;
    this.baseScore = baseScore;
    this.bonusScore = bonusScore;
    this.tag = tag;
    this.uploadedAt = uploadedAt;
  }

  /**
   * Copies all nine fields and the unknown bytes, so calling build() on an unchanged builder gives
   * a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.productId = productId;
    builder.displayTime = displayTime;
    builder.amount = amount;
    builder.color = color;
    builder.baseScore = baseScore;
    builder.bonusScore = bonusScore;
    builder.tag = tag;
    builder.uploadedAt = uploadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaidEffectPurchaseItemProto)) return false;
    PaidEffectPurchaseItemProto o = (PaidEffectPurchaseItemProto) other;
    // Unknown bytes are compared as well, so two messages with identical known fields but
    // different unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(productId, o.productId)
        && Internal.equals(displayTime, o.displayTime)
        && Internal.equals(amount, o.amount)
        && Internal.equals(color, o.color)
        && Internal.equals(baseScore, o.baseScore)
        && Internal.equals(bonusScore, o.bonusScore)
        && Internal.equals(tag, o.tag)
        && Internal.equals(uploadedAt, o.uploadedAt);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash genuinely works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
      // matters: if the running value is 1 and id is "" (String hash 0), the result is 37, and a
      // null productId then gives 1369.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (productId != null ? productId.hashCode() : 0);
      result = result * 37 + (displayTime != null ? displayTime.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (baseScore != null ? baseScore.hashCode() : 0);
      result = result * 37 + (bonusScore != null ? bonusScore.hashCode() : 0);
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      result = result * 37 + (uploadedAt != null ? uploadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are appended, each prefixed with ", "; string fields go through
    // Internal.sanitize first, while numbers and nested messages are appended through their own
    // toString.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (productId != null) builder.append(", productId=").append(Internal.sanitize(productId));
    if (displayTime != null) builder.append(", displayTime=").append(displayTime);
    if (amount != null) builder.append(", amount=").append(amount);
    if (color != null) builder.append(", color=").append(color);
    if (baseScore != null) builder.append(", baseScore=").append(baseScore);
    if (bonusScore != null) builder.append(", bonusScore=").append(bonusScore);
    if (tag != null) builder.append(", tag=").append(tag);
    if (uploadedAt != null) builder.append(", uploadedAt=").append(uploadedAt);
    return ToStringHelper.buildString(builder, 0, 2, "PaidEffectPurchaseItemProto{", '}');
  }

  public static final class ProtoAdapter_PaidEffectPurchaseItemProto extends ProtoAdapter<PaidEffectPurchaseItemProto> {
    public ProtoAdapter_PaidEffectPurchaseItemProto() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another, and the
      // string is the type URL this adapter declares for the type.
      super(FieldEncoding.LENGTH_DELIMITED, PaidEffectPurchaseItemProto.class, "type.googleapis.com/proto.PaidEffectPurchaseItemProto");
    }

    @Override
    public int encodedSize(PaidEffectPurchaseItemProto value) {
      // This sum must equal the byte count that encode writes; Wire's encodedSizeWithTag gives 0
      // for a null value, so absent fields add nothing, and the unknown bytes count at their raw
      // size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.productId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.displayTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.amount)
          + Color.ADAPTER.encodedSizeWithTag(5, value.color)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.baseScore)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.bonusScore)
          + Tag.ADAPTER.encodedSizeWithTag(8, value.tag)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.uploadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaidEffectPurchaseItemProto value) throws IOException {
      // Fields are written in ascending tag order and null fields write nothing; the unknown bytes
      // go last, already encoded, so they are not re-tagged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.displayTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount);
      Color.ADAPTER.encodeWithTag(writer, 5, value.color);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.baseScore);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.bonusScore);
      Tag.ADAPTER.encodeWithTag(writer, 8, value.tag);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.uploadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaidEffectPurchaseItemProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader can close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Fields may arrive in any order, and because
      // the setters just assign, a repeated tag keeps the last value read. The local int tag is
      // the field number, separate from the Tag type and the builder's tag setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.productId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.displayTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          // Reads the embedded Color bytes and decodes them recursively through Color's own
          // adapter loop.
          case 5: builder.color(Color.ADAPTER.decode(reader)); break;
          case 6: builder.baseScore(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.bonusScore(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.tag(Tag.ADAPTER.decode(reader)); break;
          case 9: builder.uploadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognized field is read and kept by the reader, so a decoded message that is
            // encoded again still carries it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaidEffectPurchaseItemProto redact(PaidEffectPurchaseItemProto value) {
      // Nested messages are passed through their own redact and unknown bytes are dropped; no
      // WireField here is marked redacted, so all nine known values, including the nested strings,
      // survive.
      Builder builder = value.newBuilder();
      if (builder.color != null) builder.color = Color.ADAPTER.redact(builder.color);
      if (builder.tag != null) builder.tag = Tag.ADAPTER.redact(builder.tag);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable accumulator with public fields; build() does no validation, so any combination of
   * null fields is accepted, and the builder can be reused after build.
   */
  public static final class Builder extends Message.Builder<PaidEffectPurchaseItemProto, Builder> {
    public String id;

    public String productId;

    public Long displayTime;

    public Long amount;

    public Color color;

    public Long baseScore;

    public Long bonusScore;

    public Tag tag;

    public Long uploadedAt;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder displayTime(Long displayTime) {
      this.displayTime = displayTime;
      return this;
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    public Builder color(Color color) {
      this.color = color;
      return this;
    }

    public Builder baseScore(Long baseScore) {
      this.baseScore = baseScore;
      return this;
    }

    public Builder bonusScore(Long bonusScore) {
      this.bonusScore = bonusScore;
      return this;
    }

    public Builder tag(Tag tag) {
      this.tag = tag;
      return this;
    }

    public Builder uploadedAt(Long uploadedAt) {
      this.uploadedAt = uploadedAt;
      return this;
    }

    @Override
    public PaidEffectPurchaseItemProto build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields, either copied by
      // newBuilder or collected during decode.
      return new PaidEffectPurchaseItemProto(id, productId, displayTime, amount, color, baseScore, bonusScore, tag, uploadedAt, buildUnknownFields());
    }
  }

  /**
   * A nested two-string message that follows the same constructor, builder, adapter and equality
   * pattern as the outer type; the outer message reaches it only through tag 5.
   */
  public static final class Color extends Message<Color, Color.Builder> {
    public static final ProtoAdapter<Color> ADAPTER = new ProtoAdapter_Color();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PRIMARY = "";

    public static final String DEFAULT_SECONDARY = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String primary;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String secondary;

    public Color(String primary, String secondary) {
      this(primary, secondary, ByteString.EMPTY);
    }

    /**
     * Stores both strings and the raw unknown bytes without checks; either string may be null.
     */
    public Color(String primary, String secondary, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.primary = primary;
      this.secondary = secondary;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.primary = primary;
      builder.secondary = secondary;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Color)) return false;
      Color o = (Color) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(primary, o.primary)
          && Internal.equals(secondary, o.secondary);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // The same 37-multiplier chain as the outer hash, seeded with the unknown bytes' hash and
        // cached in the inherited field.
        result = unknownFields().hashCode();
        result = result * 37 + (primary != null ? primary.hashCode() : 0);
        result = result * 37 + (secondary != null ? secondary.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (primary != null) builder.append(", primary=").append(Internal.sanitize(primary));
      if (secondary != null) builder.append(", secondary=").append(Internal.sanitize(secondary));
      return ToStringHelper.buildString(builder, 0, 2, "Color{", '}');
    }

    public static final class ProtoAdapter_Color extends ProtoAdapter<Color> {
      public ProtoAdapter_Color() {
        // The type URL nests Color under the outer message name, which keeps it distinct from any
        // other message named Color.
        super(FieldEncoding.LENGTH_DELIMITED, Color.class, "type.googleapis.com/proto.PaidEffectPurchaseItemProto.Color");
      }

      @Override
      public int encodedSize(Color value) {
        // Absent strings contribute 0 bytes, so a Color with both fields null and no unknown bytes
        // has an encoded size of 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.primary)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.secondary)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Color value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.primary);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.secondary);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Color decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 fill primary and secondary; every other number goes to the unknown bytes,
        // and a repeated tag keeps the last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.primary(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.secondary(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Color redact(Color value) {
        // Only the unknown bytes are dropped; primary and secondary are kept unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Color, Builder> {
      public String primary;

      public String secondary;

      public Builder() {
      }

      public Builder primary(String primary) {
        this.primary = primary;
        return this;
      }

      public Builder secondary(String secondary) {
        this.secondary = secondary;
        return this;
      }

      @Override
      public Color build() {
        return new Color(primary, secondary, buildUnknownFields());
      }
    }
  }

  /**
   * A second nested two-string message that the outer type reaches through tag 8; its color field
   * is a plain string and has no connection to the outer message's Color type.
   */
  public static final class Tag extends Message<Tag, Tag.Builder> {
    public static final ProtoAdapter<Tag> ADAPTER = new ProtoAdapter_Tag();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_COLOR = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String color;

    public Tag(String text, String color) {
      this(text, color, ByteString.EMPTY);
    }

    /**
     * Assigns text, color and the raw unknown bytes without checks, so either string may be null.
     */
    public Tag(String text, String color, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.color = color;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text = text;
      builder.color = color;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tag)) return false;
      Tag o = (Tag) other;
      // As with Color, unknown bytes take part in equality, so a decoded Tag carrying extra fields
      // differs from one built locally.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(text, o.text)
          && Internal.equals(color, o.color);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (text != null ? text.hashCode() : 0);
        result = result * 37 + (color != null ? color.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (text != null) builder.append(", text=").append(Internal.sanitize(text));
      if (color != null) builder.append(", color=").append(Internal.sanitize(color));
      return ToStringHelper.buildString(builder, 0, 2, "Tag{", '}');
    }

    public static final class ProtoAdapter_Tag extends ProtoAdapter<Tag> {
      public ProtoAdapter_Tag() {
        super(FieldEncoding.LENGTH_DELIMITED, Tag.class, "type.googleapis.com/proto.PaidEffectPurchaseItemProto.Tag");
      }

      @Override
      public int encodedSize(Tag value) {
        // A null text or color adds nothing to the size, which keeps this sum matching what encode
        // writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.color)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Tag value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Tag decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 fill text and color; any other field number is stored in the unknown bytes,
        // and a later duplicate overwrites an earlier one.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.color(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tag redact(Tag value) {
        // Clears only the unknown bytes; text and color are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Tag, Builder> {
      public String text;

      public String color;

      public Builder() {
      }

      public Builder text(String text) {
        this.text = text;
        return this;
      }

      public Builder color(String color) {
        this.color = color;
        return this;
      }

      @Override
      public Tag build() {
        return new Tag(text, color, buildUnknownFields());
      }
    }
  }
}
