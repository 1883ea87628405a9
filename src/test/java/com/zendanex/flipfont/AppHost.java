package com.zendanex.flipfont;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, with Robolectric as the host: it takes the launch intent that the manifest gives for
 * this package, starts that activity, prints the texts on its screen and writes the screen to
 * target/start.png. Run it with `mvn -q test -Dtest=AppHost`. With `-Dscreen=NAME` it starts the
 * manifest's activity of that class name instead, by its explicit intent, and writes
 * target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h700dp")
public class AppHost {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screenName = System.getProperty("screen", "");
        // Without -Dscreen this is the manifest's launch intent, and with it an explicit intent to
        // the matched activity. launch is null when the manifest has no launcher activity, so
        // getComponent then throws.
        Intent launch = screenName.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, manifestActivity(context, screenName));
        Class<? extends Activity> screenClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is attached and laid out.
        Activity activity = Robolectric.buildActivity(screenClass, launch).setup().get();
        // Runs the main-looper tasks that are due, so posted work has run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, which follows the w360dp-h700dp
        // qualifiers. A zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // target/ must already exist. An empty screen name writes target/start.png.
        String file = "target/" + (screenName.isEmpty() ? "start" : screenName) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }

    /** The full class name of the manifest's activity whose simple name is the given one. */
    private static String manifestActivity(Context context, String simpleName) throws Exception {
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo activity : activities) {
            // Matching on the dot before the name keeps a simple name from matching the tail of a
            // longer one. "PreviewActivity" does not match "x.LingDongPreviewActivity". The first
            // match wins.
            if (activity.name.endsWith("." + simpleName)) {
                return activity.name;
            }
        }
        throw new IllegalArgumentException("No activity " + simpleName + " in the manifest");
    }

    private static void printTexts(View view) {
        // Only TextViews that are shown print, depth first in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
