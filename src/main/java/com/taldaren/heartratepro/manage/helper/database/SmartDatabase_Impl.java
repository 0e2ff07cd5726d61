package com.taldaren.heartratepro.manage.helper.database;

import androidx.annotation.NonNull;

import dao.BloodSugarCharManager;
import dao.ContentStore;
import app.db.dao.ItemDao;
import app.db.dao.ItemDao2;
import app.db.dao.ItemDaoImpl;
import app.db.dao.ItemStore;
import app.db.dao.ItemStore2;
import app.db.dao.MigrationV1ToV2;
import app.db.dao.MigrationV2ToV3;
import app.db.dao.RecordDao;
import app.db.dao.RecordDao2;
import app.db.dao.RecordDaoImpl;
import app.db.dao.RecordStore;
import dao.RecordStoreImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vpk.MoYhO_2;

public final class SmartDatabase_Impl extends SmartDatabase {
    public volatile ItemDao2 _itemDao;
    public volatile ItemDaoImpl _contentDao;
    public volatile RecordDaoImpl _recordDao;
    public volatile RecordStoreImpl _contentDao2;
    public volatile RecordDao2 _messageRecordDao;
    public volatile BloodSugarCharManager _recordDao2;

    @Override
    public final IKETukV.w1R_2 yr(vpk.QG_2 configuration) {
        int version = 3;
        MoYhO_2 delegate = new MoYhO_2(configuration, new MoYhO_2.KdKdW_2(version) {
            @Override
            public final void KdKdW(GajW.w1R_2 _db) {
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
            }

            @Override
            public final void QG(GajW.w1R_2 _db) {
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                _db.uGk(B0.KdKdW_2.da(""));
                if (SmartDatabase_Impl.this.h8 != null) {
                    for (int i = 0, _size = SmartDatabase_Impl.this.h8.size(); i < _size; i++) {
                        // the callbacks have nothing to do here; each entry is only null-checked
                        SmartDatabase_Impl.this.h8.get(i).getClass();
                    }
                }
            }

            @Override
            public final void w1R(GajW.w1R_2 _db) {
                if (SmartDatabase_Impl.this.h8 != null) {
                    for (int i = 0, _size = SmartDatabase_Impl.this.h8.size(); i < _size; i++) {
                        // the callbacks have nothing to do here; each entry is only null-checked
                        SmartDatabase_Impl.this.h8.get(i).getClass();
                    }
                }
            }

            @Override
            public final void XcZs5Z6(GajW.w1R_2 _db) {
                SmartDatabase_Impl.this.KdKdW = _db;
                SmartDatabase_Impl.this.EM7lEwz(_db);
                if (SmartDatabase_Impl.this.h8 != null) {
                    for (int i = 0, _size = SmartDatabase_Impl.this.h8.size(); i < _size; i++) {
                        SmartDatabase_Impl.this.h8.get(i).KdKdW(_db);
                    }
                }
            }

            @Override
            public final void yr() {
            }

            @Override
            public final void WMzi(GajW.w1R_2 _db) {
                B0.KdKdW_2.Chmo(_db);
            }

            @Override
            public final MoYhO_2.QG_2 h8(GajW.w1R_2 _db) {
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsMessageRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(10);
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsMessageRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), true, 1));
                final HashSet _foreignKeysMessageRecord = new HashSet(0);
                final HashSet _indicesMessageRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoMessageRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsMessageRecord, _foreignKeysMessageRecord, _indicesMessageRecord);
                final hP0.KdKdW_2 _existingMessageRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoMessageRecord.equals(_existingMessageRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoMessageRecord + B0.KdKdW_2.da("") + _existingMessageRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsBloodPressureRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(7);
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, false, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodPressureRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                final HashSet _foreignKeysBloodPressureRecord = new HashSet(0);
                final HashSet _indicesBloodPressureRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoBloodPressureRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsBloodPressureRecord, _foreignKeysBloodPressureRecord, _indicesBloodPressureRecord);
                final hP0.KdKdW_2 _existingBloodPressureRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoBloodPressureRecord.equals(_existingBloodPressureRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoBloodPressureRecord + B0.KdKdW_2.da("") + _existingBloodPressureRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsBreathRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(6);
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBreathRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                final HashSet _foreignKeysBreathRecord = new HashSet(0);
                final HashSet _indicesBreathRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoBreathRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsBreathRecord, _foreignKeysBreathRecord, _indicesBreathRecord);
                final hP0.KdKdW_2 _existingBreathRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoBreathRecord.equals(_existingBreathRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoBreathRecord + B0.KdKdW_2.da("") + _existingBreathRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsOxygenRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(6);
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsOxygenRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                final HashSet _foreignKeysOxygenRecord = new HashSet(0);
                final HashSet _indicesOxygenRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoOxygenRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsOxygenRecord, _foreignKeysOxygenRecord, _indicesOxygenRecord);
                final hP0.KdKdW_2 _existingOxygenRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoOxygenRecord.equals(_existingOxygenRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoOxygenRecord + B0.KdKdW_2.da("") + _existingOxygenRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsHeartRateRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(16);
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, false, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsHeartRateRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                final HashSet _foreignKeysHeartRateRecord = new HashSet(0);
                final HashSet _indicesHeartRateRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoHeartRateRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsHeartRateRecord, _foreignKeysHeartRateRecord, _indicesHeartRateRecord);
                final hP0.KdKdW_2 _existingHeartRateRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoHeartRateRecord.equals(_existingHeartRateRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoHeartRateRecord + B0.KdKdW_2.da("") + _existingHeartRateRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsBloodSugarRecord = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(6);
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsBloodSugarRecord.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), true, 1));
                final HashSet _foreignKeysBloodSugarRecord = new HashSet(0);
                final HashSet _indicesBloodSugarRecord = new HashSet(0);
                final hP0.KdKdW_2 _infoBloodSugarRecord = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsBloodSugarRecord, _foreignKeysBloodSugarRecord, _indicesBloodSugarRecord);
                final hP0.KdKdW_2 _existingBloodSugarRecord = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoBloodSugarRecord.equals(_existingBloodSugarRecord)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoBloodSugarRecord + B0.KdKdW_2.da("") + _existingBloodSugarRecord);
                }
                final HashMap<String, hP0.KdKdW_2.KdKdW_3> _columnsTemperature = new HashMap<String, hP0.KdKdW_2.KdKdW_3>(2);
                _columnsTemperature.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(1, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                _columnsTemperature.put(B0.KdKdW_2.da(""), new hP0.KdKdW_2.KdKdW_3(0, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), null, true, 1));
                final HashSet _foreignKeysTemperature = new HashSet(0);
                final HashSet _indicesTemperature = new HashSet(0);
                final hP0.KdKdW_2 _infoTemperature = new hP0.KdKdW_2(B0.KdKdW_2.da(""), _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
                final hP0.KdKdW_2 _existingTemperature = hP0.KdKdW_2.KdKdW(_db, B0.KdKdW_2.da(""));
                if (!_infoTemperature.equals(_existingTemperature)) {
                    return new MoYhO_2.QG_2(false, B0.KdKdW_2.da("") + _infoTemperature + B0.KdKdW_2.da("") + _existingTemperature);
                }
                return new MoYhO_2.QG_2(true, null);
            }
        }, B0.KdKdW_2.da(""), B0.KdKdW_2.da(""));
        final IKETukV.w1R_2.QG_2 _sqliteConfig = new IKETukV.w1R_2.QG_2(configuration.KdKdW, configuration.QG, delegate, false);
        final IKETukV.w1R_2 _helper = configuration.w1R.KdKdW(_sqliteConfig);
        return _helper;
    }

    @Override
    public final vpk.yiYik_2 XcZs5Z6() {
        return new vpk.yiYik_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""), B0.KdKdW_2.da(""));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> I() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContentStore.class, Collections.emptyList());
        _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
        _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
        _typeConvertersMap.put(ItemStore2.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> uGk() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List h8(@NonNull LinkedHashMap _autoMigrationSpecsMap) {
        final List<krmr3.KdKdW_2> _migrations = Arrays.asList(new krmr3.KdKdW_2[]{new MigrationV1ToV2(), new MigrationV2ToV3()});
        return _migrations;
    }

    @Override
    public final ItemDao getRecordDao() {
        if (_contentDao != null) {
            return _contentDao;
        } else {
            synchronized (this) {
                if(_contentDao == null) {
                    _contentDao = new ItemDaoImpl(this);
                }
                return _contentDao;
            }
        }
    }

    @Override
    public final RecordStore getMessageRecordDao() {
        if (_contentDao2 != null) {
            return _contentDao2;
        } else {
            synchronized (this) {
                if(_contentDao2 == null) {
                    _contentDao2 = new RecordStoreImpl(this);
                }
                return _contentDao2;
            }
        }
    }

    @Override
    public final ContentStore getOxygenRecordDao() {
        if (_recordDao2 != null) {
            return _recordDao2;
        } else {
            synchronized (this) {
                if(_recordDao2 == null) {
                    _recordDao2 = new BloodSugarCharManager(this);
                }
                return _recordDao2;
            }
        }
    }

    @Override
    public final ItemStore getBreathRecordDao() {
        if (_messageRecordDao != null) {
            return _messageRecordDao;
        } else {
            synchronized (this) {
                if(_messageRecordDao == null) {
                    _messageRecordDao = new RecordDao2(this);
                }
                return _messageRecordDao;
            }
        }
    }

    @Override
    public final RecordDao getHeartRateRecordDao() {
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized (this) {
                if(_recordDao == null) {
                    _recordDao = new RecordDaoImpl(this);
                }
                return _recordDao;
            }
        }
    }

    @Override
    public final ItemStore2 getBloodPressurelRecordDao() {
        if (_itemDao != null) {
            return _itemDao;
        } else {
            synchronized (this) {
                if(_itemDao == null) {
                    _itemDao = new ItemDao2(this);
                }
                return _itemDao;
            }
        }
    }
}
