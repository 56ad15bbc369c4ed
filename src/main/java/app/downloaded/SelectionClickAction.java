package app.downloaded;

import android.view.View;

import java.util.ArrayList;

import kh.l_2;

import lh.k_2;

import zg.m_2;

/**
 * Row tap: outside selection mode it passes the path to onItemClick, otherwise it toggles the path
 * and rebinds all rows.
 */
public final class SelectionClickAction extends k_2 implements l_2 {
    public final VideoListAdapter owner;
    public final String path;

    public SelectionClickAction(VideoListAdapter adapter, String str) {
        super(1);
        this.owner = adapter;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = path;
        View it = (View) obj;
        final VideoListAdapter adapter = owner;
        if (!adapter.selectionEnabled) {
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
        return m_2.a;
    }
}
