/*
 * Reads a Retrofit response body to its end and returns every byte it held as one array, closing
 * the stream and the body afterwards.
 */
package app.network.bytes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ByteArrayConverter implements Converter<ResponseBody, byte[]>
{

    @Override
    public byte[] convert(ResponseBody responseBody) throws IOException
    {
        InputStream inputStream = null;

        try
        {
            inputStream = responseBody.byteStream();

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; each chunk read is copied
            // into the growing output stream.
            int length;
            while ((length = inputStream.read(buffer)) >= 0) outputStream.write(buffer, 0, length);

            return outputStream.toByteArray();
        }
        finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException closeException)
                {
                    // ignore
                }
            }

            // The body is closed even if reading throws; a failure while closing the stream is
            // swallowed so it cannot replace the result or the first error.
            responseBody.close();
        }
    }

}
