/*
 * Runs an HTTP request through the client taken from VideoSdk when the fetcher is built. It copies
 * the request's headers and URL into a builder and wraps the result in OkHttpResponse.
 */
package com.bykv.vk.openvk.component.video.http;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;
import com.bytedance.sdk.component.b.a.j;
import com.bytedance.sdk.component.b.a.l;
import com.bytedance.sdk.component.b.a.n;

import java.io.IOException;
import java.util.Map;

public class HttpFetcher implements Fetcher {
    private j client = null;

    public HttpFetcher() {
        client = VideoSdk.getClient();
    }

    /**
     * Any Throwable is caught and printed, so on failure callers get null instead of an exception
     * and must check for it.
     */
    @Override
    public HttpResponse execute(Request2 request) throws IOException {
        l.a builder = new l.a();
        try {
            Map<String, String> headers = request.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // Entries with a null or empty key are skipped, and null values are sent as
                    // empty strings.
                    if (!TextUtils.isEmpty(key)) {
                        String value = entry.getValue();
                        if (value == null) {
                            value = "";
                        }
                        builder.b(key, value);
                    }
                }
            }
            n response = client.a(builder.a(request.url).a().b()).a();
            // Logs the value that OkHttpResponse later reports as the status code.
            VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), response.c());
            return new OkHttpResponse(response, request);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
