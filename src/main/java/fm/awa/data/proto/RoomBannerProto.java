/*
 * Wire message types carrying a list of banner rows, each row holding five optional strings, with
 * the adapters that turn them into protobuf bytes and back. Decoding runs through
 * ProtoAdapter_RoomBannerProto, which passes each tag-1 record to the row adapter and collects the
 * rows in a Builder; build() then freezes them into an immutable message. Encoding writes the same
 * tags from the message's fields. Tags neither adapter knows are kept as raw unknown-field bytes
 * and written back after the known fields. Messages never change after construction, so edits go
 * through newBuilder(), change the builder, then build().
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

/**
 * The only field is the repeated row list at tag 1; unknown fields are held in the base Message,
 * so equality, hashing and re-encoding all take them into account.
 */
public final class RoomBannerProto extends Message<RoomBannerProto, RoomBannerProto.Builder> {
  /**
   * Every constructor passes this adapter to super, so every instance encodes through this one
   * shared adapter.
   */
  public static final ProtoAdapter<RoomBannerProto> ADAPTER = new ProtoAdapter_RoomBannerProto();

  private static final long serialVersionUID = 0L;

  /**
   * On the wire each row is its own tag-1 record, so a list of three rows encodes as three tag-1
   * entries.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomBannerProto$RoomBannerRowProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomBannerRowProto> items;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public RoomBannerProto(List<RoomBannerRowProto> items) {
    this(items, ByteString.EMPTY);
  }

  public RoomBannerProto(List<RoomBannerRowProto> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later changes to the caller's list, for example
    // a Builder's, do not reach this message.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so the builder can add or replace rows without touching this message's
    // frozen list.
    builder.items = Internal.copyOf(this.items);
    // Unknown fields are carried over, so a rebuilt message re-encodes the bytes this one was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomBannerProto)) return false;
    RoomBannerProto o = (RoomBannerProto) other;
    // Unknown fields take part in equality: two messages with the same rows but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && this.items.equals(o.items);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a message
    // whose real hash is 0 simply recomputes it on each call, giving the same answer since the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is appended with a leading ", " and the replace below swaps those first two
    // characters for the class name, so ", items=[...]" becomes "RoomBannerProto{items=[...]}".
    // With an empty list the builder is empty, replace clamps its end to length 0, and the result
    // is "RoomBannerProto{}".
    if (!this.items.isEmpty()) builder.append(", items=").append(this.items);
    return builder.replace(0, 2, "RoomBannerProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomBannerProto, Builder> {
    /**
     * Public and mutable; decode appends rows to it directly, so it has to be a modifiable list,
     * which the constructor provides.
     */
    public List<RoomBannerRowProto> items;

    public Builder() {
      items = Internal.newMutableList();
    }

    public Builder items(List<RoomBannerRowProto> items) {
      // Null elements are rejected here. The list itself is stored by reference, so changes the
      // caller makes to it before build() appear in the built message.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public RoomBannerProto build() {
      // Unknown fields gathered through addUnknownFields are frozen into a ByteString here.
      return new RoomBannerProto(items, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomBannerProto extends ProtoAdapter<RoomBannerProto> {
    public ProtoAdapter_RoomBannerProto() {
      // Nested messages are length-delimited; the last argument is this message's type URL.
      super(FieldEncoding.LENGTH_DELIMITED, RoomBannerProto.class, "type.googleapis.com/proto.RoomBannerProto");
    }

    @Override
    public int encodedSize(RoomBannerProto value) {
      // Must add up to exactly the bytes encode writes: each row's tag, length prefix and body,
      // plus the raw unknown bytes.
      return RoomBannerRowProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomBannerProto value) throws IOException {
      RoomBannerRowProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      // Unknown bytes go last, after the known fields, so a decode-then-encode round trip keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomBannerProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader can close this nested message and return the bytes it buffered.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 is appended again, so rows
      // keep the order they had on the wire.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.items.add(RoomBannerRowProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and buffered rather than dropped, so they survive
            // re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomBannerProto redact(RoomBannerProto value) {
      Builder builder = value.newBuilder();
      // Each row is replaced by its redacted form inside the builder's mutable copy; the original
      // message's list stays as it was.
      Internal.redactElements(builder.items, RoomBannerRowProto.ADAPTER);
      // Redaction also strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One banner row with five string fields at tags 1 to 5; any of them may be null, meaning the
   * field is absent.
   */
  public static final class RoomBannerRowProto extends Message<RoomBannerRowProto, RoomBannerRowProto.Builder> {
    public static final ProtoAdapter<RoomBannerRowProto> ADAPTER = new ProtoAdapter_RoomBannerRowProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_DEEPLINK = "";

    public static final String DEFAULT_IMAGEURL = "";

    public static final String DEFAULT_BROWSERLINK = "";

    public static final String DEFAULT_ALTTEXT = "";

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

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String browserLink;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String altText;

    public RoomBannerRowProto(String id, String deepLink, String imageUrl, String browserLink,
        String altText) {
      this(id, deepLink, imageUrl, browserLink, altText, ByteString.EMPTY);
    }

    public RoomBannerRowProto(String id, String deepLink, String imageUrl, String browserLink,
        String altText, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Fields are stored as given with no null check, so an unset field stays null rather than
      // becoming an empty string.
      this.id = id;
      this.deepLink = deepLink;
      this.imageUrl = imageUrl;
      this.browserLink = browserLink;
      this.altText = altText;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Strings are immutable, so the builder can share the same references.
      builder.id = id;
      builder.deepLink = deepLink;
      builder.imageUrl = imageUrl;
      builder.browserLink = browserLink;
      builder.altText = altText;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RoomBannerRowProto)) return false;
      RoomBannerRowProto o = (RoomBannerRowProto) other;
      // Internal.equals treats two nulls as equal, so a row with no altText matches another with
      // no altText but not one whose altText is "".
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(deepLink, o.deepLink)
          && Internal.equals(imageUrl, o.imageUrl)
          && Internal.equals(browserLink, o.browserLink)
          && Internal.equals(altText, o.altText);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0. An empty string also adds 0 because "".hashCode() is 0, which is
        // allowed, since equal hashes do not require equal rows.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
        result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = result * 37 + (browserLink != null ? browserLink.hashCode() : 0);
        result = result * 37 + (altText != null ? altText.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are printed, each passed through Internal.sanitize before being
      // appended.
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
      if (imageUrl != null) builder.append(", imageUrl=").append(Internal.sanitize(imageUrl));
      if (browserLink != null) builder.append(", browserLink=").append(Internal.sanitize(browserLink));
      if (altText != null) builder.append(", altText=").append(Internal.sanitize(altText));
      // Same prefix swap as the outer message: a row with only id "a" prints as
      // "RoomBannerRowProto{id=a}", and a row with every field null prints as
      // "RoomBannerRowProto{}".
      return builder.replace(0, 2, "RoomBannerRowProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RoomBannerRowProto, Builder> {
      /**
       * Setters assign and return this with no checks, so null is accepted and is later encoded as
       * an absent field.
       */
      public String id;

      public String deepLink;

      public String imageUrl;

      public String browserLink;

      public String altText;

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

      public Builder browserLink(String browserLink) {
        this.browserLink = browserLink;
        return this;
      }

      public Builder altText(String altText) {
        this.altText = altText;
        return this;
      }

      @Override
      public RoomBannerRowProto build() {
        return new RoomBannerRowProto(id, deepLink, imageUrl, browserLink, altText, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_RoomBannerRowProto extends ProtoAdapter<RoomBannerRowProto> {
      public ProtoAdapter_RoomBannerRowProto() {
        // The type URL nests the row's name under its parent message.
        super(FieldEncoding.LENGTH_DELIMITED, RoomBannerRowProto.class, "type.googleapis.com/proto.RoomBannerProto.RoomBannerRowProto");
      }

      @Override
      public int encodedSize(RoomBannerRowProto value) {
        // A null field costs 0 bytes, while an empty string still costs a tag byte and a zero
        // length byte; for example, id = "" adds 2.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deepLink)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imageUrl)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.browserLink)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.altText)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RoomBannerRowProto value) throws IOException {
        // Tags are written in ascending order. Decode accepts them in any order, so this order
        // only determines the exact output bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deepLink);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageUrl);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browserLink);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.altText);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RoomBannerRowProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats, its setter runs again and the last occurrence on the wire wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.imageUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.browserLink(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.altText(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RoomBannerRowProto redact(RoomBannerRowProto value) {
        // No row field is marked as redacted, so redaction keeps all five strings and only drops
        // unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
