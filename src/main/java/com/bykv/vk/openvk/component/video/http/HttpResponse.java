/*
 * Defines the common shape of an HTTP response for the video fetch code. Subclasses supply the
 * status, URL, headers, body stream and status text, while the base keeps the parsed header list
 * and the originating request in public fields. findHeader searches that list. statusMessageFor
 * maps a numeric status to a text, so a subclass can build getStatusMessage from the code alone,
 * as OkHttpResponse does.
 */
package com.bykv.vk.openvk.component.video.http;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.component.video.cache.preload.HttpModels.Header2;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public abstract class HttpResponse {
    public abstract int getStatusCode();

    /**
     * Filled by subclasses; findHeader reads this field directly rather than calling getHeaders.
     */
    public List<Header2> headers;

    public abstract String getUrl();

    /**
     * OkHttpResponse returns the value of the first header with exactly this name, or defaultValue
     * when none matches.
     */
    public abstract String getHeader(String name, String defaultValue);

    /**
     * For OkHttpResponse, true for codes 200 through 299.
     */
    public abstract boolean isSuccessful();

    /**
     * Scans the list in order and returns the first header whose name equals key, so matching is
     * case-sensitive and a later header with the same name is never returned; a null key, a null
     * list or an empty list gives null.
     */
    public Header2 findHeader(String key) {
        if (key == null) {
            return null;
        }
        if (headers != null && headers.size() > 0) {
            Iterator<Header2> iterator = headers.iterator();

            while (iterator.hasNext()) {
                Header2 header = iterator.next();
                // Calling equals on key means a header with a null name does not throw; it just
                // does not match.
                if (key.equals(header.name)) {
                    return header;
                }
            }
        }

        return null;
    }

    public abstract List<Header2> getHeaders();

    public abstract InputStream getBodyStream();

    /**
     * Set by the subclass constructor; getRequest returns this same reference.
     */
    public Request2 request;

    public Request2 getRequest() {
        return request;
    }

    public abstract String getStatusMessage();


    /**
     * Nested switches split the codes by hundreds, and a code falls through each default into the
     * next range. Known codes are 200–206, 300–305, 400–415 and 500–505; any other code, such as
     * 207 or 418, reaches the innermost default and yields an empty string. Example: 404 misses
     * the 2xx and 3xx switches and matches in the 4xx one.
     */
    public String statusMessageFor(int code) {
        String message;
        switch (code) {
            case 200:
                message = CommonUtils.decodeConstant("");
                break;
            case 201:
                message = CommonUtils.decodeConstant("");
                break;
            case 202:
                message = CommonUtils.decodeConstant("");
                break;
            case 203:
                message = CommonUtils.decodeConstant("");
                break;
            case 204:
                message = CommonUtils.decodeConstant("");
                break;
            case 205:
                message = CommonUtils.decodeConstant("");
                break;
            case 206:
                message = CommonUtils.decodeConstant("");
                break;
            default:
                // Reached for every code outside 200–206, including 1xx codes, which also miss
                // this switch and the next two.
                switch (code) {
                    case 300:
                        message = CommonUtils.decodeConstant("");
                        break;
                    case 301:
                        message = CommonUtils.decodeConstant("");
                        break;
                    case 302:
                        message = CommonUtils.decodeConstant("");
                        break;
                    case 303:
                        message = CommonUtils.decodeConstant("");
                        break;
                    case 304:
                        message = CommonUtils.decodeConstant("");
                        break;
                    case 305:
                        message = CommonUtils.decodeConstant("");
                        break;
                    default:
                        // Codes outside 300–305 continue here.
                        switch (code) {
                            case 400:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 401:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 402:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 403:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 404:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 405:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 406:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 407:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 408:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 409:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 410:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 411:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 412:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 413:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 414:
                                message = CommonUtils.decodeConstant("");
                                break;
                            case 415:
                                message = CommonUtils.decodeConstant("");
                                break;
                            default:
                                // Only codes outside 200–206, 300–305 and 400–415 reach this last
                                // switch.
                                switch (code) {
                                    case 500:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    case 501:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    case 502:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    case 503:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    case 504:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    case 505:
                                        message = CommonUtils.decodeConstant("");
                                        break;
                                    default:
                                        // Returned for any code without an entry, including zero
                                        // and negative values.
                                        message = "";
                                }
                        }

                }
        }

        return message;
    }
}
