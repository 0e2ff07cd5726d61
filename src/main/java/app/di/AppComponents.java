/*
 * Builds every health-data repository over one AppDatabase and keeps one shared instance: hub
 * creates it on first use with double-checked locking on a volatile field, and every accessor in
 * Companion, Holder, Provider, Container, AlarmHolder, ComponentHolder and Instance returns that
 * same object. The constructor asks the database for each DAO once and wraps it in its repository;
 * the extra fields are aliases holding that same repository, so callers using different names
 * share state. The of method builds a separate hub that the shared one does not see.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.core.AppContext;
import app.room.member.AlarmRepository;
import app.room.member.AlertConfigRepository;
import app.room.member.AlertRecordRepository;
import app.room.member.AlertRecordSyncer;
import app.room.member.BloodSugarDataMember;
import app.room.member.DataMemberHolder;
import app.room.member.HeartRateMember;
import app.room.member.MemberRepository;
import app.room.member.RecordMember;
import app.room.member.SettingsRepository;
import app.room.member.TagRepository;
import app.room.member.UserAdRecordDataMember;

import com.taldaren.heartratepro.manage.libs.room.AppDatabase;

/**
 * The app's repositories over the health database, made once on first use: heart rate, blood sugar and its
 * conditions, blood pressure, reminders, shown alerts, alert configuration, tags, ads shown and the ad settings.
 * The callers reach it under several names (holders, accessors and fields); each points at the same objects.
 */
public class AppComponents {
    public static final Companion Companion = new Companion();
    /**
     * All four extra names point at the one Companion, so each reaches the same hub.
     */
    public static final Companion INSTANCE = Companion;
    public static final Companion instance = Companion;
    public static final Companion components = Companion;
    public static final Companion companion = Companion;

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built hub, not a partly
     * constructed one.
     */
    private static volatile AppComponents hub;

    public final AppDatabase database;
    /**
     * Every field of one repository type is assigned the single object the constructor creates for
     * it, so heartRateMember and member, for example, are the same repository.
     */
    public final MemberRepository heartRateMember;
    public final MemberRepository member;
    public final BloodSugarDataMember bloodSugarMember;
    public final BloodSugarDataMember bloodSugarData;
    public final BloodSugarDataMember bloodSugar;
    public final DataMemberHolder recordStore;
    public final DataMemberHolder repo;
    public final AlertRecordSyncer bloodPressure;
    public final AlertRecordSyncer bloodPressureMember;
    public final AlertRecordSyncer bpRepository;
    public final AlertRecordSyncer bpStatsRepository;
    public final AlertRecordSyncer recordRepository;
    /**
     * These seven names and recordMember all hold the one RecordMember made over rowDaoBase().
     */
    public final AlarmRepository alarms;
    public final AlarmRepository alarmDao;
    public final AlarmRepository alarmRepo;
    public final AlarmRepository alarmRepository;
    public final AlarmRepository repository;
    public final AlarmRepository recordDao;
    public final AlarmRepository memberRepository;
    public final RecordMember recordMember;
    public final AlertRecordRepository alertRecords;
    public final AlertConfigRepository alertConfig;
    public final TagRepository tagRepository;
    public final TagRepository noteRepository;
    public final TagRepository gatewayHolder;
    public final UserAdRecordDataMember adRecords;
    public final SettingsRepository settings;
    /** the ad-event tracker (charts: app/ad controllers read it here) */
    public final tracking.EventTracker tracker = tracking.EventTracker.INSTANCE;
    /** where the app-wide background jobs run (charts: the daily refresh of chart.ChartRefreshTask) */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    /** the event recorder the feedback screen sends through (EditButtonBinding) */
    public final app.repository.AnalyticsService analyticsService = app.repository.AnalyticsService.INSTANCE;

    /**
     * Protected so the two AppDatabase subclasses can call it; other code gets a hub through of or
     * the shared accessors.
     */
    protected AppComponents(AppDatabase database) {
        this.database = database;
        // Each DAO accessor is called once here, and each repository is handed the DAO from that
        // one call.
        this.heartRateMember = new MemberRepository(database.recordDaoContract());
        this.member = heartRateMember;
        this.bloodSugarMember = new BloodSugarDataMember(database.recordQueries());
        this.bloodSugarData = bloodSugarMember;
        this.bloodSugar = bloodSugarMember;
        this.recordStore = new DataMemberHolder(database.recordStore());
        this.repo = recordStore;
        this.bloodPressure = new AlertRecordSyncer(database.metricsModel());
        this.bloodPressureMember = bloodPressure;
        this.bpRepository = bloodPressure;
        this.bpStatsRepository = bloodPressure;
        this.recordRepository = bloodPressure;
        // The order matters: each alias reads a field assigned above it, so alarms copies
        // recordMember and the later names copy alarms, leaving all eight as the same object.
        this.recordMember = new RecordMember(database.rowDaoBase());
        this.alarms = recordMember;
        this.alarmDao = alarms;
        this.alarmRepo = alarms;
        this.alarmRepository = alarms;
        this.repository = alarms;
        this.recordDao = alarms;
        this.memberRepository = alarms;
        this.alertRecords = new AlertRecordRepository(database.pageDao());
        this.alertConfig = new AlertConfigRepository(database.rowRepository());
        this.tagRepository = new TagRepository(database.recordGateway());
        this.noteRepository = tagRepository;
        this.gatewayHolder = tagRepository;
        this.adRecords = new UserAdRecordDataMember(database.recordDao());
        this.settings = new SettingsRepository(database.legacyDaoBase());
    }

    /** The hub over the given database (made by Room from its generated AppDatabase_Impl). */
    public static AppComponents of(AppDatabase database) {
        // Unlike hub, this creates a new hub on each call and does not store it, so its
        // repositories are separate from the shared ones.
        return new AppComponents(database);
    }

    static AppComponents hub() {
        // First, unlocked read: once the hub exists, callers return it without taking the lock.
        AppComponents components = hub;
        if (components == null) {
            synchronized (AppComponents.class) {
                // Re-read under the lock, because another thread may have built the hub between
                // the first check and entering synchronized; without it two databases could be
                // opened.
                components = hub;
                if (components == null) {
                    // The file name of the database is not in the sources: it is named after its class. The screens ask
                    // the reminders DAO on the main thread (the duplicate check when a reminder is saved), so that is allowed.
                    Context context = AppContext.getContext();
                    components = new AppComponents(Room.databaseBuilder(context, AppDatabase.class, "AppDatabase").allowMainThreadQueries().build());
                    // The hub is stored only after its constructor has finished, so the volatile
                    // write publishes a complete object.
                    hub = components;
                }
            }
        }
        return components;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every accessor here and in the nested holder classes below returns hub(), so all of them
         * share one lazily created instance.
         */
        public final AppComponents getInstance() {
            return hub();
        }

        public final AppComponents get() {
            return hub();
        }

        public final AppComponents getComponent() {
            return hub();
        }

        public final AppComponents instance() {
            return hub();
        }
    }

    /**
     * Holder and the classes after it only offer static routes to hub(); their private
     * constructors keep them from being instantiated.
     */
    public static final class Holder {
        private Holder() {
        }

        public static AppComponents getInstance() {
            return hub();
        }

        public static AppComponents get() {
            return hub();
        }

        public static AppComponents graph() {
            return hub();
        }

        public static AppComponents getDatabase() {
            return hub();
        }

        public static AppComponents getRepository() {
            return hub();
        }

        public static AppComponents instance() {
            return hub();
        }
    }

    public static final class Provider {
        private Provider() {
        }

        public static AppComponents get() {
            return hub();
        }

        public static AppComponents getInstance() {
            return hub();
        }
    }

    public static final class Container {
        private Container() {
        }

        public static AppComponents get() {
            return hub();
        }
    }

    public static final class AlarmHolder {
        private AlarmHolder() {
        }

        public static AppComponents getInstance() {
            return hub();
        }
    }

    public static final class ComponentHolder {
        private ComponentHolder() {
        }

        public static AppComponents get() {
            return hub();
        }
    }

    public static final class Instance {
        private Instance() {
        }

        public static AppComponents get() {
            return hub();
        }
    }
}
