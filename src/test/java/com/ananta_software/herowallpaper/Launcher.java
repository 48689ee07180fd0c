/*
 * Hosts the app's activities under Robolectric the way the system would. It keeps a stack of
 * activity controllers with a parallel list of request codes: push pauses and stops the current
 * top before creating the next, settle pumps the main looper until it stays quiet, and follow then
 * starts any activity the top requested or pops a finished one and hands its result back. apply
 * finds a view by text, id, list row or dialog choice, taps it and settles. The static back end is
 * shared through the backend.url system property, and screen and screenshot render the top
 * activity for the run entry point.
 */
package com.ananta_software.herowallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.ananta_software.herowallpaper.activity.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app's MainActivity under Robolectric against the back end stand-in, and does
 * the host's part: it applies the steps given, starts the activity that the current one starts,
 * hands results back, lets the main looper run until the network answers, and after each step
 * prints the screen as text and saves a PNG screenshot.
 * mvn test -Dtest=Launcher -Ddata=FOLDER [-Dsteps="Stream;item:0;back"] [-Dscreens=FOLDER]
 * Steps: a view's text or "id:0x7f...", "item:N" (row N of the list on screen), "dialog:TEXT"
 * (a dialog's button or list item), "back".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Started at most once per process; null until startBackend and again after stopBackend.
     */
    public static Backend backend;

    /**
     * Bottom is MainActivity and top is the activity on screen; requestCodes holds, index for
     * index, the code each entry was started with.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Integer> requestCodes = new ArrayList<>();
    /**
     * How many toasts screen has already printed, so each is reported only once.
     */
    public int toastsSeen;
    public Dialog dialogSeen;

    @Test
    public void run() throws Exception {
        // Needs -Ddata: without it new File is given null and throws.
        startBackend(new File(System.getProperty("data")));
        File screens = new File(System.getProperty("screens", "target/screens"));
        screens.mkdirs();
        start();
        System.out.println(screen());
        screenshot(new File(screens, "step-0.png"));
        // With no steps property the split yields one empty step, which is skipped; the loop also
        // stops once the last activity has finished.
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length && !this.stack.isEmpty(); i++) {
            if (!steps[i].trim().isEmpty()) {
                System.out.println("> " + steps[i].trim());
                apply(steps[i].trim());
                System.out.println(screen());
                // Screenshot numbers follow the step's position, so a skipped blank step leaves a
                // gap in the numbering.
                screenshot(new File(screens, "step-" + (i + 1) + ".png"));
            }
        }
    }

    /** Starts the back end on the data folder, once, and points the app at it. */
    public static synchronized Backend startBackend(File data) throws IOException {
        // Later calls return the running server and ignore their data folder.
        if (backend == null) {
            String url = System.getProperty("backend.url");
            // Reuses the port at the end of an existing URL, e.g. one ending in ":8123" gives
            // 8123, so a restarted back end answers where the app already points; with no URL the
            // port passed is 0.
            backend = new Backend(data, url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
            // start checks this property to decide whether a back end is already running.
            System.setProperty("backend.url", backend.baseUrl());
        }
        return backend;
    }

    public static synchronized void stopBackend() {
        // Requires a started back end. The backend.url property stays set, so start won't start a
        // new one and calls go to the stopped address until startBackend runs again.
        backend.stop();
        backend = null;
    }

    /** A data folder of three solid images in two categories, "city" (blue) and "nature" (red, green). */
    public static File sampleData() throws IOException {
        // Each call makes a fresh temporary folder, so no two calls share files.
        File data = Files.createTempDirectory("wallpapers").toFile();
        writeImage(new File(data, "city/c.png"), 0x3050c0);
        writeImage(new File(data, "nature/a.png"), 0xc03030);
        writeImage(new File(data, "nature/b.png"), 0x30a040);
        return data;
    }

    public static void writeImage(File file, int rgb) throws IOException {
        file.getParentFile().mkdirs();
        // 64 by 48 pixels, every one the given colour, so a pixel sampled anywhere in the image
        // gives that colour.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "png", file);
    }

    /** Starts the app's MainActivity, with the sample data served if no back end was started yet. */
    public Activity start() throws Exception {
        // The property, not the field, is checked, so a stopped back end whose URL remains is not
        // replaced here.
        if (System.getProperty("backend.url") == null) {
            startBackend(sampleData());
        }
        // -1 marks an activity whose finish hands no result back.
        return push(Robolectric.buildActivity(MainActivity.class), -1);
    }

    public Activity top() {
        // Throws once the stack is empty, i.e. after the last activity finished.
        return this.stack.get(this.stack.size() - 1).get();
    }

    Activity push(ActivityController<? extends Activity> controller, int requestCode) throws Exception {
        if (!this.stack.isEmpty()) {
            // The old top is paused and stopped before the new one is created, the order the
            // platform uses when one activity starts another.
            this.stack.get(this.stack.size() - 1).pause().stop();
        }
        this.stack.add(controller);
        this.requestCodes.add(requestCode);
        // setup creates, starts and resumes the activity and makes its window visible; settle then
        // lets its requests answer and follows any activity it starts straight away.
        controller.setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until it has had nothing to do for a while, so network answers arrive. */
    public void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Ends after 15 quiet rounds in a row or 300 rounds in all, so between about 0.45 and 9
        // seconds of sleeping.
        for (int i = 0, quiet = 0; i < 300 && quiet < 15; i++) {
            // Checked before idle runs, so any round that had work resets the quiet count.
            boolean busy = !main.isIdle();
            main.idle();
            // Gives other threads real time to post their work to the looper.
            Thread.sleep(30);
            quiet = busy ? 0 : quiet + 1;
        }
        // follow may push or pop, and both settle again, so a chain of started or finished
        // activities is handled before this returns.
        follow();
    }

    /** Starts the activity that the top one started, or closes the top one once it finished. */
    void follow() throws Exception {
        Activity top = top();
        ShadowActivity shadow = shadowOf(top);
        // Taking the recorded start consumes it, so each start is acted on once.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started != null) {
            Intent intent = started.intent;
            // Only an explicit intent names a class; implicit ones, such as a chooser, are just
            // printed.
            Class<?> target = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
            if (target != null && Activity.class.isAssignableFrom(target)) {
                // The intent is passed on so the new activity sees its extras.
                push(Robolectric.buildActivity(target.asSubclass(Activity.class), intent), started.requestCode);
            } else {
                System.out.println("started: " + intent);
            }
        } else if (top.isFinishing()) {
            // Both lists are popped together to keep codes aligned with controllers.
            ActivityController<? extends Activity> controller = this.stack.remove(this.stack.size() - 1);
            int requestCode = this.requestCodes.remove(this.requestCodes.size() - 1);
            controller.pause().stop().destroy();
            if (!this.stack.isEmpty()) {
                // Only an activity started for a result hands one back; shadow still belongs to
                // the finished activity, so its result code and data are what is delivered.
                if (requestCode >= 0) {
                    shadowOf(top()).receiveResult(controller.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                // The uncovered activity resumes and settles, which may again start or finish
                // something.
                this.stack.get(this.stack.size() - 1).start().resume();
                settle();
            }
        }
    }

    /** Applies one step. */
    public void apply(String step) throws Exception {
        if (step.equals("back")) {
            // The activity's own back handling runs; if that finishes it, settle pops it.
            top().onBackPressed();
        } else if (step.startsWith("item:")) {
            RecyclerView list = find(top().getWindow().getDecorView(), RecyclerView.class);
            // N counts the rows the first visible list currently holds, not adapter positions.
            list.rows.getChildAt(Integer.parseInt(step.substring(5))).performClick();
        } else if (step.startsWith("dialog:")) {
            chooseInDialog(step.substring(7));
        } else if (step.startsWith("id:")) {
            // Integer.decode accepts the 0x prefix, and only a view at least partly on screen
            // matches, so in a pager the visible page's control is tapped.
            findOnScreen(top().getWindow().getDecorView(), Integer.decode(step.substring(3))).performClick();
        } else {
            // Throws if no visible text matches exactly.
            View view = findText(top().getWindow().getDecorView(), step);
            ViewGroup parent = (ViewGroup) view.getParent();
            // A word laid over an image button taps the button under it.
            for (int i = 0; !view.isClickable() && i < parent.getChildCount(); i++) {
                // The first clickable sibling under the same parent is taken.
                view = parent.getChildAt(i).isClickable() ? parent.getChildAt(i) : view;
            }
            view.performClick();
        }
        // Every step ends settled, so the next step sees network answers and any new activity.
        settle();
    }

    void chooseInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            // Buttons first, in this order; only a visible button whose text equals the choice is
            // pressed.
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                TextView button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
                    button.performClick();
                    return;
                }
            }
            ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
            // Then the items of a list dialog.
            CharSequence[] items = shadow.getItems();
            for (int i = 0; items != null && i < items.length; i++) {
                if (text.contentEquals(items[i])) {
                    shadow.clickOnItem(i);
                    return;
                }
            }
        }
        // Also reached when there is no dialog or the latest one is not an AlertDialog.
        throw new IllegalArgumentException("no dialog choice " + text);
    }

    /** The first visible view of the type, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        // isShown needs the view and all its ancestors visible, so hidden views never match.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view with the id that is on screen: a list scrolled sideways keeps its other rows off it. */
    public static View findOnScreen(View view, int id) {
        // A visible-rect test rather than isShown, so rows scrolled out of the viewport don't
        // match even though they are laid out and visible.
        if (view.getId() == id && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findOnScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findText(View view, String text) {
        // Exact text match on a text view that has some part on screen.
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect()) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Only the top-level call throws; nested calls return null so the search moves on to
        // siblings.
        if (view == view.getRootView()) {
            throw new IllegalArgumentException("no view with text " + text);
        }
        return null;
    }

    /** The screen as text: the top activity's visible texts, images and list rows, new toasts and the dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        describe(top().getWindow().getDecorView(), "  ", out);
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the latest toast's text is printed, even when several new toasts appeared since the
        // last screen.
        if (toasts.size() > this.toastsSeen) {
            this.toastsSeen = toasts.size();
            out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog can be one already dismissed, so isShowing decides whether it is
        // printed.
        if (dialog != null && dialog.isShowing()) {
            out.append("  dialog:\n");
            describe(dialog.getWindow().getDecorView(), "    ", out);
        }
        return out.toString();
    }

    static void describe(View view, String indent, StringBuilder out) {
        // A hidden view hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Buttons are TextViews too, so they are told apart here.
            out.append(indent).append(view instanceof android.widget.Button ? "button: " : "text: ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            out.append(indent).append("image ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append('\n');
        } else if (view instanceof RecyclerView) {
            ViewGroup rows = ((RecyclerView) view).rows;
            out.append(indent).append("list of ").append(rows.getChildCount()).append(" items\n");
            for (int i = 0; i < rows.getChildCount(); i++) {
                out.append(indent).append("  item ").append(i).append(":\n");
                describe(rows.getChildAt(i), indent + "    ", out);
            }
            // The rows are described already, so lists skip the child walk below.
            return;
        }
        // Plain groups pass the same indent down, so nesting of layouts is flattened in the
        // output.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), indent, out);
        }
    }

    public void screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap rejects a zero size, which a root not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
