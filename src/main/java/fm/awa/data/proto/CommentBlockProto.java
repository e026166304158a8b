/*
 * Wire message for one comment block: a type string under tag 1 and three optional nested bodies,
 * Text, Mention and AwaContent, under tags 2 to 4, each its own Wire message with builder and
 * adapter. The outer adapter writes tags 1 to 4 in order and then the unknown fields, and decode
 * dispatches each tag to the matching nested adapter. Nothing here ties the type string to which
 * body is set: any mix of the three, including none, encodes and decodes as given. Redaction
 * recurses into every present body and drops unknown fields at each level.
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

import okio.ByteString;

/**
 * One block of a comment: text, a mention or a linked catalogue item, as its type says.
 */
public final class CommentBlockProto extends Message<CommentBlockProto, CommentBlockProto.Builder> {
  public static final ProtoAdapter<CommentBlockProto> ADAPTER = new ProtoAdapter_CommentBlockProto();

  private static final long serialVersionUID = 0L;

  /**
   * A free-form string read and written as is; no value is checked or mapped to a body here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * Each body is optional and null when its tag is absent; setting one does not clear the others.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.CommentBlockProto$Text#ADAPTER"
  )
  public final CommentBlockProto.Text text;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.CommentBlockProto$Mention#ADAPTER"
  )
  public final CommentBlockProto.Mention mention;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.CommentBlockProto$AwaContent#ADAPTER"
  )
  public final CommentBlockProto.AwaContent awaContent;

  public CommentBlockProto(String type, CommentBlockProto.Text text, CommentBlockProto.Mention mention, CommentBlockProto.AwaContent awaContent) {
    this(type, text, mention, awaContent, ByteString.EMPTY);
  }

  public CommentBlockProto(String type, CommentBlockProto.Text text, CommentBlockProto.Mention mention, CommentBlockProto.AwaContent awaContent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.text = text;
    this.mention = mention;
    this.awaContent = awaContent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.text = text;
    builder.mention = mention;
    builder.awaContent = awaContent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentBlockProto)) return false;
    CommentBlockProto o = (CommentBlockProto) other;
    // Equal only when the type, all three bodies and the unknown fields match; a body that is null
    // on both sides counts as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(text, o.text)
        && Internal.equals(mention, o.mention)
        && Internal.equals(awaContent, o.awaContent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached hash: unknown fields, then type, text, mention and awaContent, each folded in with
      // factor 37 and a null adding 0. A result of 0 is recomputed on each call.
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (mention != null ? mention.hashCode() : 0);
      result = result * 37 + (awaContent != null ? awaContent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the type string is sanitized; bodies print through their own toString. Type "t" with
    // text "hi" gives "CommentBlockProto{type=t, text=Text{text=hi}}".
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (text != null) builder.append(", text=").append(text);
    if (mention != null) builder.append(", mention=").append(mention);
    if (awaContent != null) builder.append(", awaContent=").append(awaContent);
    return builder.replace(0, 2, "CommentBlockProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommentBlockProto, Builder> {
    public String type;

    public CommentBlockProto.Text text;

    public CommentBlockProto.Mention mention;

    public CommentBlockProto.AwaContent awaContent;

    public Builder() {

    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder text(CommentBlockProto.Text text) {
      this.text = text;
      return this;
    }

    public Builder mention(CommentBlockProto.Mention mention) {
      this.mention = mention;
      return this;
    }

    public Builder awaContent(CommentBlockProto.AwaContent awaContent) {
      this.awaContent = awaContent;
      return this;
    }

    @Override
    public CommentBlockProto build() {
      return new CommentBlockProto(type, text, mention, awaContent, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentBlockProto extends ProtoAdapter<CommentBlockProto> {
    ProtoAdapter_CommentBlockProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentBlockProto.class, "type.googleapis.com/proto.CommentBlockProto");
    }

    @Override
    public int encodedSize(CommentBlockProto value) {
      // Sum of the four tagged fields plus the unknown bytes, each null body adding 0; must stay
      // in step with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + CommentBlockProto.Text.ADAPTER.encodedSizeWithTag(2, value.text)
          + CommentBlockProto.Mention.ADAPTER.encodedSizeWithTag(3, value.mention)
          + CommentBlockProto.AwaContent.ADAPTER.encodedSizeWithTag(4, value.awaContent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentBlockProto value) throws IOException {
      // Tags go out in ascending order, 1 to 4, then the unknown fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      CommentBlockProto.Text.ADAPTER.encodeWithTag(writer, 2, value.text);
      CommentBlockProto.Mention.ADAPTER.encodeWithTag(writer, 3, value.mention);
      CommentBlockProto.AwaContent.ADAPTER.encodeWithTag(writer, 4, value.awaContent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentBlockProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each case hands the reader to the matching adapter, which reads only that field; a
        // repeated tag replaces the earlier value.
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(CommentBlockProto.Text.ADAPTER.decode(reader)); break;
          case 3: builder.mention(CommentBlockProto.Mention.ADAPTER.decode(reader)); break;
          case 4: builder.awaContent(CommentBlockProto.AwaContent.ADAPTER.decode(reader)); break;
          default: {
            // Unmatched tags are kept by the reader and attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CommentBlockProto redact(CommentBlockProto value) {
      Builder builder = value.newBuilder();
      // Each present body is redacted by its own adapter, which here only strips that body's
      // unknown fields; null bodies stay null.
      if (builder.text != null) builder.text = CommentBlockProto.Text.ADAPTER.redact(builder.text);
      if (builder.mention != null) builder.mention = CommentBlockProto.Mention.ADAPTER.redact(builder.mention);
      if (builder.awaContent != null) builder.awaContent = CommentBlockProto.AwaContent.ADAPTER.redact(builder.awaContent);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Plain text of a block.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

    /**
     * Kept exactly as decoded; null when tag 1 is absent.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    public Text(String text) {
      this(text, ByteString.EMPTY);
    }

    public Text(String text, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text = text;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      // Unknown fields count toward equality, and a null text equals only another null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(text, o.text);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hash; a computed 0 is not kept and is recomputed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (text != null ? text.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With text "hi", ", text=hi" becomes "Text{text=hi}"; null text gives "Text{}".
      if (text != null) builder.append(", text=").append(Internal.sanitize(text));
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
      public String text;

      public Builder() {

      }

      public Builder text(String text) {
        this.text = text;
        return this;
      }

      @Override
      public Text build() {
        return new Text(text, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      ProtoAdapter_Text() {
        // Length-delimited, with the nested name proto.CommentBlockProto.Text as its type URL.
        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.CommentBlockProto.Text");
      }

      @Override
      public int encodedSize(Text value) {
        // Text "hi" adds 1 key byte, 1 length byte and 2 bytes, 4 in all; null adds 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until nextTag returns -1. If tag 1 repeats, the last text wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Text redact(Text value) {
        Builder builder = value.newBuilder();

        // The text is kept; only unknown fields are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A reply mention: the comment and user it points at.
   */
  public static final class Mention extends Message<Mention, Mention.Builder> {
    public static final ProtoAdapter<Mention> ADAPTER = new ProtoAdapter_Mention();

    private static final long serialVersionUID = 0L;

    /**
     * Referenced comment's id as a plain string; nothing here checks that it exists.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String commentId;

    /**
     * Referenced user's id, independent of commentId; either may be null.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    /**
     * Short text of the referenced comment, carried as given.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String commentSummary;

    /**
     * Boxed, so absent (null) differs from false. A null value is skipped when encoding and left
     * out of toString, while false is written.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDeleted;

    public Mention(String commentId, String userId, String commentSummary, Boolean isDeleted) {
      this(commentId, userId, commentSummary, isDeleted, ByteString.EMPTY);
    }

    public Mention(String commentId, String userId, String commentSummary, Boolean isDeleted, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.commentId = commentId;
      this.userId = userId;
      this.commentSummary = commentSummary;
      this.isDeleted = isDeleted;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.commentId = commentId;
      builder.userId = userId;
      builder.commentSummary = commentSummary;
      builder.isDeleted = isDeleted;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Mention)) return false;
      Mention o = (Mention) other;
      // Each field compares null-safely, so a null isDeleted equals only another null, not false;
      // unknown fields must match too.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(commentId, o.commentId)
          && Internal.equals(userId, o.userId)
          && Internal.equals(commentSummary, o.commentSummary)
          && Internal.equals(isDeleted, o.isDeleted);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Fields fold in tag order, so swapping commentId and userId values changes the hash.
        result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
        result = result * 37 + (userId != null ? userId.hashCode() : 0);
        result = result * 37 + (commentSummary != null ? commentSummary.hashCode() : 0);
        result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (commentId != null) builder.append(", commentId=").append(Internal.sanitize(commentId));
      if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
      if (commentSummary != null) builder.append(", commentSummary=").append(Internal.sanitize(commentSummary));
      // isDeleted needs no sanitizing. With only commentId "c" and isDeleted false, the text is
      // "Mention{commentId=c, isDeleted=false}".
      if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
      return builder.replace(0, 2, "Mention{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Mention, Builder> {
      public String commentId;

      public String userId;

      public String commentSummary;

      public Boolean isDeleted;

      public Builder() {

      }

      public Builder commentId(String commentId) {
        this.commentId = commentId;
        return this;
      }

      public Builder userId(String userId) {
        this.userId = userId;
        return this;
      }

      public Builder commentSummary(String commentSummary) {
        this.commentSummary = commentSummary;
        return this;
      }

      public Builder isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
      }

      @Override
      public Mention build() {
        return new Mention(commentId, userId, commentSummary, isDeleted, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Mention extends ProtoAdapter<Mention> {
      ProtoAdapter_Mention() {
        super(FieldEncoding.LENGTH_DELIMITED, Mention.class, "type.googleapis.com/proto.CommentBlockProto.Mention");
      }

      @Override
      public int encodedSize(Mention value) {
        // Each null field adds 0. isDeleted adds 1 key byte and 1 value byte, 2 in all, whether
        // true or false.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commentId)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.commentSummary)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isDeleted)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Mention value) throws IOException {
        // Fields go out in tag order, 1 to 4, then the unknown fields, matching encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commentId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.commentSummary);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isDeleted);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Mention decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop ends when nextTag returns -1. Each case overwrites, so a repeated tag keeps its
        // last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.commentId(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.commentSummary(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unmatched tags are held by the reader and returned after the loop.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Mention redact(Mention value) {
        Builder builder = value.newBuilder();

        // No field is redacted, so ids, summary and flag all stay; only unknown fields go.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A catalogue item a block links to.
   */
  public static final class AwaContent extends Message<AwaContent, AwaContent.Builder> {
    public static final ProtoAdapter<AwaContent> ADAPTER = new ProtoAdapter_AwaContent();

    private static final long serialVersionUID = 0L;

    /**
     * Kind of the linked item as a plain string; nothing here maps it to an enum or checks it.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * Id of the linked item, kept separate from type; either may be null.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    public AwaContent(String type, String id) {
      this(type, id, ByteString.EMPTY);
    }

    public AwaContent(String type, String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AwaContent)) return false;
      AwaContent o = (AwaContent) other;
      // Both strings compare null-safely, and unknown fields must match too.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      // Cached hash of unknown fields, type and id, in that order, with factor 37; a 0 result is
      // recomputed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(Internal.sanitize(type));
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      // With type "album" and id "a1", the text is "AwaContent{type=album, id=a1}".
      return builder.replace(0, 2, "AwaContent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AwaContent, Builder> {
      public String type;

      public String id;

      public Builder() {

      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public AwaContent build() {
        return new AwaContent(type, id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AwaContent extends ProtoAdapter<AwaContent> {
      ProtoAdapter_AwaContent() {
        super(FieldEncoding.LENGTH_DELIMITED, AwaContent.class, "type.googleapis.com/proto.CommentBlockProto.AwaContent");
      }

      @Override
      public int encodedSize(AwaContent value) {
        // Type "album" adds 1+1+5 bytes and id "a1" adds 1+1+2, 11 in all, plus the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AwaContent value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
        // id follows type, then the unknown fields, matching encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AwaContent decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads up to the -1 end marker; later duplicates replace earlier values.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AwaContent redact(AwaContent value) {
        Builder builder = value.newBuilder();

        // Both strings stay; only unknown fields are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
