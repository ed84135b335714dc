package lib.math.common.calc;

/**
 * 分段线性换算
 */
public class Interpolator {

    /**
     * @return (value - base) * slope + offset
     */
    public static float interpolate(float value, float base, float slope, float offset) {
        return (value - base) * slope + offset;
    }
}
