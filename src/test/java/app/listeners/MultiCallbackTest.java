/*
 * Tests MultiCallback, whose constructor pairs an argument with an integer kind, in two settings.
 * Kind 6 wraps a TransportBackend and sends requests to a local HttpServer that unzips the body,
 * records the API key header and answers with either a gzipped JSON wait time or a redirect; the
 * test checks the parsed responses and that a body which cannot be encoded never reaches the
 * server. Kinds 0, 9 and 1 run against an in-memory database: executing SQL, grouping metadata
 * rows by event id, and turning drop counts into log_event_dropped rows.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cct.TransportBackend;
import persistence.EventStore;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {

    @Test
    public void kind6PostsGzipJsonBatchReadsStatusAndDelayAndRefusesUnencodableBody() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Index 0 receives the unzipped request body and index 1 the API key header; an array lets
        // the handler lambda write them.
        String[] received = new String[2];
        server.createContext("/batch", exchange -> {
            // The body is only recorded when it is valid gzip, so a client sending it uncompressed
            // leaves received[0] null and fails the body check.
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received[0] = body.toString("UTF-8");
            }
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (OutputStream out = new GZIPOutputStream(zipped)) {
                // The wait time is a JSON string, which the client has to parse into the long
                // 4200.
                out.write("{\"nextRequestWaitMillis\":\"4200\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // The declared length is the compressed size, matching the bytes written next.
            exchange.sendResponseHeaders(200, zipped.size());
            exchange.getResponseBody().write(zipped.toByteArray());
            exchange.close();
        });
        server.createContext("/old", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/new");
            // A length of -1 sends no response body, so this reply has only the status and the
            // Location header.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MultiCallback send = new MultiCallback(new TransportBackend(5000), 6);
            Map<String, Object> batch = Collections.singletonMap("logRequest", Collections.singletonList("event-1"));

            TransportBackend.HttpResponse ok = (TransportBackend.HttpResponse) send.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/batch"), batch, "key-1"));
            assertEquals(200, ok.code);
            assertEquals(4200L, ok.nextRequestMillis);
            assertEquals("{\"logRequest\":[\"event-1\"]}", received[0]);
            assertEquals("key-1", received[1]);

            TransportBackend.HttpResponse moved = (TransportBackend.HttpResponse) send.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/old"), batch, null));
            // The 302 is reported with its Location as redirectUrl instead of being followed.
            assertEquals(302, moved.code);
            assertEquals(new URL("http://127.0.0.1/new"), moved.redirectUrl);
            // No body means no wait time, which comes back as 0.
            assertEquals(0L, moved.nextRequestMillis);

            // A body Gson cannot write (NaN) is an encoding failure: 400, and nothing reaches the server.
            received[0] = null;
            TransportBackend.HttpResponse unencodable = (TransportBackend.HttpResponse) send.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/batch"), Double.NaN, null));
            assertEquals(400, unencodable.code);
            // received[0] was cleared before this call, so null means the handler never saw a body
            // for it.
            assertNull(received[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void sqlCallbacksRunOnRealDatabase() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Kind 0 executes its string as SQL and returns null.
        assertNull(new MultiCallback("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)", 0).apply(db));
        new MultiCallback("INSERT INTO event_metadata VALUES (1, 'a', 'x'), (1, 'b', 'y'), (2, 'a', 'z')", 0).apply(db);

        Map<Long, Set<EventStore.Metadata>> byEvent = new HashMap<>();
        // Kind 9 fills the map from the cursor, keyed by event id as a Long.
        new MultiCallback(byEvent, 9).apply(db.rawQuery("SELECT event_id, name, value FROM event_metadata", null));
        // Event 1 has two rows with different names, so its set holds two entries; event 2 has
        // one, whose value is z.
        assertEquals(2, byEvent.get(1L).size());
        assertEquals("z", byEvent.get(2L).iterator().next().value);

        new MultiCallback("CREATE TABLE drops (n INTEGER, source TEXT)", 0).apply(db);
        new MultiCallback("INSERT INTO drops VALUES (3, 'log-a'), (4, 'log-a'), (1, 'log-b')", 0).apply(db);
        // Kind 1 sums n per source into log_event_dropped with reason MAX_RETRIES_REACHED: log-a
        // gets 3 + 4 = 7 and log-b gets 1.
        new MultiCallback(new EventStore(db), 1).apply(db.rawQuery("SELECT n, source FROM drops", null));
        // Ordering by source puts log-a first and log-b second.
        Cursor c = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped ORDER BY log_source", null);
        c.moveToNext();
        assertEquals("log-a", c.getString(0));
        assertEquals("MAX_RETRIES_REACHED", c.getString(1));
        assertEquals(7L, c.getLong(2));
        c.moveToNext();
        assertEquals(1L, c.getLong(2));
        c.close();
    }
}
