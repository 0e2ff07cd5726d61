package api;

// The answer of one event-batch upload: HTTP code and message, then the server's status and message (-99 where none came).
public final class UploadResult {
    public final int code;
    public final String message;
    public final int status;
    public final String detail;

    public UploadResult(int code, String message, int status, String detail) {
        this.code = code;
        this.message = message;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "UploadResult(code=" + code + ", message=" + message + ", status=" + status + ", detail=" + detail + ")";
    }
}
