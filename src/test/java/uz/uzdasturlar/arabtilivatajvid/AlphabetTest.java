/*
 * Robolectric tests for the alphabet menu, the letter lessons and their word screens. setUp gives
 * every MediaPlayer fake 200 ms media and records each player as it is created. This lets the play
 * checks read the newest player's source resource and state. Navigation is checked through the
 * intents each activity queues, and a helper taps every Button in a view tree to find the word
 * screens a lesson can reach.
 */
package uz.uzdasturlar.arabtilivatajvid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import uz.uzdasturlar.arabtilivatajvid.ABC.Dal1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Dal2;
import uz.uzdasturlar.arabtilivatajvid.ABC.Fa2;
import uz.uzdasturlar.arabtilivatajvid.ABC.Shin2;
import uz.uzdasturlar.arabtilivatajvid.ABC.Tta2;
import uz.uzdasturlar.arabtilivatajvid.ABC.Xa1;
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardDal;

/** The alphabet list, the letter lessons and their word screens. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {

    /**
     * Every MediaPlayer created in the current test, in creation order; the last entry is the one
     * the latest click made. JUnit builds a new test instance per test, so the list starts empty
     * each time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Every data source reports a 200 ms duration and no preparation delay, so create and
        // start succeed without decoding real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void eachRowOpensItsLetterWhoseScreensStart() throws Exception {
        MainActivityMenu menu = Robolectric.buildActivity(MainActivityMenu.class).setup().get();
        ListView listView = menu.findViewById(R.id.listView);
        String[] letters = {"Alif", "Ba", "Ta", "Tha", "Jim", "X1a", "Xa", "Dal", "Thal", "Ra", "Za", "Sin", "Shin",
                "Ccod", "Dod", "Tta", "Tza", "Ain", "Goin", "Fa", "Qaf", "Kaf", "Lam", "Mim", "Nun", "Waw", "Ha", "Ya"};
        int[] icons = {R.drawable.android, R.drawable.ios, R.drawable.windows, R.drawable.blackberry,
                R.drawable.webos, R.drawable.ubuntu, R.drawable.lesson};
        assertEquals(28, listView.getAdapter().getCount());
        // Only the first seven rows have their icons checked, against the drawable each was
        // created from.
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = listView.getAdapter().getView(i, null, listView).findViewById(R.id.imageView);
            assertEquals("row " + i, icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        Set<String> wordScreens = new TreeSet<>();
        for (int i = 0; i < letters.length; i++) {
            listView.performItemClick(listView.getAdapter().getView(i, null, listView), i, i);
            String lesson = shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
            assertEquals("row " + i, "uz.uzdasturlar.arabtilivatajvid.ABC." + letters[i] + "1", lesson);
            // The lesson class is loaded by the name from the intent and run through the full
            // create-start-resume setup.
            Activity activity = Robolectric.buildActivity(Class.forName(lesson).asSubclass(Activity.class)).setup().get();
            clickButtons(activity.findViewById(android.R.id.content));
            // Each getNextStartedActivity call removes one queued intent, so this loop drains them
            // all and stops at null.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                String name = next.getComponent().getClassName();
                // The TreeSet drops screens reached from more than one lesson, so the count of 17
                // counts distinct classes.
                if (name.endsWith("2")) wordScreens.add(name);
            }
        }
        assertEquals(17, wordScreens.size());
        for (String name : wordScreens) {
            assertTrue(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get()
                    .findViewById(android.R.id.content).isShown());
        }
    }

    /**
     * Clicks every Button in a depth-first walk; for a view that is not a ViewGroup the loop
     * condition fails at once.
     */
    private static void clickButtons(View view) {
        if (view instanceof Button) view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickButtons(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void lessonPlaysTappedSoundAndNavigates() {
        Activity dal = Robolectric.buildActivity(Dal1.class).setup().get();
        Activity xa = Robolectric.buildActivity(Xa1.class).setup().get();
        assertPlays(dal, new int[] {R.id.imageButtonDala, R.id.textView75, R.id.imageButtonDali, R.id.imageButtonDalu},
                new int[] {R.raw.dal_a, R.raw.dal, R.raw.dal_i, R.raw.dal_u});
        assertPlays(xa, new int[] {R.id.imageButtonXa, R.id.textView75, R.id.imageButtonXi, R.id.imageButtonXu},
                new int[] {R.raw.xoo, R.raw.xo, R.raw.xi, R.raw.xu});
        assertStarts(dal, R.id.dal11, Dal2.class);
        assertStarts(dal, R.id.dal111, DrawingBoardDal.class);
        shadowOf(dal).clickMenuItem(android.R.id.home);
        assertEquals(Menu.class.getName(), shadowOf(dal).getNextStartedActivity().getComponent().getClassName());
        dal.onBackPressed();
        Intent back = shadowOf(dal).getNextStartedActivity();
        assertEquals(Menu.class.getName(), back.getComponent().getClassName());
        // Masking checks only that CLEAR_TOP is set; other flags may also be present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(dal.isFinishing());
    }

    @Test
    public void wordScreensPlayEachWordsOwnRecording() {
        // Three word screens; Dal2's twelve word views each map to their own clip, and its dal2
        // view returns to Dal1.
        assertPlays(Robolectric.buildActivity(Tta2.class).setup().get(), new int[] {R.id.t1_shat}, new int[] {R.raw.shat1});
        assertPlays(Robolectric.buildActivity(Shin2.class).setup().get(), new int[] {R.id.sh_shaq}, new int[] {R.raw.shakx});
        Activity dal2 = Robolectric.buildActivity(Dal2.class).setup().get();
        assertPlays(dal2, new int[] {R.id.d_yag1tadilu, R.id.d_ig1tadala, R.id.d_ushdud, R.id.d_duldul, R.id.d_duhnu,
                        R.id.d_dahru, R.id.d_qad, R.id.d_zid, R.id.d_rid, R.id.d_duf, R.id.d_dub, R.id.d_dum},
                new int[] {R.raw.yag1tadilu, R.raw.ig1tadala, R.raw.ushdud, R.raw.duldul, R.raw.duhnu,
                        R.raw.dahru, R.raw.kxad, R.raw.zid, R.raw.rid, R.raw.duf, R.raw.dub, R.raw.dum});
        assertStarts(dal2, R.id.dal2, Dal1.class);
    }

    @Test
    public void noPlayerIsHeldAfterTapsAndLeaving() {
        ActivityController<Xa1> xa1 = Robolectric.buildActivity(Xa1.class).setup();
        ActivityController<Fa2> fa2 = Robolectric.buildActivity(Fa2.class).setup();
        xa1.get().findViewById(R.id.textView75).performClick();
        fa2.get().findViewById(R.id.f_yaftatinu).performClick();
        xa1.destroy();
        fa2.destroy();
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void helpDialogShowsRuleAndBackClosesIt() {
        Xa1 xa1 = Robolectric.buildActivity(Xa1.class).setup().get();
        // The help view opens an AlertDialog whose message must equal the Bxa string resource.
        xa1.findViewById(R.id.help).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(xa1.getString(R.string.Bxa), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal that the negative button posts run before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownViewThrows() {
        Xa1 xa1 = Robolectric.buildActivity(Xa1.class).setup().get();
        // A new View has no id, so both click handlers reach their default branch and must throw.
        assertThrows(RuntimeException.class, () -> xa1.onClickXa(new View(xa1)));
        assertThrows(RuntimeException.class, () -> xa1.onClickBtnXa(new View(xa1)));
    }

    /**
     * Clicks each id in turn and checks that the newest player is a new object, is built from the
     * matching raw resource and is STARTED. The player before it must be in END. For example, with
     * ids {a, b}, clicking a yields p1 STARTED, and clicking b yields p2 STARTED with p1 in END.
     */
    private void assertPlays(Activity activity, int[] ids, int[] raws) {
        MediaPlayer previous = null;
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            MediaPlayer player = players.get(players.size() - 1);
            assertNotEquals(previous, player);
            // The resource entry name of the clicked id is the failure message, so a mismatch
            // names the view.
            assertEquals(activity.getResources().getResourceEntryName(ids[i]), raws[i], shadowOf(player).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            if (previous != null) assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
            previous = player;
        }
    }

    /**
     * Clicks the view and expects the next queued intent to target the given class.
     */
    private static void assertStarts(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
