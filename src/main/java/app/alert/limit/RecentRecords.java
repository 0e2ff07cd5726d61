package app.alert.limit;

import app.cache.model.ReadingRecord;
import app.cache.model.Record;
import app.model.SugarResult;
import grading.BloodSugarGrader;

import java.util.ArrayList;

// What SchedulePolicy's "last readings out of range" checks ask of the latest readings. Heart rate: normal is a resting
// rate of 60-100 bpm (the reading's `year`, where the measuring screen puts the rate); blood sugar: the normal grade of
// BloodSugarGrader. The tree holds no store of BMI readings, so the BMI list is empty: that alert is never pushed.
public final class RecentRecords {

    private RecentRecords() {
    }

    public static boolean isNormal(ReadingRecord record) {
        return record.year >= 60 && record.year <= 100;
    }

    public static boolean isNormal(Record record) {
        return BloodSugarGrader.grade(BloodSugarGrader.INSTANCE, record) == SugarResult.NORMAL;
    }

    public static ArrayList bmi(int count) {
        return new ArrayList();
    }

    public static boolean isNormalBmi(Object record) {
        return true;
    }
}
