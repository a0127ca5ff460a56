package com.dalvafen.device.pojo;

/**
 * One row of an add-device form (ID, user, password, address...), known by its tag.
 */
public class DeviceAddItemInfo {

    /** The row styles: title with an edit field, its icon, a switch, a text, or an address hint. */
    public enum Type {
        GROUP_TV_EDT, GROUP_TV_EDT_IV, GROUP_TV_SB, GROUP_TV_TV_IV, GROUP_TV_EDT_TV
    }

    private final String tag;
    private final Type type;
    private int titleId;
    private String content = "";
    private String hintContent;
    private int contentHintId;
    private String contentHint;
    private int contentMaxLength;
    private boolean contentEnabled = true;
    private boolean contentHided;
    private boolean requestFocus;
    private boolean forceFocusable;
    private boolean actionDone;
    private boolean checked;
    private int imageId;
    private int imageId2;
    private boolean firstImage = true;

    public DeviceAddItemInfo(String tag, Type type, int titleId) {
        this.tag = tag;
        this.type = type;
        this.titleId = titleId;
    }

    public String getTag() {
        return tag;
    }

    public Type getType() {
        return type;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public int getContentHintId() {
        return contentHintId;
    }

    public String getContentHint() {
        return contentHint;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
    }

    /** The content's limit in bytes; 0 for none. */
    public int getContentMaxLength() {
        return contentMaxLength;
    }

    public void setContentMaxLength(int contentMaxLength) {
        this.contentMaxLength = contentMaxLength;
    }

    public boolean isContentEnabled() {
        return contentEnabled;
    }

    public void setContentEnabled(boolean contentEnabled) {
        this.contentEnabled = contentEnabled;
    }

    /** Whether the content is masked (a password). */
    public boolean isContentHided() {
        return contentHided;
    }

    public void setContentHided(boolean contentHided) {
        this.contentHided = contentHided;
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public void setRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    public boolean isForceFocusable() {
        return forceFocusable;
    }

    public void setForceFocusable(boolean forceFocusable) {
        this.forceFocusable = forceFocusable;
    }

    public boolean isActionDone() {
        return actionDone;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The row's icon as it stands: the first image, or the second once toggled. */
    public int getImageId() {
        return firstImage || imageId2 == 0 ? imageId : imageId2;
    }

    /** The image that a click toggles to; 0 when the icon does not toggle. */
    public int getImageId2() {
        return imageId2;
    }

    public void setImageIds(int imageId, int imageId2) {
        this.imageId = imageId;
        this.imageId2 = imageId2;
    }

    public boolean isFirstImage() {
        return firstImage;
    }

    public void setFirstImage(boolean firstImage) {
        this.firstImage = firstImage;
    }
}
