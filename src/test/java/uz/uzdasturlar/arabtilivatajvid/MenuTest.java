/*
 * Checks through Robolectric that each button on the Menu screen starts its screen, and that
 * MyJobService answers false both when a job starts and when it is stopped. The button test walks
 * two parallel arrays, so ids[i] must match screens[i].
 */
package uz.uzdasturlar.arabtilivatajvid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachButtonStartsItsScreen() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        int[] ids = {R.id.alifbo, R.id.tajweed, R.id.suralar, R.id.attahiyat, R.id.qunut};
        Class<?>[] screens = {MainActivityMenu.class, Tajweed.class, Menusuralar.class, Attahiyat.class, Qunut.class};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes the oldest recorded start, so each click's intent is
            // used up before the next click. A button that started nothing yields null, and the
            // test fails.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void jobServiceReportsNoWorkLeft() {
        MyJobService service = Robolectric.setupService(MyJobService.class);
        // JobParameters declares no members, so an empty anonymous class is enough to call both
        // callbacks.
        com.firebase.jobdispatcher.JobParameters job = new com.firebase.jobdispatcher.JobParameters() {
        };
        assertFalse(service.onStartJob(job));
        assertFalse(service.onStopJob(job));
    }
}
