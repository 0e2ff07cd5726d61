/*
 * On a non-null value, flushes the owner's report cache, sends reports on the given executor and
 * then completes the shared completion source. A null value skips all three steps and yields a
 * finished null task.
 */
package app.crashreport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SessionFinalizer implements SuccessContinuation {
    public final ReportOwner owner;
    public final Executor executor;

    public SessionFinalizer(ReportOwner reportOwner, Executor executor) {
        this.owner = reportOwner;
        this.executor = executor;
    }

    @Override
    @NonNull
    public final Task then(@Nullable Object obj) throws Exception {
        if (obj == null) {
            return Tasks.forResult(null);
        }
        // The completion source is set only after sendReports returns, so anything waiting on it
        // resumes after sending has been started.
        ReportCache.flush(this.owner.parent.this$0);
        this.owner.parent.this$0.reportManager.sendReports(null, this.executor);
        this.owner.parent.this$0.completionSource.trySetResult(null);
        return Tasks.forResult(null);
    }
}
