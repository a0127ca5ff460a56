package com.dalvafen.device.pojo;

import com.dalvafen.device.dev.DeviceType;

import java.io.Serializable;
import java.util.List;

/**
 * One kind of device on the add-device type lists, with the pages (guide, reset) that lead to its
 * setup and the screen that sets it up.
 */
public class DeviceTypeInfo implements Serializable {

    private final int textId;
    private final int imgId;
    private final int itemType;
    private int descriptionId;
    private DeviceType type;
    private Class<?> targetClass;
    private boolean supportLightFlash;
    private List<Integer> guideIds;
    private List<Integer> guideTextIds;
    private List<Integer> guideBtns;
    private String lightFlashImageSize;
    private int resetId;
    private List<Integer> resetTextIds;
    private String resetImageSize;

    /**
     * @param textId   the name's string, 0 for none
     * @param imgId    the picture, 0 for none
     * @param itemType the row style on the list that shows it
     */
    public DeviceTypeInfo(int textId, int imgId, int itemType) {
        this.textId = textId;
        this.imgId = imgId;
        this.itemType = itemType;
    }

    public int getTextId() {
        return textId;
    }

    public int getImgId() {
        return imgId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public DeviceTypeInfo setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
        return this;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceTypeInfo setType(DeviceType type) {
        this.type = type;
        return this;
    }

    /** The screen that sets this kind of device up, or null for the common one. */
    public Class<?> getTargetClass() {
        return targetClass;
    }

    public DeviceTypeInfo setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /** Whether the guide pictures are shown in turn, like a flashing light. */
    public boolean isSupportLightFlash() {
        return supportLightFlash;
    }

    public DeviceTypeInfo setSupportLightFlash(boolean supportLightFlash) {
        this.supportLightFlash = supportLightFlash;
        return this;
    }

    /** The guide pictures. */
    public List<Integer> getGuideIds() {
        return guideIds;
    }

    public DeviceTypeInfo setGuideIds(List<Integer> guideIds) {
        this.guideIds = guideIds;
        return this;
    }

    /** Whether the guide page has text rows. */
    public boolean hasGuidePage() {
        return guideTextIds != null && !guideTextIds.isEmpty();
    }

    public List<Integer> getGuideTextIds() {
        return guideTextIds;
    }

    public DeviceTypeInfo setGuideTextIds(List<Integer> guideTextIds) {
        this.guideTextIds = guideTextIds;
        return this;
    }

    /** The guide page's button texts. */
    public List<Integer> getGuideBtns() {
        return guideBtns;
    }

    public DeviceTypeInfo setGuideBtns(List<Integer> guideBtns) {
        this.guideBtns = guideBtns;
        return this;
    }

    /** The guide picture's size, "WxH" in dp. */
    public String getLightFlashImageSize() {
        return lightFlashImageSize;
    }

    public DeviceTypeInfo setLightFlashImageSize(String lightFlashImageSize) {
        this.lightFlashImageSize = lightFlashImageSize;
        return this;
    }

    /** The reset page's picture. */
    public int getResetId() {
        return resetId;
    }

    public DeviceTypeInfo setResetId(int resetId) {
        this.resetId = resetId;
        return this;
    }

    public List<Integer> getResetTextIds() {
        return resetTextIds;
    }

    public DeviceTypeInfo setResetTextIds(List<Integer> resetTextIds) {
        this.resetTextIds = resetTextIds;
        return this;
    }

    /** The reset picture's size, "WxH" in dp. */
    public String getResetImageSize() {
        return resetImageSize;
    }

    public DeviceTypeInfo setResetImageSize(String resetImageSize) {
        this.resetImageSize = resetImageSize;
        return this;
    }
}
