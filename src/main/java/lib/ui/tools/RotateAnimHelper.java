/*
 * Holds two unrelated helpers: one spins a view around its centre without end, the other pulls
 * available memory in kB out of /proc/meminfo text.
 */
package lib.ui.tools;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 旋转动画与内存信息解析
 */
public class RotateAnimHelper {

    /**
     * 围绕中心无限旋转，clearAnimation() 停止
     */
    public static void startRotate(View view) {
        // Pivots at half the view's width and height and makes one full turn per 1000 ms. The
        // linear interpolator keeps the speed even, so repeats join without a pause.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /**
     * 从 /proc/meminfo 的内容中取可用内存（kB）：优先 MemAvailable，没有时取 MemFree，都没有返回 0
     */
    public static long parseMemoryKb(String memInfo) {
        long memFree = 0;
        for (String line : memInfo.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 2) {
                continue;
            }
            try {
                // Example: "MemAvailable:   1843200 kB" splits into three parts and returns
                // 1843200 at once. MemFree is only kept in case MemAvailable never appears. Short
                // lines and unparsable numbers are skipped, so empty text gives 0.
                if ("MemAvailable:".equals(parts[0])) {
                    return Long.parseLong(parts[1]);
                }
                if ("MemFree:".equals(parts[0])) {
                    memFree = Long.parseLong(parts[1]);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return memFree;
    }
}
