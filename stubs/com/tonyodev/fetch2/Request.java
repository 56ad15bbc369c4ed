// Stand-in for the Fetch2 download library's Request: a URL and the file path to save it to.
package com.tonyodev.fetch2;

public final class Request {
    private final String url;
    private final String file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
