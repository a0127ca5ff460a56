package com.dalvafen.http.pojo.networkmap;

/**
 * One benefit row of the registration type screen: a title and what it means.
 */
public class ProviderRegContentInfo {

    private final String title;
    private final String content;

    public ProviderRegContentInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
