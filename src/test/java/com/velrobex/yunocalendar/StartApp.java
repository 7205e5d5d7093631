/*
 * Boots the launcher activity under Robolectric while a BackendServer listens on its default port,
 * then follows each activity the app starts by itself, up to five hops, to the screen it ends on.
 * settle drives each ActivityController through setup and drains the main looper, so redirects
 * posted during launch are queued before the next started intent is read. collectTexts walks the
 * final decor view for visible texts to print, and the same root is drawn into a bitmap saved as a
 * PNG. The server is stopped in finally, so a failing hop or write does not leave it listening.
 */
package com.velrobex.yunocalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * The program's start in its host: boots the application and its launcher activity in
 * Robolectric with the stand-in backend running, follows the app to the screen it settles on,
 * prints that activity and the texts it shows, and saves a screenshot under target/.
 * Run with the README's start command (surefire does not run it with the tests).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before any activity is built, so requests the screens make during setup have a
        // server to reach.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = settle(Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
            // Follow each screen the app opens on its own until it stops opening new ones.
            for (int hop = 0; hop < 5; hop++) {
                // getNextStartedActivity takes the intent off the shadow's queue, so each started
                // screen is built once; a null intent, or one with no component, ends the walk.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = settle(Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            }
            System.out.println("Screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screenshot.png");
            // Math.max(1, ...) keeps the bitmap at least 1x1 because createBitmap rejects a zero
            // width or height, which a root that was never laid out would report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * setup runs create, start, post-create, resume and visible; the twenty idle passes run what
     * those steps posted and what that work posts in turn, up to that depth.
     */
    private static Activity settle(ActivityController<? extends Activity> controller) {
        controller.setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts inside a
        // hidden container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts that are empty after trimming are dropped, and kept ones are stored trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
