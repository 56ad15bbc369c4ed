// Stand-in for the Fetch2 download library's Download: the request a listener event is about.
package com.tonyodev.fetch2;

public final class Download {
    public final Request request;

    Download(Request request) {
        this.request = request;
    }
}
