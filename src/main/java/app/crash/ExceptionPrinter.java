/*
 * Thread that prints one throwable's stack trace after preparing a Looper, then keeps that Looper
 * running.
 */
package app.crash;

import android.os.Looper;

public class ExceptionPrinter extends Thread {
    public final Throwable throwable;

    public ExceptionPrinter(CrashHandler handler, Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void run() {
        Looper.prepare();
        throwable.printStackTrace();
        Looper.loop();
    }
}
