package app.alert.limit;

import app.cache.model.ReadingRecord;
import app.cache.model.Record;

import java.util.ArrayList;

// What SchedulePolicy's "last readings out of range" checks ask of the latest readings. Heart rate: normal is a resting
// rate of 60-100 bpm. The tree holds no level rule for a blood-sugar reading and no store of BMI readings, so those
// readings count as normal and the BMI list is empty: those two alerts are never pushed.
public final class RecentRecords {

    private RecentRecords() {
    }

    public static boolean isNormal(ReadingRecord record) {
        return record.bpm >= 60 && record.bpm <= 100;
    }

    public static boolean isNormal(Record record) {
        return true;
    }

    public static ArrayList bmi(int count) {
        return new ArrayList();
    }

    public static boolean isNormalBmi(Object record) {
        return true;
    }
}
