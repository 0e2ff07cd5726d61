package model;

/** Why an ad failed: the network's error code and message. */
public final class ErrorDetail {
    public final String code;
    public final String message;

    public ErrorDetail(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorDetail(" + code + ", " + message + ")";
    }
}
