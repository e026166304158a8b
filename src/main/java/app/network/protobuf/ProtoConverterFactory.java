/*
 * Retrofit converter factory for Wire protobuf messages. Request and response lookups both accept
 * only a plain Class that extends Message, fetch that class's ProtoAdapter, and wrap it in the
 * matching request or response converter. Any other type yields null so Retrofit tries later
 * factories.
 */
package app.network.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ProtoConverterFactory extends Converter.Factory
{

    /**
     * The {@code MediaType} for {@code application/protobuf}.
     */
    public static final MediaType PROTOBUF_MEDIA_TYPE = MediaType.parse("application/protobuf");


    /**
     * Creates a new {@code ProtoConverterFactory}.
     *
     * @return a new {@code ProtoConverterFactory}.
     */
    public static ProtoConverterFactory create()
    {
        return new ProtoConverterFactory();
    }


    @SuppressWarnings("unchecked")
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    )
    {
        // A parameterized or other non-Class Type is declined here, before the casts below.
        if (!(type instanceof Class)) return null;
        if (!Message.class.isAssignableFrom((Class) type)) return null;

        // The raw casts let the adapter from ProtoAdapter.get fit the converter's type; the
        // unchecked warning is suppressed for them.
        ProtoAdapter<Message<?, ?>> adapter = (ProtoAdapter) ProtoAdapter.get((Class<Message>) type);
        return new ProtoRequestBodyConverter(adapter);
    }


    @SuppressWarnings("unchecked")
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        if (!(type instanceof Class)) return null;
        if (!Message.class.isAssignableFrom((Class) type)) return null;

        ProtoAdapter<Message<?, ?>> adapter = (ProtoAdapter) ProtoAdapter.get((Class<Message>) type);
        return new ProtoResponseBodyConverter(adapter);
    }

}
