/*
 * Drives the surah and prayer screens through Robolectric and watches each MediaPlayer they
 * create. Before each test, every data source gets a 200 ms duration with no preparation delay, so
 * prepare and start succeed. A create listener also appends each new player to players. current()
 * is the newest player, which the tests take as the one the screen is playing. The tests check
 * which raw recording a tap loads. They also check that a player is STARTED when it plays and END
 * after Stop, completion or destroy, and that a new tap ends the previous player.
 */
package uz.uzdasturlar.arabtilivatajvid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Surahs and prayers: the surah menu, each verse's recording, the whole recitation and Stop. */
@RunWith(RobolectricTestRunner.class)
public class SurahTest {
    /**
     * JUnit makes a new instance for each test, so this list holds only the players created during
     * the current test, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void knowMedia() {
        // The 200 ms duration lets the stop test reach playback completion by idling the looper
        // for 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void eachButtonStartsItsSurah() {
        Menusuralar menu = Robolectric.buildActivity(Menusuralar.class).setup().get();
        // ids and surahs are parallel arrays, so the button at index i must open the class at
        // index i.
        int[] ids = {R.id.mouun, R.id.quraish, R.id.fil, R.id.humaza, R.id.zalzala, R.id.qoria, R.id.takasur,
                R.id.kavsar, R.id.kofirun, R.id.nasr, R.id.masad, R.id.ixlos, R.id.nas, R.id.asr, R.id.adiyat,
                R.id.falaq, R.id.alfatihabuttonupr, R.id.alaq, R.id.qadr, R.id.bayyina};
        Class<?>[] surahs = {mouun.class, quraish.class, fil.class, humaza.class, zalzala.class, qoria.class,
                takasur.class, kavsar.class, kofirun.class, nasr.class, masad.class, ixlos.class, nas.class, asr.class,
                adiyat.class, falaq.class, Alfatiha.class, Alaq.class, Qadr.class, bayyina.class};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(surahs[i].getName(), started.getComponent().getClassName());
            // The surah is built from the intent the menu sent, as in a real start.
            Activity surah = Robolectric.buildActivity(surahs[i].asSubclass(Activity.class), started).setup().get();
            // Each surah screen creates a new player when it plays, so both checks look at the
            // newest one.
            surah.findViewById(R.id.imageButton2).performClick();
            assertEquals(State.STARTED, state(current()));
            surah.findViewById(R.id.stop).performClick();
            assertEquals(State.END, state(current()));
        }
    }

    @Test
    public void eachVersePlaysItsOwnRecording() {
        // views and raws are parallel, so tapping views[i] must load raws[i]. The last entry,
        // imageButton2, plays the recording named after the surah itself.
        recite(asr.class, new int[]{R.id.textView78, R.id.textView57, R.id.textView79, R.id.textView80,
                R.id.imageButton2}, new int[]{R.raw.fatbasmala, R.raw.asr1, R.raw.asr2, R.raw.asr3, R.raw.asr});
        recite(qoria.class, new int[]{R.id.textView57, R.id.textView79, R.id.textView80, R.id.textView62,
                R.id.textView63, R.id.textView64, R.id.textView65, R.id.textView66, R.id.textView67, R.id.textView68,
                R.id.textView69, R.id.imageButton2}, new int[]{R.raw.qoria1, R.raw.qoria2, R.raw.qoria3, R.raw.qoria4,
                R.raw.qoria5, R.raw.qoria6, R.raw.qoria7, R.raw.qoria8, R.raw.qoria9, R.raw.qoria10, R.raw.qoria11,
                R.raw.qoria});
    }

    @Test
    public void stopEndsPlaybackAndIgnoresNoneOrFinishedPlayer() {
        for (Class<?> c : new Class<?>[]{asr.class, falaq.class, adiyat.class, bayyina.class, qoria.class}) {
            Activity surah = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
            View verse = surah.findViewById(R.id.textView57);
            View stop = surah.findViewById(R.id.stop);
            // Stop before anything has played must not throw.
            stop.performClick();
            verse.performClick();
            MediaPlayer playing = current();
            // With EMULATE, a call made in the wrong state reports an error the way a device
            // would, instead of throwing inside the test. The double Stop then fails only if the
            // final state is not END.
            shadowOf(playing).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
            stop.performClick();
            stop.performClick();
            assertEquals(State.END, state(playing));
            verse.performClick();
            assertEquals(State.STARTED, state(current()));
            shadowOf(current()).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
            // Idling 300 ms passes the 200 ms duration, so the player completes. The screen must
            // leave it in END without Stop being tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(State.END, state(current()));
            stop.performClick();
        }
    }

    @Test
    public void prayerPlaysWholeRecordingUntilStop() {
        Class<?>[] prayers = {Attahiyat.class, Qunut.class};
        int[] raws = {R.raw.attahiyat, R.raw.qunut};
        for (int i = 0; i < prayers.length; i++) {
            Activity prayer = Robolectric.buildActivity(prayers[i].asSubclass(Activity.class)).setup().get();
            prayer.findViewById(R.id.imageButton2).performClick();
            // Comparing resource entry names rather than ids makes a mismatch report readable
            // names.
            assertEquals(name(prayer, raws[i]), name(prayer, shadowOf(current()).getSourceResId()));
            assertEquals(State.STARTED, state(current()));
            prayer.findViewById(R.id.stop).performClick();
            assertEquals(State.END, state(current()));
        }
    }

    @Test
    public void noPlayerIsHeldAfterTapsAndLeaving() {
        // Both screens are alive at once, so each must release its own player when destroyed.
        // Every player created in the test, including ones ended earlier, must end in END.
        ActivityController<asr> surah = Robolectric.buildActivity(asr.class).setup();
        ActivityController<Attahiyat> prayer = Robolectric.buildActivity(Attahiyat.class).setup();
        surah.get().findViewById(R.id.textView57).performClick();
        prayer.get().findViewById(R.id.imageButton2).performClick();
        surah.destroy();
        prayer.destroy();
        for (MediaPlayer player : players) assertEquals(State.END, state(player));
    }

    /**
     * previous trails the loop by one step, so the first tap has no earlier player to check.
     */
    private void recite(Class<? extends Activity> c, int[] views, int[] raws) {
        Activity surah = Robolectric.buildActivity(c).setup().get();
        MediaPlayer previous = null;
        for (int i = 0; i < views.length; i++) {
            surah.findViewById(views[i]).performClick();
            assertEquals(name(surah, raws[i]), name(surah, shadowOf(current()).getSourceResId()));
            assertEquals(State.STARTED, state(current()));
            if (previous != null) assertEquals(State.END, state(previous));
            previous = current();
        }
    }

    private MediaPlayer current() {
        // players.get(-1) throws IndexOutOfBoundsException, so call this only after something has
        // created a player.
        return players.get(players.size() - 1);
    }

    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    private static String name(Activity activity, int raw) {
        return activity.getResources().getResourceEntryName(raw);
    }
}
