/*
 * Immutable protobuf message, built on the Wire runtime, that carries two repeated lists of
 * TargetCommentProto, likes under tag 1 and dislikes under tag 2, plus any unrecognized field
 * bytes. Instances come from the constructors, from Builder.build, or from ADAPTER.decode, and
 * ADAPTER writes them back out; newBuilder copies the lists into a mutable builder so a changed
 * instance can be derived. After construction neither list is null.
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


public final class UserCommentStatProto extends Message<UserCommentStatProto, UserCommentStatProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserCommentStatProto> ADAPTER = new ProtoAdapter_UserCommentStatProto();

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TargetCommentProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TargetCommentProto> likes;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.TargetCommentProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TargetCommentProto> dislikes;

  public UserCommentStatProto(List<TargetCommentProto> likes, List<TargetCommentProto> dislikes) {
    this(likes, dislikes, ByteString.EMPTY);
  }

  public UserCommentStatProto(List<TargetCommentProto> likes, List<TargetCommentProto> dislikes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list or null elements and stores an unmodifiable copy, so
    // later edits to the caller's or a Builder's list never reach this message.
    this.likes = Internal.immutableCopyOf("likes", likes);
    this.dislikes = Internal.immutableCopyOf("dislikes", dislikes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.likes = Internal.copyOf(this.likes);
    builder.dislikes = Internal.copyOf(this.dislikes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCommentStatProto)) return false;
    UserCommentStatProto o = (UserCommentStatProto) other;
    return unknownFields().equals(o.unknownFields())
        && likes.equals(o.likes)
        && dislikes.equals(o.dislikes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + likes.hashCode();
      result = result * 37 + dislikes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!likes.isEmpty()) builder.append(", likes=").append(likes);
    if (!dislikes.isEmpty()) builder.append(", dislikes=").append(dislikes);
    // Each non-empty list is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name: only likes [a] gives ", likes=[a]", then
    // "UserCommentStatProto{likes=[a]}"; with both lists empty the buffer is empty and the result
    // is "UserCommentStatProto{}".
    return builder.replace(0, 2, "UserCommentStatProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserCommentStatProto, Builder> {
    public List<TargetCommentProto> likes;

    public List<TargetCommentProto> dislikes;

    public Builder() {
      // Starting with mutable lists lets decode append elements one by one.
      likes = Internal.newMutableList();
      dislikes = Internal.newMutableList();
    }

    public Builder likes(List<TargetCommentProto> likes) {
      // The caller's list is kept as is, not copied, so changes to it before build still appear in
      // the built message; build makes the immutable copy.
      Internal.checkElementsNotNull(likes);
      this.likes = likes;
      return this;
    }

    public Builder dislikes(List<TargetCommentProto> dislikes) {
      Internal.checkElementsNotNull(dislikes);
      this.dislikes = dislikes;
      return this;
    }

    @Override
    public UserCommentStatProto build() {
      return new UserCommentStatProto(likes, dislikes, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserCommentStatProto extends ProtoAdapter<UserCommentStatProto> {
    public ProtoAdapter_UserCommentStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserCommentStatProto.class, "type.googleapis.com/proto.UserCommentStatProto");
    }

    @Override
    public int encodedSize(UserCommentStatProto value) {
      // An empty list adds 0 bytes, and unknown bytes are counted verbatim so the size matches
      // exactly what encode writes.
      return TargetCommentProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.likes)
          + TargetCommentProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dislikes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserCommentStatProto value) throws IOException {
      TargetCommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.likes);
      TargetCommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dislikes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserCommentStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each occurrence of tag 1 or 2 appends one
      // element, so entries accumulate in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.likes.add(TargetCommentProto.ADAPTER.decode(reader)); break;
          case 2: builder.dislikes.add(TargetCommentProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read past here but kept by the reader, which returns them from
            // endMessageAndGetUnknownFields so they survive a re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserCommentStatProto redact(UserCommentStatProto value) {
      Builder builder = value.newBuilder();
      // Each nested comment is replaced with its own adapter's redacted form, and unknown bytes
      // are dropped because their content cannot be inspected.
      Internal.redactElements(builder.likes, TargetCommentProto.ADAPTER);
      Internal.redactElements(builder.dislikes, TargetCommentProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
