package app.alert.limit;

import app.cache.model.BarEntry;
import app.cache.model.ReadingRecord;
import app.cache.model.Record;
import app.di.AppComponents;
import app.entry.EntryType;
import app.model.SugarResult;
import grading.BloodSugarGrader;

import java.util.ArrayList;

// What SchedulePolicy's "last readings out of range" checks ask of the latest readings. Heart rate: normal is a resting
// rate of 60-100 bpm (the reading's `year`, where the measuring screen puts the rate); blood sugar: the normal grade of
// BloodSugarGrader; BMI: the normal category, from the BMI DAO's latest readings.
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
        return new ArrayList(AppComponents.Companion.getInstance().database.recordDao.getLimit(count));
    }

    public static boolean isNormalBmi(Object record) {
        return ((BarEntry) record).getType() == EntryType.NORMAL;
    }
}
