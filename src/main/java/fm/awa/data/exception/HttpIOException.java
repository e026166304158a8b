/*
 * IOException that keeps the original failure as its cause and records the HttpUrl of the request
 * involved.
 */
package fm.awa.data.exception;

import java.io.IOException;

import okhttp3.HttpUrl;

public class HttpIOException extends IOException {
    public HttpUrl url;

    public HttpIOException(HttpUrl url, IOException e) {
        super(e);
        this.url = url;
    }

    public HttpUrl getUrl() {
        return this.url;
    }
}
