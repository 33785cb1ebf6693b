/*
 * Drives the scan screen under Robolectric on a blank white 200 x 100 frame that holds three rows
 * of two known words, using real touch events. It reads the results from Compose semantics, the
 * clipboard and the saved history. launch puts the selection coordinator in place before setup,
 * and the helpers idle the UI after each step so the semantics tree shows that step's result.
 * onView maps frame coordinates to view pixels, taking the Copy button's top as the bottom of the
 * capture area, so taps land on chosen word boxes. The tests cover tapping, editing, dragging a
 * region, smart actions, pinch zoom, the close delay and the secure-screen message.
 */
package com.cytanor.app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.cytanor.app.Screen;
import com.cytanor.app.clipboard.ClipHistoryStore;
import com.cytanor.app.clipboard.ClipItem;

import unnamed.CapturedFrame;
import unnamed.EmojiEntry;
import unnamed.EmojiGroup;
import unnamed.EmojiRow;
import unnamed.EmojiSource;
import unnamed.RecognitionResult;
import unnamed.SelectionCoordinator;
import unnamed.SmartAction;

/** The scan screen launched as the eye launches it (in the app, CytaNorApp), on a white 200 x 100 frame whose six words are known. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * Builds a row of two entries whose text joins the two words with one space. The row's box
     * runs from the first box's left and top to the second box's right and bottom; for row 1 that
     * is (10, 60) to (130, 80).
     */
    private static EmojiRow line(int id, String first, RectF firstBox, String second, RectF secondBox) {
        return new EmojiRow(id, new ArrayList<>(Arrays.asList(new EmojiEntry(first, firstBox), new EmojiEntry(second, secondBox))),
                first + " " + second, new RectF(firstBox.left, firstBox.top, secondBox.right, secondBox.bottom));
    }

    private ScanActivity launch(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ScanActivity.class).putExtras(extras);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent);
        // Row 2's box (y 40 to 55) lies between rows 0 and 1, so row ids do not follow vertical
        // order.
        EmojiSource layout = new EmojiSource(Arrays.asList(new EmojiGroup(Arrays.asList(
                line(0, "Visit", new RectF(10, 10, 60, 30), "example.com", new RectF(70, 10, 180, 30)),
                line(1, "Hello", new RectF(10, 60, 60, 80), "world", new RectF(70, 60, 130, 80)),
                line(2, "12 Baker", new RectF(10, 40, 60, 55), "Street London", new RectF(70, 40, 190, 55))))));
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        // The coordinator is set on the new instance before setup runs the lifecycle, so it is
        // already there when the activity builds its content. Region mode is false when the extra
        // is absent.
        controller.get().coordinator = new SelectionCoordinator(new CapturedFrame(frame),
                new RecognitionResult(layout), extras.getBooleanExtra("region_mode", false));
        controller.setup();
        return controller.get();
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /**
     * Returns null for a node without a Text property; otherwise it joins all of the node's text
     * pieces, so a node with several strings reads as one.
     */
    private static String text(SemanticsNode node) {
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            sb.append(text.getText());
        }
        return sb.toString();
    }

    /**
     * Idles first so pending recompositions show, then lists each node's own text in tree order.
     * It reads the unmerged tree so child texts stay separate.
     */
    private static List<String> texts(ScanActivity activity) {
        Screen.idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(Screen.root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (text(node) != null) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    /**
     * Forces measure and layout so the bounds are current, then returns the first attached node
     * whose whole text equals the label. When nothing matches, the error lists every text on the
     * screen.
     */
    private static Rect bounds(ScanActivity activity, String label) {
        Screen.idle();
        ViewRootForTest root = Screen.root(activity.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) {
            if (label.equals(text(node)) && node.getLayoutInfo().isAttached()) {
                return node.getBoundsInRoot();
            }
        }
        throw new AssertionError("No \"" + label + "\" on the screen: " + texts(activity));
    }

    /** Touches the view along the points (x, y pairs), down at the first, up at the last. */
    private static void touch(ScanActivity activity, float... points) {
        View view = Screen.root(activity.getWindow().getDecorView()).getView();
        long time = SystemClock.uptimeMillis();
        // With n pairs, last is 2n - 2. For two pairs, i = 0 sends DOWN and i = 2 sends UP; for
        // five pairs, the three middle points are MOVEs. A single pair sends only DOWN.
        int last = points.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Because i steps by 2, the events are stamped 40 ms apart. Idling after each event
            // lets the UI handle it before the next one arrives.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, points[i], points[i + 1], 0));
            Screen.idle();
        }
    }

    private static void tapText(ScanActivity activity, String label) {
        Rect box = bounds(activity, label);
        // Taps the centre of the label's bounds, with down and up at the same point.
        float x = (box.getLeft() + box.getRight()) / 2;
        float y = (box.getTop() + box.getBottom()) / 2;
        touch(activity, x, y, x, y);
    }

    /** The frame's points (x, y pairs) on the view: the frame fitted into the area above the buttons, centred. */
    private static float[] onView(ScanActivity activity, float... frame) {
        float width = Screen.root(activity.getWindow().getDecorView()).getView().getWidth();
        float height = bounds(activity, "Copy").getTop();
        // Example: a view 400 wide with Copy's top at 300 gives scale min(2, 3) = 2. Frame point
        // (35, 70) then maps to (70, 190), with the 100 px of spare height split evenly above and
        // below.
        float scale = Math.min(width / 200, height / 100);
        float[] view = new float[frame.length];
        for (int i = 0; i < frame.length; i += 2) {
            view[i] = frame[i] * scale + (width - 200 * scale) / 2;
            view[i + 1] = frame[i + 1] * scale + (height - 100 * scale) / 2;
        }
        return view;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the first item's text of the primary clip, or null when nothing has been copied.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The clipboard history as saved, once the save running off the main thread has written it (up to 5 s). */
    private static List<?> history() throws InterruptedException {
        // Each poll makes a new store so the load reads storage afresh. Polling stops at the first
        // non-empty result, and an empty list comes back if none appears.
        List<?> items = new ClipHistoryStore(RuntimeEnvironment.getApplication()).load();
        for (int i = 0; i < 50 && items.isEmpty(); i++) {
            Thread.sleep(100);
            items = new ClipHistoryStore(RuntimeEnvironment.getApplication()).load();
        }
        return items;
    }

    @Test
    public void tapSelectsAWordAndCopyPutsExactlyThatWordOnTheClipboardAndInTheHistory() throws InterruptedException {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        // Copy with nothing selected must leave the clipboard empty and keep the screen open.
        tapText(activity, "Copy");
        assertNull(clipboard());
        assertFalse(activity.isFinishing());
        // Frame point (35, 70) lies inside Hello's box (10..60, 60..80).
        touch(activity, onView(activity, 35, 70, 35, 70));
        tapText(activity, "Copy");
        assertEquals("Hello", clipboard());
        assertTrue(texts(activity).contains("Copied"));
        List<?> history = history();
        assertEquals(1, history.size());
        assertEquals("Hello", ((ClipItem) history.get(0)).text);
    }

    @Test
    public void copyTakesTheEditedText() {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        touch(activity, onView(activity, 35, 70, 35, 70));
        // After Edit opens the editor, every node that offers the SetText action has its text
        // replaced, as typing would. Copy must then take the edited text, not the selected word.
        tapText(activity, "Edit");
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(Screen.root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString("Hello there", Collections.emptyList(), Collections.emptyList()));
            }
        }
        tapText(activity, "Copy");
        assertEquals("Hello there", clipboard());
    }

    @Test
    public void aRegionSelectsTheWordsInsideIt() {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", true));
        // The drag starts at (5, 5) and ends at (185, 35). That span encloses row 0's boxes (10,
        // 10 to 180, 30) and stops above row 2, which starts at y 40. The last point repeats, so
        // the final MOVE and the UP fall on the same spot.
        touch(activity, onView(activity, 5, 5, 40, 15, 120, 25, 185, 35, 185, 35));
        tapText(activity, "Copy");
        assertEquals("Visit example.com", clipboard());
    }

    /** Taps the smart action's button: it starts VIEW on the data and the screen closes. */
    private static void assertActionViews(ScanActivity activity, String label, String data) {
        tapText(activity, label);
        // The started intent must be a VIEW of exactly the given data string.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(data, started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkOffersOpenLinkWhichStartsViewAndCloses() {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        // (120, 20) lies inside the second word's box of row 0 (70..180, 10..30). The expected
        // link adds the https scheme to that word.
        touch(activity, onView(activity, 120, 20, 120, 20));
        assertActionViews(activity, "Open link", "https://example.com");
    }

    @Test
    public void aStreetAddressOffersOpenMapWhichStartsTheGeoViewAndCloses() {
        // First checks that this phrase, which has a number and road words, yields no smart
        // action.
        assertTrue(SmartAction.detect("Walk 2 blocks down the road").isEmpty());
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        // The drag runs along y 47 from x 35 to x 130, crossing both words of row 2 (y 40..55).
        // The map query is that row's text, URI-encoded.
        touch(activity, onView(activity, 35, 47, 80, 47, 130, 47, 130, 47));
        assertActionViews(activity, "Open map", "geo:0,0?q=" + Uri.encode("12 Baker Street London"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aZoomedCaptureStaysAboveTheButtons() {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        View view = Screen.root(activity.getWindow().getDecorView()).getView();
        Rect copy = bounds(activity, "Copy");
        // Two fingers spread from 20 to 400 px apart over the capture's middle: zoomed in as far as it goes.
        float x = view.getWidth() / 2f;
        // Half of the Copy button's top is the middle of the capture area.
        float y = copy.getTop() / 2f;
        // The second finger's down and up carry pointer index 1 in the action's index bits.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, MotionEvent.ACTION_UP};
        float[] spread = {10, 10, 200, 200, 200};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // Only the first DOWN and the last UP carry one pointer; the other events carry both.
            int count = i == 0 || i == actions.length - 1 ? 1 : 2;
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int p = 0; p < count; p++) {
                properties[p] = new MotionEvent.PointerProperties();
                properties[p].id = p;
                properties[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[p] = new MotionEvent.PointerCoords();
                // Pointer 0 sits left of the centre and pointer 1 right of it, each by the same
                // spread.
                coords[p].x = p == 0 ? x - spread[i] : x + spread[i];
                coords[p].y = y;
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i], count, properties, coords, 0, 0, 1, 1, 0, 0,
                    InputDevice.SOURCE_TOUCHSCREEN, 0));
            Screen.idle();
        }
        // NATIVE graphics mode makes draw render real pixels. Since the frame is all white, a
        // black pixel 2 px inside the Copy button's top-left corner shows that the zoomed capture
        // was not painted over the button.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        assertEquals(Color.BLACK, screen.getPixel((int) copy.getLeft() + 2, (int) copy.getTop() + 2));
    }

    @Test
    public void afterACopyTheScreenClosesOnceTheDelayHasPassed() {
        ScanActivity activity = launch(new Intent().putExtra("region_mode", false));
        // (100, 70) lies in the box of row 1's second word (70..130, 60..80).
        touch(activity, onView(activity, 100, 70, 100, 70));
        tapText(activity, "Copy");
        // After 14 s of main-looper time the screen is still open; 2 s later, 16 s in all, it is
        // finishing. So the close delay lies between 14 s and 16 s after the copy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecureScreenShowsItsMessage() {
        // Only the secure_screen extra is set, so region mode falls back to false. The message is
        // compared with the string resource rather than literal text.
        ScanActivity activity = launch(new Intent().putExtra("secure_screen", true));
        assertTrue(texts(activity).contains(activity.getString(com.cytanor.app.R.string.scan_secure_screen)));
    }
}
