// Stand-in for Firebase JobDispatcher's JobParameters, which no registry here serves: the job
// description handed to JobService; MyJobService reads none of it.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
