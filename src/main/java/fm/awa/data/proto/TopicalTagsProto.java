/*
 * Defines an immutable protobuf message holding a repeated list of TagProto messages under tag 1,
 * with its Builder and its wire adapter. The builder collects tags in a mutable list, and build()
 * hands that list to the constructor, which stores an unmodifiable copy. newBuilder() gives back a
 * fresh mutable copy, so editing a builder never changes a built message. Encoding and size work
 * element by element through TagProto.ADAPTER, and unrecognised fields are kept as raw bytes.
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


public final class TopicalTagsProto extends Message<TopicalTagsProto, TopicalTagsProto.Builder> {
  public static final ProtoAdapter<TopicalTagsProto> ADAPTER = new ProtoAdapter_TopicalTagsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TagProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagProto> tags;

  public TopicalTagsProto(List<TagProto> tags) {
    this(tags, ByteString.EMPTY);
  }

  public TopicalTagsProto(List<TagProto> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy keeps the message immutable: later changes to the list passed in, or to the builder
    // that passed it, do not reach this field.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tags = Internal.copyOf(tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TopicalTagsProto)) return false;
    TopicalTagsProto o = (TopicalTagsProto) other;
    // List equality goes element by element in order, so the same tags in another order compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && tags.equals(o.tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tags.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, which gives TopicalTagsProto{} once the leading ", " replacement
    // runs on the empty buffer.
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "TopicalTagsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicalTagsProto, Builder> {
    public List<TagProto> tags;

    public Builder() {
      // The builder starts with an empty mutable list because decode appends to it directly
      // without going through tags().
      tags = Internal.newMutableList();
    }

    public Builder tags(List<TagProto> tags) {
      // Lists with null elements are rejected. The list itself is stored without copying, so the
      // caller's list is copied only at build().
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public TopicalTagsProto build() {
      return new TopicalTagsProto(tags, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TopicalTagsProto extends ProtoAdapter<TopicalTagsProto> {
    public ProtoAdapter_TopicalTagsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TopicalTagsProto.class, "type.googleapis.com/proto.TopicalTagsProto");
    }

    @Override
    public int encodedSize(TopicalTagsProto value) {
      // asRepeated writes each element as its own tag-1 record, so the size is the sum over the
      // elements; an empty list adds nothing.
      return TagProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopicalTagsProto value) throws IOException {
      TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicalTagsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one element, decoded and appended in wire order.
          case 1: builder.tags.add(TagProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TopicalTagsProto redact(TopicalTagsProto value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form before the unknown fields are dropped.
      Internal.redactElements(builder.tags, TagProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
