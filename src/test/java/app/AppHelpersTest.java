/*
 * Runs Robolectric tests for the app's helper code: crash log writing, device id caching,
 * notification content, the executor's rejection fallback, hex encoding, the load-more end check
 * and one file round trip. Each test drives a helper through its entry point, then checks the
 * files, system services or state left behind.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.EndReachedChecker;
import com.chad.library.adapter.base.module.LoadMoreState;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.R;
import com.obvadex.main.ui.MainActivity;
import com.uc.crashsdk.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import app.crash.CrashHandler;
import app.device.DeviceIdentifier;
import app.notify.NotificationHelper;
import app.notify.ThreadPoolUtils;
import app.util.HexUtil;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void crashLogIsWrittenUnderTheExternalCacheWithTheTrace() throws Exception {
        // The trace is passed as plain text. The test expects exactly one file in
        // externalCacheDir/log, so that directory must start empty.
        CrashHandler.instance.saveLog("java.lang.IllegalStateException: boom\n\tat app.Foo.bar(Foo.java:1)", app);
        File[] logs = new File(app.getExternalCacheDir(), "log").listFiles();
        assertEquals(1, logs.length);
        assertTrue(read(logs[0]).contains("IllegalStateException: boom"));
    }

    @Test
    public void imeiIsReadOnceThenFromTheCache() {
        // Grants READ_PHONE_STATE, then sets the ids that the helper reads on the shadow
        // TelephonyManager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // no id from the service yet: nothing is kept, and the next call asks again
        shadowOf(tm).setDeviceId(null);
        assertEquals("", DeviceIdentifier.InstanceHolder.INSTANCE.getImei(app));
        shadowOf(tm).setDeviceId("860000000000001");
        assertEquals("860000000000001", DeviceIdentifier.InstanceHolder.INSTANCE.getImei(app));
        // A changed id is not picked up, because the first non-empty id stays cached.
        shadowOf(tm).setDeviceId("860000000000002");
        assertEquals("860000000000001", DeviceIdentifier.InstanceHolder.INSTANCE.getImei(app));
    }

    @Test
    public void notificationIsPostedWithItsTextsAndTapIntent() {
        new NotificationHelper(app).showNotification("流量金币", "+20", MainActivity.class);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same 0x9999 is checked here as the notification id and below as the intent_notify
        // extra of the tap intent.
        Notification notification = shadowOf(nm).getNotification(0x9999);
        assertNotNull(notification);
        // Inflates the RemoteViews into a FrameLayout so the two TextViews can be read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("流量金币", ((TextView) content.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("+20", ((TextView) content.findViewById(R.id.tv_award_content)).getText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(0x9999, tap.getIntExtra("intent_notify", 0));
    }

    @Test
    public void rejectedTaskRunsOnTheFallbackPool() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Twenty tasks that block on release are meant to occupy the executor so that the next
        // task is rejected. That next task must still run within five seconds, which the test name
        // attributes to the fallback pool.
        for (int i = 0; i < 20; i++) {
            ThreadPoolUtils.executor.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignore) {
                }
            });
        }
        CountDownLatch ran = new CountDownLatch(1);
        ThreadPoolUtils.executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNotNull(ThreadPoolUtils.threadPool);
        // Frees the blocked tasks so their threads can finish.
        release.countDown();
    }

    @Test
    public void hexWithAndWithoutTrim() {
        // Each byte becomes two uppercase hex digits and 0x00 becomes 00, so the untrimmed form is
        // 1F002A. The trimmed form for these bytes is only 1F.
        byte[] bytes = {0x1F, 0x00, 0x2A};
        assertEquals("1F002A", HexUtil.encodeHex(bytes, false));
        assertEquals("1F", HexUtil.encodeHex(bytes, true));
    }

    @Test
    public void endReachedCheckMarksAPageThatDoesNotFillTheList() {
        // The list is 1000 px high and each row is 100 px, so ten rows fill it. 30 items overflow
        // and leave loading more enabled; 3 items take only 300 px and disable it.
        assertTrue(checkPage(30));
        assertFalse(checkPage(3));
    }

    private boolean checkPage(int items) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            data.add("item " + i);
        }
        // Layout id 0 is unused because onCreateDefViewHolder builds a 100 px TextView row
        // directly.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, data) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new BaseViewHolder(view);
            }

            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ((TextView) holder.itemView).setText(item);
            }
        };
        RecyclerView list = new RecyclerView(app);
        LinearLayoutManager manager = new LinearLayoutManager(app);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // Measuring and laying out at 400 x 1000 px gives the layout manager real child rows
        // before the check runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
        LoadMoreState state = new LoadMoreState();
        state.adapter = adapter;
        // The check writes its answer into state.nextLoadEnable, which is returned.
        new EndReachedChecker(0, state, manager).run();
        return state.nextLoadEnable;
    }

    @Test
    public void fileGzipsUnderItsSizeLimit() throws Exception {
        File file = new File(app.getCacheDir(), "crash.log");
        // 200 copies of a 15-byte line give 3000 bytes of input.
        byte[] text = "crash log line\n".repeat(200).getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text);
        }
        // The test expects the returned path to be the input path plus .gz, and the file at that
        // path to read back through GZIPInputStream as the original text.
        String gz = b.a(file.getAbsolutePath(), ".gz", true);
        assertEquals(file.getAbsolutePath() + ".gz", gz);
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(gz))) {
            assertEquals(new String(text, StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    private static String read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}
