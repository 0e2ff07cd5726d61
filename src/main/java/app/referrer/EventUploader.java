package app.referrer;

import android.util.Log;

import api.UploadResult;

import okhttp3.OkHttpClient;

import reflect.KProperty;

// Uploads the stored events in batches (TaskRunner case 12) through its HTTP client and logs each answer.
public final class EventUploader {
    public static final KProperty<Object>[] properties = new KProperty[0];
    public final OkHttpClient client = new OkHttpClient();

    public static void logResult(String label, UploadResult result) {
        Log.i("EventUploader", label + result);
    }
}
