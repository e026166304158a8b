/*
 * Wraps a single optional Boolean at tag 1 and converts it to and from protobuf bytes with Wire. A
 * Builder collects the value, ADAPTER.decode reads tags into a Builder and builds it, and
 * newBuilder() copies a message back into a Builder. Unrecognised tags are carried in
 * unknownFields through decode and encode.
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

import okio.ByteString;

public final class TrialHistoryProto extends Message<TrialHistoryProto, TrialHistoryProto.Builder> {
  public static final ProtoAdapter<TrialHistoryProto> ADAPTER = new ProtoAdapter_TrialHistoryProto();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never fall back to this default, so an unset isTrialUsed stays null, which
   * is distinct from false.
   */
  public static final Boolean DEFAULT_ISTRIALUSED = false;

  /**
   * トライアル状況
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isTrialUsed;

  public TrialHistoryProto(Boolean isTrialUsed) {
    this(isTrialUsed, ByteString.EMPTY);
  }

  public TrialHistoryProto(Boolean isTrialUsed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isTrialUsed = isTrialUsed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isTrialUsed = isTrialUsed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrialHistoryProto)) return false;
    TrialHistoryProto o = (TrialHistoryProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isTrialUsed, o.isTrialUsed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: the unknown-field hash is multiplied by 37, then true adds Boolean.hashCode 1231,
      // false adds 1237 and null adds 0. A final result of 0 is not cached and is recomputed on
      // the next call.
      result = result * 37 + (isTrialUsed != null ? isTrialUsed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isTrialUsed != null) builder.append(", isTrialUsed=").append(isTrialUsed);
    return builder.replace(0, 2, "TrialHistoryProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrialHistoryProto, Builder> {
    public Boolean isTrialUsed;

    public Builder() {
    }

    /**
     * トライアル状況
     */
    public Builder isTrialUsed(Boolean isTrialUsed) {
      this.isTrialUsed = isTrialUsed;
      return this;
    }

    @Override
    public TrialHistoryProto build() {
      return new TrialHistoryProto(isTrialUsed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrialHistoryProto extends ProtoAdapter<TrialHistoryProto> {
    public ProtoAdapter_TrialHistoryProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrialHistoryProto.class, "type.googleapis.com/proto.TrialHistoryProto");
    }

    @Override
    public int encodedSize(TrialHistoryProto value) {
      // A null isTrialUsed adds nothing to the size and is not written by encode, so an empty
      // message encodes to just its unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isTrialUsed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrialHistoryProto value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isTrialUsed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrialHistoryProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. If tag 1 appears more than once, the last
      // value wins because the setter overwrites it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isTrialUsed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skipped tags are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields, which also closes the message opened by beginMessage
            // with the same token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrialHistoryProto redact(TrialHistoryProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
