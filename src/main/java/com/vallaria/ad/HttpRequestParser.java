package com.vallaria.ad;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A request to the local proxy: its path (the encoded source URL) and where its range starts. */
public final class HttpRequestParser {
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    public String rawUrl;
    /** -1 without a Range header. */
    public long rangeOffset = -1;

    public static HttpRequestParser parse(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        HttpRequestParser request = new HttpRequestParser();
        String line = reader.readLine();
        if (line == null) {
            throw new IOException("Empty request");
        }
        String[] parts = line.split(" ");
        request.rawUrl = parts.length > 1 ? parts[1].replaceFirst("^/", "") : "";
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            Matcher range = RANGE.matcher(line);
            if (range.find()) {
                request.rangeOffset = Long.parseLong(range.group(1));
            }
        }
        return request;
    }
}
