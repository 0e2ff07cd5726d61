/*
 * Wraps an integer error code in a checked exception and turns it into text. getLocalizedMessage
 * picks a decoded string for each code, and code 40 appends detailMessage after its string. Codes
 * without a case of their own get the default string. Equality and hashing read only errorCode, so
 * two instances with the same code but different details compare equal and hash alike.
 */
package app.errors;

import androidx.annotation.NonNull;

import strings.StringDecoder;

public final class ApiErrorException extends Exception {
    /**
     * Zero has no case in getLocalizedMessage, so an exception built with it takes the default
     * branch.
     */
    public static final int NO_ERROR = 0;
    public final int errorCode;
    /**
     * Public and non-final, so callers can overwrite it. Only the code 40 message reads it, and
     * equals and hashCode ignore it.
     */
    public String detailMessage;

    /**
     * Any int is accepted without a range check. Only 1 to 41 have their own case, so 0, negatives
     * or 42 fall to the default message.
     */
    public ApiErrorException(int code) {
        errorCode = code;
        detailMessage = "";
    }

    // Code 40 carries a caller-supplied detail appended to its message.
    public ApiErrorException(String msg) {
        // Chaining first sets detailMessage to the empty string, and the next line then replaces
        // it with the caller's text.
        this(40);
        detailMessage = msg;
    }

    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (ApiErrorException.class == other.getClass()) {
                    // Only the code decides equality: new ApiErrorException("a") equals new
                    // ApiErrorException("b"), since both carry code 40.
                    if (errorCode != ((ApiErrorException) other).errorCode)
                        return false;
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        // Returning the code keeps hashCode consistent with equals, because equal instances always
        // share errorCode.
        return errorCode;
    }

    @NonNull @Override public final String getLocalizedMessage() {
        switch (errorCode) {
            default:
                return StringDecoder.decode("");
            case 40:
                // String concatenation turns a null detailMessage into the text "null" instead of
                // throwing.
                return StringDecoder.decode("") + detailMessage;
            case 41:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8:
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            case 10:
                return StringDecoder.decode("");
            case 11:
                return StringDecoder.decode("");
            case 12:
                return StringDecoder.decode("");
            case 13:
                return StringDecoder.decode("");
            case 14:
                return StringDecoder.decode("");
            case 15:
                return StringDecoder.decode("");
            case 16:
                return StringDecoder.decode("");
            case 17:
                return StringDecoder.decode("");
            case 18:
                return StringDecoder.decode("");
            case 19:
                return StringDecoder.decode("");
            case 20:
                return StringDecoder.decode("");
            case 21:
                return StringDecoder.decode("");
            case 22:
                return StringDecoder.decode("");
            case 23:
                return StringDecoder.decode("");
            case 24:
                return StringDecoder.decode("");
            case 25:
                return StringDecoder.decode("");
            case 26:
                return StringDecoder.decode("");
            case 27:
                return StringDecoder.decode("");
            case 28:
                return StringDecoder.decode("");
            case 29:
                return StringDecoder.decode("");
            case 30:
                return StringDecoder.decode("");
            case 31:
                return StringDecoder.decode("");
            case 32:
                return StringDecoder.decode("");
            case 33:
                return StringDecoder.decode("");
            case 34:
                return StringDecoder.decode("");
            case 35:
                return StringDecoder.decode("");
            case 36:
                return StringDecoder.decode("");
            case 37:
                return StringDecoder.decode("");
            case 38:
                return StringDecoder.decode("");
            case 39:
                return StringDecoder.decode("");
        }
    }
}
