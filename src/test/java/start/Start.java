/*
 * Runs the app as a single JUnit test driven by system properties. run builds the first intent and
 * launches it, then taps each entry by its text and follows any activity that the tap starts. Open
 * screens are kept on a stack, and the one on top is printed and drawn. launch and settle both
 * leave the main looper idle after replies have had time to arrive, and launch, settle and click
 * are public so other tests reuse them.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import appserver.AppServer;

import com.xinbida.tsdd.demo.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric with the app-server stand-in, from the launcher or from the
 * activity named by -Dactivity (string extras by -Dextras=k=v,k2=v2; -Dentry=Label taps that launcher entry,
 * -Dentry=A>B taps each in turn on the screen that is open), prints the texts (and a web view's address) of the
 * screen that is open at the end and saves a PNG (-Dpng, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void run() throws Exception {
        AppServer.start();
        Intent intent = new Intent();
        intent.setClassName("com.xinbida.tsdd.demo", System.getProperty("activity", MainActivity.class.getName()));
        // Each piece is split at its first '=', so k=a=b gives k the value "a=b", but values
        // cannot contain commas. Pieces without '=' are skipped, and that includes the empty
        // default.
        for (String kv : System.getProperty("extras", "").split(",")) {
            if (kv.contains("=")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        Deque<Activity> open = new ArrayDeque<>();
        open.push(launch(intent));
        // An empty entry property splits into one empty string, which is skipped. A>B taps A, then
        // taps B on whichever screen is on top after that.
        for (String entry : System.getProperty("entry", "").split(">")) {
            if (entry.isEmpty()) {
                continue;
            }
            if (!click(open.peek().getWindow().getDecorView(), entry)) {
                throw new AssertionError("no entry " + entry);
            }
            settle();
            // Only the top screen's next started intent is followed. An intent without a
            // component, such as one naming only an action, is not launched.
            Intent next = shadowOf(open.peek()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open.push(launch(next));
            }
            // Screens that finished during the tap are dropped, so peek returns one that is still
            // open.
            open.removeIf(Activity::isFinishing);
        }
        Activity activity = open.peek();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null) {
            System.out.println("== dialog");
            print(top);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // When the first ScrollView's content is taller than the view, the root is laid out taller
        // by the hidden part so the picture shows it all. For example, root 640, scroll 500 and
        // content 800 give h = 640 + 800 - 500 = 940.
        ScrollView scroll = find(root, ScrollView.class);
        if (scroll != null && scroll.getChildCount() > 0 && scroll.getChildAt(0).getHeight() > scroll.getHeight()) {
            int h = root.getHeight() + scroll.getChildAt(0).getHeight() - scroll.getHeight();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), h);
        }
        // The class's NATIVE graphics mode is what makes drawing into this bitmap produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != null) {
            // Centers the dialog over the root by shifting by half the size difference; a 1080 px
            // root and an 880 px dialog shift x by 100.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        String png = System.getProperty("png", "target/screen.png");
        // FileOutputStream does not create missing folders, so the folder of the png path must
        // already exist. The stream is closed even if compress throws.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets replies from the server stand-in reach the main thread. */
    public static void settle() throws InterruptedException {
        // Fifteen rounds of idling and sleeping 100 ms give other threads about 1.5 s to post
        // replies, and each round runs what they have posted. The last idle runs what arrived
        // during the final sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View v) {
        // A view that is not visible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof WebView) {
            System.out.println("web page: " + ((WebView) v).getUrl());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean click(View v, String text) {
        // The first text match in depth-first order is clicked. performClick gives false when no
        // listener ran, and the search then goes on to later views with the same text. run fails
        // with "no entry" only if none of them handles the click.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
