/*
 * Applies server-sent cleanup instructions to locally stored component versions and records the
 * outcome. processComponents walks each access key's channels and renames the chosen directories
 * with a decoded suffix. It then deletes them on DeleteExecutor and writes one StatisticsDatabase
 * row per file. reportStatistics later drains those rows, posts them as JSON to the configured
 * host, and checks both the HTTP status and a code in the reply.
 */
package com.bykv.vk.openvk.preload.geckox.update;

import app.db.util.CommonUtils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.SystemClock;

import com.bykv.vk.openvk.preload.geckox.DownloadConfig;
import com.bykv.vk.openvk.preload.geckox.check.ComponentChecker;
import com.bykv.vk.openvk.preload.geckox.json.JsonManager;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.Common;
import com.bykv.vk.openvk.preload.geckox.model.ComponentModel;
import com.bykv.vk.openvk.preload.geckox.net.Response;
import com.bykv.vk.openvk.preload.geckox.statistic.model.StatisticModel;
import com.bykv.vk.openvk.preload.geckox.utils.AppUtils;
import com.bykv.vk.openvk.preload.geckox.utils.DeleteExecutor;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.NetworkUtils;
import com.bykv.vk.openvk.preload.geckox.utils.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PackageUpdater {

    /**
     * One renamed entry waiting for deletion. Callers pass the access key as componentName and the
     * channel as version, and both are written to the statistics database in that order.
     */
    public static final class PendingFile {
        public String componentName;
        public String version;
        public int type;
        public long versionId;
        public File file;

        public PendingFile(String componentName, String version, int type, long versionId, File file) {
            super();
            this.componentName = componentName;
            this.version = version;
            this.type = type;
            this.versionId = versionId;
            this.file = file;
        }
    }

    /**
     * 根据服务端下发的版本信息，将待清理的本地文件重命名后异步删除
     */
    public static void processComponents(final Context context, Map<String, ComponentModel.AccessKeyInfo> components, File newFileArea, ComponentChecker iNewComponentChecker) {
        // A null or empty map renames nothing and schedules nothing.
        if (components == null || components.isEmpty()) {
            return;
        }

        List<PendingFile> pendingFiles = null;

        try {
            List<PendingFile> testPendingFiles = new ArrayList<>();
            for (Map.Entry<String, ComponentModel.AccessKeyInfo> updateComponentVersion : components.entrySet()) {
                String accessKey = updateComponentVersion.getKey();
                File componentArea = new File(newFileArea, accessKey);

                // 组件跟目录被删除了
                if (!componentArea.isDirectory()) {
                    continue;
                }

                ComponentModel.AccessKeyInfo updateComponentVersionComponent = updateComponentVersion.getValue();
                // 没有更新的Component
                if (updateComponentVersionComponent == null || updateComponentVersionComponent.channels == null || updateComponentVersionComponent.channels.isEmpty()) {
                    continue;
                }

                List<ComponentModel.ChannelInfo> updateComponents = updateComponentVersionComponent.channels;
                // Within one access key, only the first entry for each channel name is processed;
                // later duplicates are skipped.
                HashSet<String> usedNames = new HashSet<>();
                for (ComponentModel.ChannelInfo updateComponent : updateComponents) {
                    String componentName = updateComponent.channel;
                    if (usedNames.contains(componentName)) {
                        continue;
                    }
                    usedNames.add(componentName);
                    int type = updateComponent.type;
                    List<Long> updateVersions = updateComponent.versions;

                    File fileDir = new File(componentArea, componentName);
                    switch (type) {
                        // Type 1 renames each local version that appears in the server list. Local
                        // versions absent from the list are left alone, and a null list renames
                        // nothing.
                        case 1: {
                            if (updateVersions != null) {
                                List<Long> fileVersionList = VersionUtils.getVersions(fileDir);
                                if (fileVersionList != null && !fileVersionList.isEmpty()) {
                                    // 遍历本地文件
                                    for (Long fileVersion : fileVersionList) {
                                        if (!updateVersions.contains(fileVersion)) {
                                            continue;
                                        }
                                        //版本号在更新列表中，则重命名
                                        File from = new File(fileDir, String.valueOf(fileVersion));
                                        File to = new File(fileDir, fileVersion + CommonUtils.decodeConstant(""));
                                        from.renameTo(to);
                                        testPendingFiles.add(new PendingFile(accessKey, componentName, type, fileVersion, to));
                                    }
                                }
                            }
                        }
                        break;
                        case 2: {
                            if (updateVersions != null) {
                                List<Long> fileVersionList = VersionUtils.getVersions(fileDir);
                                if (fileVersionList != null && !fileVersionList.isEmpty()) {
                                    // 遍历本地文件
                                    for (Long fileVersion : fileVersionList) {
                                        //本地文件版本小于更新列表首个版本的，则重命名
                                        if (updateVersions.get(0) <= fileVersion) {
                                            continue;
                                        }
                                        File to = new File(fileDir, fileVersion + CommonUtils.decodeConstant(""));
                                        new File(fileDir, String.valueOf(fileVersion)).renameTo(to);
                                        testPendingFiles.add(new PendingFile(accessKey, componentName, type, fileVersion, to));
                                    }
                                }
                            }
                        }
                        break;
                        case 3: {
                            // Type 3 renames the whole channel directory regardless of versions
                            // and records version id 0. Any other type value does nothing.
                            File from = new File(componentArea, componentName);
                            File to = new File(componentArea, componentName + CommonUtils.decodeConstant(""));
                            from.renameTo(to);
                            testPendingFiles.add(new PendingFile(accessKey, componentName, type, 0L, to));
                        }
                        break;
                    }
                }

            }
            // The list is published only after the whole scan succeeds. Any exception leaves
            // pendingFiles null, so no deletion is scheduled, even for directories already
            // renamed.
            pendingFiles = testPendingFiles;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pendingFiles == null) {
            return;
        }
        final List<PendingFile> fPendingFiles = pendingFiles;
        // Deleting and writing records happen on the delete executor. The captured Context is used
        // there to open the database.
        DeleteExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (fPendingFiles == null || fPendingFiles.isEmpty()) {
                        return;
                    }
                    for (PendingFile pendingFiles : fPendingFiles) {
                        File file = pendingFiles.file;
                        // Each delete is timed with uptimeMillis and the time is stored as the
                        // duration. A successful delete is recorded with stats type 200 and error
                        // code 0; a failed one gets 201, error code 601 and a decoded message.
                        long start = SystemClock.uptimeMillis();
                        boolean delete = FileUtils.delete(file);
                        long end = SystemClock.uptimeMillis();
                        if (delete) {
                            StatisticsDatabase.getInstance(context).insertRecord(pendingFiles.componentName, pendingFiles.version, pendingFiles.type, 200, pendingFiles.versionId, 0, null, end - start);
                        } else {
                            StatisticsDatabase.getInstance(context).insertRecord(pendingFiles.componentName, pendingFiles.version, pendingFiles.type, 201, pendingFiles.versionId, 601, CommonUtils.decodeConstant(""), end - start);
                        }
                    }
                } catch (Exception e) {
                    GeckoLogger.error(CommonUtils.decodeConstant(""), "", e);
                }
            }
        });
    }

    public static void reportStatistics(DownloadConfig geckoDownloadConfig) {
        // Does nothing when statistics are disabled. Draining also removes the rows before the
        // request is sent, so rows from a failed post are not put back.
        if (!geckoDownloadConfig.statisticEnabled) {
            return;
        }
        Common common = new Common(geckoDownloadConfig.appId, geckoDownloadConfig.appVersion, geckoDownloadConfig.deviceId, AppUtils.getAppName(geckoDownloadConfig.context), NetworkUtils.getNetworkType(geckoDownloadConfig.context), geckoDownloadConfig.region, geckoDownloadConfig.sdkVersion);
        StatisticModel statisticModel = new StatisticModel();
        statisticModel.common = common;
        List<StatisticModel.PackageStatisticModel> packages = StatisticsDatabase.getInstance(geckoDownloadConfig.context).drainPackageStatistics();
        statisticModel.packages.addAll(packages);
        // With no rows, no request is made.
        if (statisticModel.packages.isEmpty()) {
            return;
        }

        String apiURL = CommonUtils.decodeConstant("") + geckoDownloadConfig.host + CommonUtils.decodeConstant("");
        try {
            String data = JsonManager.getInstance().converter.toJson(statisticModel);
            Response response = geckoDownloadConfig.networkImpl.doPost(apiURL, data);
            // A non-200 HTTP status and a non-zero decoded code field in the JSON body both throw.
            // Every failure here, including serialization and network errors, is caught and only
            // printed.
            if (response.code != 200) {
                throw new NetworkErrorException(CommonUtils.decodeConstant("") + response.code + CommonUtils.decodeConstant("") + apiURL);
            }
            JSONObject jsonObject = new JSONObject(response.body);
            int code = jsonObject.getInt(CommonUtils.decodeConstant(""));
            if (code != 0) {
                throw new RuntimeException(CommonUtils.decodeConstant(""));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
