// Stand-in for the datatransport CCT backend: its read timeout, its JSON encoder (Gson) and the
// request/response values that MultiCallback kind 6 sends and returns.
package cct;

import com.google.gson.Gson;

import encoding.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class TransportBackend {
    public interface DataEncoder {
        void encode(Object body, Writer writer) throws IOException;
    }

    public final int readTimeout;
    public final DataEncoder dataEncoder = (body, writer) -> {
        try {
            new Gson().toJson(body, writer);
        } catch (RuntimeException e) {
            // A body Gson cannot write is an encoding failure, as in the encoder stood in for.
            throw new EncodingException(e.getMessage());
        }
        writer.flush();
    };

    public TransportBackend(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
