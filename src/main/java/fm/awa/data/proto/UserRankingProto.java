/*
 * Wraps a ranked list of UserRankingContentProto entries and a loadedAt number in one immutable
 * protobuf message handled by the Wire runtime. Encoding writes each entry through
 * UserRankingContentProto.ADAPTER under tag 1, each with its own length prefix taken from that
 * adapter's encodedSize, then loadedAt under tag 15 and the retained unknown bytes. Decoding hands
 * each tag 1 to the nested adapter, which reads only that entry's bytes, and redact recurses into
 * every entry.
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


public final class UserRankingProto extends Message<UserRankingProto, UserRankingProto.Builder> {
  public static final ProtoAdapter<UserRankingProto> ADAPTER = new ProtoAdapter_UserRankingProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default for loadedAt; the field stays null when tag 15 is absent.
   */
  public static final Long DEFAULT_LOADEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.UserRankingContentProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserRankingContentProto> contents;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  public UserRankingProto(List<UserRankingContentProto> contents, Long loadedAt) {
    this(contents, loadedAt, ByteString.EMPTY);
  }

  public UserRankingProto(List<UserRankingContentProto> contents, Long loadedAt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy; contents is a list after construction even when the input has no tag 1, in
    // which case it is empty.
    this.contents = Internal.immutableCopyOf("contents", contents);
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contents = Internal.copyOf(contents);
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRankingProto)) return false;
    UserRankingProto o = (UserRankingProto) other;
    // Entries compare by their own equals, which includes their unknown fields, so entry order and
    // every nested byte kept matter.
    return unknownFields().equals(o.unknownFields())
        && contents.equals(o.contents)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on entry order and on each entry's cached hash.
      result = result * 37 + contents.hashCode();
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!contents.isEmpty()) builder.append(", contents=").append(contents);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // With no entries and no loadedAt the buffer is empty and the output is "UserRankingProto{}";
    // otherwise the first ", " is replaced by the class name.
    return builder.replace(0, 2, "UserRankingProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRankingProto, Builder> {
    public List<UserRankingContentProto> contents;

    public Long loadedAt;

    public Builder() {
      // Starts mutable so decode can append entries as each tag 1 is read.
      contents = Internal.newMutableList();
    }

    public Builder contents(List<UserRankingContentProto> contents) {
      Internal.checkElementsNotNull(contents);
      this.contents = contents;
      return this;
    }

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public UserRankingProto build() {
      return new UserRankingProto(contents, loadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserRankingProto extends ProtoAdapter<UserRankingProto> {
    public ProtoAdapter_UserRankingProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRankingProto.class, "type.googleapis.com/proto.UserRankingProto");
    }

    @Override
    public int encodedSize(UserRankingProto value) {
      return UserRankingContentProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents)
          + INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRankingProto value) throws IOException {
      UserRankingContentProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents);
      INT64.encodeWithTag(writer, 15, value.loadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRankingProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one entry in input order; entries written by
          // UserRankingContentV5Proto decode here with their tag 3 blocks kept as unknown bytes of
          // that entry.
          case 1: builder.contents.add(UserRankingContentProto.ADAPTER.decode(reader)); break;
          case 15: builder.loadedAt(INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserRankingProto redact(UserRankingProto value) {
      Builder builder = value.newBuilder();
      // Calls UserRankingContentProto's redact on each entry, which redacts its users and drops
      // its unknown fields; loadedAt is kept.
      Internal.redactElements(builder.contents, UserRankingContentProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
