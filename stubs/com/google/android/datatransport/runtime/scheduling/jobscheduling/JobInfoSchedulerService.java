/* Stand-in for Google datatransport's JobInfoSchedulerService (not served here): the job service
 * that uploads waiting events; with no backend here a job finishes at once. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        // False means the job is done at once; the real service returns true and uploads in the
        // background.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
