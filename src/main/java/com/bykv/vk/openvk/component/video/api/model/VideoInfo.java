/*
 * Holds the description of one video for playback and caching: its dimensions, URLs, local path,
 * buffer and network settings, and several state codes that callers set through plain setters. A
 * few members derive values instead of only storing them. getCacheKey fills the key lazily from a
 * hash of the source URL, getMaxBufferSize normalises the buffer size against the file size, and
 * setSpeedLevel clamps its input. toJson reads the getters into one JSONObject, so it also runs
 * those derivations and leaves their results stored in the fields.
 */
package com.bykv.vk.openvk.component.video.api.model;

import strings.AdManager;

import com.bykv.vk.openvk.component.video.api.utils.HashUtils;

import android.text.TextUtils;

import org.json.JSONObject;

public class VideoInfo {
    private int status;
    private int videoWidth;
    private int videoHeight;
    private int quality;
    private String title;
    private String cacheKey;
    private String videoUrl;
    private String coverUrl;
    private String localPath;
    private String sourceUrl;
    private float speed = -1F;
    private long fileSize;
    private double duration;
    /**
     * Defaults to 300 * 1024 = 307200 bytes, and getMaxBufferSize may overwrite it.
     */
    private int bufferSize = 300 * 1024;

    /**
     * isLocalPlay treats 1 as local playback, so the default 0 counts as not local.
     */
    private int playMode = 0;

    private int loadState = 0;

    private int bufferState = 0;

    /**
     * isWifi treats 0 as Wi-Fi, so an instance whose network type is never set reports Wi-Fi.
     */
    private int networkType = 0;

    /**
     * setSpeedLevel keeps this in 1..4, and it starts at the low bound.
     */
    private int speedLevel = 1;

    public int getStatus() {
        return status;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getQuality() {
        return quality;
    }

    public long getFileSize() {
        return fileSize;
    }

    public double getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Hashes only while the stored key is null or empty, then keeps the result, so a key given to
     * setCacheKey takes precedence. If sourceUrl is empty, HashUtils.hash returns "", the key
     * stays empty, and the hash is attempted again on every later call.
     */
    public String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = HashUtils.hash(sourceUrl);
        }
        return cacheKey;
    }

    /**
     * Rewrites the field as it goes, so the corrected value persists: a negative size becomes
     * 307200, and any size above fileSize drops to fileSize. For example, bufferSize 307200 with
     * fileSize 100000 gives 100000, and while fileSize is still 0 the result is 0.
     */
    public int getMaxBufferSize() {
        if (bufferSize < 0) {
            bufferSize = 300 * 1024;
        }

        if (bufferSize > fileSize) {
            bufferSize = (int) fileSize;
        }

        return bufferSize;
    }

    /**
     * An exception from any put stops the filling and is swallowed, so the caller gets the keys
     * added up to that point instead of an error. The cacheKey and maxBufferSize getters called
     * here can change the stored fields.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(AdManager.decodeConstant(""), getVideoWidth());
            json.put(AdManager.decodeConstant(""), getCoverUrl());
            json.put(AdManager.decodeConstant(""), getVideoHeight());
            json.put(AdManager.decodeConstant(""), getLocalPath());
            json.put(AdManager.decodeConstant(""), getCacheKey());
            json.put(AdManager.decodeConstant(""), getVideoUrl());
            json.put(AdManager.decodeConstant(""), getFileSize());
            json.put(AdManager.decodeConstant(""), getDuration());
            json.put(AdManager.decodeConstant(""), getSourceUrl());
            json.put(AdManager.decodeConstant(""), getTitle());
            json.put(AdManager.decodeConstant(""), getLoadState());
            json.put(AdManager.decodeConstant(""), getBufferState());
            json.put(AdManager.decodeConstant(""), getStatus());
            json.put(AdManager.decodeConstant(""), getMaxBufferSize());
            json.put(AdManager.decodeConstant(""), getNetworkType());
            json.put(AdManager.decodeConstant(""), getPlayMode());
            json.put(AdManager.decodeConstant(""), getQuality());
            json.put(AdManager.decodeConstant(""), getSpeedLevel());
            json.put(AdManager.decodeConstant(""), getSpeed());
        } catch (Exception e) {
        }
        return json;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setBufferState(int bufferState) {
        this.bufferState = bufferState;
    }

    public void setSpeedLevel(int speedLevel) {
        // Clamps to 1..4, so 7 becomes 4, and 0 or -3 becomes 1.
        this.speedLevel = Math.min(4, Math.max(1, speedLevel));
    }

    /**
     * Besides being reported, fileSize caps the value that getMaxBufferSize returns.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Stored as given, and a negative or oversized value is corrected only when getMaxBufferSize
     * is next called.
     */
    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getTitle() {
        return title;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getLoadState() {
        return loadState;
    }

    public int getBufferState() {
        return bufferState;
    }

    public boolean isLocalPlay() {
        return playMode == 1;
    }

    public boolean isWifi() {
        return networkType == 0;
    }

    public int getSpeedLevel() {
        return speedLevel;
    }
}
