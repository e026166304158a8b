/*
 * Defines an immutable protobuf message for one text part: a string, a bold flag and an optional
 * link, each nullable when absent. Values go into a Builder and build() passes them to the
 * constructor, keeping any unknown bytes gathered during decode. The nested adapter writes text,
 * bold and link under tags 1, 2 and 3 and reads them back in any order. NotificationRowBodyProto
 * stores a list of these and delegates their encoding, decoding and redaction to this ADAPTER.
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

public final class NotificationRowBodyTextProto extends Message<NotificationRowBodyTextProto, NotificationRowBodyTextProto.Builder> {
   public static final ProtoAdapter<NotificationRowBodyTextProto> ADAPTER = new NotificationRowBodyTextProto.ProtoAdapter_NotificationRowBodyTextProto();
   public static final Boolean DEFAULT_BOLD = Boolean.valueOf(false);
   public static final String DEFAULT_TEXT = "";
   private static final long serialVersionUID = 0L;
   /**
    * The fields are declared in a different order from their tags; the tags and the constructor
    * order (text, bold, link) are what matter, not this layout.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
   public final Boolean bold;
   @WireField(adapter = "fm.awa.data.proto.NotificationRowLinkProto#ADAPTER", tag = 3)
   public final NotificationRowLinkProto link;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
   public final String text;

   /**
    * Parameter order here is text, bold, link, so callers passing positional arguments must follow
    * it rather than the field layout.
    */
   public NotificationRowBodyTextProto(String text, Boolean bold, NotificationRowLinkProto link) {
      this(text, bold, link, ByteString.EMPTY);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof NotificationRowBodyTextProto)) {
            result = false;
         } else {
            NotificationRowBodyTextProto proto = (NotificationRowBodyTextProto)other;
            // Nullable fields are compared with Internal.equals, so two absent values count as
            // equal, but an absent bold does not equal an explicit false.
            if(!this.unknownFields().equals(proto.unknownFields()) || !Internal.equals(this.text, proto.text) || !Internal.equals(this.bold, proto.bold) || !Internal.equals(this.link, proto.link)) {
               same = false;
            }

            result = same;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         byte zero = 0;
         int accumulated = this.unknownFields().hashCode();
         String text;
         if(this.text != null) {
            text = this.text;
         } else {
            text = null;
         }

         if(text != null) {
            result = text.hashCode();
         } else {
            result = 0;
         }

         // Hash is ((u*37 + text)*37 + bold)*37 + link, with null adding 0; for u=0, text=5,
         // bold=1231 (Boolean true), link=0 it gives 5, 185, 1416 and then 52392.
         result = (accumulated * 37 + result) * 37;
         Boolean bold;
         if(this.bold != null) {
            bold = this.bold;
         } else {
            bold = null;
         }

         if(bold != null) {
            accumulated = bold.hashCode();
         } else {
            accumulated = 0;
         }

         accumulated = (result + accumulated) * 37;
         NotificationRowLinkProto link;
         if(this.link != null) {
            link = this.link;
         } else {
            link = null;
         }

         if(link != null) {
            result = link.hashCode();
         } else {
            result = zero;
         }

         result = accumulated + result;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.text != null) {
         builder.append(", text=");
         // The text goes through Internal.sanitize before it is appended, so separators inside the
         // string cannot be mistaken for field boundaries in the output.
         builder.append(Internal.sanitize(this.text));
      }

      if(this.bold != null) {
         builder.append(", bold=");
         builder.append(this.bold);
      }

      if(this.link != null) {
         builder.append(", link=");
         builder.append(this.link);
      }

      // Replaces the ", " prefix added by the first present field; with every field absent the
      // result is just the type name and braces.
      builder.replace(0, 2, "NotificationRowBodyTextProto{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public NotificationRowBodyTextProto.Builder newBuilder() {
      NotificationRowBodyTextProto.Builder builder = new NotificationRowBodyTextProto.Builder();
      // Copies only references, which is enough because every field value is itself immutable.
      builder.text = this.text;
      builder.bold = this.bold;
      builder.link = this.link;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public NotificationRowBodyTextProto(String text, Boolean bold, NotificationRowLinkProto link, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.bold = bold;
      this.link = link;
   }

   public static final class ProtoAdapter_NotificationRowBodyTextProto extends ProtoAdapter<NotificationRowBodyTextProto> {
      public ProtoAdapter_NotificationRowBodyTextProto() {
         // Length-delimited is how any message is framed when nested inside another, as this one
         // is inside the body message and its text list.
         super(FieldEncoding.LENGTH_DELIMITED, NotificationRowBodyTextProto.class, "type.googleapis.com/proto.NotificationRowBodyTextProto");
      }

      @Override
      public int encodedSize(NotificationRowBodyTextProto proto) {
         // Absent fields cost nothing, since a null value gives 0 bytes for its tag.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, proto.text) + ProtoAdapter.BOOL.encodedSizeWithTag(2, proto.bold) + NotificationRowLinkProto.ADAPTER.encodedSizeWithTag(3, proto.link) + proto.unknownFields().size();
      }

      @Override
      public NotificationRowBodyTextProto redact(NotificationRowBodyTextProto proto) {
         NotificationRowBodyTextProto.Builder builder = proto.newBuilder();
         // Only the nested link is redacted; text and bold pass through unchanged, and the unknown
         // bytes are dropped next.
         if(builder.link != null) {
            builder.link = NotificationRowLinkProto.ADAPTER.redact(builder.link);
         }

         builder.clearUnknownFields();
         return builder.build();
      }

      @Override
      public NotificationRowBodyTextProto decode(ProtoReader reader) throws IOException {
         NotificationRowBodyTextProto.Builder builder = new NotificationRowBodyTextProto.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 3) {
                     // Skips tags this schema does not know, while the reader keeps their bytes
                     // for endMessageAndGetUnknownFields.
                     reader.readUnknownField(tag);
                  } else {
                     builder.link(NotificationRowLinkProto.ADAPTER.decode(reader));
                  }
               } else {
                  builder.bold(ProtoAdapter.BOOL.decode(reader));
               }
            } else {
               // If tag 1 appears more than once, the last string read replaces the earlier ones.
               builder.text(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, NotificationRowBodyTextProto proto) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, proto.text);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, proto.bold);
         NotificationRowLinkProto.ADAPTER.encodeWithTag(writer, 3, proto.link);
         // Appended last, so any preserved unknown fields follow the known ones when re-encoded.
         writer.writeBytes(proto.unknownFields());
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowBodyTextProto, NotificationRowBodyTextProto.Builder> {
      public Boolean bold;
      public NotificationRowLinkProto link;
      public String text;

      @Override
      public NotificationRowBodyTextProto build() {
         // Fields left unset stay null in the built message rather than taking the DEFAULT_ values
         // declared above.
         return new NotificationRowBodyTextProto(this.text, this.bold, this.link, super.buildUnknownFields());
      }

      public NotificationRowBodyTextProto.Builder bold(Boolean bold) {
         this.bold = bold;
         return this;
      }

      public NotificationRowBodyTextProto.Builder link(NotificationRowLinkProto link) {
         this.link = link;
         return this;
      }

      public NotificationRowBodyTextProto.Builder text(String text) {
         this.text = text;
         return this;
      }
   }
}
