// Stand-in for Pangle (穿山甲) SDK's AdSlot (com.bytedance.sdk.openadsdk): code id, size in dp, count.
package com.bytedance.sdk.openadsdk;

/**
 * Builder fills one slot and build hands back that same object, unchecked.
 */
public class AdSlot {
    public String codeId;
    public float expressViewWidth;
    public float expressViewHeight;
    public int adCount = 1;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
