package app.network.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.Buffer;

import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Encodes a Wire message into a request body tagged application/protobuf.
 */
public final class ProtoRequestBodyConverter<T extends Message<T, ?>> implements Converter<T, RequestBody>
{

    /**
     * The {@code ProtoAdapter} used to convert the request body.
     */
    public final ProtoAdapter<T> adapter;


    /**
     * Create a new {@code ProtoRequestBodyConverter}.
     *
     * @param adapter the {@code ProtoAdapter} used to convert the request body.
     */
    public ProtoRequestBodyConverter(ProtoAdapter<T> adapter)
    {
        this.adapter = adapter;
    }


    @Override
    public RequestBody convert(T value) throws IOException
    {
        Buffer buffer = new Buffer();
        // Encoding finishes before the body is created, so an encoding failure is thrown from
        // convert.
        adapter.encode(buffer, value);
        return RequestBody.create(ProtoConverterFactory.PROTOBUF_MEDIA_TYPE, buffer.readByteString());
    }

}
