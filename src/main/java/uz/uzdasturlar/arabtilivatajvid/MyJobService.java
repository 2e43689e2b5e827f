/*
 * Scheduled JobDispatcher job that only writes a debug log; returning false from both callbacks
 * reports the work as finished and asks for no retry.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
