// Stand-in for the Fetch2 download library's DownloadBlock (a type in FetchListener events only).
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
