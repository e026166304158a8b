/*
 * Holds one optional 32-bit count, named unread, under tag 1 as an immutable Wire protobuf
 * message. A Builder is created empty or through newBuilder. decode fills one from the reader and
 * keeps other tags as raw unknown bytes, which encode writes after the count. Input without tag 1
 * decodes to a null count rather than DEFAULT_UNREAD, and a null count is left out of both the
 * encoding and toString.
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

public final class ThanksLetterListenerGetStatResponseProto extends Message<ThanksLetterListenerGetStatResponseProto, ThanksLetterListenerGetStatResponseProto.Builder> {
  public static final ProtoAdapter<ThanksLetterListenerGetStatResponseProto> ADAPTER = new ProtoAdapter_ThanksLetterListenerGetStatResponseProto();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UNREAD = 0;

  /**
   * INT32 is written as a plain varint, so 5 takes one byte after the key. Any negative value
   * takes ten bytes, because it is sign-extended to 64 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer unread;

  public ThanksLetterListenerGetStatResponseProto(Integer unread) {
    this(unread, ByteString.EMPTY);
  }

  public ThanksLetterListenerGetStatResponseProto(Integer unread, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unread = unread;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unread = unread;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThanksLetterListenerGetStatResponseProto)) return false;
    ThanksLetterListenerGetStatResponseProto o = (ThanksLetterListenerGetStatResponseProto) other;
    // Internal.equals treats two null counts as equal, and a null count differs from 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unread, o.unread);
  }

  @Override
  public int hashCode() {
    // With unread 0 the result is unknownFields().hashCode() * 37 + 0, the same as for null, so
    // only equals tells the two apart.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unread != null ? unread.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only null is skipped, so a count of 0 still prints as
    // ThanksLetterListenerGetStatResponseProto{unread=0}.
    if (unread != null) builder.append(", unread=").append(unread);
    return builder.replace(0, 2, "ThanksLetterListenerGetStatResponseProto{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ThanksLetterListenerGetStatResponseProto, Builder> {
    public Integer unread;

    public Builder() {
    }

    /**
     * Passing null clears the count, and build then yields a message that encodes no tag 1.
     */
    public Builder unread(Integer unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public ThanksLetterListenerGetStatResponseProto build() {
      return new ThanksLetterListenerGetStatResponseProto(unread, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThanksLetterListenerGetStatResponseProto extends ProtoAdapter<ThanksLetterListenerGetStatResponseProto> {
    public ProtoAdapter_ThanksLetterListenerGetStatResponseProto() {
      // The message is framed as length-delimited when nested, and the string is its type URL for
      // google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterListenerGetStatResponseProto.class, "type.googleapis.com/proto.ThanksLetterListenerGetStatResponseProto");
    }

    @Override
    public int encodedSize(ThanksLetterListenerGetStatResponseProto value) {
      // For unread 5 with no unknown fields this returns 2: one key byte and one varint byte.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.unread)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThanksLetterListenerGetStatResponseProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.unread);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThanksLetterListenerGetStatResponseProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are consumed, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read replaces the earlier ones.
          case 1: builder.unread(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ThanksLetterListenerGetStatResponseProto redact(ThanksLetterListenerGetStatResponseProto value) {
      // The count is not marked redacted, so it is kept, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
