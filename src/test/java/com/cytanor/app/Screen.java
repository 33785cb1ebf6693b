/*
 * Reaches the Compose content in an activity's window through ViewRootForTest and its semantics
 * tree. Each public entry point first idles the main looper so that pending recomposition settles.
 * texts gathers Text values depth-first from the unmerged tree. tap finds the first attached node
 * that holds a text and sends a down and an up event at its centre. screenshot draws the decor
 * view into a bitmap.
 */
package com.cytanor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and touches an activity's Compose screen as a user would: its texts, a tap on a text, a screenshot. */
public final class Screen {
    private Screen() {
    }

    /**
     * Runs main-looper tasks that fall due within the next 100 ms of Robolectric's clock, so
     * posted recompositions and short delays complete.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Searches the view tree depth-first for the first Compose test root; returns null when there
     * is none.
     */
    public static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds the node's own Text entries before its children's, giving pre-order, which is layout
     * order for a column.
     */
    static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.addAll(texts(child));
        }
        return texts;
    }

    /** The texts on the screen, in the order they are laid out. */
    public static List<String> texts(Activity activity) {
        idle();
        return texts(root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    static SemanticsNode find(SemanticsNode node, String text) {
        // A node matches only if it holds Text, the wanted text is among its own or its
        // descendants' texts, and it is attached, so nodes left over from a departing screen are
        // skipped.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && texts(node).contains(text) && node.getLayoutInfo().isAttached()) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the middle of the text with a down and an up touch event. */
    public static void tap(Activity activity, String text) {
        idle();
        ViewRootForTest root = root(activity.getWindow().getDecorView());
        // Forcing measure and layout makes the bounds read below current.
        root.measureAndLayoutForTest();
        SemanticsNode node = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        if (node == null) {
            throw new AssertionError("No \"" + text + "\" on the screen: " + texts(activity));
        }
        Rect bounds = node.getBoundsInRoot();
        // Centre of the bounds: a node from (10,20) to (110,60) is tapped at (60,40).
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long time = SystemClock.uptimeMillis();
        View view = root.getView();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so it is a short tap rather
        // than a hold.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Draws the window into a PNG file (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, File file) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height, at 32 bits per pixel for
        // the PNG.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
