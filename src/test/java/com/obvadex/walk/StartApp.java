package com.obvadex.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvadex.main.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import example.server.AppServer;

/**
 * The start command (README): runs the app in its host, Robolectric. Starts the server stand-in before
 * the app is created, then opens the launcher activity as Android does and prints the visible texts of
 * each screen as it comes up, with its picture in target/: the guide on a fresh run, then, after a tap on
 * 同意, every screen the app starts in turn (the main screen, the newcomer reward screen over it).
 * Not a test: surefire does not pick it up.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        AppServer server = AppServer.start();
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void run() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = show(launch);
            Dialog guide = ShadowDialog.getLatestDialog();
            if (guide != null && guide.isShowing()) {
                print("guide", guide.getWindow().getDecorView());
                guide.findViewById(R.id.tv_agree).performClick();
            }
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = show(next);
            }
        }

        private static Activity show(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            print(type.getSimpleName(), activity.getWindow().getDecorView());
            return activity;
        }

        private static void print(String name, View root) throws Exception {
            System.out.println("== Visible texts of " + name);
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen-" + name + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Picture: " + png.getAbsolutePath());
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
