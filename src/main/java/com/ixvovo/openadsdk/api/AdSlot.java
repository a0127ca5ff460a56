package com.ixvovo.openadsdk.api;

/**
 * Which ad unit a request is for.
 */
public class AdSlot {

    private final String slotId;

    private AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(slotId);
        }
    }
}
