/*
 * Retrofit converter factory that hands out a ByteArrayConverter for byte array response types and
 * returns null for any other type, so Retrofit moves on to its other factories.
 */
package app.network.bytes;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ByteArrayConverterFactory extends Converter.Factory
{

    /**
     * Creates a new {@code ByteArrayConverterFactory}.
     *
     * @return a new {@code ByteArrayConverterFactory}.
     */
    public static ByteArrayConverterFactory create()
    {
        return new ByteArrayConverterFactory();
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        // Only byte[] response types are handled.
        if (!(type instanceof GenericArrayType)) return null;
        // byte[].class.getComponentType() is the primitive byte class, so only arrays whose
        // component is byte pass.
        if (!byte[].class.getComponentType().equals(((GenericArrayType) type).getGenericComponentType())) return null;
        return new ByteArrayConverter();
    }

}
