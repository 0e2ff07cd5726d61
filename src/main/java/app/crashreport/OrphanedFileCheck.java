/*
 * Decides whether a previous run left crash evidence. It first looks for the marker file named by
 * crashMarker under that marker's FileStore root, then checks for native crash data in the latest
 * session directory. The check consumes the marker, so a later call after a marker-based true
 * result looks only at sessions.
 */
package app.crashreport;

import persistence.FileStore;
import persistence.ReportPersistence;

import android.util.Log;

import java.io.File;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Returns true if the marker file was present (and removes it), otherwise whether the
 * newest session has crash data.
 */
public final class OrphanedFileCheck implements Callable {
    public final ReportStore reportStore;

    public OrphanedFileCheck(ReportStore reportStore) {
        this.reportStore = reportStore;
    }

    @Override
    public final Object call() throws Exception {
        ReportCache reportCache = this.reportStore.reportCache;
        com.facebook.internal.G7_2 crashMarker = reportCache.crashMarker;
        FileStore fileStore = (FileStore) crashMarker.QG;
        String markerName = (String) crashMarker.KdKdW;
        boolean exists = new File(fileStore.rootDir, markerName).exists();
        boolean result = true;
        if (!exists) {
            ReportPersistence persistence = reportCache.reportManager.persistence;
            // Session names are sorted descending, and the lexicographically greatest name counts
            // as the newest; for example, of "a1" and "b2", "b2" is checked. An empty session
            // directory gives null and therefore false.
            NavigableSet set = new TreeSet<>(FileStore.toList(persistence.fileStore.sessionsDir.list())).descendingSet();
            String latestSession;
            if (!set.isEmpty()) {
                latestSession = (String) set.first();
            } else {
                latestSession = null;
            }
            if (latestSession == null || !reportCache.nativeComponent.hasCrashData(latestSession)) {
                result = false;
            }
        } else {
            Log.isLoggable("FirebaseCrashlytics", 2);
            com.facebook.internal.G7_2 crashMarker2 = reportCache.crashMarker;
            FileStore fileStore2 = (FileStore) crashMarker2.QG;
            String markerName2 = (String) crashMarker2.KdKdW;
            new File(fileStore2.rootDir, markerName2).delete();
        }
        return result;
    }
}
