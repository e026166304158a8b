/*
 * Holds an immutable, repeated list of SupportKeyProto entries and converts it to and from the
 * protobuf wire format through the Wire runtime. Instances come from Builder, and build() copies
 * the builder's mutable list into the message. newBuilder() copies a message back into a fresh
 * builder for edits. The static adapter writes field tag 1 once per element and keeps unrecognized
 * fields, so they survive a decode followed by an encode.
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


public final class SupportKeysProto extends Message<SupportKeysProto, SupportKeysProto.Builder> {
  /**
   * One shared adapter that the constructor hands to the Message base, so every instance
   * serializes through ProtoAdapter_SupportKeysProto.
   */
  public static final ProtoAdapter<SupportKeysProto> ADAPTER = new ProtoAdapter_SupportKeysProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SupportKeyProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SupportKeyProto> keys;

  public SupportKeysProto(List<SupportKeyProto> keys) {
    this(keys, ByteString.EMPTY);
  }

  public SupportKeysProto(List<SupportKeyProto> keys, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list do not show in the
    // message.
    this.keys = Internal.immutableCopyOf("keys", keys);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keys = Internal.copyOf(this.keys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupportKeysProto)) return false;
    SupportKeysProto o = (SupportKeysProto) other;
    return unknownFields().equals(o.unknownFields())
        && keys.equals(o.keys);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a message
    // whose hash really is 0 recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + keys.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!keys.isEmpty()) builder.append(", keys=").append(keys);
    // Each field adds a leading ", " that replace(0, 2, ...) swaps for the class prefix. With no
    // keys the builder is empty, the replace clamps to length 0, and the result is
    // SupportKeysProto{}.
    return builder.replace(0, 2, "SupportKeysProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SupportKeysProto, Builder> {
    public List<SupportKeyProto> keys;

    public Builder() {
      keys = Internal.newMutableList();
    }

    public Builder keys(List<SupportKeyProto> keys) {
      Internal.checkElementsNotNull(keys);
      // Keeps the given list itself rather than a copy; build() makes the immutable copy.
      this.keys = keys;
      return this;
    }

    @Override
    public SupportKeysProto build() {
      return new SupportKeysProto(keys, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SupportKeysProto extends ProtoAdapter<SupportKeysProto> {
    public ProtoAdapter_SupportKeysProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SupportKeysProto.class, "type.googleapis.com/proto.SupportKeysProto");
    }

    @Override
    public int encodedSize(SupportKeysProto value) {
      return SupportKeyProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.keys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupportKeysProto value) throws IOException {
      SupportKeyProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupportKeysProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keys.add(SupportKeyProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Fields skipped by readUnknownField are collected between beginMessage and this call and
      // re-attached here, so encode writes them back after the keys.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SupportKeysProto redact(SupportKeysProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.keys, SupportKeyProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
