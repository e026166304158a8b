/*
 * Holds a list of Detail entries and an optional DataSetProto as an immutable Wire protobuf
 * message, and converts it to and from the protobuf wire format. Messages are made through the
 * constructors or a Builder: newBuilder copies a message back into a Builder for changes, and
 * build makes a new message from it. ProtoAdapter_AlbumDetailListProto writes tag 1 once per
 * Detail and tag 15 for the data set, leaving each nested value to its own adapter, and decode
 * reverses this through a Builder. Bytes under tags it does not recognise are kept as unknown
 * fields so re-encoding carries them through, and redact drops them.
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


public final class AlbumDetailListProto extends Message<AlbumDetailListProto, AlbumDetailListProto.Builder> {

  public AlbumDetailListProto(List<Detail> list, DataSetProto dataSet) {
    // Convenience form that passes ByteString.EMPTY as the unknown fields.
    this(list, dataSet, ByteString.EMPTY);
  }

  /**
   * Main constructor: it keeps unknownFields for re-encoding and stores an unmodifiable copy of
   * list, so later changes to the passed list, such as a Builder's, do not reach the message.
   */
  public AlbumDetailListProto(List<Detail> list, DataSetProto dataSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
    this.dataSet = dataSet;
  }

  /**
   * The list is copied into a new mutable list so the Builder can add to it without touching this
   * message, while dataSet is shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf(list);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same list and dataSet but
   * different unrecognised bytes are not equal; dataSet may be null on either side.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlbumDetailListProto)) return false;
    AlbumDetailListProto o = (AlbumDetailListProto) other;
    return unknownFields().equals(o.unknownFields())
        && this.list.equals(o.list)
        && Internal.equals(this.dataSet, o.dataSet);
  }

  /**
   * Computed lazily and cached in the inherited hashCode field, with 0 meaning not yet computed,
   * so a message whose real hash is 0 is recomputed on every call. For example, with unknown-field
   * hash u, list hash L and no dataSet the result is (u*37+L)*37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", list=").append(list);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    // replace swaps the leading ", " of the first printed field for the class name; with no fields
    // set the buffer is empty and replace only inserts it, giving AlbumDetailListProto{}.
    return builder.replace(0, 2, "AlbumDetailListProto{").append('}').toString();
  }

  public static final ProtoAdapter<AlbumDetailListProto> ADAPTER = new ProtoAdapter_AlbumDetailListProto();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field under tag 1, written as one tagged record per element in list order; it is
   * empty rather than null when no entries were given or decoded.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.AlbumDetailListProto$Detail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Detail> list;

  /**
   * Optional nested message under tag 15; when null it is neither encoded nor counted in the size.
   */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * Its public fields may also be assigned directly, which bypasses the null check in the list
   * setter.
   */
  public static final class Builder extends Message.Builder<AlbumDetailListProto, Builder> {
    public List<Detail> list;

    public DataSetProto dataSet;

    public Builder() {
      // Starts with an empty mutable list because decode appends to builder.list directly instead
      // of going through the setter.
      list = Internal.newMutableList();
    }

    /**
     * Rejects a null list or null element, then keeps the caller's list by reference, replacing
     * any entries added earlier; edits to that list before build are still picked up.
     */
    public Builder list(List<Detail> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    /**
     * The constructor copies the list, so this Builder can keep being changed or reused after
     * build without affecting the built message.
     */
    @Override
    public AlbumDetailListProto build() {
      return new AlbumDetailListProto(list, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AlbumDetailListProto extends ProtoAdapter<AlbumDetailListProto> {
    public ProtoAdapter_AlbumDetailListProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumDetailListProto.class, "type.googleapis.com/proto.AlbumDetailListProto");
    }

    /**
     * Must match exactly what encode writes: the repeated adapter sums one tagged record per
     * Detail, a null dataSet adds 0, and the unknown bytes are counted as they are.
     */
    @Override
    public int encodedSize(AlbumDetailListProto value) {
      return Detail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + DataSetProto.ADAPTER.encodedSizeWithTag(15, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumDetailListProto value) throws IOException {
      Detail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      DataSetProto.ADAPTER.encodeWithTag(writer, 15, value.dataSet);
      // Unknown fields are appended verbatim after the known ones, so unrecognised data kept by
      // decode survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumDetailListProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one Detail and appends it, so entries keep wire order even
          // when the records are not contiguous.
          case 1: builder.list.add(Detail.ADAPTER.decode(reader)); break;
          // If tag 15 appears more than once, each later value replaces the earlier one.
          case 15: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here, but the reader collects their bytes and they are
            // attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * newBuilder gave a separate list, so the value passed in is left unchanged; the copy gets
     * each nested message redacted by its own adapter and loses its unknown fields.
     */
    @Override
    public AlbumDetailListProto redact(AlbumDetailListProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, Detail.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One list entry with id, description and updatedAt, each nullable and left out of the encoding
   * when null.
   */
  public static final class Detail extends Message<Detail, Detail.Builder> {
    public Detail(String id, String description, Long updatedAt) {
      this(id, description, updatedAt, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no null checks; null means the field is absent.
     */
    public Detail(String id, String description, Long updatedAt, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.description = description;
      this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.description = description;
      builder.updatedAt = updatedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Internal.equals treats two nulls as equal; unknown fields must match as well.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Detail)) return false;
      Detail o = (Detail) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(this.id, o.id)
          && Internal.equals(this.description, o.description)
          && Internal.equals(this.updatedAt, o.updatedAt);
    }

    /**
     * Same lazy caching as the outer hashCode, with each null field contributing 0 to its step.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (description != null) builder.append(", description=").append(Internal.sanitize(description));
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      return builder.replace(0, 2, "Detail{").append('}').toString();
    }

    public static final ProtoAdapter<Detail> ADAPTER = new ProtoAdapter_Detail();

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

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
    public final String description;

    /**
     * INT64 is written as a varint, so a negative updatedAt always takes ten bytes on the wire.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    public static final class Builder extends Message.Builder<Detail, Builder> {
      public String id;

      public String description;

      public Long updatedAt;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
      }

      @Override
      public Detail build() {
        return new Detail(id, description, updatedAt, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Detail extends ProtoAdapter<Detail> {
      public ProtoAdapter_Detail() {
        super(FieldEncoding.LENGTH_DELIMITED, Detail.class, "type.googleapis.com/proto.AlbumDetailListProto.Detail");
      }

      /**
       * Each null field adds 0, so a Detail with nothing set costs only its unknown bytes.
       */
      @Override
      public int encodedSize(Detail value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Detail value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Detail decode(ProtoReader reader) throws IOException {
        // Same loop as the outer decode; a repeated tag overwrites the value read before it.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * None of the three fields is marked redacted, so redaction only drops the unknown fields.
       */
      @Override
      public Detail redact(Detail value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
