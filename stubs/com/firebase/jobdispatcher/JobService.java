// Stand-in for Firebase JobDispatcher's JobService, which no registry here serves: only what
// MyJobService uses. The dispatcher that would bind to it and run jobs is not part of this app.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
