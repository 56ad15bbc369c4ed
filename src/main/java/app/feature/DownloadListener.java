package app.feature;

import java.util.List;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tasks.CompletedFlow;
import tasks.FailedFlow;

/**
 * Only failure (onError) and completion (onCompleted) do anything. Every other callback is a no-op.
 */
public final class DownloadListener implements FetchListener {
    public final Function0<Unit> completedCallback;
    public final Fetch fetch;
    public final Function0<Unit> failedCallback;

    public DownloadListener(CompletedFlow completedFlow, Fetch fetchManager, FailedFlow failedFlow) {
        this.completedCallback = completedFlow;
        this.fetch = fetchManager;
        this.failedCallback = failedFlow;
    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int i) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        // The failed callback runs first. Then this listener removes itself from fetch.
        this.failedCallback.invoke();
        this.fetch.removeListener(this);
    }

    @Override
    public void onAdded(Download download) {
    }

    @Override
    public void onQueued(Download download, boolean flag) {
    }

    @Override
    public void onWaitingNetwork(Download download) {
    }

    @Override
    public void onCompleted(Download download) {
        // Same order as the failure path: the completed callback runs, then this listener goes to
        // removeListener.
        this.completedCallback.invoke();
        this.fetch.removeListener(this);
    }

    @Override
    public void onPaused(Download download) {
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int i) {
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onProgress(Download download, long first, long second) {
    }

    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }
}
