/*
 * Holds one optional INT32 count, unread (tag 1), and turns it to and from protobuf bytes through
 * the nested adapter. ADAPTER.decode fills a Builder tag by tag and then calls build. encode
 * writes the field and then the unknown-field bytes kept from decoding, so tags this class doesn't
 * know survive a decode and re-encode.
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


public final class NotificationStatProto extends Message<NotificationStatProto, NotificationStatProto.Builder> {
   public static final ProtoAdapter<NotificationStatProto> ADAPTER = new ProtoAdapter_NotificationStatProto();
   private static final long serialVersionUID = 0L;
   /**
    * Not applied anywhere in this class: when tag 1 is absent or the constructor gets null, unread
    * stays null rather than taking this default.
    */
   public static final Integer DEFAULT_UNREAD = 0;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
   )
   public final Integer unread;

   public NotificationStatProto(Integer unread) {
      this(unread, ByteString.EMPTY);
   }

   public NotificationStatProto(Integer unread, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.unread = unread;
   }

   @Override
   public NotificationStatProto.Builder newBuilder() {
      NotificationStatProto.Builder builder = new NotificationStatProto.Builder();
      builder.unread = this.unread;
      // Carrying the unknown fields over lets a copy edited through the builder still re-encode
      // tags this class doesn't recognise.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NotificationStatProto)) {
         return false;
      } else {
         NotificationStatProto o = (NotificationStatProto)other;
         // Unknown fields count toward equality, so two messages with the same unread but
         // different unrecognised bytes are not equal.
         return Internal.equals(this.unknownFields(), o.unknownFields())? Internal.equals(this.unread, o.unread) : false;
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
      // really comes out as 0 is recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         result = result + (this.unread != null? this.unread.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.unread != null) {
         builder.append(", unread=").append(this.unread);
      }

      // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the class name.
      // With unread=3 the builder holds ", unread=3", which becomes
      // "NotificationStatProto{unread=3}"; with unread null the builder is empty and the result is
      // "NotificationStatProto{}".
      return builder.replace(0, 2, "NotificationStatProto{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationStatProto, NotificationStatProto.Builder> {
      public Integer unread;

      public NotificationStatProto.Builder unread(Integer unread) {
         this.unread = unread;
         return this;
      }

      @Override
      public NotificationStatProto build() {
         return new NotificationStatProto(this.unread, this.buildUnknownFields());
      }
   }

   public static final class ProtoAdapter_NotificationStatProto extends ProtoAdapter<NotificationStatProto> {
      public ProtoAdapter_NotificationStatProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NotificationStatProto.class, "type.googleapis.com/proto.NotificationStatProto");
      }

      @Override
      public int encodedSize(NotificationStatProto value) {
         // Must stay in step with encode: a null unread adds nothing here and is also skipped when
         // writing.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, value.unread) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NotificationStatProto value) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, value.unread);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public NotificationStatProto decode(ProtoReader reader) throws IOException {
         NotificationStatProto.Builder builder = new NotificationStatProto.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up; only then are the collected
            // unknown fields attached and the message built.
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.unread(ProtoAdapter.INT32.decode(reader));
               break;
            default:
               // Unrecognised tags are read and kept, to be returned later by
               // endMessageAndGetUnknownFields.
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public NotificationStatProto redact(NotificationStatProto value) {
         NotificationStatProto.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
