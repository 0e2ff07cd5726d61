/*
 * Adapts a client response object to HttpResponse. The constructor copies its header pairs into
 * the inherited list once, and the other methods read the wrapped response on each call.
 */
package com.bykv.vk.openvk.component.video.http;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.component.video.cache.preload.HttpModels.Header2;
import com.bytedance.sdk.component.b.a.f;
import com.bytedance.sdk.component.b.a.n;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OkHttpResponse extends HttpResponse {
    private n response;

    public OkHttpResponse(n response, Request2 request) {
        this.response = response;
        headers = new ArrayList<>();

        // A null response leaves the header list empty instead of failing. getUrl also allows
        // null, but the status and body methods dereference the response directly, so they need a
        // non-null one.
        if (this.response != null) {
            f responseHeaders = response.g();
            if (responseHeaders != null) {
                // Each index i becomes a Header2 with name a(i) and value b(i), kept in order, so
                // findHeader sees duplicates in their original order.
                for (int i = 0; i < responseHeaders.a(); i++) {
                    headers.add(new Header2(responseHeaders.a(i), responseHeaders.b(i)));
                }
            }
        }

        this.request = request;
    }

    @Override
    public int getStatusCode() {
        return response.c();
    }

    @Override
    public String getUrl() {
        if (response != null && response.h() != null) {
            return response.h().toString();
        }
        return CommonUtils.decodeConstant("");
    }

    @Override
    public String getHeader(String name, String defaultValue) {
        return findHeader(name) != null ? findHeader(name).value : defaultValue;
    }

    @Override
    public boolean isSuccessful() {
        // Example: 204 gives true, while 199 and 304 give false.
        return response.c() >= 200 && response.c() < 300;
    }

    @Override
    public List<Header2> getHeaders() {
        return headers;
    }

    @Override
    public InputStream getBodyStream() {
        return response.f().c();
    }

    @Override
    public String getStatusMessage() {
        // Codes with no entry in the base table, such as 207, yield an empty message.
        return statusMessageFor(response.c());
    }
}
