// Stand-in for the Facebook SDK's feature-check lambda (m_2): once gatekeepers are loaded it tells
// the callback whether its feature is on.
package com.facebook.internal;

public final class m_2 implements Runnable {
    public final l_2.a_2 callback;
    public final l_2.b_2 feature;

    public m_2(l_2.a_2 callback, l_2.b_2 feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public void run() {
        callback.d(feature.enabled);
    }
}
