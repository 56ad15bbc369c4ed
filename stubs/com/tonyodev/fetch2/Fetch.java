// Stand-in for the Fetch2 download library: downloads over HTTP (HttpURLConnection) on a background
// thread and reports completion or failure to the listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface Fetch {

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    final class Impl implements Fetch {
        private final ExecutorService executor;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit, runnable -> {
                Thread thread = new Thread(runnable, "fetch-download");
                thread.setDaemon(true);
                return thread;
            });
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
            // func2 is ignored here, unlike in Fetch, which calls it when the request cannot be
            // enqueued.
            executor.execute(() -> download(request));
            if (func != null) {
                mainHandler.post(() -> func.call(request));
            }
            return this;
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        private void download(Request request) {
            Download download = new Download(request);
            File file = new File(request.getFile());
            // Any failure except a non-2xx status is reported as UNKNOWN, where Fetch gives finer
            // errors such as CONNECTION_TIMED_OUT.
            Error error = Error.UNKNOWN;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        error = Error.REQUEST_NOT_SUCCESSFUL;
                        throw new IOException("HTTP " + code + " for " + request.getUrl());
                    }
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // Only onCompleted and onError reach listeners here; Fetch also sends onAdded,
                // onQueued, onStarted and onProgress.
                mainHandler.post(() -> {
                    for (FetchListener listener : listeners) {
                        listener.onCompleted(download);
                    }
                });
            } catch (Exception e) {
                file.delete();
                Error reported = error;
                mainHandler.post(() -> {
                    for (FetchListener listener : listeners) {
                        listener.onError(download, reported, e);
                    }
                });
            }
        }
    }
}
