// Stand-in for Pangle SDK's TTAdDislike (com.bytedance.sdk.openadsdk): the "not interested" choice.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
