/*
 * Defines an immutable protocol buffer message on the Wire runtime that holds a string type, an
 * optional Content reference, a Text block of repeated Row entries, a Link and an algorithm
 * string. Each message type pairs a value class with final fields, a mutable Builder with public
 * fields, and a ProtoAdapter. Decoding reads tags into a Builder and finishes with build();
 * encoding writes each non-null field under its tag and then appends the stored unknown-field
 * bytes. The outer adapter hands nested fields to Content.ADAPTER, Text.ADAPTER and Link.ADAPTER,
 * and Text's adapter hands each row to Row.ADAPTER. Unknown tags survive decode, newBuilder and
 * encode, but every redact method drops them.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ForYouReason extends Message<ForYouReason, ForYouReason.Builder> {
  /**
   * Shared codec for this type. Every constructor passes it to the Message superclass, and the
   * adapter strings in the WireField annotations below name the matching static ADAPTER fields of
   * the nested types.
   */
  public static final ProtoAdapter<ForYouReason> ADAPTER = new ProtoAdapter_ForYouReason();

  /**
   * Fixed serial version, so Java serialization does not depend on a computed class hash.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Constant for the wire default of type. The field itself is not set to it and stays null when
   * tag 1 is absent from the input.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_ALGORITHM = "";

  /**
   * Tag numbers are the field numbers written on the wire. Changing one makes this class unable to
   * read data that was already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.ForYouReason$Content#ADAPTER"
  )
  public final Content content;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ForYouReason$Text#ADAPTER"
  )
  public final Text text;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.ForYouReason$Link#ADAPTER"
  )
  public final Link link;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String algorithm;

  /**
   * Convenience constructor for messages built in code, which start with no unknown fields.
   */
  public ForYouReason(String type, Content content, Text text, Link link, String algorithm) {
    this(type, content, text, link, algorithm, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags this class does not read. Any of the five field
   * values may be null, meaning the field is absent.
   */
  public ForYouReason(String type, Content content, Text text, Link link, String algorithm, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.content = content;
    this.text = text;
    this.link = link;
    this.algorithm = algorithm;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives every field plus the unknown bytes, so calling newBuilder().build()
    // gives a message equal to this one. The nested messages are shared, not rebuilt.
    Builder builder = new Builder();
    builder.type = type;
    builder.content = content;
    builder.text = text;
    builder.link = link;
    builder.algorithm = algorithm;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForYouReason)) return false;
    ForYouReason o = (ForYouReason) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(content, o.content)
        && Internal.equals(text, o.text)
        && Internal.equals(link, o.link)
        && Internal.equals(algorithm, o.algorithm);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. With all five fields null and an
    // unknown-bytes hash of h, the result is h*37^5, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (algorithm != null ? algorithm.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". replace(0, 2, ...) then turns the first
    // separator into the opening brace, so type "x" alone gives "ForYouReason{type=x}". With
    // nothing set the buffer is empty, replace clamps to its length, and the result is
    // "ForYouReason{}".
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (content != null) builder.append(", content=").append(content);
    if (text != null) builder.append(", text=").append(text);
    if (link != null) builder.append(", link=").append(link);
    if (algorithm != null) builder.append(", algorithm=").append(Internal.sanitize(algorithm));
    return builder.replace(0, 2, "ForYouReason{").append('}').toString();
  }

  /**
   * Mutable staging area with no validation. Fields can be assigned directly or through the
   * chained setters, and build() accepts all of them null.
   */
  public static final class Builder extends Message.Builder<ForYouReason, Builder> {
    public String type;

    public Content content;

    public Text text;

    public Link link;

    public String algorithm;

    public Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder content(Content content) {
      this.content = content;
      return this;
    }

    public Builder text(Text text) {
      this.text = text;
      return this;
    }

    public Builder link(Link link) {
      this.link = link;
      return this;
    }

    public Builder algorithm(String algorithm) {
      this.algorithm = algorithm;
      return this;
    }

    @Override
    public ForYouReason build() {
      // buildUnknownFields returns the bytes collected through addUnknownField or
      // addUnknownFields, for example by the adapter's decode or by newBuilder.
      return new ForYouReason(type, content, text, link, algorithm, super.buildUnknownFields());
    }
  }

  /**
   * Nested message that points at one item by Type and id, with two colour strings and an int64
   * updatedAt.
   */
  public static final class Content extends Message<Content, Content.Builder> {
    public static final ProtoAdapter<Content> ADAPTER = new ProtoAdapter_Content();

    private static final long serialVersionUID = 0L;

    /**
     * Enum default is UNKNOWN, whose wire number is 0. As with the other defaults, the field stays
     * null when tag 1 is absent.
     */
    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_DOMINANTCOLOR = "";

    public static final String DEFAULT_VIBRANTCOLOR = "";

    /**
     * The default is boxed because updatedAt is a nullable Long, so null and 0 stay distinct in
     * memory.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;

    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.ForYouReason$Content$Type#ADAPTER"
    )
    public final Type type;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dominantColor;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vibrantColor;

    /**
     * Tags 5 to 9 are not read by this class. If they appear on the wire, decode keeps them as
     * unknown fields.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    public Content(Type type, String id, String dominantColor, String vibrantColor,
        Long updatedAt) {
      this(type, id, dominantColor, vibrantColor, updatedAt, ByteString.EMPTY);
    }

    /**
     * Same pattern as the outer class: the adapter goes to the superclass and the fields are
     * stored as given, nulls included.
     */
    public Content(Type type, String id, String dominantColor, String vibrantColor, Long updatedAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.id = id;
      this.dominantColor = dominantColor;
      this.vibrantColor = vibrantColor;
      this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.id = id;
      builder.dominantColor = dominantColor;
      builder.vibrantColor = vibrantColor;
      builder.updatedAt = updatedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Content)) return false;
      Content o = (Content) other;
      // The Type constants are compared by identity through Internal.equals. An enum number this
      // class does not know leaves type null and lives in the unknown bytes instead.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(id, o.id)
          && Internal.equals(dominantColor, o.dominantColor)
          && Internal.equals(vibrantColor, o.vibrantColor)
          && Internal.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
      // Same caching scheme as the outer hashCode, which uses 0 to mean not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
        result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
        result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The enum is appended as its constant name without sanitizing. The string fields go through
      // Internal.sanitize.
      if (type != null) builder.append(", type=").append(type);
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
      if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      return builder.replace(0, 2, "Content{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Content, Builder> {
      public Type type;

      public String id;

      public String dominantColor;

      public String vibrantColor;

      public Long updatedAt;

      public Builder() {
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder dominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
        return this;
      }

      public Builder vibrantColor(String vibrantColor) {
        this.vibrantColor = vibrantColor;
        return this;
      }

      public Builder updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
      }

      @Override
      public Content build() {
        // The builder's unknown bytes may include an enum value from tag 1 that could not be
        // mapped during decode.
        return new Content(type, id, dominantColor, vibrantColor, updatedAt, super.buildUnknownFields());
      }
    }

    /**
     * Each constant's wire number is the integer in parentheses, read through getValue, not its
     * ordinal. Keep fromValue in step when adding constants.
     */
    public enum Type implements WireEnum {
      UNKNOWN(0),

      PLAYLIST(1),

      ARTIST(2),

      ALBUM(3),

      TRACK(4),

      USER(5),

      GENRE(6),

      TEXT_ONLY(7);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      Type(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Maps a wire number back to a constant and returns null for any number not listed, such as
       * 8 or -1. EnumAdapter turns that null into the EnumConstantNotFoundException that Content's
       * decode catches.
       */
      public static Type fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return PLAYLIST;
          case 2: return ARTIST;
          case 3: return ALBUM;
          case 4: return TRACK;
          case 5: return USER;
          case 6: return GENRE;
          case 7: return TEXT_ONLY;
          default: return null;
        }
      }

      /**
       * Connects Wire's varint enum decoding to the switch in Type.fromValue.
       */
      public static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        public ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        public Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    public static final class ProtoAdapter_Content extends ProtoAdapter<Content> {
      public ProtoAdapter_Content() {
        // Embedded messages are length-prefixed on the wire, hence LENGTH_DELIMITED. The third
        // argument is the type URL string for this message.
        super(FieldEncoding.LENGTH_DELIMITED, Content.class, "type.googleapis.com/proto.ForYouReason.Content");
      }

      @Override
      public Content decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop. nextTag returns -1 at the end of this message's bytes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // An enum number not known here, for example 9, is written back into the unknown
                // fields as a varint under tag 1. type then stays null, and re-encoding reproduces
                // the original value.
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            // Any other tag, including 5 to 9, is skipped by readUnknownField, which keeps its
            // bytes for the unknown-field set collected below.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Attaches everything readUnknownField gathered during the loop, so encode can write it
        // back out.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, Content value) throws IOException {
        // encodeWithTag writes nothing for a null value, so absent fields take no bytes. Fields
        // are written in tag order, and the unknown bytes come last.
        Type.ADAPTER.encodeWithTag(writer, 1, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dominantColor);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vibrantColor);
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.updatedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(Content value) {
        // Must add up to exactly what encode writes, because an enclosing message uses this size
        // as the length prefix. An id of "ab" costs 4 bytes: one key byte, one length byte and two
        // characters.
        return Type.ADAPTER.encodedSizeWithTag(1, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.dominantColor)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.vibrantColor)
            + ProtoAdapter.INT64.encodedSizeWithTag(10, value.updatedAt)
            + value.unknownFields().size();
      }

      @Override
      public Content redact(Content value) {
        // No field here is marked as redacted, so every value is kept. Only the unknown bytes are
        // removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message that wraps a single deepLink string at tag 1.
   */
  public static final class Link extends Message<Link, Link.Builder> {
    public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DEEPLINK = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deepLink;

    public Link(String deepLink) {
      this(deepLink, ByteString.EMPTY);
    }

    public Link(String deepLink, ByteString unknownFields) {
      // deepLink may be null, and equals, hashCode and toString all handle that case.
      super(ADAPTER, unknownFields);
      this.deepLink = deepLink;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.deepLink = deepLink;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Link)) return false;
      Link o = (Link) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(deepLink, o.deepLink);
    }

    @Override
    public int hashCode() {
      // Caching works as in the other messages. With deepLink null, the result is the
      // unknown-bytes hash times 37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
      // With deepLink null, the empty buffer gives "Link{}", because replace clamps its end to the
      // length.
      return builder.replace(0, 2, "Link{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Link, Builder> {
      public String deepLink;

      public Builder() {
      }

      public Builder deepLink(String deepLink) {
        this.deepLink = deepLink;
        return this;
      }

      @Override
      public Link build() {
        return new Link(deepLink, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
      public ProtoAdapter_Link() {
        super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.ForYouReason.Link");
      }

      @Override
      public Link decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, Link value) throws IOException {
        // A null deepLink writes no tag 1 at all, so only the unknown bytes are emitted.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deepLink);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(Link value) {
        // Must match encode, since the outer message uses it for the tag 4 length prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deepLink)
            + value.unknownFields().size();
      }

      @Override
      public Link redact(Link value) {
        // Keeps deepLink and removes only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message with a single text string and an ordered, repeated list of Row entries at tag
   * 2.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.ForYouReason$Text$Row#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Row> rows;

    public Text(String text, List<Row> rows) {
      this(text, rows, ByteString.EMPTY);
    }

    public Text(String text, List<Row> rows, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      // rows is used below without null checks, unlike the other fields. This constructor relies
      // on Internal.immutableCopyOf to give it a non-null list.
      this.rows = Internal.immutableCopyOf("rows", rows);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text = text;
      // The builder gets its list from Internal.copyOf rather than the message's own rows field.
      // The builder's list is the one that decode and redact mutate.
      builder.rows = Internal.copyOf(rows);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      // rows is compared with List.equals, so the same rows in a different order make two messages
      // unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(text, o.text)
          && rows.equals(o.rows);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (text != null ? text.hashCode() : 0);
        // rows is always non-null, so no null guard is needed. An empty list contributes
        // List.hashCode() of 1.
        result = result * 37 + rows.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (text != null) builder.append(", text=").append(Internal.sanitize(text));
      // An empty rows list is left out of the output, just as null fields are for the other types.
      if (!rows.isEmpty()) builder.append(", rows=").append(rows);
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    /**
     * One entry of the repeated rows field, made of three optional strings.
     */
    public static final class Row extends Message<Row, Row.Builder> {
      public static final ProtoAdapter<Row> ADAPTER = new ProtoAdapter_Row();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_PREFIX = "";

      public static final String DEFAULT_BODY = "";

      public static final String DEFAULT_SUFFIX = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String prefix;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String body;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String suffix;

      public Row(String prefix, String body, String suffix) {
        this(prefix, body, suffix, ByteString.EMPTY);
      }

      /**
       * Each of the three strings may be null, and toString skips any that are.
       */
      public Row(String prefix, String body, String suffix, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.prefix = prefix;
        this.body = body;
        this.suffix = suffix;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.prefix = prefix;
        builder.body = body;
        builder.suffix = suffix;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Row)) return false;
        Row o = (Row) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(prefix, o.prefix)
            && Internal.equals(body, o.body)
            && Internal.equals(suffix, o.suffix);
      }

      @Override
      public int hashCode() {
        // Three-step version of the same cached hash. With all fields null, it yields h*37^3 for
        // unknown-bytes hash h.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (prefix != null ? prefix.hashCode() : 0);
          result = result * 37 + (body != null ? body.hashCode() : 0);
          result = result * 37 + (suffix != null ? suffix.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) builder.append(", prefix=").append(Internal.sanitize(prefix));
        if (body != null) builder.append(", body=").append(Internal.sanitize(body));
        if (suffix != null) builder.append(", suffix=").append(Internal.sanitize(suffix));
        // With no fields set the result is "Row{}". With only body "b" it is "Row{body=b}".
        return builder.replace(0, 2, "Row{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Row, Builder> {
        public String prefix;

        public String body;

        public String suffix;

        public Builder() {
        }

        public Builder prefix(String prefix) {
          this.prefix = prefix;
          return this;
        }

        public Builder body(String body) {
          this.body = body;
          return this;
        }

        public Builder suffix(String suffix) {
          this.suffix = suffix;
          return this;
        }

        @Override
        public Row build() {
          // Builds directly from the public fields. Nothing checks that any of them is set.
          return new Row(prefix, body, suffix, super.buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_Row extends ProtoAdapter<Row> {
        public ProtoAdapter_Row() {
          // The type URL names Row as nested inside Text, which is nested inside ForYouReason.
          super(FieldEncoding.LENGTH_DELIMITED, Row.class, "type.googleapis.com/proto.ForYouReason.Text.Row");
        }

        @Override
        public Row decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // One row's bytes. The Text decoder calls this once for each tag 2 entry.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.prefix(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.suffix(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, Row value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prefix);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.suffix);
          // Unknown bytes are appended after the three known fields.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(Row value) {
          // The repeated adapter in Text adds this size, plus the key and length bytes, for each
          // row.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.prefix)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.suffix)
              + value.unknownFields().size();
        }

        @Override
        public Row redact(Row value) {
          // Keeps prefix, body and suffix and removes only the unknown bytes.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
      public String text;

      public List<Row> rows;

      public Builder() {
        // Starts with an empty mutable list, so decode can append rows without null checks and a
        // Text built with no rows gets an empty list.
        rows = Internal.newMutableList();
      }

      public Builder text(String text) {
        this.text = text;
        return this;
      }

      public Builder rows(List<Row> rows) {
        // Internal.checkElementsNotNull validates the list first. The builder then stores the
        // caller's list itself, so edits the caller makes to that list before build() appear in
        // the message.
        Internal.checkElementsNotNull(rows);
        this.rows = rows;
        return this;
      }

      @Override
      public Text build() {
        // The constructor call runs rows through Internal.immutableCopyOf, which produces the
        // message's non-null rows list.
        return new Text(text, rows, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      public ProtoAdapter_Text() {
        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.ForYouReason.Text");
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Repeated rows arrive as separate tag 2 entries, one per Row, and may be interleaved with
        // other tags.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag 2 entry appends one Row, so wire order becomes list order. Two entries give
            // a list of size 2.
            case 2: builder.rows.add(Row.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
        // asRepeated writes each row as its own tag 2 entry, and an empty list writes nothing.
        Row.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rows);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(Text value) {
        // Uses the same asRepeated adapter as encode so the sizes match: each row's own size plus
        // its key and length bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
            + Row.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rows)
            + value.unknownFields().size();
      }

      @Override
      public Text redact(Text value) {
        Builder builder = value.newBuilder();
        // Replaces each element of the builder's list with Row.ADAPTER.redact of it, which relies
        // on that list being mutable. The unknown bytes are then cleared at this level too.
        Internal.redactElements(builder.rows, Row.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Entry point for the whole message. Nested fields are handed to their own adapters.
   */
  public static final class ProtoAdapter_ForYouReason extends ProtoAdapter<ForYouReason> {
    public ProtoAdapter_ForYouReason() {
      super(FieldEncoding.LENGTH_DELIMITED, ForYouReason.class, "type.googleapis.com/proto.ForYouReason");
    }

    @Override
    public ForYouReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Same token protocol as the nested adapters. The nested decode calls inside the loop
      // consume their own length-prefixed bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 2 appears twice, the later Content replaces the earlier one through the setter.
          // Tags 3 and 4 behave the same way.
          case 2: builder.content(Content.ADAPTER.decode(reader)); break;
          case 3: builder.text(Text.ADAPTER.decode(reader)); break;
          case 4: builder.link(Link.ADAPTER.decode(reader)); break;
          case 5: builder.algorithm(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Only unknown tags at this level end up here. Nested unknown tags stay inside their own
      // messages.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ForYouReason value) throws IOException {
      // Null fields are skipped. The nested adapters prefix their bytes with the length that their
      // encodedSize reports.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      Content.ADAPTER.encodeWithTag(writer, 2, value.content);
      Text.ADAPTER.encodeWithTag(writer, 3, value.text);
      Link.ADAPTER.encodeWithTag(writer, 4, value.link);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.algorithm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ForYouReason value) {
      // Sum of the per-tag sizes and the unknown bytes. It must agree with encode, or a message
      // that embeds this one gets a wrong length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + Content.ADAPTER.encodedSizeWithTag(2, value.content)
          + Text.ADAPTER.encodedSizeWithTag(3, value.text)
          + Link.ADAPTER.encodedSizeWithTag(4, value.link)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.algorithm)
          + value.unknownFields().size();
    }

    @Override
    public ForYouReason redact(ForYouReason value) {
      Builder builder = value.newBuilder();
      // Each nested redact runs only when its field is set, so a null stays null. The nested
      // redacts remove unknown bytes at every level, including inside each Row.
      if (builder.content != null) builder.content = Content.ADAPTER.redact(builder.content);
      if (builder.text != null) builder.text = Text.ADAPTER.redact(builder.text);
      if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
