/*
 * Robolectric tests of the app's entry. launch resolves the launcher activity from the manifest
 * and builds it with that same intent. The tests check that this activity is HomeActivity and that
 * its settings entry starts SettingActivity. They also check that opening it schedules one job and
 * adds a sync account. ScreensTest and StartApp reuse launch.
 */
package com.alrilin.ledlight.nva90k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.flashlight11.free.shine.Multifunction.led.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Opens the activity that the launcher's MAIN/LAUNCHER intent resolves to in the manifest. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Fails with IndexOutOfBoundsException when no activity of this package answers the
        // launcher intent; only the first match is used.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        // Makes the intent explicit, so the built activity's getIntent names its own class.
        intent.setClassName(context, found.get(0).activityInfo.name);
        Class<? extends Activity> type =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start and resume, so the layout exists when launch returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherOpensHomeWhoseEntryOpensSettings() throws Exception {
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());
        home.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSchedulesTheJobAndAddsTheSyncAccount() throws Exception {
        Activity home = launch();
        JobScheduler scheduler = home.getSystemService(JobScheduler.class);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(NtgJobSchedulerService.class.getName(), jobs.get(0).getService().getClassName());

        // The account type and the sync authority are both the package name with a suffix,
        // ".account" and ".provide".
        Account[] accounts = AccountManager.get(home)
                .getAccountsByType(home.getPackageName() + ".account");
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0],
                home.getPackageName() + ".provide"));
    }
}
