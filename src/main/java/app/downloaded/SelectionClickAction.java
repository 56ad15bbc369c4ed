/*
 * Row click action for VideoListAdapter. When selection mode is off it passes the row's path to
 * the adapter's onItemClick; when it is on it toggles the path in selectedItems and refreshes all
 * rows. selectionEnabled is read at click time, so switching modes needs no rebind.
 */
package app.downloaded;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VideoListAdapter owner;
    public final String path;

    public SelectionClickAction(VideoListAdapter adapter, String str) {
        super(1);
        this.owner = adapter;
        this.path = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = path;
        View it = (View) obj;
        final VideoListAdapter adapter = owner;
        if (!adapter.selectionEnabled) {
            // onItemClick is final and set in the adapter's constructor, so it is called with no
            // null check.
            adapter.onItemClick.invoke(str);
        } else {
            final ArrayList<String> arrayList = adapter.selectedItems;
            if (!arrayList.contains(str)) {
                arrayList.add(str);
            } else {
                arrayList.remove(str);
            }
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
