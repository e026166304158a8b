/*
 * Wraps a list of thank-you letter messages, all under tag 3, as an immutable Wire protobuf
 * message. The Builder starts with an empty mutable list, decode appends one element to it for
 * each tag-3 record, and the constructor stores an immutable copy. newBuilder hands back a
 * separate mutable copy, so builder edits never reach the original message. Tags other than 3 are
 * kept as unknown bytes and written back on encode.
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

public final class ThanksLetterGetResponseProto extends Message<ThanksLetterGetResponseProto, ThanksLetterGetResponseProto.Builder> {
  public static final ProtoAdapter<ThanksLetterGetResponseProto> ADAPTER = new ProtoAdapter_ThanksLetterGetResponseProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 3 is the only known field; encoded data that carries tags 1 or 2 lands in the unknown
   * fields.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ThanksLetterProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ThanksLetterProto> thanksLetters;

  public ThanksLetterGetResponseProto(List<ThanksLetterProto> thanksLetters) {
    this(thanksLetters, ByteString.EMPTY);
  }

  public ThanksLetterGetResponseProto(List<ThanksLetterProto> thanksLetters, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf stores a copy, so later changes to the caller's list do not reach this
    // message, and the stored list cannot be modified.
    this.thanksLetters = Internal.immutableCopyOf("thanksLetters", thanksLetters);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.thanksLetters = Internal.copyOf(thanksLetters);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThanksLetterGetResponseProto)) return false;
    ThanksLetterGetResponseProto o = (ThanksLetterGetResponseProto) other;
    // List equality compares elements in order, so the same letters in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && thanksLetters.equals(o.thanksLetters);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list has hash 1 under the List contract, giving unknownFields().hashCode() * 37 +
      // 1.
      result = result * 37 + thanksLetters.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is treated as absent, so a message with no letters prints as
    // ThanksLetterGetResponseProto{}.
    if (!thanksLetters.isEmpty()) builder.append(", thanksLetters=").append(thanksLetters);
    return builder.replace(0, 2, "ThanksLetterGetResponseProto{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ThanksLetterGetResponseProto, Builder> {
    public List<ThanksLetterProto> thanksLetters;

    public Builder() {
      thanksLetters = Internal.newMutableList();
    }

    public Builder thanksLetters(List<ThanksLetterProto> thanksLetters) {
      // A list containing null is rejected here. An accepted list is stored as given, not copied,
      // until build copies it.
      Internal.checkElementsNotNull(thanksLetters);
      this.thanksLetters = thanksLetters;
      return this;
    }

    @Override
    public ThanksLetterGetResponseProto build() {
      return new ThanksLetterGetResponseProto(thanksLetters, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThanksLetterGetResponseProto extends ProtoAdapter<ThanksLetterGetResponseProto> {
    public ProtoAdapter_ThanksLetterGetResponseProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterGetResponseProto.class, "type.googleapis.com/proto.ThanksLetterGetResponseProto");
    }

    @Override
    public int encodedSize(ThanksLetterGetResponseProto value) {
      // asRepeated counts one key-plus-length record per element, so an empty list adds nothing.
      return ThanksLetterProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.thanksLetters)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThanksLetterGetResponseProto value) throws IOException {
      ThanksLetterProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.thanksLetters);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThanksLetterGetResponseProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-3 record appends one letter to the builder's starting list, so the letters
          // come out in encoded order.
          case 3: builder.thanksLetters.add(ThanksLetterProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ThanksLetterGetResponseProto redact(ThanksLetterGetResponseProto value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each letter with its redacted form inside the builder's list. That
      // list is the copy made by newBuilder, so the input message is left unchanged.
      Internal.redactElements(builder.thanksLetters, ThanksLetterProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
