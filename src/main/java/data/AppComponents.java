/*
 * Gathers five lookups, one per store. Each is a lambda that reaches into the app.di.AppComponents
 * singleton only when its method is called, so building this object touches no database. Each of
 * the four reading stores fetches the newest row, either as a one-item list or through latest(),
 * and turns it into a small reading record, giving null when nothing is stored. Callers get the
 * single instance through Companion.getInstance().
 */
package data;

import java.util.List;

import app.cache.model.BarEntry;
import app.cache.model.BloodPressureRecord;
import app.cache.model.ReadingRecord;
import app.cache.model.Record;
import dao.SessionDao;
import records.CountReading;
import records.DualReading;
import records.RawReading;
import records.ScoreReading;

/**
 * The stores the stats tab reads, each giving its latest entry: the last session, and the latest blood-pressure,
 * heart-rate, blood-sugar and BMI readings, taken from the app's database (app.di.AppComponents).
 */
public final class AppComponents {
    public static final Companion Companion = new Companion();

    /**
     * The lambda implements SessionDao.latestSession, so the settings value is fetched anew on
     * every call.
     */
    public final Store<SessionDao> sessions = new Store<>(() -> app.di.AppComponents.Holder.getInstance().settings.latest);
    /**
     * Takes the top one blood-pressure row; a null or empty list yields null instead of an index
     * error.
     */
    public final Store<Latest<DualReading>> dualReadings = new Store<>(() -> {
        List list = app.di.AppComponents.Companion.getInstance().bloodPressure.repo.listTop(1);
        if (list == null || list.isEmpty()) {
            return null;
        }
        BloodPressureRecord record = (BloodPressureRecord) list.get(0);
        return new DualReading(record.systolic, record.diastolic, record.level);
    });
    /**
     * Same pattern for the heart-rate member: only year and zoneIndex of the newest row reach
     * CountReading.
     */
    public final Store<Latest<CountReading>> countReadings = new Store<>(() -> {
        List list = app.di.AppComponents.Companion.getInstance().heartRateMember.dao.getLimit(1);
        if (list == null || list.isEmpty()) {
            return null;
        }
        ReadingRecord record = (ReadingRecord) list.get(0);
        return new CountReading(record.year, record.zoneIndex);
    });
    public final Store<Latest<RawReading>> rawReadings = new Store<>(() -> {
        List list = app.di.AppComponents.Companion.getInstance().bloodSugarMember.dao.getLimit(1);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Record record = (Record) list.get(0);
        return new RawReading(record.sugar, record.type, record.group);
    });
    /**
     * This DAO returns a single row rather than a list, so a null check is all that is needed.
     */
    public final Store<Latest<ScoreReading>> scoreReadings = new Store<>(() -> {
        BarEntry record = app.di.AppComponents.Companion.getInstance().database.recordDao.latest();
        return record == null ? null : new ScoreReading(record.value);
    });

    public static final class Companion {
        private AppComponents instance;

        /**
         * Synchronized, so concurrent first calls still create only one instance per Companion.
         */
        public synchronized AppComponents getInstance() {
            if (this.instance == null) {
                this.instance = new AppComponents();
            }
            return this.instance;
        }
    }

    public interface Latest<T> {
        T latest();
    }

    public static final class Store<D> {
        public final D dao;

        public Store(D dao) {
            this.dao = dao;
        }
    }
}
