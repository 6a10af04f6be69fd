/*
 * Uses the launcher.locale property, e.g. zh-HK, to restart the Application in that language, and
 * launcher.setupDone to mark setup as done and create a blister starting today. The loop builds
 * each started activity, runs it to resumed and idles the main looper so starts posted to it are
 * caught, stopping when nothing more is started or after 10 hops. printTexts walks the visible
 * view tree depth first, and writePng draws the decor view into target/screenshots.
 */
package bayer.pillreminder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;

/**
 * The app's start on this host (not part of the test suite): launches the manifest's launcher
 * activity with the manifest's Application under Robolectric, follows the activities it starts
 * until none is started, prints the texts on screen and writes a screenshot of where it lands.
 * <p>
 * mvn -q test -Dtest=AppLauncher [-Dlauncher.locale=zh-HK] [-Dlauncher.setupDone=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // "zh-HK" or "zh_HK" splits into language and region; with the default empty property the
        // array is a single empty string.
        String[] locale = System.getProperty("launcher.locale", "").split("[-_]");
        if (!locale[0].isEmpty()) {
            // Robolectric created the Application in its default locale: start it again in this one
            RuntimeEnvironment.setQualifiers("+" + locale[0] + (locale.length > 1 ? "-r" + locale[1] : ""));
            application.onCreate();
        }
        Context context = application;
        // Both flags false and an existing blister stand for a finished setup, so the launch goes
        // past the tour.
        if (Boolean.getBoolean("launcher.setupDone")) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(Const.KEY_FIRST_TIME_START, false)
                    .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false).commit();
            BaseApplication.getComponent(context).blisterManager().createBlister(Calendar.getInstance());
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // At most 10 hops, so activities that keep starting each other cannot loop forever.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            System.out.println("== started " + intent.getComponent().getClassName());
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling runs work posted to the main looper, such as a delayed start of the next
            // activity.
            shadowOf(Looper.getMainLooper()).idle();
            // Null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== landed on " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        writePng(root, activity.getClass().getSimpleName() + ".png");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // A non-empty TextView prints its text and its children are not visited; an empty one
        // prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            String url = ((WebView) view).getUrl();
            System.out.println("  [page " + url + "] " + pageText(view.getContext(), url));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * The text of an asset page (Robolectric's WebView renders nothing).
     */
    private static String pageText(Context context, String url) {
        // Only asset pages can be read back; any other URL prints an empty text.
        String prefix = "file:///android_asset/";
        if (!url.startsWith(prefix)) {
            return "";
        }
        try (InputStream in = context.getAssets().open(url.substring(prefix.length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The head is dropped, each tag becomes a space and whitespace runs collapse:
            // "<p>Hi</p><b>you</b>" gives "Hi you".
            return html.replaceAll("(?s)<head>.*</head>", "").replaceAll("<[^>]*>", " ")
                    .replaceAll("\\s+", " ").trim();
        } catch (IOException e) {
            // A read error prints the exception in place of the page text.
            return e.toString();
        }
    }

    private static void writePng(View view, String name) throws Exception {
        // The bitmap takes the laid-out size of the decor view, which fills the 360 by 640 dp
        // xhdpi screen from @Config.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name);
        // Creates the folder, relative to the working directory, on first use.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }
}
