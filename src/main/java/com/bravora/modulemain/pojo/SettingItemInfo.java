package com.bravora.modulemain.pojo;

import android.view.Gravity;

/**
 * One row of a settings list: its kind, title and content; an edit row also keeps what the user
 * typed.
 */
public class SettingItemInfo {

    /** A row with a field to type in. */
    public static final int TYPE_EDIT = 1;

    private final int type;
    private final String title;
    private String content;
    private String editContent = "";
    private boolean nextIcon = true;
    private int contentGravity = Gravity.END;

    public SettingItemInfo(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public boolean isNextIcon() {
        return nextIcon;
    }

    public void setNextIcon(boolean nextIcon) {
        this.nextIcon = nextIcon;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }
}
