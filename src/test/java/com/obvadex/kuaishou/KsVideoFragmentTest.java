/*
 * Checks that the fragment ARouter returns for /ks/ksVideo, once committed to a plain activity and
 * the main looper idled, has put a child fragment in its fl_content container and resumed it.
 */
package com.obvadex.kuaishou;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsVideoFragmentTest {

    @Test
    public void tabTwoShowsTheKuaishouContentPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // MainActivity's tab 2 asks for this path
        Fragment page = (Fragment) ARouter.getInstance().build("/ks/ksVideo").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs whatever the page posted to the main looper while being added, before the check.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = page.getChildFragmentManager().findFragmentById(R.id.fl_content);
        assertNotNull(content);
        assertTrue(content.isResumed());
    }
}
