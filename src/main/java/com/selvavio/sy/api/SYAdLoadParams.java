package com.selvavio.sy.api;

/** What an ad load asks for: the ad slot. */
public class SYAdLoadParams {
    private final String slotId;

    SYAdLoadParams(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public SYAdLoadParams build() {
            return new SYAdLoadParams(slotId);
        }
    }
}
