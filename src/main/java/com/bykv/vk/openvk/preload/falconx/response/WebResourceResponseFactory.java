/*
 * Wraps a stream and a header map in a WebResourceResponse, with null mime type and encoding. It
 * returns null when the stream is null or when building the response throws, for example on a null
 * map.
 */
package com.bykv.vk.openvk.preload.falconx.response;

import app.db.util.CommonUtils;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public final class WebResourceResponseFactory {
    public static WebResourceResponse create(InputStream inputStream, Map<String, String> map) {
        if (inputStream != null) {
            try {
                // The header value is looked up under one decoded key and, when that is missing or
                // empty, under a second decoded key.
                String headerValue = map.get(CommonUtils.decodeConstant(""));
                if (TextUtils.isEmpty(headerValue)) {
                    headerValue = map.get(CommonUtils.decodeConstant(""));
                }
                WebResourceResponse webResourceResponse;
                // When that value contains a decoded marker, the full constructor sets status 200,
                // a decoded reason phrase and the headers. Otherwise the short constructor keeps
                // its default status, and the headers are set afterwards.
                boolean matched = headerValue != null ? headerValue.contains(CommonUtils.decodeConstant("")) : false;
                if (matched) {
                    String reasonPhrase = CommonUtils.decodeConstant("");
                    int statusCode = 200;
                    webResourceResponse = new WebResourceResponse(null, null, statusCode, reasonPhrase, map, inputStream);
                } else {
                    webResourceResponse = new WebResourceResponse(null, null, inputStream);
                    webResourceResponse.setResponseHeaders(map);
                }
                return webResourceResponse;
            } catch (Throwable throwable) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                return null;
            }
        }
        return null;
    }
}
