/*
 * Describes a user group as immutable protobuf messages: GroupProto carries id, target and name
 * strings, an ordered list of Elem entries each pairing a name with an integer ratio, and two
 * 64-bit values, startAt and endAt. Builders gather the values and build() produces the message;
 * newBuilder() turns a message back into an editable builder with its own list. The private
 * adapters encode the six fields under tags 1 to 6, then unknown fields, with nested Elem messages
 * going through Elem.ADAPTER, and decode appends each tag 4 record to the list in order. No code
 * relates startAt to endAt or checks the ratios; they are carried as given.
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
 * A user group: its target, branches and the period it runs.
 */
public final class GroupProto extends Message<GroupProto, GroupProto.Builder> {
  public static final ProtoAdapter<GroupProto> ADAPTER = new ProtoAdapter_GroupProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Repeated Elem records under tag 4; the list is never null in a built message, and its order is
   * kept.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.GroupProto$Elem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupProto.Elem> elems;

  /**
   * Boxed so that null can mean unset; a null value is not written.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long startAt;

  /**
   * Nothing checks endAt against startAt.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endAt;

  public GroupProto(String id, String target, String name, List<GroupProto.Elem> elems, Long startAt, Long endAt) {
    this(id, target, name, elems, startAt, endAt, ByteString.EMPTY);
  }

  public GroupProto(String id, String target, String name, List<GroupProto.Elem> elems, Long startAt, Long endAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.target = target;
    this.name = name;
    // Internal.immutableCopyOf requires a non-null list and stores an unmodifiable one, so elems
    // cannot change after construction.
    this.elems = Internal.immutableCopyOf("elems", elems);
    this.startAt = startAt;
    this.endAt = endAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.target = target;
    builder.name = name;
    // A separate mutable list for the builder, so editing builder.elems leaves this message as it
    // was.
    builder.elems = Internal.copyOf(elems);
    builder.startAt = startAt;
    builder.endAt = endAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupProto)) return false;
    GroupProto o = (GroupProto) other;
    // Unknown fields are compared first, then each field; elems must match in count and order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(target, o.target)
        && Internal.equals(name, o.name)
        && elems.equals(o.elems)
        && Internal.equals(startAt, o.startAt)
        && Internal.equals(endAt, o.endAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (target != null ? target.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // An empty elems list adds 1 at this step, the hash of an empty List.
      result = result * 37 + elems.hashCode();
      result = result * 37 + (startAt != null ? startAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (target != null) builder.append(", target=").append(Internal.sanitize(target));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    // Elems print through each Elem's toString, e.g. ", elems=[Elem{name=a, ratio=50}]".
    if (!elems.isEmpty()) builder.append(", elems=").append(elems);
    if (startAt != null) builder.append(", startAt=").append(startAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    return builder.replace(0, 2, "GroupProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupProto, Builder> {
    public String id;

    public String target;

    public String name;

    public List<GroupProto.Elem> elems;

    public Long startAt;

    public Long endAt;

    public Builder() {
      // decode adds to this list directly, so it must exist before the first tag 4 record is read.
      elems = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder target(String target) {
      this.target = target;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder elems(List<GroupProto.Elem> elems) {
      // Elements are checked for null; the caller's list is stored as it is, so changes to it
      // before build() are seen.
      Internal.checkElementsNotNull(elems);
      this.elems = elems;
      return this;
    }

    public Builder startAt(Long startAt) {
      this.startAt = startAt;
      return this;
    }

    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    @Override
    public GroupProto build() {
      // All six fields go in as they stand; id, target, name, startAt and endAt may each be null.
      return new GroupProto(id, target, name, elems, startAt, endAt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupProto extends ProtoAdapter<GroupProto> {
    ProtoAdapter_GroupProto() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupProto.class, "type.googleapis.com/proto.GroupProto");
    }

    @Override
    public int encodedSize(GroupProto value) {
      // Sizes must match encode term for term; INT64 uses a varint, so a negative startAt or endAt
      // takes ten bytes plus its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + GroupProto.Elem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.elems)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.startAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.endAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      // Each Elem is written as its own length-delimited record under tag 4, in list order.
      GroupProto.Elem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.elems);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.startAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.target(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 records are appended, so several build up the list, while a repeated scalar tag
          // overwrites the earlier value.
          case 4: builder.elems.add(GroupProto.Elem.ADAPTER.decode(reader)); break;
          case 5: builder.startAt(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupProto redact(GroupProto value) {
      Builder builder = value.newBuilder();
      // Each elem in the builder's list is replaced by its redacted form; Elem redaction keeps
      // name and ratio, so only nested unknown fields go.
      Internal.redactElements(builder.elems, GroupProto.Elem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One branch of the group and its share.
   */
  public static final class Elem extends Message<Elem, Elem.Builder> {
    /**
     * Used by GroupProto's tag 4 annotation and, through asRepeated, by its adapter.
     */
    public static final ProtoAdapter<Elem> ADAPTER = new ProtoAdapter_Elem();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Signed 32-bit ratio with no range check, and no sum across elems is enforced. As INT32 on
     * the wire, a negative value is sign-extended to a ten-byte varint.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ratio;

    public Elem(String name, Integer ratio) {
      this(name, ratio, ByteString.EMPTY);
    }

    public Elem(String name, Integer ratio, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.ratio = ratio;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.ratio = ratio;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Elem)) return false;
      Elem o = (Elem) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(ratio, o.ratio);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (ratio != null ? ratio.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      // ratio prints as a plain number without sanitize, since it holds no text.
      if (ratio != null) builder.append(", ratio=").append(ratio);
      return builder.replace(0, 2, "Elem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Elem, Builder> {
      public String name;

      public Integer ratio;

      public Builder() {

      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ratio(Integer ratio) {
        this.ratio = ratio;
        return this;
      }

      @Override
      public Elem build() {
        return new Elem(name, ratio, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Elem extends ProtoAdapter<Elem> {
      ProtoAdapter_Elem() {
        super(FieldEncoding.LENGTH_DELIMITED, Elem.class, "type.googleapis.com/proto.GroupProto.Elem");
      }

      @Override
      public int encodedSize(Elem value) {
        // For name "a" and ratio 50 this is 3 + 2 = 5 bytes: tag, length and one text byte, then a
        // tag byte and a one-byte varint for 50.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ratio)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Elem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ratio);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Elem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The last name or ratio on the wire wins, and unrecognised tags are kept as unknown
        // fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.ratio(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Elem redact(Elem value) {
        // Name and ratio are both kept, so redaction only strips unknown fields.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
