/*
 * Carries a repeated list of TagProto values under tag 1 as an immutable Wire message, along with
 * any unknown tags read from the wire. Builder gathers tags in a mutable list, and build() passes
 * it with the unknown bytes to the constructor, which keeps it through Internal.immutableCopyOf.
 * ProtoAdapter_RelatedTagsProto writes one tag-1 record per tag followed by the unknown bytes, and
 * its decode() rebuilds the list in wire order.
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


public final class RelatedTagsProto extends Message<RelatedTagsProto, RelatedTagsProto.Builder> {
  public static final ProtoAdapter<RelatedTagsProto> ADAPTER = new ProtoAdapter_RelatedTagsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TagProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagProto> tags;

  public RelatedTagsProto(List<TagProto> tags) {
    this(tags, ByteString.EMPTY);
  }

  public RelatedTagsProto(List<TagProto> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // tags must be a list, because equals, hashCode and toString use it unchecked; decoding input
    // with no tag-1 records gives an empty list.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder its own list, so redact() can rewrite entries in place.
    builder.tags = Internal.copyOf(tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RelatedTagsProto)) return false;
    RelatedTagsProto o = (RelatedTagsProto) other;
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
    // Only a non-empty list is printed, using each TagProto's own toString inside the brackets.
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "RelatedTagsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RelatedTagsProto, Builder> {
    public List<TagProto> tags;

    public Builder() {
      tags = Internal.newMutableList();
    }

    /**
     * Null entries are rejected here; the given list is stored as it is and can still be changed
     * by the caller until build().
     */
    public Builder tags(List<TagProto> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public RelatedTagsProto build() {
      return new RelatedTagsProto(tags, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RelatedTagsProto extends ProtoAdapter<RelatedTagsProto> {
    public ProtoAdapter_RelatedTagsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RelatedTagsProto.class, "type.googleapis.com/proto.RelatedTagsProto");
    }

    @Override
    public int encodedSize(RelatedTagsProto value) {
      // This must equal what encode() writes: each tag is sized as its own tag-1 record, and an
      // empty list costs 0.
      return TagProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RelatedTagsProto value) throws IOException {
      TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RelatedTagsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Records are appended one at a time to the builder's list, so tags keep their wire
          // order.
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
    public RelatedTagsProto redact(RelatedTagsProto value) {
      Builder builder = value.newBuilder();
      // Every TagProto is swapped for its own redacted copy before the unknown bytes are cleared.
      Internal.redactElements(builder.tags, TagProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
