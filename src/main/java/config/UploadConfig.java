package config;

// The event-upload settings: how many stored events one batch sends.
public final class UploadConfig {
    public int batchSize;
}
