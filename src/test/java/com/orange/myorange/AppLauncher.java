/*
 * Builds a launch intent from system properties, starts that activity under Robolectric with
 * frames paused, advances the main looper for two seconds of clock time, then saves the window as
 * text and as a PNG. dump walks the decor view depth-first to write launch.txt, and the bitmap is
 * drawn from the same root afterwards.
 */
package com.orange.myorange;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the app's start. Surefire's default includes don't match it; the README's start command runs it.
 * It boots the app from the manifest (its Application class) against the backend stand-in, starts the launcher
 * activity, or -Dlaunch.activity=CLASS, or the activity that handles -Dlaunch.uri=DEEP_LINK, and writes a PNG of
 * the window and the screen's visible text to target/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        // A deep link wins: with launch.uri set, launch.activity is never read.
        String uri = System.getProperty("launch.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalArgumentException("no activity handles " + uri);
            // Setting the class makes the intent explicit, so getComponent below is never null on
            // this path.
            intent.setClassName(app, info.activityInfo.name);
        } else {
            // Without either property MainActivity is started with ACTION_MAIN; a wrong class name
            // fails at Class.forName below.
            intent = new Intent(Intent.ACTION_MAIN).setClassName(app,
                    System.getProperty("launch.activity", "com.orange.omnis.main.ui.MainActivity"));
        }
        // buildActivity needs a Class rather than an intent, so the class is loaded by name; the
        // cast is the unchecked one the annotation covers.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Frames come only as the clock moves on: the app's endless animations would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup()) {
            // Twenty rounds of 100 ms move the looper's clock by two seconds so posted and delayed
            // work runs, while the real sleep gives background threads wall-clock time to post
            // their results.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            View root = controller.get().getWindow().getDecorView();
            File dir = new File(System.getProperty("launch.dir", "target"));
            dir.mkdirs();
            try (PrintWriter text = new PrintWriter(new File(dir, "launch.txt"), "UTF-8")) {
                dump(root, 0, text);
            }
            // Drawing a real picture relies on the NATIVE graphics mode declared on the class.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "launch.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath() + ", text: " + new File(dir, "launch.txt").getAbsolutePath());
        }
    }

    /** Writes the visible views, one a line, with their ids and texts. */
    private static void dump(View v, int depth, PrintWriter out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id without a resource entry name, such as one from View.generateViewId, throws
            // here, and the line keeps only the class name.
            try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
