/*
 * Holds a list of GroupProto messages plus a 64-bit number and converts them to and from the
 * protobuf wire format using Wire. Instances are immutable: changes go through newBuilder, which
 * copies the fields into a mutable Builder, and its build call makes a fresh message. ADAPTER does
 * the sizing, encoding, decoding and redaction. Unknown fields read during decoding are kept and
 * written back out after the known ones.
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
 * The user groups the user belongs to, and when they were loaded.
 */
public final class GroupsProto extends Message<GroupsProto, GroupsProto.Builder> {
  public static final ProtoAdapter<GroupsProto> ADAPTER = new ProtoAdapter_GroupsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, repeated: each GroupProto is written as its own tagged entry, and decode appends one
   * element per entry in the order read.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.GroupProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupProto> groups;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  /**
   * Shorthand for a message that carries no unknown fields.
   */
  public GroupsProto(List<GroupProto> groups, Long loadedAt) {
    this(groups, loadedAt, ByteString.EMPTY);
  }

  public GroupsProto(List<GroupProto> groups, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copied into an immutable list, so a Builder or caller list that changes later does not alter
    // this message.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding to builder.groups leaves this message's
    // list alone.
    builder.groups = Internal.copyOf(groups);
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupsProto)) return false;
    GroupsProto o = (GroupsProto) other;
    return unknownFields().equals(o.unknownFields())
        && groups.equals(o.groups)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and zero means not yet computed, so a hash
    // that happens to be 0 is recomputed on every call. With unknown-fields hash u, list hash g
    // and loadedAt hash t, the result is (u*37 + g)*37 + t.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + groups.hashCode();
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. With only loadedAt=5 set this gives
    // "GroupsProto{loadedAt=5}", and with nothing set it gives "GroupsProto{}".
    return builder.replace(0, 2, "GroupsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupsProto, Builder> {
    public List<GroupProto> groups;

    public Long loadedAt;

    public Builder() {
      groups = Internal.newMutableList();
    }

    public Builder groups(List<GroupProto> groups) {
      // Rejects null elements but keeps the caller's list itself; the copy is made only in build.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public GroupsProto build() {
      return new GroupsProto(groups, loadedAt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupsProto extends ProtoAdapter<GroupsProto> {
    ProtoAdapter_GroupsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupsProto.class, "type.googleapis.com/proto.GroupsProto");
    }

    @Override
    public int encodedSize(GroupsProto value) {
      // Must add up to exactly the bytes encode writes; a null loadedAt and an empty list each
      // contribute 0.
      return GroupProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupsProto value) throws IOException {
      // Fields go out in tag order, followed by the preserved unknown bytes.
      GroupProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.loadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
      // closes this message's scope and returns the unknown fields gathered inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.groups.add(GroupProto.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value wins.
          case 2: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupsProto redact(GroupsProto value) {
      Builder builder = value.newBuilder();
      // Redacts each GroupProto through its own adapter and drops unknown fields; loadedAt is
      // kept.
      Internal.redactElements(builder.groups, GroupProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
