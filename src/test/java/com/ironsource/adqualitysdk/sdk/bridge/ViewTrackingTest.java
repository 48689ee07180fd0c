package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {

    /**
     * Running the work on a fresh thread and joining it makes off-main dispatch run inline and
     * finish before the next assert.
     */
    private static void onWorker(Runnable work) throws InterruptedException {
        Thread worker = new Thread(work);
        worker.start();
        worker.join();
    }

    @Test
    public void searchesAViewTree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        TextView label = new TextView(activity);
        Button button = new Button(activity);
        // Id 7 is the filter value used by the searches below.
        button.setId(7);
        FrameLayout box = new FrameLayout(activity);
        WebView web = new WebView(activity);
        box.addView(web);
        column.addView(label);
        column.addView(button);
        column.addView(box);
        activity.setContentView(column);

        List<TextView> texts = new ArrayList<>();
        // Button is a TextView subclass and matches too. Results follow child order, and the
        // WebView inside box is not a TextView.
        ViewTraversal.collectViews(column, TextView.class, false, true, null, null, texts);
        assertEquals(List.of(label, button), texts);
        texts.clear();
        // ids allow, class names deny.
        ViewTraversal.collectViews(column, TextView.class, false, true, List.of(7), null, texts);
        assertEquals(List.of(button), texts);
        texts.clear();
        // From the window's root: the title's text too, and no button.
        ViewTraversal.collectActivityViews(activity, TextView.class, true, null, List.of(Button.class.getName()), texts);
        assertTrue(texts.contains(label) && !texts.contains(button) && texts.size() == 2);
        // The search descends into the FrameLayout to reach the WebView.
        assertSame(web, ViewTraversal.findFirstView(column, WebView.class, true));
        // Id 7 narrows the TextView search to the button.
        assertSame(button, ViewTraversal.findFirstViewInActivity(activity, TextView.class, 7, null, null));
        // Id -1 together with an unknown class name matches nothing, which gives null.
        assertNull(ViewTraversal.findFirstViewInActivity(activity, Button.class, -1, null, "no.such"));
        assertSame(activity, ViewTraversal.findActivity(web));
        // The root is the window's decor view, not column, because column was set as the content
        // view.
        assertSame(activity.getWindow().getDecorView(), ViewTraversal.getRootView(web));
    }

    @Test
    public void tracksRootViewsThatComeAndGo() throws Exception {
        // ViewTracker and ViewRegistry are singletons shared with other tests, so tasks and
        // listeners persist across them.
        ViewTracker tracker = ViewTracker.getInstance();
        List<String> seen = new ArrayList<>();
        AttachListener listener = new AttachListener() {
            @Override
            public void onAttach(View view) {
                seen.add("attach " + view.getClass().getSimpleName());
            }

            @Override
            public void onDetach(View view) {
                seen.add("detach " + view.getClass().getSimpleName());
            }
        };
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup().visible();
        String decor = controller.get().getWindow().getDecorView().getClass().getSimpleName();
        // Off the main thread the tasks run at once: register, then the lifecycle callback and a frame.
        onWorker(() -> ViewRegistry.getInstance().addListener(listener));
        // The first listener registers exactly one scan task.
        assertEquals(1, ViewTracker.getTasks(tracker).size());
        assertTrue(ViewTracker.getLifecycleCallback(tracker) instanceof FlushTaskActivity);
        assertTrue(ViewTracker.isScheduled(tracker));
        // The frame posts the scan to the background thread, whose name was emptied (FrameScanCallback:42 -> TaskRunner:271).
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));

        // The scan that the frame would run: a new root view is attached, a gone one detached.
        onWorker(() -> ((BaseTask) ViewTracker.copyTasks(tracker).values().iterator().next()).run());
        // Only changes are reported: the first scan attaches the decor, and a repeated scan adds
        // nothing.
        assertEquals(List.of("attach " + decor), seen);
        onWorker(() -> ((BaseTask) ViewTracker.copyTasks(tracker).values().iterator().next()).run());
        assertEquals(1, seen.size());
        controller.pause().stop().destroy();
        // After destroy, the decor view is gone from the roots, so the next scan detaches it.
        onWorker(() -> ((BaseTask) ViewTracker.copyTasks(tracker).values().iterator().next()).run());
        assertEquals(List.of("attach " + decor, "detach " + decor), seen);
        // Its helpers tell the same: an appeared view attaches, a disappeared one detaches.
        View view = new View(controller.get());
        ViewRegistry.notifyAppeared(ViewRegistry.getInstance(), view);
        ViewRegistry.notifyDisappeared(ViewRegistry.getInstance(), view);
        assertEquals(List.of("attach " + decor, "detach " + decor, "attach View", "detach View"), seen);

        // A resumed activity clears the scheduled flag and schedules the next frame.
        FlushTaskActivity lifecycle = (FlushTaskActivity) ViewTracker.getLifecycleCallback(tracker);
        // The flag is cleared first, so the assert below shows that the resume set it again.
        ViewTracker.clearScheduled(tracker);
        onWorker(() -> lifecycle.onActivityResumed(null));
        assertTrue(ViewTracker.isScheduled(tracker));
        onWorker(() -> lifecycle.onActivityPaused(null));

        // The last listener's removal unregisters the scan and the lifecycle callback.
        onWorker(() -> ViewRegistry.getInstance().removeListener(listener));
        assertTrue(ViewTracker.getTasks(tracker).isEmpty());
        assertNull(ViewTracker.getLifecycleCallback(tracker));
        // The frame callback object outlives the removal.
        assertNotNull(ViewTracker.getFrameCallback(tracker));
        // Once nothing is registered, idling past a frame no longer fails and leaves the four
        // entries unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(4, seen.size());
    }

    @Test
    public void flusherRunsTheQueuedTasksOnce() {
        RunnableQueue queue = new RunnableQueue();
        List<String> ran = new ArrayList<>();
        RunnableQueue.getTasks(queue).add(() -> ran.add("a"));
        RunnableQueue.getTasks(queue).add(() -> ran.add("b"));
        Flusher flusher = new Flusher(queue);
        // The second flush runs nothing, so each queued task runs once.
        flusher.flush();
        flusher.flush();
        assertEquals(List.of("a", "b"), ran);
    }
}
