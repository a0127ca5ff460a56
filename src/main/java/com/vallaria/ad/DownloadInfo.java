package com.vallaria.ad;

/** The part of a file that one download connection fetches: from startOffset to endOffset (-1: the end). */
public final class DownloadInfo {
    public long startOffset;
    public long endOffset = -1L;
    public long totalLength;
    /** No Range header at all (the whole file). */
    public boolean noRange;
    /** Ask with HEAD first (for the file's length and etag). */
    public boolean headRequest;
}
