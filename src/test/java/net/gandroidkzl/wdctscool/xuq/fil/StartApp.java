/*
 * Finds this package's launcher activity through the package manager and launches it under
 * Robolectric with an optional data URI. Once the main looper has run posted work, the visible
 * views of the decor view are printed as an indented tree and drawn into a PNG file.
 */
package net.gandroidkzl.wdctscool.xuq.fil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Starts the app under Robolectric as Android does (not a test; the test command leaves it out):
 * the Application from the manifest, then its launcher activity, with the data URI of -Duri if
 * given; prints the visible view tree and writes target/start.png.
 *
 *   mvn -B test -Dtest=StartApp [-Duri=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only activities of this package with MAIN and LAUNCHER are matched, and the first match
        // is used; an empty list makes found.get(0) throw IndexOutOfBoundsException.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        String uri = System.getProperty("uri");
        // Copying the launcher intent keeps its action, category and package, and setClassName
        // pins it to the resolved activity.
        Intent intent = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        // An unset or empty -Duri leaves the intent without data.
        if (uri != null && !uri.isEmpty()) {
            intent.setData(Uri.parse(uri));
        }
        // The class is loaded by the name the manifest gives; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order; idling the
        // looper afterwards runs work posted during those steps.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Math.max keeps the bitmap at least 1x1, since createBitmap throws for a zero width or
        // height, which a decor view of zero size would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws FileNotFoundException.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) throws IOException {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // A view with an id is printed as #name. getResourceEntryName throws
            // Resources.NotFoundException, a RuntimeException, for ids that are not resources,
            // such as those from View.generateViewId. In that case the number is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            // TextViews, including subclasses such as buttons, also show their text in quotes.
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces; for example, a child of the decor view's first child
                // is printed after four spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
