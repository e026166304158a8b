/*
 * Immutable Wire protocol-buffer message for a comment reply, with a mutable Builder and a binary
 * adapter. Values are set on a Builder and frozen by build() into a CommentReplyProto whose blocks
 * list is an immutable copy. newBuilder() copies the values back out so a changed copy can be
 * made. The adapter writes tags 1 to 11 and 15 in fixed order and then any unknown bytes. decode
 * reads tags in any order through a Builder and keeps tags it does not recognise as unknown
 * fields, so they survive a decode-encode round trip.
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

public final class CommentReplyProto extends Message<CommentReplyProto, CommentReplyProto.Builder> {
  /**
   * Shared codec for this type; also passed to the Message superclass in the constructor so
   * encoding and decoding helpers on the instance use it.
   */
  public static final ProtoAdapter<CommentReplyProto> ADAPTER = new ProtoAdapter_CommentReplyProto();

  private static final long serialVersionUID = 0L;

  /**
   * Proto3 defaults for the scalar fields: empty string, false or zero; the constructor, decode
   * and build never substitute them, so an absent field stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERID = "";

  public static final Boolean DEFAULT_COMMENTABLE = false;

  public static final Boolean DEFAULT_EDITED = false;

  public static final Boolean DEFAULT_AUTHOR = false;

  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_VERSION = 0L;

  public static final String DEFAULT_DELETEREASON = "";

  public static final Boolean DEFAULT_ISDELETED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * Held as an immutable list that is never null, even when the wire message carried no blocks, so
   * equals, hashCode and toString call methods on it without null checks.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.CommentBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentBlockProto> blocks;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.CommentStatProto#ADAPTER"
  )
  public final CommentStatProto stat;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean commentable;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean edited;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean author;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deleteReason;

  /**
   * Tags 12 to 14 are not declared, so decode routes them to unknown fields rather than failing.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * Convenience form with no unknown fields; equivalent to passing ByteString.EMPTY.
   */
  public CommentReplyProto(String id, String userId, List<CommentBlockProto> blocks,
      CommentStatProto stat, Boolean commentable, Boolean edited, Boolean author, Long createdAt,
      Long updatedAt, Long version, String deleteReason, Boolean isDeleted) {
    this(id, userId, blocks, stat, commentable, edited, author, createdAt, updatedAt, version, deleteReason, isDeleted, ByteString.EMPTY);
  }

  public CommentReplyProto(String id, String userId, List<CommentBlockProto> blocks,
      CommentStatProto stat, Boolean commentable, Boolean edited, Boolean author, Long createdAt,
      Long updatedAt, Long version, String deleteReason, Boolean isDeleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userId = userId;
    // Copies the caller's list, so later changes to a Builder's list cannot reach this instance;
    // Wire rejects a null list or null elements here.
    this.blocks = Internal.immutableCopyOf("blocks", blocks);
    this.stat = stat;
    this.commentable = commentable;
    this.edited = edited;
    this.author = author;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.version = version;
    this.deleteReason = deleteReason;
    this.isDeleted = isDeleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userId = userId;
    // Gives the Builder its own mutable copy, so adding blocks to it leaves this message
    // unchanged.
    builder.blocks = Internal.copyOf(blocks);
    builder.stat = stat;
    builder.commentable = commentable;
    builder.edited = edited;
    builder.author = author;
    builder.createdAt = createdAt;
    builder.updatedAt = updatedAt;
    builder.version = version;
    builder.deleteReason = deleteReason;
    builder.isDeleted = isDeleted;
    // Carries unknown fields across, so a message rebuilt from this Builder re-encodes the bytes
    // it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentReplyProto)) return false;
    CommentReplyProto o = (CommentReplyProto) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userId, o.userId)
        && blocks.equals(o.blocks)
        && Internal.equals(stat, o.stat)
        && Internal.equals(commentable, o.commentable)
        && Internal.equals(edited, o.edited)
        && Internal.equals(author, o.author)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(version, o.version)
        && Internal.equals(deleteReason, o.deleteReason)
        && Internal.equals(isDeleted, o.isDeleted);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not yet computed, so an instance
    // whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example, running value 2 and a field hash of 5 give 2 * 37 + 5 = 79. Int
      // overflow simply wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + blocks.hashCode();
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (commentable != null ? commentable.hashCode() : 0);
      result = result * 37 + (edited != null ? edited.hashCode() : 0);
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (deleteReason != null ? deleteReason.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      // Caching is harmless because every field is final and the blocks list is immutable.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and only non-null or non-empty fields are printed;
    // string fields pass through Internal.sanitize before they are appended.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (!blocks.isEmpty()) builder.append(", blocks=").append(blocks);
    if (stat != null) builder.append(", stat=").append(stat);
    if (commentable != null) builder.append(", commentable=").append(commentable);
    if (edited != null) builder.append(", edited=").append(edited);
    if (author != null) builder.append(", author=").append(author);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (version != null) builder.append(", version=").append(version);
    if (deleteReason != null) builder.append(", deleteReason=").append(Internal.sanitize(deleteReason));
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    // Replaces the first ", " with the type name; with only id "a" set, ", id=a" becomes
    // "CommentReplyProto{id=a}", and with nothing set the empty buffer becomes
    // "CommentReplyProto{}".
    return builder.replace(0, 2, "CommentReplyProto{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields, writable directly or through the chained setters; it
   * is not thread-safe and may be reused after build().
   */
  public static final class Builder extends Message.Builder<CommentReplyProto, Builder> {
    public String id;

    public String userId;

    public List<CommentBlockProto> blocks;

    public CommentStatProto stat;

    public Boolean commentable;

    public Boolean edited;

    public Boolean author;

    public Long createdAt;

    public Long updatedAt;

    public Long version;

    public String deleteReason;

    public Boolean isDeleted;

    public Builder() {
      // Starts blocks as an empty mutable list so decode can append to it directly.
      blocks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Stores the caller's list itself rather than a copy; build() makes the immutable copy.
     */
    public Builder blocks(List<CommentBlockProto> blocks) {
      // Rejects a null element at once, so the failure surfaces here rather than later inside
      // build().
      Internal.checkElementsNotNull(blocks);
      this.blocks = blocks;
      return this;
    }

    public Builder stat(CommentStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder commentable(Boolean commentable) {
      this.commentable = commentable;
      return this;
    }

    public Builder edited(Boolean edited) {
      this.edited = edited;
      return this;
    }

    public Builder author(Boolean author) {
      this.author = author;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder deleteReason(String deleteReason) {
      this.deleteReason = deleteReason;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    @Override
    public CommentReplyProto build() {
      // super.buildUnknownFields() collects the bytes added through addUnknownFields, giving
      // ByteString.EMPTY when none were added.
      return new CommentReplyProto(id, userId, blocks, stat, commentable, edited, author, createdAt, updatedAt, version, deleteReason, isDeleted, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CommentReplyProto extends ProtoAdapter<CommentReplyProto> {
    public ProtoAdapter_CommentReplyProto() {
      // LENGTH_DELIMITED lets this message be nested inside others; the string is the type URL
      // Wire uses to identify it.
      super(FieldEncoding.LENGTH_DELIMITED, CommentReplyProto.class, "type.googleapis.com/proto.CommentReplyProto");
    }

    @Override
    public int encodedSize(CommentReplyProto value) {
      // Must match what encode writes, tag for tag; Wire's encodedSizeWithTag counts a null value
      // as 0 bytes, and a repeated field counts one tagged entry per element.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + CommentBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.blocks)
          + CommentStatProto.ADAPTER.encodedSizeWithTag(4, value.stat)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.commentable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.edited)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.author)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.deleteReason)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentReplyProto value) throws IOException {
      // A null field is not written at all, so absent fields cost nothing on the wire.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      // Writes each block as its own tag-3 entry; decode's case 3 appends them back one by one.
      CommentBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.blocks);
      CommentStatProto.ADAPTER.encodeWithTag(writer, 4, value.stat);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.commentable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.edited);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.author);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.deleteReason);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
      // Unknown fields go last, after all known tags, exactly as they were stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentReplyProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; endMessageAndGetUnknownFields must later
      // receive the same token.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; for a scalar tag seen twice, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so repeated tag-3 entries accumulate in arrival order.
          case 3: builder.blocks.add(CommentBlockProto.ADAPTER.decode(reader)); break;
          case 4: builder.stat(CommentStatProto.ADAPTER.decode(reader)); break;
          case 5: builder.commentable(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.edited(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.author(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.deleteReason(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Reads past any tag this class does not declare, and the reader keeps those bytes for
            // addUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop so every unknown tag read above is included.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CommentReplyProto redact(CommentReplyProto value) {
      Builder builder = value.newBuilder();
      // Redacts each block in place on the Builder's own copy of the list, leaving the original
      // message's list unchanged.
      Internal.redactElements(builder.blocks, CommentBlockProto.ADAPTER);
      // The null check is needed because stat is optional and a null value cannot be redacted.
      if (builder.stat != null) builder.stat = CommentStatProto.ADAPTER.redact(builder.stat);
      // Unknown fields are dropped because their contents cannot be inspected for redaction; the
      // scalar fields are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
