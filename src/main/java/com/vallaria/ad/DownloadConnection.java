/*
 * Opens an HTTP connection for one download piece: it applies user headers, an If-Match etag, a
 * Range header and a default User-Agent, connects, then follows up to ten redirects by hand,
 * copying the same request headers onto each hop. The builder checks required inputs before
 * construction; after openConnection returns, redirectUrls lists every Location followed and
 * responseHeaders holds the request headers that were sent.
 */
package com.vallaria.ad;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DownloadConnection {
  /**
   * Set to a fresh empty list on each openConnection call and filled with the followed Locations
   * only when the redirect loop finishes without throwing.
   */
  public ArrayList redirectUrls;
  public final String url;
  /**
   * Holds the request properties captured before connecting, not server response headers; they are
   * reused on each redirect hop.
   */
  public Map<String, List<String>> responseHeaders;
  public String etag;
  public final int downloadId;
  public final RequestHeaders requestHeaders;
  public DownloadInfo downloadInfo;

  public DownloadConnection(final DownloadInfo downloadInfo, final int downloadId,
      final String url, final String etag,
      final RequestHeaders requestHeaders) {
    this.downloadId = downloadId;
    this.url = url;
    this.etag = etag;
    this.requestHeaders = requestHeaders;
    this.downloadInfo = downloadInfo;
  }

  /**
   * Returns the connection from the last hop, not necessarily the one created first; earlier hops
   * are released as the chain advances.
   */
  public final ConnectionHandle openConnection() throws IOException, IllegalAccessException {
    final ConnectionHandle handle =
        ConnectionFactory.Holder.INSTANCE.create(this.url);
    final RequestHeaders requestHeaders = this.requestHeaders;
    if (requestHeaders != null) {
      final HashMap<String, List<String>> userHead = requestHeaders.headers;
      if (userHead != null) {
        for (Map.Entry<String, List<String>> entry : userHead.entrySet()) {
          final String key = entry.getKey();
          final List<String> values = entry.getValue();
          if (values != null) {
            for (String v : values) {
              ((UrlConnectionWrapper) handle).urlConnection.addRequestProperty(key, v);
            }
          }
        }
      }
    }
    final long instanceLength = this.downloadInfo.totalLength;
    // A non-empty etag is sent as If-Match so the server can refuse the request if the resource no
    // longer matches that etag.
    if (!TextUtils.isEmpty(this.etag)) {
      ((UrlConnectionWrapper) handle).urlConnection.addRequestProperty("If-Match", this.etag);
    }
    // With noRange set, neither the HEAD switch nor the Range header is applied.
    if (!this.downloadInfo.noRange) {
      if (this.downloadInfo.headRequest
          && DownloadConfig.Holder.INSTANCE.headRequestEnabled) {
        final URLConnection urlConnection =
            ((UrlConnectionWrapper) handle).urlConnection;
        if (urlConnection instanceof HttpURLConnection) {
          ((HttpURLConnection) urlConnection).setRequestMethod("HEAD");
        }
      }
      // range url-content
      final String range;
      // An endOffset of -1 means open-ended: startOffset 100 gives bytes=100-, while endOffset 199
      // gives bytes=100-199, an inclusive range of 100 bytes.
      if (this.downloadInfo.endOffset == -1L) {
        range = String.format(Locale.ENGLISH, "bytes=%d-", this.downloadInfo.startOffset);
      } else {
        range = String.format(Locale.ENGLISH,
            "bytes=%d-%d", this.downloadInfo.startOffset,
                this.downloadInfo.endOffset);
      }
      ((UrlConnectionWrapper) handle).urlConnection.addRequestProperty("Range", range);
    }

    // The default User-Agent is added only when no headers map exists or it has no exact
    // User-Agent key.
    if (requestHeaders == null || requestHeaders.headers == null
        || requestHeaders.headers.get("User-Agent") == null) {
      ((UrlConnectionWrapper) handle).urlConnection.addRequestProperty("User-Agent",
          String.format(Locale.ENGLISH, "FileDownloader/%s", "1.7.1.0"));
    }

    ConnectionHandle connection = handle;
    // Captured before connect because URLConnection refuses to return request properties once
    // connected.
    this.responseHeaders = ((UrlConnectionWrapper) connection).urlConnection.getRequestProperties();
    ((UrlConnectionWrapper) connection).urlConnection.connect();

    this.redirectUrls = new ArrayList();
    final Map<String, List<String>> requestHeaderFields =
        this.responseHeaders;
    int code = ((UrlConnectionWrapper) connection).getResponseCode();
    String location = ((UrlConnectionWrapper) connection).urlConnection.getHeaderField("Location");
    final ArrayList<String> redirectUrls = new ArrayList<>();
    int redirectTimes = 0;
    // Each redirect hop releases the previous connection, opens the Location target, and copies
    // the captured headers, including Range, If-Match and User-Agent.
    while (code == 301 || code == 302 || code == 303 || code == 300
        || code == 307 || code == 308) {
      // At most ten redirects are followed; the eleventh is refused before it is opened.
      if (redirectTimes >= 10) {
        ((UrlConnectionWrapper) connection).release();
        throw new IllegalAccessException(String.format(Locale.ENGLISH,
            "redirect too many times! %s", redirectUrls));
      }
      if (location == null) {
        final String message = String.format(Locale.ENGLISH,
                "receive %d (redirect) but the location is null"
                    + " with response [%s]",
                code, ((UrlConnectionWrapper) connection).urlConnection.getHeaderFields());
        ((UrlConnectionWrapper) connection).release();
        throw new IllegalAccessException(message);
      }
      ((UrlConnectionWrapper) connection).release();
      connection = ConnectionFactory.Holder.INSTANCE
          .create(location);
      for (Map.Entry<String, List<String>> entry : requestHeaderFields
          .entrySet()) {
        final String key = entry.getKey();
        final List<String> values = entry.getValue();
        if (values != null) {
          for (String v : values) {
            ((UrlConnectionWrapper) connection).urlConnection.addRequestProperty(key, v);
          }
        }
      }
      redirectUrls.add(location);
      try {
        ((UrlConnectionWrapper) connection).urlConnection.connect();
        code = ((UrlConnectionWrapper) connection).getResponseCode();
        location = ((UrlConnectionWrapper) connection).urlConnection.getHeaderField("Location");
      } catch (IOException e) {
        ((UrlConnectionWrapper) connection).release();
        throw e;
      }

      redirectTimes++;
    }
    this.redirectUrls.addAll(redirectUrls);
    return connection;
  }

  public static final class DownloadConnectionBuilder {
    public DownloadInfo downloadInfo;
    public String url;
    public String etag;
    public Integer downloadId;
    public RequestHeaders requestHeaders;

    public final DownloadConnection build() {
      // downloadId, downloadInfo and url are required; etag and requestHeaders may stay null.
      if (downloadId == null || downloadInfo == null || url == null) {
        throw new IllegalArgumentException();
      }

      return new DownloadConnection(downloadInfo,
          downloadId, url, etag, requestHeaders);
    }
  }
}
