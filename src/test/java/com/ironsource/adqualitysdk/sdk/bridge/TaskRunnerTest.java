package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * Each entry records whether the task ran on the main looper or elsewhere.
     */
    private static BaseTask adding(final List<String> log, final String entry) {
        return new BaseTask() {
            @Override
            public void run() {
                log.add(entry + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
            }
        };
    }

    @Test
    public void dispatchesOnAndOffTheMainThread() throws Exception {
        List<String> log = new ArrayList<>();
        // On the main thread runOnMain runs at once, while the posted and delayed tasks wait for
        // the looper.
        TaskRunner.runOnMain(adding(log, "inline"));
        TaskRunner.postToMain(adding(log, "posted"));
        TaskRunner.postMainDelayed(adding(log, "delayed"), 1000L);
        assertEquals(List.of("inline@main"), log);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline@main", "posted@main"), log);
        // Advancing the clock by exactly the 1000 ms delay is enough to run the delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("inline@main", "posted@main", "delayed@main"), log);

        // Called off the main thread, runOffMain runs the task inline on that worker, so it lands
        // at index 3.
        Thread worker = new Thread(() -> TaskRunner.runOffMain(adding(log, "off")));
        worker.start();
        worker.join();
        assertEquals("off@worker", log.get(3));
        // From the main thread it needs the background handler, whose thread name was emptied (TaskRunner:271).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> TaskRunner.runOffMain(adding(log, "x")));
    }

    @Test
    public void smallTasksRun() {
        // The class name is loaded and instantiated into host.service.
        ServiceHost host = new ServiceHost("java.util.ArrayList");
        new ClassLoadTask(host).run();
        assertTrue(host.service instanceof ArrayList);

        Context context = RuntimeEnvironment.getApplication();
        ConnectionManager.ConnectionTracker tracker = new ConnectionManager.ConnectionTracker(
                new ConnectionManager(context), "target", "token");
        new ConnectionCheckTask(tracker).run();
        // With an active network, the check schedules a follow-up on the main looper; with no
        // network nothing is scheduled, which reads as 0.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new ConnectionCheckTask(tracker).run();
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        List<String> destroyed = new ArrayList<>();
        // ActivityTracker is a singleton, so this callback stays registered after the test.
        ActivityTracker.getInstance().addCallback(new ActivityCallback() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                destroyed.add(activity.getClass().getSimpleName());
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // ActivityStartTask makes this activity the tracker's current one.
        new ActivityStartTask(controller.get()).run();
        assertEquals(controller.get(), ActivityTracker.getInstance().getActivity());
        controller.pause().stop().destroy();
        assertEquals(List.of("Activity"), destroyed);

        // The connectivity action's name was emptied (ActionTask:78).
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new ActionTask(new ReceiverManager(context), new Intent("any"), context).run());
    }

    @Test
    public void adCacheTasksReachTheirAdUnit() {
        AdCacheRegistry registry = new AdCacheRegistry();
        registry.registerAd("banner");
        List<String> unavailable = new ArrayList<>();
        // Both tasks for the registered "banner" report it unavailable, and the unregistered
        // "missing" reports nothing.
        new LoadAdTask(registry, "banner", unavailable::add).run();
        new ShowAdTask(registry, "banner", unavailable::add).run();
        new ShowAdTask(registry, "missing", unavailable::add).run();
        assertEquals(List.of("banner", "banner"), unavailable);
        assertTrue(registry.isIdle());
        assertEquals("banner", registry.getAdName("banner"));
        assertNull(registry.getAdName("missing"));
    }
}
