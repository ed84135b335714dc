/*
 * Plain holder for screen width, height, density and font scale density.
 */
package app.display;

public class ScreenInfo {

    public int screenWidth;

    public int screenHeight;

    public float density;

    /**
     * 字体缩放比例
     */
    public float scaledDensity;
}
