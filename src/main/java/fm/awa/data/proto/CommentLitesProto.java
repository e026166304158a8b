/*
 * Immutable Wire protobuf message holding a repeated list of CommentLiteProto under tag 1 and an
 * optional CommentLitesStatProto under tag 2. Its adapter delegates each nested value to that
 * type's own ADAPTER for decoding, encoding, sizing and redaction, so the three message types form
 * one tree. Decoding appends each tag-1 element to the Builder's list in arrival order. newBuilder
 * hands the list and stat back to a Builder, and build freezes them into a new message together
 * with any retained unknown bytes.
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


public final class CommentLitesProto extends Message<CommentLitesProto, CommentLitesProto.Builder> {
   public static final ProtoAdapter<CommentLitesProto> ADAPTER = new ProtoAdapter_CommentLitesProto();
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.CommentLiteProto#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<CommentLiteProto> comments;
   @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.CommentLitesStatProto#ADAPTER"
   )
   public final CommentLitesStatProto stat;

   public CommentLitesProto(List<CommentLiteProto> comments, CommentLitesStatProto stat) {
      this(comments, stat, ByteString.EMPTY);
   }

   public CommentLitesProto(List<CommentLiteProto> comments, CommentLitesStatProto stat, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is copied with Internal.immutableCopyOf, so later changes to the list passed in
      // are not seen through this field.
      this.comments = Internal.immutableCopyOf("comments", comments);
      this.stat = stat;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CommentLitesProto)) {
         return false;
      } else {
         CommentLitesProto proto = (CommentLitesProto)other;
         // Checks unknown bytes, then the list (element by element and in order), then stat; the
         // first mismatch returns false.
         return !this.unknownFields().equals(proto.unknownFields()) ? false : (!this.comments.equals(proto.comments) ? false : Internal.equals(this.stat, proto.stat));
      }
   }

   public int hashCode() {
      int cached = this.hashCode;
      int result = cached;
      if (cached == 0) {
         // Folds the fields in declaration order with a factor of 37 per step: (unknownHash * 37 +
         // listHash) * 37 + statHash, where a null stat adds 0. The result is cached the same way
         // as in CommentLiteProto.
         cached = (this.unknownFields().hashCode() * 37 + this.comments.hashCode()) * 37;
         CommentLitesStatProto stat = this.stat;
         if (stat != null) {
            result = stat.hashCode();
         } else {
            result = 0;
         }

         result = cached + result;
         this.hashCode = result;
      }

      return result;
   }

   public CommentLitesProto.Builder newBuilder() {
      CommentLitesProto.Builder builder = new CommentLitesProto.Builder();
      // The Builder gets a list from Internal.copyOf, which redact later changes in place.
      builder.comments = Internal.copyOf(this.comments);
      builder.stat = this.stat;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the text entirely instead of being printed as "comments=[]".
      if (!this.comments.isEmpty()) {
         builder.append(", comments=");
         builder.append(this.comments);
      }

      if (this.stat != null) {
         builder.append(", stat=");
         builder.append(this.stat);
      }

      return builder.replace(0, 2, "CommentLitesProto{").append('}').toString();
   }

   public static final class ProtoAdapter_CommentLitesProto extends ProtoAdapter<CommentLitesProto> {
      public ProtoAdapter_CommentLitesProto() {
         super(FieldEncoding.LENGTH_DELIMITED, CommentLitesProto.class, "type.googleapis.com/proto.CommentLitesProto");
      }

      @Override
      public CommentLitesProto decode(ProtoReader reader) throws IOException {
         CommentLitesProto.Builder builder = new CommentLitesProto.Builder();
         long token = reader.beginMessage();
         while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               break;
            }
            // Tag 2 replaces any earlier stat, so the last one read wins and nothing is merged.
            // Tags other than 1 and 2 are kept as unknown bytes.
            if (tag != 1) {
               if (tag != 2) {
                  reader.readUnknownField(tag);
                  continue;
               }
               builder.stat(CommentLitesStatProto.ADAPTER.decode(reader));
               continue;
            }
            // Each tag-1 occurrence is one element, so a list of three comments arrives as three
            // separate tag-1 records.
            builder.comments.add(CommentLiteProto.ADAPTER.decode(reader));
         }
         builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
         return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, CommentLitesProto proto) throws IOException {
         // Writes every element under tag 1, then stat under tag 2, then the unknown bytes;
         // encodedSize adds up the same three parts.
         CommentLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, proto.comments);
         CommentLitesStatProto.ADAPTER.encodeWithTag(writer, 2, proto.stat);
         writer.writeBytes(proto.unknownFields());
      }

      @Override
      public int encodedSize(CommentLitesProto proto) {
         return CommentLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, proto.comments)
               + CommentLitesStatProto.ADAPTER.encodedSizeWithTag(2, proto.stat) + proto.unknownFields().size();
      }

      @Override
      public CommentLitesProto redact(CommentLitesProto proto) {
         CommentLitesProto.Builder builder = proto.newBuilder();
         // Every list element is passed through CommentLiteProto's redact, which strips its
         // unknown fields.
         Internal.redactElements(builder.comments, CommentLiteProto.ADAPTER);
         CommentLitesStatProto stat = builder.stat;
         if (stat != null) {
            // A null stat is left as null; a present one is redacted by its own adapter.
            builder.stat = CommentLitesStatProto.ADAPTER.redact(stat);
         }
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CommentLitesProto, CommentLitesProto.Builder> {
      public List<CommentLiteProto> comments;
      public CommentLitesStatProto stat;

      public Builder() {
         // Starts from an empty mutable list so decode can append elements without checking for
         // null first.
         this.comments = Internal.newMutableList();
      }

      public CommentLitesProto.Builder comments(List<CommentLiteProto> comments) {
         // Null elements are rejected here. The list itself is stored by reference, so the
         // caller's later changes before build() still reach it.
         Internal.checkElementsNotNull(comments);
         this.comments = comments;
         return this;
      }

      public CommentLitesProto build() {
         return new CommentLitesProto(this.comments, this.stat, this.buildUnknownFields());
      }

      public CommentLitesProto.Builder stat(CommentLitesStatProto stat) {
         this.stat = stat;
         return this;
      }
   }
}
