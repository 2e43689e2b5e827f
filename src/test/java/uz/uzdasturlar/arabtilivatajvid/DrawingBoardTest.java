/*
 * Robolectric tests for the Waw drawing board, each run on a freshly set-up activity and its
 * drawing_canvas view. Helpers stand in for the user: tap scrolls the operation list and clicks an
 * item, and stroke sends a touch gesture. drawn replays the canvas into a shadow canvas that
 * records each path and its paint. The tests cover undo and clearing, the palette drawer and
 * erasing, brush width, saving into the image store, loading a gallery pick as the background, and
 * the links from every board to its letter screens and the menu.
 */
package uz.uzdasturlar.arabtilivatajvid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardWaw;

/** Drives the drawing board: strokes, the operation list, palette, brush width, saving, gallery and its links. */
@RunWith(RobolectricTestRunner.class)
public class DrawingBoardTest {
    /**
     * Folder for the PNG file used by the gallery test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Rebuilt in setUp for every test, so drawings and settings never carry over between tests.
     */
    private DrawingBoardWaw board;
    private View pad;

    @Before
    public void setUp() {
        board = Robolectric.buildActivity(DrawingBoardWaw.class).setup().get();
        pad = board.findViewById(R.id.drawing_canvas);
    }

    /**
     * Positions used in these tests, going by their assertions: 0 draws again after erasing, 1
     * erases, 2 opens the palette drawer, 3 asks for a new drawing, 4 saves, 5 undoes the last
     * stroke, 9 picks an image.
     */
    private void tap(int item) {
        RecyclerView list = board.findViewById(R.id.oper_recyclerview);
        list.scrollToPosition(item);
        // Scrolling and idling lets the list lay out and bind the holder; without this,
        // findViewHolderForAdapterPosition can return null for an item off screen.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(item).itemView.performClick();
    }

    private void stroke() {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The action constant doubles as a coordinate offset: DOWN (0) lands at (10,20), MOVE
            // (2) at (12,22) and UP (1) at (11,21).
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + action, 20 + action, 0));
        }
    }

    private ShadowCanvas drawn() {
        // The view is drawn into a fresh 50x50 canvas, so the shadow's path history holds exactly
        // the paths the view draws now.
        Canvas c = new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        pad.draw(c);
        return shadowOf(c);
    }

    private void settle() {
        // Advancing the clock around a full window draw gives the drawer a frame and time to
        // finish opening or closing before isDrawerOpen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        board.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Paint lastPaint() {
        ShadowCanvas c = drawn();
        // The paint of the last path drawn, which after a stroke is the paint that stroke used.
        return c.getDrawnPathPaint(c.getPathPaintHistoryCount() - 1);
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs work the button posts to the main looper, such as dismissing
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Uri row(int id) {
        // The shadow resolver gives inserted rows increasing ids, and the save test relies on its
        // first and second inserts landing on row(1) and row(2).
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void strokesUndoAndNewDrawing() {
        stroke();
        stroke();
        assertEquals(2, drawn().getPathPaintHistoryCount());
        tap(5);
        assertEquals(1, drawn().getPathPaintHistoryCount());
        tap(3);
        AlertDialog dialog = latest();
        assertEquals(board.getString(R.string.newDrawing), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(board.getString(R.string.newnewDraw), text(dialog, android.R.id.message));
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, drawn().getPathPaintHistoryCount());
        tap(3);
        press(latest(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(latest().isShowing());
        assertFalse(drawn().hasDrawnPath());
        tap(5);
        assertFalse(drawn().hasDrawnPath());
    }

    @Test
    public void paletteSetsColourUnlessErasing() {
        ImageView swatch = board.findViewById(R.id.current_color_selection);
        DrawerLayout drawer = board.findViewById(R.id.drawer_layout);
        int[] ids = {R.id.blue_color, R.id.red_color, R.id.black_color};
        int[] colours = {Color.BLUE, Color.RED, Color.BLACK};
        for (int i = 0; i < ids.length; i++) {
            tap(2);
            settle();
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            board.findViewById(ids[i]).performClick();
            settle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(colours[i], ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
            stroke();
            assertEquals(colours[i], lastPaint().getColor());
        }
        tap(1);
        board.findViewById(R.id.red_color).performClick();
        assertEquals("Operation not allowed with current selection!", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLACK, ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        stroke();
        assertEquals(Color.WHITE, lastPaint().getColor());
        tap(0);
        stroke();
        assertEquals(Color.BLACK, lastPaint().getColor());
        assertEquals(Paint.Style.STROKE, lastPaint().getStyle());
    }

    @Test
    public void seekBarReleaseSetsWidth() {
        SeekBar bar = board.findViewById(R.id.brush_thickness_seek_bar);
        bar.setProgress(25);
        // setProgress does not fire the start or stop tracking callbacks, so the release of the
        // thumb is simulated by calling onStopTrackingTouch directly.
        board.onStopTrackingTouch(bar);
        assertEquals(" current stroke:25", ShadowToast.getTextOfLatestToast());
        stroke();
        assertEquals(25f, lastPaint().getStrokeWidth(), 0);
    }

    /**
     * Opens the save dialog, types the name into the first child of its custom view and confirms.
     * No new dialog appears at once; after a second of idling, a second dialog titled SAVE is
     * showing, and it is returned for the caller to confirm.
     */
    private AlertDialog confirmFor(String name) {
        tap(4);
        AlertDialog dialog = latest();
        assertEquals("SAVE IMAGE AS", text(dialog, androidx.appcompat.R.id.alertTitle));
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertSame(dialog, latest());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("SAVE", text(latest(), androidx.appcompat.R.id.alertTitle));
        return latest();
    }

    @Test
    public void saveAsksNameThenStoresInGallery() {
        // Robolectric answers getCurrentFocus() only with what a test sets: the view holding focus
        shadowOf(board).setCurrentFocus(board.getWindow().getDecorView().findFocus());
        tap(4);
        // Confirming with the name field still empty must only show the missing-name toast.
        press(latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Image can't be saved without a name", ShadowToast.getTextOfLatestToast());
        stroke();
        ContentResolver resolver = board.getContentResolver();
        // Row 1 gets a stream that throws on every write, so the first save fails while
        // compressing; the failure toast must show and row 1 must be deleted.
        shadowOf(resolver).registerOutputStream(row(1), new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException();
            }
        });
        press(confirmFor("cat"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Oops! Image could not be saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(row(1), shadowOf(resolver).getDeletedUris().get(0));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The second insert becomes row 2, backed by an in-memory buffer that must receive PNG
        // bytes.
        shadowOf(resolver).registerOutputStream(row(2), png);
        press(confirmFor("cat"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
        // Index 1 is the second insert; its display name is the typed name with ".png" added, for
        // example "cat" becomes "cat.png".
        ContentValues values = shadowOf(resolver).getInsertStatements().get(1).getContentValues();
        assertEquals("cat.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(png.size() > 0);
        // Only the successful save sends a broadcast, and it is the media scanner scan action.
        assertEquals(1, shadowOf(board.getApplication()).getBroadcastIntents().size());
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", shadowOf(board.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void galleryPickBecomesBackground() throws Exception {
        File file = new File(tmp.newFolder(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal("pics", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] columns, String s, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(columns);
                // The cursor uses the caller's column list and fills one value, so a row appears
                // only for the last path segment "1".
                if (uri.getLastPathSegment().equals("1")) cursor.addRow(new Object[] {file.getPath()});
                return cursor;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String s, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String s, String[] args) {
                return 0;
            }
        });
        tap(9);
        ShadowActivity.IntentForResult started = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Field background = pad.getClass().getDeclaredField("mBackground");
        background.setAccessible(true);
        // Passing the started chooser intent matches this result to the pending request; a
        // cancelled result must leave the background null.
        shadowOf(board).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertNull(background.get(pad));
        shadowOf(board).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        assertNotNull(background.get(pad));
        // Clearing the field makes the next assertion show that this second result set it again.
        background.set(pad, null);
        Uri noPath = Uri.parse("content://pics/2");
        // Id 2 yields no row from the query, so the only image data for this uri is the input
        // stream registered here.
        shadowOf(board.getContentResolver()).registerInputStream(noPath, new FileInputStream(file));
        shadowOf(board).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(noPath));
        assertNotNull(background.get(pad));
    }

    @Test
    public void boardsLeadToTheirLetterAndMenu() throws Exception {
        String[] boards = {"Waw Waw", "Dal Dal", "Dod Dod", "Fa Fa", "Goin Goin", "Ha Ha", "Jim Jim", "Qaf Qaf", "Ra Ra",
                "Shin Shin", "Sin Sin", "Tha Tza", "Tto Tta", "X1a X1a", "Xo Xa", "Ya Ya", "Za Za"};
        String pkg = getClass().getPackage().getName();
        for (String pair : boards) {
            String[] names = pair.split(" ");
            Activity a = Robolectric.buildActivity(Class.forName(pkg + ".activity.DrawingBoard" + names[0])
                    .asSubclass(Activity.class)).setup().get();
            a.findViewById(R.id.waw3).performClick();
            assertEquals(pkg + ".ABC." + names[1] + "1", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.findViewById(R.id.waw33).performClick();
            assertEquals(pkg + ".ABC." + names[1] + "2", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            shadowOf(a).clickMenuItem(android.R.id.home);
            assertEquals(Menu.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.onBackPressed();
            Intent back = shadowOf(a).getNextStartedActivity();
            assertEquals(Menu.class.getName(), back.getComponent().getClassName());
            // The flags must equal CLEAR_TOP exactly, which is stricter than the masked check used
            // for lessons.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
            assertTrue(a.isFinishing());
        }
    }
}
