/*
 * Defines the immutable request message carrying an id and an emoji, plus the adapter that
 * converts it to and from protobuf bytes. Callers build instances with the constructor or copy.
 * The companion ADAPTER is passed to the Message base, so encoding, decoding and redaction all go
 * through it. It skips empty strings when writing, and on reading it fills absent fields with "".
 * Tags it does not recognise are kept as unknownFields and written back after the known fields.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.io.IOException
import java.util.ArrayList

import okio.ByteString

/**
 * Both fields default to "", so an empty string and a missing field cannot be told apart once the
 * message has been decoded.
 */
class RemoveMomentReactionRequestProto(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) val id: String = "", @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) val emoji: String = "", unknownFields: ByteString = ByteString.EMPTY) : Message<RemoveMomentReactionRequestProto, Nothing>(ADAPTER, unknownFields) {
   /**
    * Two messages with equal id and emoji are still unequal when their retained unknown bytes
    * differ.
    */
   override fun equals(other: Any?): Boolean {
      if (other === this) {
         return true
      } else if (other !is RemoveMomentReactionRequestProto) {
         return false
      } else if (unknownFields != other.unknownFields) {
         return false
      } else if (id != other.id) {
         return false
      } else if (emoji != other.emoji) {
         return false
      } else {
         return true
      }
   }

   /**
    * The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
    * hash that really works out to 0 is therefore recomputed on every call.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) {
         return result
      } else {
         result = unknownFields.hashCode();
         result = result * 37 + id.hashCode();
         result = result * 37 + emoji.hashCode();
         hashCode = result;
         return result;
      }
   }

   override fun toString(): String {
      val result = ArrayList<String>();
      result.add("id=" + sanitize(id));
      result.add("emoji=" + sanitize(emoji));
      return result.joinToString(prefix = "RemoveMomentReactionRequestProto{", separator = ", ", postfix = "}");
   }

   /**
    * This always throws, so copy is the only way to get a changed instance.
    */
   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   fun copy(id: String = this.id, emoji: String = this.emoji, unknownFields: ByteString = this.unknownFields): RemoveMomentReactionRequestProto {
      return RemoveMomentReactionRequestProto(id, emoji, unknownFields);
   }

   companion object {
      /**
       * Length-delimited encoding lets this message be nested inside other messages.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RemoveMomentReactionRequestProto> = object : ProtoAdapter<RemoveMomentReactionRequestProto>(FieldEncoding.LENGTH_DELIMITED, RemoveMomentReactionRequestProto::class, "type.googleapis.com/moment.v1.RemoveMomentReactionRequestProto", Syntax.PROTO_3, null, "moment/v1/moment_v1_reaction.proto") {
         // Each non-empty string costs one key byte, a length varint and its UTF-8 bytes; for
         // example, id "abc" adds 1 + 1 + 3 = 5.
         override fun encodedSize(value: RemoveMomentReactionRequestProto): Int {
            var size = value.unknownFields.size;
            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               size += idAdapter.encodedSizeWithTag(1, value.id);
            }

            val emojiAdapter = ProtoAdapter.STRING;
            if (!(value.emoji == "")) {
               size += emojiAdapter.encodedSizeWithTag(2, value.emoji);
            }

            return size;
         }

         // The forward writer emits tag 1, then tag 2, then the unknown bytes; encodedSize must
         // count exactly these same parts.
         @Throws(IOException::class)
         override fun encode(writer: ProtoWriter, value: RemoveMomentReactionRequestProto) {
            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               idAdapter.encodeWithTag(writer, 1, value.id);
            }

            val emojiAdapter = ProtoAdapter.STRING;
            if (!(value.emoji == "")) {
               emojiAdapter.encodeWithTag(writer, 2, value.emoji);
            }

            writer.writeBytes(value.unknownFields);
         }

         // This writer fills its buffer from back to front, so writing in reverse order here gives
         // the same byte layout as the forward encode.
         @Throws(IOException::class)
         override fun encode(writer: ReverseProtoWriter, value: RemoveMomentReactionRequestProto) {
            writer.writeBytes(value.unknownFields);
            val emojiAdapter = ProtoAdapter.STRING;
            if (!(value.emoji == "")) {
               emojiAdapter.encodeWithTag(writer, 2, value.emoji);
            }

            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               idAdapter.encodeWithTag(writer, 1, value.id);
            }

         }

         // nextTag returns -1 at the end of the message. If a tag repeats, the last value read
         // replaces the earlier ones.
         @Throws(IOException::class)
         override fun decode(reader: ProtoReader): RemoveMomentReactionRequestProto {
            var id: String = "";
            var emoji: String = "";
            val token = reader.beginMessage();

            while (true) {
               val field: Int = reader.nextTag();
               if (field == -1) {
                  return RemoveMomentReactionRequestProto(id, emoji, reader.endMessageAndGetUnknownFields(token));
               }

               when (field) {
                  1 -> id = ProtoAdapter.STRING.decode(reader);
                  2 -> emoji = ProtoAdapter.STRING.decode(reader);
                  else -> reader.readUnknownField(field);
               }
            }
         }

         // No field is marked for redaction, so only the unknown bytes are dropped.
         override fun redact(value: RemoveMomentReactionRequestProto): RemoveMomentReactionRequestProto {
            return value.copy(unknownFields = ByteString.EMPTY);
         }
      }

      private const val serialVersionUID: Long = 0L
   }
}
