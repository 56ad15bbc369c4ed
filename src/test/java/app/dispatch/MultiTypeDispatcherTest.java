/*
 * Exercises MultiTypeDispatcher, whose behaviour is selected by the integer given to its
 * constructor, against an in-memory SQLite database and against Bundles. Kinds 20 to 22 are
 * applied to a database or a cursor: a context query, a count read and a check for rows. Kinds 26
 * and 28 rebuild clipping properties and ratings from Bundles, and the test also pins the errors
 * for a negative clipping end and an unknown rating type.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import media.HeartRating;
import media.MediaItem;
import media.StarRating;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeDispatcherTest {

    @Test
    public void contextQueryKeepsContextsWithEventsOnce() {
        // A null path opens a database held only in memory, so every run starts with no tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 1, NULL)");
        // Context 1 gets two events and context 2 none, so exactly one returned row shows both
        // that a context without events is dropped and that a context with several events is not
        // repeated.
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");

        List<ContentValues> contexts = (List<ContentValues>) new MultiTypeDispatcher(20).apply(db);
        assertEquals(1, contexts.size());
        assertEquals("cct", contexts.get(0).getAsString("backend_name"));
        // Kind 21 reads the count from the cursor as a long; two events were inserted, so 2L.
        assertEquals(2L, new MultiTypeDispatcher(21).apply(db.rawQuery("SELECT count(*) FROM events", null)));
        // Kind 22 returns false for a cursor with no rows, since no event belongs to context 2.
        assertEquals(false, new MultiTypeDispatcher(22).apply(db.rawQuery("SELECT * FROM events WHERE context_id = 2", null)));
    }

    @Test
    public void bundleCreatorsRebuildRatingsAndClipping() {
        Bundle heart = new Bundle();
        // Field 0 carries the rating type; with type 0 and fields 1 and 2 set to true, the
        // dispatcher builds a HeartRating whose rated and isHeart flags are both true.
        heart.putInt(HeartRating.keyForField(0), 0);
        heart.putBoolean(HeartRating.keyForField(1), true);
        heart.putBoolean(HeartRating.keyForField(2), true);
        HeartRating h = (HeartRating) new MultiTypeDispatcher(28).createFromBundle(heart);
        assertTrue(h.rated && h.isHeart);

        Bundle stars = new Bundle();
        // Field 1 is left out, yet maxStars comes back as 5, so five is what an absent field 1
        // yields for type 2.
        stars.putInt(StarRating.keyForField(0), 2);
        stars.putFloat(StarRating.keyForField(2), 3.5f);
        StarRating s = (StarRating) StarRating.CREATOR.createFromBundle(stars);
        assertEquals(5, s.maxStars);
        assertEquals(3.5f, s.starRating, 0f);

        Bundle clip = new Bundle();
        clip.putLong(MediaItem.ClippingConfiguration.keyForField(0), 1000L);
        clip.putBoolean(MediaItem.ClippingConfiguration.keyForField(4), true);
        MediaItem.ClippingProperties p = (MediaItem.ClippingProperties) new MultiTypeDispatcher(26).createFromBundle(clip);
        assertEquals(1000L, p.startPositionMs);
        // With no end field the end position comes back as Long.MIN_VALUE, and the
        // start-at-key-frame flag from field 4 is kept while relativeToLiveWindow stays false.
        assertEquals(Long.MIN_VALUE, p.endPositionMs);
        assertTrue(p.startsAtKeyFrame);
        assertFalse(p.relativeToLiveWindow);

        // An explicit end of -5 makes the same bundle fail with IllegalArgumentException, while
        // the absent end above was accepted.
        clip.putLong(MediaItem.ClippingConfiguration.keyForField(1), -5L);
        assertThrows(IllegalArgumentException.class, () -> new MultiTypeDispatcher(26).createFromBundle(clip));
        Bundle unknown = new Bundle();
        // Key "0" has to be the key the dispatcher reads the rating type from, which the error
        // message confirms by quoting 7.
        unknown.putInt("0", 7);
        assertEquals("Encountered unknown rating type: 7", assertThrows(IllegalArgumentException.class,
                () -> new MultiTypeDispatcher(28).createFromBundle(unknown)).getMessage());
    }
}
