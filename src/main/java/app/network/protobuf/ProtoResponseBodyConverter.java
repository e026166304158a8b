package app.network.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Decodes an entire response body into a Wire message of type T.
 */
public final class ProtoResponseBodyConverter<T extends Message<T, ?>> implements Converter<ResponseBody, T>
{

    /**
     * The {@code ProtoAdapter} used to convert the response body.
     */
    public final ProtoAdapter<T> adapter;


    /**
     * Create a new {@code ProtoResponseBodyConverter}.
     *
     * @param adapter the {@code ProtoAdapter} used to convert the response body.
     */
    public ProtoResponseBodyConverter(ProtoAdapter<T> adapter)
    {
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws IOException
    {
        try
        {
            return adapter.decode(value.source());
        }
        finally
        {
            // The body is closed even when decoding throws.
            value.close();
        }
    }

}
