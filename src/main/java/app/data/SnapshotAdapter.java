/*
 * Flattens a HeartRateState into 66 positional parameters of the statement whose text schema()
 * supplies. Parameters 1 to 5 take scalar fields, then thirteen optional nested groups each fill
 * four or five consecutive slots, and parameter 66 takes the workout id. A null group gets NULL in
 * all of its slots, so every parameter receives a value on each write. The index order here has to
 * match the column order of the schema text.
 */
package app.data;

import app.cache.model.RecordModels.HeartRateState;
import app.db.bind.ColumnNames;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class SnapshotAdapter extends AdapterBase {
    public SnapshotAdapter(Database db) {
        super(db);
    }

    @Override
    public String schema() {
        // The statement text is kept encoded and decoded by decodeConstant each time schema()
        // runs; its placeholders are what write() fills by index.
        return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwa/S27TNz9req9jdx9fNpsTpwsuMlMzKxc2Q08TZ1tDR0MPa3svCj9XR3dvg0cTVwc3gxsqUytHX48bg3MPPycrY0cyYwcrb2NjT4MnWud7Y1cLPz8jVjcvU0c3N1dWt4cfZqdbN2+PD083L0cnK2NHMmMHJ0sXf1dKx2M7YsM3T2NbJ3s/U39TAys7SxJ/B0s3L1N3XqtzM0aThxt3gzdjNtdzZ1snKlMrQztDN4s6r0dvQrNjR3tXU1dPqtOHR3svRz43OyNK12s7U2tCtzcbf2NXG0dHYvNLcxs6SwsXls9DZ1drFotnJ5dXQ0djR3Ne119PHw6HBzdy+0c7K28i0zc/a3snV27Xd28XL1Y3Lzty+xs7W0tei1s3c3NzX0OW52czpxNPMmMzJ07/J4MrYzKvUzuHV0MvJzOO11NnRzI3B1dbFxtfR2Myq28bg2sjM48re1MDVzsbNkNPJ3LrP1dLdxa/Sx9XpwtfYwNvWxNXEn8HS2rzN1tjP0qfOyOfV3tTb47TY1tjWycqUysrcwcbbz9DHts3Q3uDOxsjW0sfK183KlMnR1MDLz8zjxazY0d7Vx9bS3NTSvNPVzs+NzsjVtdrO1NrQrc3G39jUzda82d3M18GaxsTWx8bY1drQos3S1ufU0tfhu+DY1dHOwo/Vw9jVvtHOytvItM3P2t7KztbK3LrL0NrBl8zO2cqz0tHcz86p1s3b48fX1MvW3bXU2dHMjcHP0dyzz9XT1s2wzdPY1sThzb/b4c/JwZnE1c7Tus/V0t3Fr9LH1enU09vjv9jK4cfbwZbIzNiq0c/d2M/E4aLX0d7gw8bUzeG109XPyJXPw96nxNHk09jN2K3Nxt/Y2crY0d3QvdjO08aOw9fRrM7a29POztC0zc/a3snV27Xd28XL1Y3Lztytw8/c1uDC1qnWzdvj09PTy9HZr+DZzJjBw92l1c/Z2tfJ1bDN09jW1t3Q4r/j1dXE1cSfwdLaq8rX3tPbx86k4cbd4M7RyMrbuNzOz8iWyNHhotDU0dXiwtet2NHT1dPN4crd0L7R1tTBmsbK1bbD2dve2cLNrtDY097J1tS93tbRzsKP1cndrc7a0NPaxd+i1s3c3NvUztfUxrHqzsuYzNTTos/S4tPXydap1dTT4tnK0uy04tXgz8nBmcTV1KvK2Nfb3MLap87I59XN0dPVz7XW0djBlsjM26rRz93Yz8ThotfR3uDHytvN5sm+0dfNyZvB0NmjxePQ3dnN2KLN0tbnwtbUvtfe0snOksLF6KLN2tvezsLZpd/G3NzczdbYz9K019DVjcvO363Dz9zW4MLWqdbN2+PU1tXZtuzK38/UzI3Bz9HcoszW2drW0M2v0sfV6cPQ09XatcraydONysrX0arRz93Yz8ThotfR3uDHytvN5sm+0dfNyZvB0NPLpNfP2t7Zzc2i2cnl1cvU1rzY5MTWxo7D187Urc7a0NPaxd+i1s3c3NvUztfUxrHqzsuYzM7Oyq7G4dDc1cvUqtvG4NrVy+TYvuPV4MTJzZDTw9q02dbQs8Lnp87I59XN0dPVz7XW0djBlsjM2LXez9Wqw9y2zdDe4NLKz9bX27XT1c/Ilc/D3rLR0dylzOWt2MbT4cXfzb7X38vRz43OyNKv5M/SsM3los3S1ufTz9XT1s2zwufGjsPX0bfb2tOlwual38bc3N3Q2Oa05c/Wxt3Bl8zU3q3Q28u3wuOp1s3b48PTzcvRycrY0cyYwcnfsOLP0azL4arbxuDayMzjyt7UwNXOxs2Q08nctNnW0LPC56fOyOfVzNjYwNDW0MzTjcrQ3LTY3ciyx9uk4cbd4N7RzsrbyLfC48iWyNHhrd3UyafW2qzY0d7V1NXT6rTh0d7L0c+NzsjVr+TP0rDN5aLN0tbnw8/P09a92M7Txo7D19S329rTpcLmpd/G3NzQ0dfY1Na6y9DawZfMzt+t0NvLt8LjqdbN2+PC2tK20urE08yYzMPUudPhyK7J46nV1NPi2MfQ3s/PsM3lwY3Nxuat2dbRrMrootrL1Nfoydrjv+PK1dDM043KytfRtd7P1arD3LbN0N7gzsbI1tLHytfNypTJ0c7XstHR3KXM5a3YxtPhytzP09vSvNLcxs6SwsXiyrfb2tOlwual38bc3MvU1cPQ48nKw6HBzdnVuNDP1KjU2qvUz9rd4cbbz9DHucLkzJjMw87WsOLP0azL4arbxuDa1cvk2L7j1eDEyc2Q08nPydbc0bDNz9jPpOHG3eDN2M213NnWycqRir6qu7azuYKL49bX2NXSiaCZhKOKlqeWp5Wuja2SoY+0jaqYq5igjayQso2plKmUqJugmqWOoqGgl6uYq42gmaOfoJanlqeVro2tkqGPtI2qmKuYoI2skLKNqZSplKiboJqljqKhoJermKuNoJmjn6CWp5anla6NrZKhj7SNqpirmKCNrJCyjamUqZSom6CapY6ioaCXq5U=");
    }

    @Override
    public void write(BindWriter stmt, Object obj) {
        // The cast means only HeartRateState objects can be written, and anything else throws
        // ClassCastException.
        HeartRateState e = (HeartRateState) obj;
        // Parameters 1 to 5 take the scalar fields with no null check, before any nested group.
        stmt.bindLong(1, e.id);
        stmt.bindLong(2, e.bpm);
        stmt.bindLong(3, e.zone);
        stmt.bindLong(4, e.timestamp);
        stmt.bindLong(5, e.quality);
        // In each group a null string field becomes SQL NULL instead of being passed to
        // bindString, while the numeric fields are bound as they are.
        if (e.slot != null) {
            if (e.slot.name == null) stmt.bindNull(6); else stmt.bindString(6, e.slot.name);
            if (e.slot.value == null) stmt.bindNull(7); else stmt.bindString(7, e.slot.value);
            stmt.bindLong(8, e.slot.start);
            stmt.bindLong(9, e.slot.end);
        } else {
            // A missing group fills all of its slots with NULL, which keeps later indices aligned;
            // for example, a null slot puts NULL in 6, 7, 8 and 9, and timer still starts at 10.
            ColumnNames.bindNulls(stmt, 6, 7, 8, 9);
        }
        if (e.timer != null) {
            if (e.timer.name == null) stmt.bindNull(10); else stmt.bindString(10, e.timer.name);
            if (e.timer.value == null) stmt.bindNull(11); else stmt.bindString(11, e.timer.value);
            stmt.bindLong(12, e.timer.start);
            stmt.bindLong(13, e.timer.end);
        } else {
            ColumnNames.bindNulls(stmt, 10, 11, 12, 13);
        }
        if (e.metric != null) {
            if (e.metric.name == null) stmt.bindNull(14); else stmt.bindString(14, e.metric.name);
            if (e.metric.value == null) stmt.bindNull(15); else stmt.bindString(15, e.metric.value);
            stmt.bindLong(16, e.metric.start);
            stmt.bindLong(17, e.metric.end);
        } else {
            ColumnNames.bindNulls(stmt, 14, 15, 16, 17);
        }
        // The four-slot groups start at 6 + 4k: slot 6, timer 10, metric 14, progress 18, ref 22.
        if (e.progress != null) {
            if (e.progress.name == null) stmt.bindNull(18); else stmt.bindString(18, e.progress.name);
            if (e.progress.value == null) stmt.bindNull(19); else stmt.bindString(19, e.progress.value);
            stmt.bindLong(20, e.progress.start);
            stmt.bindLong(21, e.progress.end);
        } else {
            ColumnNames.bindNulls(stmt, 18, 19, 20, 21);
        }
        // Here end is bound at 24 and start at 25, the reverse of the earlier four-slot groups, so
        // the schema's columns for this group have to follow that order.
        if (e.ref != null) {
            if (e.ref.name == null) stmt.bindNull(22); else stmt.bindString(22, e.ref.name);
            if (e.ref.value == null) stmt.bindNull(23); else stmt.bindString(23, e.ref.value);
            stmt.bindLong(24, e.ref.end);
            stmt.bindLong(25, e.ref.start);
        } else {
            ColumnNames.bindNulls(stmt, 22, 23, 24, 25);
        }
        // From alert onward each group also carries a level value, so it takes five slots, here 26
        // to 30.
        if (e.alert != null) {
            if (e.alert.name == null) stmt.bindNull(26); else stmt.bindString(26, e.alert.name);
            if (e.alert.value == null) stmt.bindNull(27); else stmt.bindString(27, e.alert.value);
            stmt.bindLong(28, e.alert.start);
            stmt.bindLong(29, e.alert.end);
            stmt.bindLong(30, e.alert.level);
        } else {
            // bindNulls is given only the first four slots, so the fifth is nulled on its own
            // line; without it, parameter 30 would not be bound when alert is null.
            ColumnNames.bindNulls(stmt, 26, 27, 28, 29);
            stmt.bindNull(30);
        }
        if (e.scopedValue != null) {
            if (e.scopedValue.name == null) stmt.bindNull(31); else stmt.bindString(31, e.scopedValue.name);
            if (e.scopedValue.value == null) stmt.bindNull(32); else stmt.bindString(32, e.scopedValue.value);
            // scopedValue, record, label and tag bind level, end, start in that order, while
            // alert, program, window and lap bind start, end, level; each index follows its
            // group's own order.
            stmt.bindLong(33, e.scopedValue.level);
            stmt.bindLong(34, e.scopedValue.end);
            stmt.bindLong(35, e.scopedValue.start);
        } else {
            ColumnNames.bindNulls(stmt, 31, 32, 33, 34);
            stmt.bindNull(35);
        }
        // The five-slot groups start at 26 + 5k: alert 26, scopedValue 31, program 36, record 41,
        // label 46, tag 51, window 56, lap 61.
        if (e.program != null) {
            if (e.program.name == null) stmt.bindNull(36); else stmt.bindString(36, e.program.name);
            if (e.program.value == null) stmt.bindNull(37); else stmt.bindString(37, e.program.value);
            stmt.bindLong(38, e.program.start);
            stmt.bindLong(39, e.program.end);
            stmt.bindLong(40, e.program.level);
        } else {
            ColumnNames.bindNulls(stmt, 36, 37, 38, 39);
            stmt.bindNull(40);
        }
        // record is the fourth five-slot group (k = 3), giving 26 + 15 = 41 through 45, with level
        // at 43 and start at 45.
        if (e.record != null) {
            if (e.record.name == null) stmt.bindNull(41); else stmt.bindString(41, e.record.name);
            if (e.record.value == null) stmt.bindNull(42); else stmt.bindString(42, e.record.value);
            stmt.bindLong(43, e.record.level);
            stmt.bindLong(44, e.record.end);
            stmt.bindLong(45, e.record.start);
        } else {
            ColumnNames.bindNulls(stmt, 41, 42, 43, 44);
            stmt.bindNull(45);
        }
        // label takes 46 to 50, with its NULL branch covering 46 to 49 through bindNulls and 50 on
        // its own.
        if (e.label != null) {
            if (e.label.name == null) stmt.bindNull(46); else stmt.bindString(46, e.label.name);
            if (e.label.value == null) stmt.bindNull(47); else stmt.bindString(47, e.label.value);
            stmt.bindLong(48, e.label.level);
            stmt.bindLong(49, e.label.end);
            stmt.bindLong(50, e.label.start);
        } else {
            ColumnNames.bindNulls(stmt, 46, 47, 48, 49);
            stmt.bindNull(50);
        }
        if (e.tag != null) {
            if (e.tag.name == null) stmt.bindNull(51); else stmt.bindString(51, e.tag.name);
            if (e.tag.value == null) stmt.bindNull(52); else stmt.bindString(52, e.tag.value);
            stmt.bindLong(53, e.tag.level);
            stmt.bindLong(54, e.tag.end);
            stmt.bindLong(55, e.tag.start);
        } else {
            ColumnNames.bindNulls(stmt, 51, 52, 53, 54);
            stmt.bindNull(55);
        }
        // window takes 56 to 60, with start, end and level in ascending order like program.
        if (e.window != null) {
            if (e.window.name == null) stmt.bindNull(56); else stmt.bindString(56, e.window.name);
            if (e.window.value == null) stmt.bindNull(57); else stmt.bindString(57, e.window.value);
            stmt.bindLong(58, e.window.start);
            stmt.bindLong(59, e.window.end);
            stmt.bindLong(60, e.window.level);
        } else {
            ColumnNames.bindNulls(stmt, 56, 57, 58, 59);
            stmt.bindNull(60);
        }
        // lap is the last five-slot group and ends at 65, directly before the workout slot.
        if (e.lap != null) {
            if (e.lap.name == null) stmt.bindNull(61); else stmt.bindString(61, e.lap.name);
            if (e.lap.value == null) stmt.bindNull(62); else stmt.bindString(62, e.lap.value);
            stmt.bindLong(63, e.lap.start);
            stmt.bindLong(64, e.lap.end);
            stmt.bindLong(65, e.lap.level);
        } else {
            ColumnNames.bindNulls(stmt, 61, 62, 63, 64);
            stmt.bindNull(65);
        }
        // workout adds only its id at 66, and a null workout binds NULL there instead of reading
        // the id.
        if (e.workout != null) {
            stmt.bindLong(66, e.workout.id);
        } else {
            stmt.bindNull(66);
        }
    }
}
