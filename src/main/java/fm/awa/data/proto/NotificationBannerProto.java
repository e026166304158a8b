/*
 * Holds a list of banner rows as immutable Wire messages that can be encoded to and decoded from
 * protobuf bytes. Each row carries three optional strings: an id, a deep link and an image URL.
 * The outer message and the nested row follow the same pattern: a Builder gathers values, build()
 * passes them to the constructor together with any unknown fields, and the static ADAPTER handles
 * sizing, encoding, decoding and redaction. The outer adapter hands each tag-1 record to the row
 * ADAPTER and encodes the list through that adapter's repeated form, so the two adapters must
 * agree on the row's byte format.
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

public final class NotificationBannerProto extends Message<NotificationBannerProto, NotificationBannerProto.Builder> {
  /**
   * Created once when the class is initialized and passed to every instance through the
   * constructor, so all messages share one codec.
   */
  public static final ProtoAdapter<NotificationBannerProto> ADAPTER = new ProtoAdapter_NotificationBannerProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated, so each row is its own tag-1 record on the wire and decoding appends rows
   * in the order they arrive.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.NotificationBannerProto$NotificationBannerRowProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationBannerRowProto> items;

  public NotificationBannerProto(List<NotificationBannerRowProto> items) {
    this(items, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable one, so later changes to a builder's list cannot alter a
   * built message. unknownFields keeps the bytes of tags this class does not recognize, so
   * re-encoding can pass them through.
   */
  public NotificationBannerProto(List<NotificationBannerRowProto> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The message's own list is immutable, so the builder gets a mutable copy that can be edited
    // without touching this message.
    builder.items = Internal.copyOf(this.items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationBannerProto)) return false;
    NotificationBannerProto o = (NotificationBannerProto) other;
    // Unknown fields take part in equality, so two messages with equal items but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where zero means not yet computed. A message
    // whose real hash is zero is recomputed on every call, which gives the same answer because the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!items.isEmpty()) builder.append(", items=").append(items);
    // Every appended part starts with ", ", and replace swaps those first two characters for the
    // class name and an opening brace. With no items the builder is empty, replace simply inserts
    // the prefix, and the result is NotificationBannerProto{}.
    return builder.replace(0, 2, "NotificationBannerProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationBannerProto, Builder> {
    /**
     * Public and mutable so that decode can append rows directly; it starts as an empty list, not
     * null.
     */
    public List<NotificationBannerRowProto> items;

    public Builder() {
      items = Internal.newMutableList();
    }

    public Builder items(List<NotificationBannerRowProto> items) {
      // A null element is rejected here, but the list reference itself is stored as is and is only
      // copied when build() calls the constructor.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public NotificationBannerProto build() {
      return new NotificationBannerProto(items, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NotificationBannerProto extends ProtoAdapter<NotificationBannerProto> {
    public ProtoAdapter_NotificationBannerProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationBannerProto.class, "type.googleapis.com/proto.NotificationBannerProto");
    }

    @Override
    public int encodedSize(NotificationBannerProto value) {
      // Must match encode byte for byte. The repeated adapter sums the tag, length prefix and body
      // of each row, and unknown fields are counted at their raw size because encode writes them
      // unchanged.
      return NotificationBannerRowProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationBannerProto value) throws IOException {
      NotificationBannerRowProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      // Unknown fields are written after the known ones, so a message that is decoded and then
      // re-encoded keeps data this class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationBannerProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.items.add(NotificationBannerRowProto.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed and buffered by the reader rather than dropped, and
            // the buffered bytes are attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationBannerProto redact(NotificationBannerProto value) {
      Builder builder = value.newBuilder();
      // Each row is replaced by its redacted form from the row adapter, then unknown fields are
      // cleared, so only known fields remain.
      Internal.redactElements(builder.items, NotificationBannerRowProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class NotificationBannerRowProto extends Message<NotificationBannerRowProto, NotificationBannerRowProto.Builder> {
    public static final ProtoAdapter<NotificationBannerRowProto> ADAPTER = new ProtoAdapter_NotificationBannerRowProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_DEEPLINK = "";

    public static final String DEFAULT_IMAGEURL = "";

    /**
     * None of the three strings is required: a field absent from the input stays null after
     * decoding, and a null field writes nothing on encode.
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
    public final String deepLink;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imageUrl;

    public NotificationBannerRowProto(String id, String deepLink, String imageUrl) {
      this(id, deepLink, imageUrl, ByteString.EMPTY);
    }

    public NotificationBannerRowProto(String id, String deepLink, String imageUrl,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Values are stored as given, null included; equals, hashCode and toString all handle null
      // as an absent field.
      this.id = id;
      this.deepLink = deepLink;
      this.imageUrl = imageUrl;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.deepLink = deepLink;
      builder.imageUrl = imageUrl;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NotificationBannerRowProto)) return false;
      NotificationBannerRowProto o = (NotificationBannerRowProto) other;
      // Internal.equals treats two nulls as equal, so rows that lack the same fields still compare
      // equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(deepLink, o.deepLink)
          && Internal.equals(imageUrl, o.imageUrl);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0. For example, a row with only id set hashes to ((u*37 +
        // id.hashCode())*37 + 0)*37 + 0, where u is the unknown-fields hash.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
        result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are printed, each passed through sanitize before it is appended.
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
      if (imageUrl != null) builder.append(", imageUrl=").append(Internal.sanitize(imageUrl));
      return builder.replace(0, 2, "NotificationBannerRowProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<NotificationBannerRowProto, Builder> {
      public String id;

      public String deepLink;

      public String imageUrl;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder deepLink(String deepLink) {
        this.deepLink = deepLink;
        return this;
      }

      public Builder imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
      }

      @Override
      public NotificationBannerRowProto build() {
        return new NotificationBannerRowProto(id, deepLink, imageUrl, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_NotificationBannerRowProto extends ProtoAdapter<NotificationBannerRowProto> {
      public ProtoAdapter_NotificationBannerRowProto() {
        super(FieldEncoding.LENGTH_DELIMITED, NotificationBannerRowProto.class, "type.googleapis.com/proto.NotificationBannerProto.NotificationBannerRowProto");
      }

      @Override
      public int encodedSize(NotificationBannerRowProto value) {
        // A null string adds zero bytes, which matches encode writing nothing for it.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deepLink)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imageUrl)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NotificationBannerRowProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deepLink);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageUrl);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NotificationBannerRowProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, the builder setter lets the later value replace the
            // earlier one.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.imageUrl(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public NotificationBannerRowProto redact(NotificationBannerRowProto value) {
        Builder builder = value.newBuilder();
        // No row field is marked for redaction, so all three strings are kept and only the unknown
        // fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
