// Stand-in for the CCT LogResponse: reads nextRequestWaitMillis from the server's JSON answer.
package response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class LogResponse {
    public final long nextRequestMillis;

    private LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static LogResponse parse(Reader reader) {
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        JsonElement wait = json.get("nextRequestWaitMillis");
        // A missing nextRequestWaitMillis gives 0 here; CCT throws IOException.
        return new LogResponse(wait == null ? 0L : wait.getAsLong());
    }
}
