/*
 * Holds one comment record as an immutable Protocol Buffers message built with the Wire library:
 * identifiers, a nested target, ordered content blocks, a nested stat message, reply entries,
 * status flags, two INT64 timestamps and an INT64 version. The Builder collects values one at a
 * time, and build() hands them to the full constructor, which freezes both lists.
 * ProtoAdapter_CommentProto turns instances into wire bytes and back by field tag, and it routes
 * decoding through a fresh Builder. Bytes with tags this class does not declare, including 11, are
 * kept as unknown fields, so a decode followed by an encode passes them through.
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

public final class CommentProto extends Message<CommentProto, CommentProto.Builder> {
  public static final ProtoAdapter<CommentProto> ADAPTER = new ProtoAdapter_CommentProto();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read anywhere in this class, so a field absent from the
   * input stays null rather than taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * Boolean defaults are false, matching the proto3 default for bool.
   */
  public static final Boolean DEFAULT_COMMENTABLE = false;

  public static final Boolean DEFAULT_EDITED = false;

  public static final Boolean DEFAULT_AUTHOR = false;

  public static final String DEFAULT_DELETEREASON = "";

  public static final Boolean DEFAULT_ISDELETED = false;

  /**
   * Long defaults are zero, matching the proto3 default for int64.
   */
  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_VERSION = 0L;

  /**
   * Tag 1, a proto string. It is null when the field was never set or decoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * ユーザーID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * Tag 3, a nested message. redact() sends it through CommentTargetProto.ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.CommentTargetProto#ADAPTER"
  )
  public final CommentTargetProto target;

  /**
   * コメントの各ブロック
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.CommentBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentBlockProto> blocks;

  /**
   * Tag 5, a nested message that is redacted the same way as target.
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.CommentStatProto#ADAPTER"
  )
  public final CommentStatProto stat;

  /**
   * コメント可能なユーザーかどうか
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean commentable;

  /**
   * リプライの情報を取得できる
   */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.CommentReplyProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentReplyProto> replies;

  /**
   * 編集されたものかどうか
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean edited;

  /**
   * 作者かどうか
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean author;

  /**
   * 削除済みの場合、削除理由を取得できる
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deleteReason;

  /**
   * 削除済みのコメントかどうか
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * コメントの作成日時
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  /**
   * コメントの更新日時
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  /**
   * Tag 15, encoded as a plain INT64 varint like the two timestamps.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  /**
   * Convenience form for callers with no unknown fields to keep. It delegates with
   * ByteString.EMPTY.
   */
  public CommentProto(String id, String userId, CommentTargetProto target,
      List<CommentBlockProto> blocks, CommentStatProto stat, Boolean commentable,
      List<CommentReplyProto> replies, Boolean edited, Boolean author, String deleteReason,
      Boolean isDeleted, Long createdAt, Long updatedAt, Long version) {
    this(id, userId, target, blocks, stat, commentable, replies, edited, author, deleteReason, isDeleted, createdAt, updatedAt, version, ByteString.EMPTY);
  }

  public CommentProto(String id, String userId, CommentTargetProto target,
      List<CommentBlockProto> blocks, CommentStatProto stat, Boolean commentable,
      List<CommentReplyProto> replies, Boolean edited, Boolean author, String deleteReason,
      Boolean isDeleted, Long createdAt, Long updatedAt, Long version, ByteString unknownFields) {
    // The superclass keeps the unknown fields. equals, hashCode and encode all read them through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userId = userId;
    this.target = target;
    // Internal.immutableCopyOf rejects a null list, so blocks and replies are never null here.
    // This lets equals, hashCode and toString use them without null checks.
    this.blocks = Internal.immutableCopyOf("blocks", blocks);
    this.stat = stat;
    this.commentable = commentable;
    this.replies = Internal.immutableCopyOf("replies", replies);
    this.edited = edited;
    this.author = author;
    this.deleteReason = deleteReason;
    this.isDeleted = isDeleted;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.version = version;
  }

  /**
   * Produces an editable copy. Scalars and nested messages are shared because they are immutable.
   * Both lists go through Internal.copyOf, so adding to the builder's lists never changes this
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userId = userId;
    builder.target = target;
    builder.blocks = Internal.copyOf(blocks);
    builder.stat = stat;
    builder.commentable = commentable;
    builder.replies = Internal.copyOf(replies);
    builder.edited = edited;
    builder.author = author;
    builder.deleteReason = deleteReason;
    builder.isDeleted = isDeleted;
    builder.createdAt = createdAt;
    builder.updatedAt = updatedAt;
    builder.version = version;
    // Carries the unknown fields over so that a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown fields match as well. A decoded message with
   * extra unrecognised bytes therefore differs from one built with the same declared values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentProto)) return false;
    CommentProto o = (CommentProto) other;
    // The lists are compared with equals directly, since the constructor guarantees they are
    // non-null. The other fields go through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userId, o.userId)
        && Internal.equals(target, o.target)
        && blocks.equals(o.blocks)
        && Internal.equals(stat, o.stat)
        && Internal.equals(commentable, o.commentable)
        && replies.equals(o.replies)
        && Internal.equals(edited, o.edited)
        && Internal.equals(author, o.author)
        && Internal.equals(deleteReason, o.deleteReason)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(version, o.version);
  }

  /**
   * The result is cached in the hashCode field inherited from Message, and zero means not yet
   * computed. A message whose real hash is zero is recomputed on every call, but it still returns
   * the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, with unknown-field hash u and id "a" (hash 97), the value after this
      // line is u*37+97.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (target != null ? target.hashCode() : 0);
      result = result * 37 + blocks.hashCode();
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (commentable != null ? commentable.hashCode() : 0);
      result = result * 37 + replies.hashCode();
      result = result * 37 + (edited != null ? edited.hashCode() : 0);
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (deleteReason != null ? deleteReason.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only set fields are printed. Strings pass through Internal.sanitize, while nested messages,
   * lists, Booleans and Longs are appended as they are.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (target != null) builder.append(", target=").append(target);
    if (!blocks.isEmpty()) builder.append(", blocks=").append(blocks);
    if (stat != null) builder.append(", stat=").append(stat);
    if (commentable != null) builder.append(", commentable=").append(commentable);
    if (!replies.isEmpty()) builder.append(", replies=").append(replies);
    if (edited != null) builder.append(", edited=").append(edited);
    if (author != null) builder.append(", author=").append(author);
    if (deleteReason != null) builder.append(", deleteReason=").append(Internal.sanitize(deleteReason));
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (version != null) builder.append(", version=").append(version);
    // Every part starts with ", ", so replacing the first two characters gives
    // "CommentProto{id=…". With no field set, the buffer is empty, replace clamps the end to
    // length 0, and the result is "CommentProto{}".
    return builder.replace(0, 2, "CommentProto{").append('}').toString();
  }

  /**
   * A mutable accumulator with public fields that callers may assign directly. It does no
   * synchronisation, and build() performs no required-field checks, so any combination of set and
   * null values is accepted.
   */
  public static final class Builder extends Message.Builder<CommentProto, Builder> {
    public String id;

    public String userId;

    public CommentTargetProto target;

    public List<CommentBlockProto> blocks;

    public CommentStatProto stat;

    public Boolean commentable;

    public List<CommentReplyProto> replies;

    public Boolean edited;

    public Boolean author;

    public String deleteReason;

    public Boolean isDeleted;

    public Long createdAt;

    public Long updatedAt;

    public Long version;

    /**
     * The lists start as empty mutable lists so that decode() can append to them directly without
     * calling the setters.
     */
    public Builder() {
      blocks = Internal.newMutableList();
      replies = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * ユーザーID
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder target(CommentTargetProto target) {
      this.target = target;
      return this;
    }

    /**
     * コメントの各ブロック
     */
    public Builder blocks(List<CommentBlockProto> blocks) {
      // Throws if any element is null. The caller's list is stored by reference, so changes the
      // caller makes before build() show up in the built message.
      Internal.checkElementsNotNull(blocks);
      this.blocks = blocks;
      return this;
    }

    public Builder stat(CommentStatProto stat) {
      this.stat = stat;
      return this;
    }

    /**
     * コメント可能なユーザーかどうか
     */
    public Builder commentable(Boolean commentable) {
      this.commentable = commentable;
      return this;
    }

    /**
     * リプライの情報を取得できる
     */
    public Builder replies(List<CommentReplyProto> replies) {
      // Same contract as blocks(List): null elements are rejected and the list is stored as given.
      Internal.checkElementsNotNull(replies);
      this.replies = replies;
      return this;
    }

    /**
     * 編集されたものかどうか
     */
    public Builder edited(Boolean edited) {
      this.edited = edited;
      return this;
    }

    /**
     * 作者かどうか
     */
    public Builder author(Boolean author) {
      this.author = author;
      return this;
    }

    /**
     * 削除済みの場合、削除理由を取得できる
     */
    public Builder deleteReason(String deleteReason) {
      this.deleteReason = deleteReason;
      return this;
    }

    /**
     * 削除済みのコメントかどうか
     */
    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * コメントの作成日時
     */
    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * コメントの更新日時
     */
    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    /**
     * Passes the builder's lists to the full constructor, which freezes them. A null assigned
     * straight to the public blocks or replies field is rejected there instead of by the setters.
     */
    @Override
    public CommentProto build() {
      return new CommentProto(id, userId, target, blocks, stat, commentable, replies, edited, author, deleteReason, isDeleted, createdAt, updatedAt, version, buildUnknownFields());
    }
  }

  /**
   * Uses length-delimited encoding, as every embedded message does. The string is the type URL
   * under which this message is registered.
   */
  public static final class ProtoAdapter_CommentProto extends ProtoAdapter<CommentProto> {
    public ProtoAdapter_CommentProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentProto.class, "type.googleapis.com/proto.CommentProto");
    }

    /**
     * Must agree byte for byte with encode(). A null field contributes nothing, and each repeated
     * element counts its own tag and length prefix. The raw unknown-field bytes are added at the
     * end.
     */
    @Override
    public int encodedSize(CommentProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + CommentTargetProto.ADAPTER.encodedSizeWithTag(3, value.target)
          + CommentBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.blocks)
          + CommentStatProto.ADAPTER.encodedSizeWithTag(5, value.stat)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.commentable)
          + CommentReplyProto.ADAPTER.asRepeated().encodedSizeWithTag(7, value.replies)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.edited)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.author)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.deleteReason)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isDeleted)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.version)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order and skips null ones. Repeated fields emit one
     * tagged entry per element, and the unknown fields are appended last exactly as they were
     * stored.
     */
    @Override
    public void encode(ProtoWriter writer, CommentProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      CommentTargetProto.ADAPTER.encodeWithTag(writer, 3, value.target);
      CommentBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.blocks);
      CommentStatProto.ADAPTER.encodeWithTag(writer, 5, value.stat);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.commentable);
      CommentReplyProto.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.replies);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.edited);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.author);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.deleteReason);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isDeleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.version);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of this message. For a single-valued field
     * that appears more than once, the last value wins through the setter. Each repeated
     * occurrence is appended, so the lists keep wire order.
     */
    @Override
    public CommentProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. It must be given back to
      // endMessageAndGetUnknownFields so the reader can close the same message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.target(CommentTargetProto.ADAPTER.decode(reader)); break;
          case 4: builder.blocks.add(CommentBlockProto.ADAPTER.decode(reader)); break;
          case 5: builder.stat(CommentStatProto.ADAPTER.decode(reader)); break;
          case 6: builder.commentable(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.replies.add(CommentReplyProto.ADAPTER.decode(reader)); break;
          case 8: builder.edited(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.author(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.deleteReason(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          // Tags not handled above, 11 included, are read and buffered by the reader instead of
          // being dropped.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the buffered unknown bytes before build(), so they survive into the message and a
      // later encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy in which nested messages and every list element pass through their own
     * adapters' redact. No field of this message is itself marked for redaction, so scalars are
     * kept.
     */
    @Override
    public CommentProto redact(CommentProto value) {
      Builder builder = value.newBuilder();
      if (builder.target != null) builder.target = CommentTargetProto.ADAPTER.redact(builder.target);
      Internal.redactElements(builder.blocks, CommentBlockProto.ADAPTER);
      if (builder.stat != null) builder.stat = CommentStatProto.ADAPTER.redact(builder.stat);
      Internal.redactElements(builder.replies, CommentReplyProto.ADAPTER);
      // Unknown fields cannot be checked for sensitive content, so the redacted copy drops them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
