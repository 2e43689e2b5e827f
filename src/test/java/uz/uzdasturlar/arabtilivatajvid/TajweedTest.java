/*
 * Drives the Tajweed menu and its lesson screens through Robolectric. knowMedia gives each data
 * source a 200 ms duration and records each created MediaPlayer. Some tests read the playing
 * player from that list, others straight from the screen's mp field. The tests check menu
 * navigation and up, the recording each example loads, release on destroy, the help dialogs' text
 * and dismissal, and that the click handlers throw on a view they do not handle.
 */
package uz.uzdasturlar.arabtilivatajvid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Tajweed lessons: the menu, the examples' recordings, the rules' help dialogs and up. */
@RunWith(RobolectricTestRunner.class)
public class TajweedTest {
    /**
     * A new list for each test instance, filled by the create listener in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void knowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void eachButtonStartsItsLessonAndUpReturnsToMenu() {
        Tajweed menu = Robolectric.buildActivity(Tajweed.class).setup().get();
        // ids and lessons are parallel arrays, so button i must open lesson class i.
        int[] ids = {R.id.button61, R.id.button60, R.id.button58, R.id.button9, R.id.button57, R.id.button56,
                R.id.button48, R.id.button46, R.id.button2, R.id.button3, R.id.button10, R.id.button4, R.id.button18,
                R.id.button22, R.id.button23, R.id.button38, R.id.button50, R.id.button52, R.id.button54};
        Class<?>[] lessons = {Soed.class, Qalqala.class, Ismu.class, X1urufumadda.class, Waqf.class, Madda.class,
                Tanvin.class, Tashdidun.class, TashTan.class, AlifHamza.class, BIxfaOgl.class, TaMarbuta.class,
                ShamsQamar.class, HamzatuLvasli.class, Izhar.class, Iqlab.class, Idgam.class, Ixfa.class,
                IdgamKoroche.class};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(lessons[i].getName(), started.getComponent().getClassName());
            Activity lesson = Robolectric.buildActivity(lessons[i].asSubclass(Activity.class), started).setup().get();
            // Clicking android.R.id.home simulates the action bar up arrow. clickMenuItem returns
            // true only if the item was handled, and the lesson must then start Tajweed.
            assertTrue(shadowOf(lesson).clickMenuItem(android.R.id.home));
            assertEquals(Tajweed.class.getName(),
                    shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        }
        // On the menu itself, up must finish the activity.
        assertTrue(shadowOf(menu).clickMenuItem(android.R.id.home));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exampleTappedPlaysItsRecordingAndReleasesThePrevious() {
        Waqf waqf = Robolectric.buildActivity(Waqf.class).setup().get();
        // The supplier reads the screen's mp field after each tap, so it sees the player the
        // handler just created.
        play(waqf, new int[]{R.id.waqf1, R.id.waqf2, R.id.waqf3, R.id.waqf4},
                new int[]{R.raw.waqf, R.raw.waqf2, R.raw.waqf3, R.raw.waqf4}, () -> waqf.mp);
        Izhar izhar = Robolectric.buildActivity(Izhar.class).setup().get();
        play(izhar, new int[]{R.id.izhar1, R.id.izhar2}, new int[]{R.raw.izhar1, R.raw.izhar2}, () -> izhar.mp);
    }

    @Test
    public void noPlayerIsHeldAfterTapsAndLeaving() {
        ActivityController<TashTan> lesson = Robolectric.buildActivity(TashTan.class).setup();
        lesson.get().findViewById(R.id.imTT1).performClick();
        lesson.destroy();
        // The create listener records players made at any point in the test, so this covers every
        // one of them, not just the last.
        for (MediaPlayer player : players) assertEquals(State.END, shadowOf(player).getState());
    }

    @Test
    public void helpShowsItsRuleUntilBack() {
        Waqf waqf = Robolectric.buildActivity(Waqf.class).setup().get();
        int[] helps = {R.id.help, R.id.help2, R.id.help3, R.id.help4};
        int[] rules = {R.string.BWaqf1, R.string.BWaqf2, R.string.BWaqf3, R.string.BWaqf4};
        // helps and rules are parallel, so help button i must show rule string i.
        for (int i = 0; i < helps.length; i++) help(waqf, helps[i], rules[i]);
        help(Robolectric.buildActivity(AlifHamza.class).setup().get(), R.id.help, R.string.Balifhamza);
    }

    @Test
    public void handlerRejectsUnknownView() {
        Waqf waqf = Robolectric.buildActivity(Waqf.class).setup().get();
        // A valid tap comes first, so the unknown-view call arrives while a player already exists.
        // The test asks only that some RuntimeException escapes.
        waqf.findViewById(R.id.waqf2).performClick();
        assertThrows(RuntimeException.class, () -> waqf.onClickWaqf(waqf.findViewById(R.id.help)));
        Izhar izhar = Robolectric.buildActivity(Izhar.class).setup().get();
        izhar.findViewById(R.id.izhar1).performClick();
        assertThrows(RuntimeException.class, () -> izhar.onClickIzhar(izhar.findViewById(R.id.textView19)));
    }

    /**
     * Each tap must load raws[i], start it and leave the previous player in END. previous trails
     * by one step, so the first tap has nothing to compare.
     */
    private static void play(Activity lesson, int[] views, int[] raws, Supplier<MediaPlayer> current) {
        MediaPlayer previous = null;
        for (int i = 0; i < views.length; i++) {
            lesson.findViewById(views[i]).performClick();
            MediaPlayer player = current.get();
            assertEquals(name(lesson, raws[i]), name(lesson, shadowOf(player).getSourceResId()));
            assertEquals(State.STARTED, shadowOf(player).getState());
            if (previous != null) assertEquals(State.END, shadowOf(previous).getState());
            previous = player;
        }
    }

    private static String name(Activity activity, int raw) {
        return activity.getResources().getResourceEntryName(raw);
    }

    private static void help(Activity lesson, int button, int rule) {
        lesson.findViewById(button).performClick();
        // getLatestDialog returns the most recently created dialog. The cast requires the help
        // dialog to be the AndroidX AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(lesson.getString(rule), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // getButton returns null if the dialog has no negative button, and the click would then
        // throw.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismissal is posted to the main looper, so the looper is idled before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
