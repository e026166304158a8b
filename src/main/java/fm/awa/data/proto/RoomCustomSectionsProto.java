/*
 * Wire message holding a list of custom room sections plus an optional 64-bit updatedAt number,
 * with the Builder and adapter that move it to and from protobuf bytes. The adapter's decode fills
 * a Builder tag by tag, appending every tag-1 section and keeping the last tag-2 value, and
 * build() then freezes the list into an immutable copy. Encode writes the sections, then
 * updatedAt, then any unknown bytes kept from decoding. Edits go through newBuilder(), which hands
 * out a mutable copy of the list.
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

public final class RoomCustomSectionsProto extends Message<RoomCustomSectionsProto, RoomCustomSectionsProto.Builder> {
  public static final ProtoAdapter<RoomCustomSectionsProto> ADAPTER = new ProtoAdapter_RoomCustomSectionsProto();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Sections are encoded and decoded by RoomCustomSectionProto's adapter, with each list element
   * written as its own tag-1 record.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomCustomSectionProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomCustomSectionProto> items;

  /**
   * Nullable: null means absent and is not written, while 0 is written as a tag byte plus one zero
   * byte, 2 bytes in all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public RoomCustomSectionsProto(List<RoomCustomSectionProto> items, Long updatedAt) {
    this(items, updatedAt, ByteString.EMPTY);
  }

  public RoomCustomSectionsProto(List<RoomCustomSectionProto> items, Long updatedAt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so the built message cannot be changed through the builder's list.
    this.items = Internal.immutableCopyOf("items", items);
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.items = Internal.copyOf(this.items);
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomCustomSectionsProto)) return false;
    RoomCustomSectionsProto o = (RoomCustomSectionsProto) other;
    // A null updatedAt and 0 compare as different here.
    return unknownFields().equals(o.unknownFields())
        && this.items.equals(o.items)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.items.hashCode();
      // Long.hashCode folds the high and low 32 bits together; for example, 1L hashes to 1.
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!this.items.isEmpty()) builder.append(", items=").append(this.items);
    // Printed whenever it is non-null, including when it is 0.
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "RoomCustomSectionsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomCustomSectionsProto, Builder> {
    public List<RoomCustomSectionProto> items;

    public Long updatedAt;

    public Builder() {
      items = Internal.newMutableList();
    }

    public Builder items(List<RoomCustomSectionProto> items) {
      // Rejects null elements; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public RoomCustomSectionsProto build() {
      return new RoomCustomSectionsProto(items, updatedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomCustomSectionsProto extends ProtoAdapter<RoomCustomSectionsProto> {
    public ProtoAdapter_RoomCustomSectionsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomCustomSectionsProto.class, "type.googleapis.com/proto.RoomCustomSectionsProto");
    }

    @Override
    public int encodedSize(RoomCustomSectionsProto value) {
      // Must equal the byte count encode produces: section records, the updatedAt tag and varint
      // if present, and the unknown bytes.
      return RoomCustomSectionProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomCustomSectionsProto value) throws IOException {
      RoomCustomSectionProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomCustomSectionsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.items.add(RoomCustomSectionProto.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value read wins.
          case 2: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomCustomSectionsProto redact(RoomCustomSectionsProto value) {
      Builder builder = value.newBuilder();
      // Each section is replaced by its redacted form in the builder's copy, and unknown fields
      // are then cleared.
      Internal.redactElements(builder.items, RoomCustomSectionProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
