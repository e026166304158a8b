/*
 * Carries three optional string ids, trackId, albumId and artistId at tags 1 to 3, and turns them
 * to and from protobuf bytes through the nested adapter. The three fields travel together through
 * each step: the constructor stores them, newBuilder and build copy them across, equals and
 * hashCode fold them in tag order, and the adapter sizes, writes and reads them in that same
 * order, followed by any unknown-field bytes kept from decoding.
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


public final class NowPlayingTrackProto extends Message<NowPlayingTrackProto, NowPlayingTrackProto.Builder> {
   public static final ProtoAdapter<NowPlayingTrackProto> ADAPTER = new ProtoAdapter_NowPlayingTrackProto();
   private static final long serialVersionUID = 0L;
   /**
    * The DEFAULT_ strings are not applied by the constructors or by decode; an absent tag leaves
    * its field null rather than set to the default.
    */
   public static final String DEFAULT_TRACKID = "";
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String trackId;
   public static final String DEFAULT_ALBUMID = "";
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String albumId;
   public static final String DEFAULT_ARTISTID = "";
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String artistId;

   public NowPlayingTrackProto(String trackId, String albumId, String artistId) {
      this(trackId, albumId, artistId, ByteString.EMPTY);
   }

   public NowPlayingTrackProto(String trackId, String albumId, String artistId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.trackId = trackId;
      this.albumId = albumId;
      // Strings are stored as given with no check, so any of them may be null.
      this.artistId = artistId;
   }

   @Override
   public NowPlayingTrackProto.Builder newBuilder() {
      NowPlayingTrackProto.Builder builder = new NowPlayingTrackProto.Builder();
      builder.trackId = this.trackId;
      builder.albumId = this.albumId;
      builder.artistId = this.artistId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NowPlayingTrackProto)) {
         return false;
      } else {
         NowPlayingTrackProto o = (NowPlayingTrackProto)other;
         // Short-circuits in order: unknown fields, trackId, albumId, artistId. The first mismatch
         // returns false, and Internal.equals treats two nulls as equal.
         return Internal.equals(this.unknownFields(), o.unknownFields())?(Internal.equals(this.trackId, o.trackId)?(Internal.equals(this.albumId, o.albumId)?Internal.equals(this.artistId, o.artistId):false):false):false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Folds the fields as ((u*37+t)*37+a)*37+r, where a null field adds 0. For example, if
         // the unknown fields hash to U and only trackId is set, with hash T, the result is
         // (U*37+T)*37*37.
         result = this.unknownFields().hashCode() * 37;
         result = result + (this.trackId != null? this.trackId.hashCode() : 0);
         result = result * 37 + (this.albumId != null? this.albumId.hashCode() : 0);
         result = result * 37 + (this.artistId != null? this.artistId.hashCode() : 0);
         // Stored in the base class cache, where 0 means uncomputed, so a hash of exactly 0 is
         // recomputed on every call.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.trackId != null) {
         // Each id goes through Internal.sanitize before printing, and a null id is left out, so
         // with only albumId set the output is "NowPlayingTrackProto{albumId=...}".
         builder.append(", trackId=").append(Internal.sanitize(this.trackId));
      }

      if(this.albumId != null) {
         builder.append(", albumId=").append(Internal.sanitize(this.albumId));
      }

      if(this.artistId != null) {
         builder.append(", artistId=").append(Internal.sanitize(this.artistId));
      }

      return builder.replace(0, 2, "NowPlayingTrackProto{").append('}').toString();
   }

   /**
    * Mutable holder used by decode and newBuilder; its setters return the builder so calls chain,
    * and build creates a new message from the current values.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<NowPlayingTrackProto, NowPlayingTrackProto.Builder> {
      public String trackId;
      public String albumId;
      public String artistId;

      public NowPlayingTrackProto.Builder trackId(String trackId) {
         this.trackId = trackId;
         return this;
      }

      public NowPlayingTrackProto.Builder albumId(String albumId) {
         this.albumId = albumId;
         return this;
      }

      public NowPlayingTrackProto.Builder artistId(String artistId) {
         this.artistId = artistId;
         return this;
      }

      @Override
      public NowPlayingTrackProto build() {
         return new NowPlayingTrackProto(this.trackId, this.albumId, this.artistId, this.buildUnknownFields());
      }
   }

   public static final class ProtoAdapter_NowPlayingTrackProto extends ProtoAdapter<NowPlayingTrackProto> {
      public ProtoAdapter_NowPlayingTrackProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NowPlayingTrackProto.class, "type.googleapis.com/proto.NowPlayingTrackProto");
      }

      @Override
      public int encodedSize(NowPlayingTrackProto value) {
         // The sum must equal the bytes that encode writes; a null id sizes to 0 and is also
         // skipped by encode, so fields set to null vanish from the output.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trackId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.albumId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NowPlayingTrackProto value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trackId);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.albumId);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
         // Unknown-field bytes go last, after the three known tags, so re-encoding a decoded
         // message may move them relative to where they first appeared.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public NowPlayingTrackProto decode(ProtoReader reader) throws IOException {
         NowPlayingTrackProto.Builder builder = new NowPlayingTrackProto.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            // Tags may arrive in any order and may repeat; a repeated tag overwrites the earlier
            // value, so the last occurrence wins.
            switch(tag) {
            case 1:
               builder.trackId(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.albumId(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.artistId(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public NowPlayingTrackProto redact(NowPlayingTrackProto value) {
         NowPlayingTrackProto.Builder builder = value.newBuilder();
         // No id field has redaction rules applied here, so redaction only drops the unknown
         // fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
