/*
 * Holds one AppSingleton, created when InstanceHolder is first accessed.
 */
package app.singleton;

public class AppSingleton {

    public static class InstanceHolder {
        public static AppSingleton instance = new AppSingleton();
    }

}
