// Stand-in for the Fetch2 download library's Error: why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN,
    REQUEST_NOT_SUCCESSFUL
}
