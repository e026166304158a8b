/*
 * Models a record that links an id, a TargetType, a Content reference, an optional TextBlock, an
 * optional CommentBlock and a 64-bit number, and moves it to and from the protobuf wire format
 * with Wire. Each message type here is immutable and comes with a Builder, reached through
 * newBuilder and finished with build, and a static ADAPTER that sizes, encodes, decodes and
 * redacts it. Nested messages are handled by handing off to the nested type's ADAPTER, so decoding
 * a CommentBlock walks down into Comment and then User. Unknown tags survive a decode and
 * re-encode, and a TargetType number with no constant is kept as an unknown varint instead of
 * being dropped.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.util.List;
import okio.ByteString;

/**
 * A decoration shown with a catalogue item: a text block or a block of comments.
 */
public final class ObroVoProto extends Message<ObroVoProto, ObroVoProto.Builder> {
  /**
   * The adapter instance used for all ObroVoProto encoding and decoding; it calls the nested
   * types' adapters for tags 2 to 5.
   */
  public static final ProtoAdapter<ObroVoProto> ADAPTER = new ProtoAdapter_ObroVoProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Tag 2 holds an enum number; decode does not set this field when the number has no TargetType
   * constant, and keeps the number among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.ObroVoProto$TargetType#ADAPTER"
  )
  public final ObroVoProto.TargetType targetType;

  /**
   * Tags 3 to 5 are nested messages, each written as a length-delimited block by its own adapter;
   * any of them may be null, and a null one is simply not written.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ObroVoProto$Content#ADAPTER"
  )
  public final ObroVoProto.Content content;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.ObroVoProto$TextBlock#ADAPTER"
  )
  public final ObroVoProto.TextBlock text;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.ObroVoProto$CommentBlock#ADAPTER"
  )
  public final ObroVoProto.CommentBlock comment;

  /**
   * Tag 6 is a 64-bit integer written as a varint; null means the field was absent.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  /**
   * Shorthand for a message that carries no unknown fields.
   */
  public ObroVoProto(String id, ObroVoProto.TargetType targetType, ObroVoProto.Content content, ObroVoProto.TextBlock text, ObroVoProto.CommentBlock comment, Long updatedAt) {
    this(id, targetType, content, text, comment, updatedAt, ByteString.EMPTY);
  }

  /**
   * Stores the references as given; the nested messages have only final fields.
   */
  public ObroVoProto(String id, ObroVoProto.TargetType targetType, ObroVoProto.Content content, ObroVoProto.TextBlock text, ObroVoProto.CommentBlock comment, Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.targetType = targetType;
    this.content = content;
    this.text = text;
    this.comment = comment;
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field into a fresh Builder, including the unknown-field bytes, so calling build
    // on an unchanged builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.targetType = targetType;
    builder.content = content;
    builder.text = text;
    builder.comment = comment;
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObroVoProto)) return false;
    ObroVoProto o = (ObroVoProto) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal. Nested messages are compared with their own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(targetType, o.targetType)
        && Internal.equals(content, o.content)
        && Internal.equals(text, o.text)
        && Internal.equals(comment, o.comment)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field, which works because every field is
    // final; a hash that works out to 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, or 0 for null, in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (targetType != null ? targetType.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (targetType != null) builder.append(", targetType=").append(targetType);
    if (content != null) builder.append(", content=").append(content);
    if (text != null) builder.append(", text=").append(text);
    if (comment != null) builder.append(", comment=").append(comment);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    // Drops the ", " in front of the first appended field; with only updatedAt=7 set this gives
    // "ObroVoProto{updatedAt=7}", and with nothing set it gives "ObroVoProto{}".
    return builder.replace(0, 2, "ObroVoProto{").append('}').toString();
  }

  /**
   * A mutable holder whose fields are public and can be set directly or through the chained
   * setters; no setter here checks its value.
   */
  public static final class Builder extends Message.Builder<ObroVoProto, Builder> {
    public String id;

    public ObroVoProto.TargetType targetType;

    public ObroVoProto.Content content;

    public ObroVoProto.TextBlock text;

    public ObroVoProto.CommentBlock comment;

    public Long updatedAt;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder targetType(ObroVoProto.TargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    public Builder content(ObroVoProto.Content content) {
      this.content = content;
      return this;
    }

    public Builder text(ObroVoProto.TextBlock text) {
      this.text = text;
      return this;
    }

    public Builder comment(ObroVoProto.CommentBlock comment) {
      this.comment = comment;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public ObroVoProto build() {
      // Attaches the unknown fields gathered by addUnknownField calls during decode, or copied in
      // by newBuilder.
      return new ObroVoProto(id, targetType, content, text, comment, updatedAt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ObroVoProto extends ProtoAdapter<ObroVoProto> {
    ProtoAdapter_ObroVoProto() {
      // Declares the message as length-delimited, which is how it is framed when it is nested in
      // another message, and registers its type name.
      super(FieldEncoding.LENGTH_DELIMITED, ObroVoProto.class, "type.googleapis.com/proto.ObroVoProto");
    }

    @Override
    public int encodedSize(ObroVoProto value) {
      // Adds each present field's tag-plus-payload size to the raw unknown-field bytes. It must
      // equal what encode writes, so any field added to encode needs a matching term here.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObroVoProto.TargetType.ADAPTER.encodedSizeWithTag(2, value.targetType)
          + ObroVoProto.Content.ADAPTER.encodedSizeWithTag(3, value.content)
          + ObroVoProto.TextBlock.ADAPTER.encodedSizeWithTag(4, value.text)
          + ObroVoProto.CommentBlock.ADAPTER.encodedSizeWithTag(5, value.comment)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ObroVoProto value) throws IOException {
      // Known fields are written in ascending tag order, and the unknown-field bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObroVoProto.TargetType.ADAPTER.encodeWithTag(writer, 2, value.targetType);
      ObroVoProto.Content.ADAPTER.encodeWithTag(writer, 3, value.content);
      ObroVoProto.TextBlock.ADAPTER.encodeWithTag(writer, 4, value.text);
      ObroVoProto.CommentBlock.ADAPTER.encodeWithTag(writer, 5, value.comment);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ObroVoProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token for this nesting level, and the loop runs until nextTag
      // reports -1 at the end of the message's bytes. The token is passed back afterwards to
      // collect the unknown fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A number with no TargetType constant makes the enum adapter throw
            // EnumConstantNotFoundException. Catching it records the raw number as a varint
            // unknown field under tag 2, so re-encoding still writes it out. For example, 9 on the
            // wire leaves targetType as it was (null if no earlier tag 2 was read) and keeps 9 as
            // unknown.
            try {
              builder.targetType(ObroVoProto.TargetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each nested message is decoded by its own adapter; a repeated tag replaces the earlier
          // value instead of merging with it.
          case 3: builder.content(ObroVoProto.Content.ADAPTER.decode(reader)); break;
          case 4: builder.text(ObroVoProto.TextBlock.ADAPTER.decode(reader)); break;
          case 5: builder.comment(ObroVoProto.CommentBlock.ADAPTER.decode(reader)); break;
          case 6: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Skipped by the reader but recorded, then attached again by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObroVoProto redact(ObroVoProto value) {
      // Works on a builder copy. Each non-null nested message is replaced with its redacted form
      // and unknown fields are dropped, while id, targetType and updatedAt pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.content != null) builder.content = ObroVoProto.Content.ADAPTER.redact(builder.content);
      if (builder.text != null) builder.text = ObroVoProto.TextBlock.ADAPTER.redact(builder.text);
      if (builder.comment != null) builder.comment = ObroVoProto.CommentBlock.ADAPTER.redact(builder.comment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The kind of catalogue item a decoration is for.
   */
  public static enum TargetType implements WireEnum {
    /**
     * Each constant carries the number written on the wire; TARGET_TYPE_UNKNOWN is number 0.
     */
    TARGET_TYPE_UNKNOWN(0),

    TARGET_TYPE_PLAYLIST(1),

    TARGET_TYPE_ARTIST(2),

    TARGET_TYPE_ALBUM(3),

    TARGET_TYPE_TRACK(4);

    public static final ProtoAdapter<TargetType> ADAPTER = new ProtoAdapter_TargetType();

    private final int value;

    TargetType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TargetType fromValue(int value) {
      // Maps a wire number back to a constant. Numbers outside 0 to 4, such as 5 or -1, give null,
      // which the adapter below turns into the EnumConstantNotFoundException caught in decode.
      switch (value) {
        case 0: return TARGET_TYPE_UNKNOWN;
        case 1: return TARGET_TYPE_PLAYLIST;
        case 2: return TARGET_TYPE_ARTIST;
        case 3: return TARGET_TYPE_ALBUM;
        case 4: return TARGET_TYPE_TRACK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The number written on the wire for this constant, for example 3 for TARGET_TYPE_ALBUM.
      return value;
    }

    /**
     * EnumAdapter reads and writes the varint number and calls fromValue to turn it back into a
     * constant.
     */
    private static final class ProtoAdapter_TargetType extends EnumAdapter<TargetType> {
      ProtoAdapter_TargetType() {
        super(TargetType.class);
      }

      @Override
      protected TargetType fromValue(int value) {
        // Hands off to the outer fromValue so the number-to-constant mapping lives in one place.
        return TargetType.fromValue(value);
      }
    }
  }

  /**
   * The catalogue item a decoration is for.
   */
  public static final class Content extends Message<Content, Content.Builder> {
    /**
     * The adapter named in the WireField annotation for ObroVoProto's tag 3.
     */
    public static final ProtoAdapter<Content> ADAPTER = new ProtoAdapter_Content();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the only declared field; it is null when absent from the input.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    public Content(String id) {
      this(id, ByteString.EMPTY);
    }

    public Content(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Content)) return false;
      Content o = (Content) other;
      // Equal only when both the id and the preserved unknown bytes match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      // Cached after the first call in the inherited hashCode field; with unknown-fields hash u
      // and id hash k, the result is u*37 + k.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      // Gives "Content{id=...}" when id is set and "Content{}" when it is not, because replace on
      // an empty builder still inserts the prefix.
      return builder.replace(0, 2, "Content{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Content, Builder> {
      public String id;

      public Builder() {

      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public Content build() {
        return new Content(id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Content extends ProtoAdapter<Content> {
      ProtoAdapter_Content() {
        super(FieldEncoding.LENGTH_DELIMITED, Content.class, "type.googleapis.com/proto.ObroVoProto.Content");
      }

      @Override
      public int encodedSize(Content value) {
        // The id adds zero when it is null; otherwise it adds the tag, a length prefix and the
        // UTF-8 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Content value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Content decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later tag 1 overwrites an earlier one.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Content redact(Content value) {
        Builder builder = value.newBuilder();

        // Content has no field marked redacted, so only unknown fields are cleared and id is kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A header and a line under it.
   */
  public static final class TextBlock extends Message<TextBlock, TextBlock.Builder> {
    /**
     * The adapter named in the WireField annotation for ObroVoProto's tag 4.
     */
    public static final ProtoAdapter<TextBlock> ADAPTER = new ProtoAdapter_TextBlock();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 are independent optional strings; either, both or neither may be set.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String header;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subtext;

    public TextBlock(String header, String subtext) {
      this(header, subtext, ByteString.EMPTY);
    }

    public TextBlock(String header, String subtext, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.header = header;
      this.subtext = subtext;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.header = header;
      builder.subtext = subtext;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TextBlock)) return false;
      TextBlock o = (TextBlock) other;
      // Unknown fields, header and subtext must all match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(header, o.header)
          && Internal.equals(subtext, o.subtext);
    }

    @Override
    public int hashCode() {
      // With unknown-fields hash u, header hash h and subtext hash s, the result is (u*37 + h)*37
      // + s; with both strings null it is u*37*37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (header != null ? header.hashCode() : 0);
        result = result * 37 + (subtext != null ? subtext.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both strings pass through Internal.sanitize before they are shown, and a null one is left
      // out entirely.
      if (header != null) builder.append(", header=").append(Internal.sanitize(header));
      if (subtext != null) builder.append(", subtext=").append(Internal.sanitize(subtext));
      return builder.replace(0, 2, "TextBlock{").append('}').toString();
    }

    /**
     * Builder fields start null and stay null unless they are set.
     */
    public static final class Builder extends Message.Builder<TextBlock, Builder> {
      public String header;

      public String subtext;

      public Builder() {

      }

      public Builder header(String header) {
        this.header = header;
        return this;
      }

      public Builder subtext(String subtext) {
        this.subtext = subtext;
        return this;
      }

      @Override
      public TextBlock build() {
        return new TextBlock(header, subtext, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TextBlock extends ProtoAdapter<TextBlock> {
      ProtoAdapter_TextBlock() {
        super(FieldEncoding.LENGTH_DELIMITED, TextBlock.class, "type.googleapis.com/proto.ObroVoProto.TextBlock");
      }

      @Override
      public int encodedSize(TextBlock value) {
        // Must mirror encode: tag 1 for header, tag 2 for subtext, then the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.header)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtext)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TextBlock value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtext);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TextBlock decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Tags may arrive in any order; each case just sets its field, and a duplicate tag keeps
          // the last value.
          switch (tag) {
            case 1: builder.header(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.subtext(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TextBlock redact(TextBlock value) {
        Builder builder = value.newBuilder();

        // Header and subtext are kept; only unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The comments shown on a decoration and their total count.
   */
  public static final class CommentBlock extends Message<CommentBlock, CommentBlock.Builder> {
    /**
     * The adapter named in the WireField annotation for ObroVoProto's tag 5.
     */
    public static final ProtoAdapter<CommentBlock> ADAPTER = new ProtoAdapter_CommentBlock();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is an int32 count carried as sent; nothing here ties it to the size of comments, so
     * the two can differ.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total;

    /**
     * Tag 2, repeated: one length-delimited Comment per entry, kept in wire order.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.ObroVoProto$CommentBlock$Comment#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ObroVoProto.CommentBlock.Comment> comments;

    public CommentBlock(Integer total, List<ObroVoProto.CommentBlock.Comment> comments) {
      this(total, comments, ByteString.EMPTY);
    }

    public CommentBlock(Integer total, List<ObroVoProto.CommentBlock.Comment> comments, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total = total;
      // Copied into an immutable list, so later changes to the source list, such as a Builder's,
      // do not show through.
      this.comments = Internal.immutableCopyOf("comments", comments);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total = total;
      // A mutable copy, so the builder can add or remove comments without touching this message.
      builder.comments = Internal.copyOf(comments);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommentBlock)) return false;
      CommentBlock o = (CommentBlock) other;
      // comments is compared with List.equals, so order matters: the same comments in a different
      // order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total, o.total)
          && comments.equals(o.comments);
    }

    @Override
    public int hashCode() {
      // Combines the unknown fields, total (0 when null) and the list hash, which itself depends
      // on element order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (total != null ? total.hashCode() : 0);
        result = result * 37 + comments.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total != null) builder.append(", total=").append(total);
      // An empty list is left out of the text, just like a null total.
      if (!comments.isEmpty()) builder.append(", comments=").append(comments);
      return builder.replace(0, 2, "CommentBlock{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CommentBlock, Builder> {
      public Integer total;

      public List<ObroVoProto.CommentBlock.Comment> comments;

      public Builder() {
        // Starts with an empty mutable list so decode can append to comments directly without
        // calling the setter.
        comments = Internal.newMutableList();
      }

      public Builder total(Integer total) {
        this.total = total;
        return this;
      }

      public Builder comments(List<ObroVoProto.CommentBlock.Comment> comments) {
        // Rejects null elements; the list itself is stored as given, so changes the caller makes
        // to it before build are seen by build.
        Internal.checkElementsNotNull(comments);
        this.comments = comments;
        return this;
      }

      @Override
      public CommentBlock build() {
        return new CommentBlock(total, comments, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CommentBlock extends ProtoAdapter<CommentBlock> {
      ProtoAdapter_CommentBlock() {
        super(FieldEncoding.LENGTH_DELIMITED, CommentBlock.class, "type.googleapis.com/proto.ObroVoProto.CommentBlock");
      }

      @Override
      public int encodedSize(CommentBlock value) {
        // total is a varint under tag 1; each comment adds its own tag, length prefix and body, so
        // an empty list adds 0.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total)
            + ObroVoProto.CommentBlock.Comment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CommentBlock value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
        ObroVoProto.CommentBlock.Comment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CommentBlock decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total(ProtoAdapter.INT32.decode(reader)); break;
            // Each tag 2 entry appends one Comment, so entries interleaved with other tags still
            // end up in the order they were read.
            case 2: builder.comments.add(ObroVoProto.CommentBlock.Comment.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CommentBlock redact(CommentBlock value) {
        Builder builder = value.newBuilder();
        // Redacts each Comment in the builder's copied list, which in turn redacts its user and
        // thumbnails; total is kept.
        Internal.redactElements(builder.comments, ObroVoProto.CommentBlock.Comment.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * A comment shown on the decoration, its writer and the users shown next to it.
     */
    public static final class Comment extends Message<Comment, Comment.Builder> {
      /**
       * The adapter named in CommentBlock's WireField annotation for tag 2.
       */
      public static final ProtoAdapter<Comment> ADAPTER = new ProtoAdapter_Comment();

      private static final long serialVersionUID = 0L;

      /**
       * Tags 1 and 2 are optional strings.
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
      public final String text;

      /**
       * Tag 3 is a single User; tag 4 reuses the same User type as a repeated list.
       */
      @WireField(
          tag = 3,
          adapter = "fm.awa.data.proto.ObroVoProto$CommentBlock$User#ADAPTER"
      )
      public final ObroVoProto.CommentBlock.User user;

      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.ObroVoProto$CommentBlock$User#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ObroVoProto.CommentBlock.User> thumbnails;

      /**
       * Shorthand for a comment that carries no unknown fields.
       */
      public Comment(String id, String text, ObroVoProto.CommentBlock.User user, List<ObroVoProto.CommentBlock.User> thumbnails) {
        this(id, text, user, thumbnails, ByteString.EMPTY);
      }

      public Comment(String id, String text, ObroVoProto.CommentBlock.User user, List<ObroVoProto.CommentBlock.User> thumbnails, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.text = text;
        this.user = user;
        // Copied into an immutable list, so a Builder's list that is edited after build does not
        // change this comment.
        this.thumbnails = Internal.immutableCopyOf("thumbnails", thumbnails);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.text = text;
        builder.user = user;
        builder.thumbnails = Internal.copyOf(thumbnails);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Comment)) return false;
        Comment o = (Comment) other;
        // thumbnails are compared element by element in order, and user is compared through
        // User.equals.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(text, o.text)
            && Internal.equals(user, o.user)
            && thumbnails.equals(o.thumbnails);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (user != null ? user.hashCode() : 0);
          // The list adds its own hash directly, so an empty thumbnails list still adds its list
          // hash rather than a fixed 0.
          result = result * 37 + thumbnails.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (text != null) builder.append(", text=").append(Internal.sanitize(text));
        if (user != null) builder.append(", user=").append(user);
        if (!thumbnails.isEmpty()) builder.append(", thumbnails=").append(thumbnails);
        // id and text are sanitized, while user and each thumbnail print through their own
        // toString, so the result contains nested "User{...}" entries.
        return builder.replace(0, 2, "Comment{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Comment, Builder> {
        public String id;

        public String text;

        public ObroVoProto.CommentBlock.User user;

        public List<ObroVoProto.CommentBlock.User> thumbnails;

        public Builder() {
          // A mutable starting list that decode appends to for each tag 4 entry.
          thumbnails = Internal.newMutableList();
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder text(String text) {
          this.text = text;
          return this;
        }

        public Builder user(ObroVoProto.CommentBlock.User user) {
          this.user = user;
          return this;
        }

        public Builder thumbnails(List<ObroVoProto.CommentBlock.User> thumbnails) {
          // Null elements are rejected; the list is not copied until build.
          Internal.checkElementsNotNull(thumbnails);
          this.thumbnails = thumbnails;
          return this;
        }

        @Override
        public Comment build() {
          // The constructor copies thumbnails, so the builder can be reused afterwards without
          // affecting the built comment.
          return new Comment(id, text, user, thumbnails, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Comment extends ProtoAdapter<Comment> {
        ProtoAdapter_Comment() {
          super(FieldEncoding.LENGTH_DELIMITED, Comment.class, "type.googleapis.com/proto.ObroVoProto.CommentBlock.Comment");
        }

        @Override
        public int encodedSize(Comment value) {
          // Tag 3 counts once when user is set, and tag 4 counts once per thumbnail.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
              + ObroVoProto.CommentBlock.User.ADAPTER.encodedSizeWithTag(3, value.user)
              + ObroVoProto.CommentBlock.User.ADAPTER.asRepeated().encodedSizeWithTag(4, value.thumbnails)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Comment value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
          ObroVoProto.CommentBlock.User.ADAPTER.encodeWithTag(writer, 3, value.user);
          ObroVoProto.CommentBlock.User.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.thumbnails);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Comment decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.user(ObroVoProto.CommentBlock.User.ADAPTER.decode(reader)); break;
              // One User is appended per tag 4 entry, whereas tag 3 replaces user.
              case 4: builder.thumbnails.add(ObroVoProto.CommentBlock.User.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Comment redact(Comment value) {
          Builder builder = value.newBuilder();
          // The single user is redacted when present, and every thumbnail is redacted in place in
          // the builder's copied list.
          if (builder.user != null) builder.user = ObroVoProto.CommentBlock.User.ADAPTER.redact(builder.user);
          Internal.redactElements(builder.thumbnails, ObroVoProto.CommentBlock.User.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * A user shown in a comment block.
     */
    public static final class User extends Message<User, User.Builder> {
      /**
       * The adapter named in Comment's WireField annotations for tags 3 and 4.
       */
      public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

      private static final long serialVersionUID = 0L;

      /**
       * Seven optional fields on tags 1 to 7; none is marked redacted.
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
      public final String name;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String description;

      /**
       * Tag 4 is a protobuf bool; null means absent, which is not the same as false.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isOfficial;

      /**
       * Tags 5 and 6 are strings carried as they are; nothing here checks their format.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String dominantColor;

      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String vibrantColor;

      /**
       * Tag 7 is a 64-bit integer and is null when absent.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long uploadedAt;

      public User(String id, String name, String description, Boolean isOfficial, String dominantColor, String vibrantColor, Long uploadedAt) {
        this(id, name, description, isOfficial, dominantColor, vibrantColor, uploadedAt, ByteString.EMPTY);
      }

      public User(String id, String name, String description, Boolean isOfficial, String dominantColor, String vibrantColor, Long uploadedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.description = description;
        this.isOfficial = isOfficial;
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
        this.uploadedAt = uploadedAt;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.description = description;
        builder.isOfficial = isOfficial;
        builder.dominantColor = dominantColor;
        builder.vibrantColor = vibrantColor;
        builder.uploadedAt = uploadedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof User)) return false;
        User o = (User) other;
        // All seven fields plus the unknown bytes must match; a null value and a set value are
        // unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(name, o.name)
            && Internal.equals(description, o.description)
            && Internal.equals(isOfficial, o.isOfficial)
            && Internal.equals(dominantColor, o.dominantColor)
            && Internal.equals(vibrantColor, o.vibrantColor)
            && Internal.equals(uploadedAt, o.uploadedAt);
      }

      @Override
      public int hashCode() {
        // Fields fold in declaration order, each as result*37 plus its hash or 0 for null. For
        // example, with unknown-fields hash u and only id set to hash k, the result is u*37^7 +
        // k*37^6.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (description != null ? description.hashCode() : 0);
          result = result * 37 + (isOfficial != null ? isOfficial.hashCode() : 0);
          result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
          result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
          result = result * 37 + (uploadedAt != null ? uploadedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (description != null) builder.append(", description=").append(Internal.sanitize(description));
        if (isOfficial != null) builder.append(", isOfficial=").append(isOfficial);
        if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
        if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
        if (uploadedAt != null) builder.append(", uploadedAt=").append(uploadedAt);
        // Strings are sanitized, isOfficial and uploadedAt are printed plainly, and absent fields
        // are left out.
        return builder.replace(0, 2, "User{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<User, Builder> {
        public String id;

        public String name;

        public String description;

        public Boolean isOfficial;

        public String dominantColor;

        public String vibrantColor;

        public Long uploadedAt;

        /**
         * All builder fields start null.
         */
        public Builder() {

        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder description(String description) {
          this.description = description;
          return this;
        }

        public Builder isOfficial(Boolean isOfficial) {
          this.isOfficial = isOfficial;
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

        public Builder uploadedAt(Long uploadedAt) {
          this.uploadedAt = uploadedAt;
          return this;
        }

        @Override
        public User build() {
          // Passes the unknown fields collected on the builder so they are kept with the new User.
          return new User(id, name, description, isOfficial, dominantColor, vibrantColor, uploadedAt, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_User extends ProtoAdapter<User> {
        ProtoAdapter_User() {
          super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.ObroVoProto.CommentBlock.User");
        }

        @Override
        public int encodedSize(User value) {
          // Each present field adds its tag and payload, and a null field adds nothing, so a User
          // with no fields set and no unknown fields has size 0.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
              + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isOfficial)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.dominantColor)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vibrantColor)
              + ProtoAdapter.INT64.encodedSizeWithTag(7, value.uploadedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, User value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isOfficial);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dominantColor);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vibrantColor);
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uploadedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public User decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Fields can come in any order and repeats overwrite; unknown tags are collected for
          // endMessageAndGetUnknownFields.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.isOfficial(ProtoAdapter.BOOL.decode(reader)); break;
              case 5: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
              case 7: builder.uploadedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public User redact(User value) {
          Builder builder = value.newBuilder();

          // Nothing in User is marked redacted, so redaction only drops the unknown fields.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
