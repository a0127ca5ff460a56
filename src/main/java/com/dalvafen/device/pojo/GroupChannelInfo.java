package com.dalvafen.device.pojo;

/**
 * One channel offered for a group, and whether it is in the group.
 */
public class GroupChannelInfo {

    /** The order in which channels were checked, across the list. */
    private static int sCheckOrder;

    private final long cameraId;
    private final int channel;
    private final String thumbPath;
    private boolean checked;
    private int index;

    public GroupChannelInfo(long cameraId, int channel, String thumbPath, boolean checked) {
        this.cameraId = cameraId;
        this.channel = channel;
        this.thumbPath = thumbPath;
        this.checked = checked;
    }

    public long getCameraId() {
        return cameraId;
    }

    /** The channel's number, from 0. */
    public int getChannel() {
        return channel;
    }

    /** The channel's last picture, or null. */
    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Records that this channel was checked now, after every channel checked before it. */
    public void writeIndex() {
        index = ++sCheckOrder;
    }

    /** The place of this channel in the order of checking (0 when it never was). */
    public int getIndex() {
        return index;
    }
}
