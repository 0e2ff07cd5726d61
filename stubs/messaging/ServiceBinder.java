package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stand-in for Firebase messaging's in-app service binder: a bind request (intent and the task it completes).
public final class ServiceBinder {
    public static final class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
