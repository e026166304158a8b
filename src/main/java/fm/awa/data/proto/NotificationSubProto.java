/*
 * Pairs an optional boolean flag, has (tag 1), with an optional nested NotificationRowLinkProto,
 * link (tag 2), and turns both to and from protobuf bytes through the nested adapter. Sizing,
 * encoding, decoding and redaction of link are handed to NotificationRowLinkProto.ADAPTER, so this
 * class only frames it under tag 2. Bytes with unrecognised tags are kept as unknown fields and
 * written back after the known ones.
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


public final class NotificationSubProto extends Message<NotificationSubProto, NotificationSubProto.Builder> {
   public static final ProtoAdapter<NotificationSubProto> ADAPTER = new ProtoAdapter_NotificationSubProto();
   private static final long serialVersionUID = 0L;
   /**
    * Not applied by the constructors or by decode: a missing tag 1 leaves has null, not false.
    */
   public static final Boolean DEFAULT_HAS = Boolean.valueOf(false);
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
   )
   public final Boolean has;
   @WireField(
      adapter = "fm.awa.data.proto.NotificationRowLinkProto#ADAPTER",
      tag = 2
   )
   public final NotificationRowLinkProto link;

   public NotificationSubProto(Boolean has, NotificationRowLinkProto link) {
      this(has, link, ByteString.EMPTY);
   }

   public NotificationSubProto(Boolean has, NotificationRowLinkProto link, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.has = has;
      // link is stored as given; a null link means tag 2 is absent and is not written.
      this.link = link;
   }

   @Override
   public NotificationSubProto.Builder newBuilder() {
      NotificationSubProto.Builder builder = new NotificationSubProto.Builder();
      builder.has = this.has;
      builder.link = this.link;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NotificationSubProto)) {
         return false;
      } else {
         NotificationSubProto o = (NotificationSubProto)other;
         // Unknown fields are compared first, then has, then link, with Internal.equals handling
         // nulls on either side; link equality is NotificationRowLinkProto's own equals.
         return Internal.equals(this.unknownFields(), o.unknownFields())?(Internal.equals(this.has, o.has)?Internal.equals(this.link, o.link):false):false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         result = result + (this.has != null? this.has.hashCode() : 0);
         // Combines the parts as ((unknown*37)+hasHash)*37+linkHash. The result is cached in the
         // base class field, where 0 marks it uncomputed, so a true 0 is recomputed on each call.
         result = result * 37 + (this.link != null? this.link.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.has != null) {
         builder.append(", has=").append(this.has);
      }

      if(this.link != null) {
         builder.append(", link=").append(this.link);
      }

      // With has=true and no link, the builder holds ", has=true", and replacing its first two
      // characters gives "NotificationSubProto{has=true}"; with both fields null the result is
      // "NotificationSubProto{}".
      return builder.replace(0, 2, "NotificationSubProto{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationSubProto, NotificationSubProto.Builder> {
      public Boolean has;
      public NotificationRowLinkProto link;

      public NotificationSubProto.Builder has(Boolean has) {
         this.has = has;
         return this;
      }

      public NotificationSubProto.Builder link(NotificationRowLinkProto link) {
         this.link = link;
         return this;
      }

      @Override
      public NotificationSubProto build() {
         return new NotificationSubProto(this.has, this.link, this.buildUnknownFields());
      }
   }

   public static final class ProtoAdapter_NotificationSubProto extends ProtoAdapter<NotificationSubProto> {
      public ProtoAdapter_NotificationSubProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NotificationSubProto.class, "type.googleapis.com/proto.NotificationSubProto");
      }

      @Override
      public int encodedSize(NotificationSubProto value) {
         // Each part sizes to 0 when null, and the sum must match what encode writes, including
         // link's tag and length prefix.
         return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has) + NotificationRowLinkProto.ADAPTER.encodedSizeWithTag(2, value.link) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NotificationSubProto value) throws IOException {
         // Field order on the wire is has, then link, then the unknown-field bytes; a null field
         // is skipped.
         ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has);
         NotificationRowLinkProto.ADAPTER.encodeWithTag(writer, 2, value.link);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public NotificationSubProto decode(ProtoReader reader) throws IOException {
         NotificationSubProto.Builder builder = new NotificationSubProto.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.has(ProtoAdapter.BOOL.decode(reader));
               break;
            case 2:
               // The nested adapter reads link's own length-delimited bytes; a second tag 2 in the
               // same message replaces the earlier link rather than merging with it.
               builder.link(NotificationRowLinkProto.ADAPTER.decode(reader));
               break;
            default:
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public NotificationSubProto redact(NotificationSubProto value) {
         NotificationSubProto.Builder builder = value.newBuilder();
         // Redaction recurses into link so that its own redaction rules apply; the null check
         // keeps null from being handed to the nested adapter.
         if(builder.link != null) {
            builder.link = NotificationRowLinkProto.ADAPTER.redact(builder.link);
         }

         // Dropping unknown fields means the redacted copy re-encodes only has and link.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
