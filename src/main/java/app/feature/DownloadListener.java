package app.feature;

import java.util.List;

import downloads.FetchManager;
import flows.CompletedFlow;
import flows.FailedFlow;

/**
 * Only failure (e) and completion (l) do anything. Every other callback is a no-op.
 */
public final class DownloadListener implements ae.i_2 {
    public final kh.a_2<zg.m_2> completedCallback;
    public final ae.d_2 fetch;
    public final kh.a_2<zg.m_2> failedCallback;

    public DownloadListener(CompletedFlow completedFlow, FetchManager fetchManager, FailedFlow failedFlow) {
        this.completedCallback = completedFlow;
        this.fetch = fetchManager;
        this.failedCallback = failedFlow;
    }

    @Override
    public void c(be.f_2 download, je.c_2 downloadBlock, int i) {
    }

    @Override
    public void e(ae.a_2 download, ae.c_2 error, Throwable throwable) {
        // The failed callback runs first. Then this listener is passed to fetch.a.
        this.failedCallback.f();
        this.fetch.a(this);
    }

    @Override
    public void f(ae.a_2 download) {
    }

    @Override
    public void i(ae.a_2 download, boolean flag) {
    }

    @Override
    public void k(ae.a_2 download) {
    }

    @Override
    public void l(ae.a_2 download) {
        // Same order as the failure path: the completed callback runs, then this listener goes to
        // fetch.a.
        this.completedCallback.f();
        this.fetch.a(this);
    }

    @Override
    public void m(ae.a_2 download) {
    }

    @Override
    public void o(ae.a_2 download, List<Object> downloadBlocks, int i) {
    }

    @Override
    public void p(ae.a_2 download) {
    }

    @Override
    public void q(ae.a_2 download, long first, long second) {
    }

    @Override
    public void s(ae.a_2 download) {
    }

    @Override
    public void w(ae.a_2 download) {
    }
}
