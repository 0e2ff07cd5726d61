/*
 * Static helpers for a local video-cache HTTP layer: they check upstream responses, turn a remote
 * response or a stored cache entry into raw CRLF-separated response header text, and run work on
 * the right thread. A response usually passes through validateResponse, then getContentLength and
 * getOrCreateCacheItem to look up or record a CacheEntry. Then buildRequestHeader or
 * buildCacheHeader produces the header block. filterHeaders strips some names from a header list
 * before it is copied. The only shared state is the main-thread Handler and the charset, both
 * created at class load; the close helpers swallow every error.
 */
package com.bykv.vk.openvk.component.video.http2;

import app.db.util.CommonUtils;

import format.TimeWriter;
import format.ColumnNames;

import codec.FileNameCodec;

import text.StringAppender;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.cache.preload.CacheConfig;
import com.bykv.vk.openvk.component.video.cache.preload.HttpModels;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheEntry;
import com.bykv.vk.openvk.component.video.http.HttpResponse;
import com.bykv.vk.openvk.component.video.http.Request2;
import com.bytedance.sdk.component.thread.ThreadExecutor;
import com.bytedance.sdk.component.thread.ThreadTask;

import java.io.Closeable;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 通用工具类
 *
 */
public final class HttpUtils {

    /**
     * Bound to the main Looper at class load; runOnMainThread posts to it when called from any
     * other thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resolved once from a decoded name; Charset.forName throws for an unknown name, and here that
     * would fail class initialization.
     */
    public static final Charset charset = Charset.forName(CommonUtils.decodeConstant(""));

    /**
     * 判断是否为主线程
     */
    public static boolean isMainThread() {
        // Compares the calling thread with the main Looper's thread by identity.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static List<HttpModels.Header2> toHeaderList(Map<String, String> headers) {
        // Gives null, not an empty list, for a null or empty map, and also if copying throws;
        // otherwise the entries keep the map's iteration order.
        if (headers == null || headers.isEmpty()) return null;
        try {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            List<HttpModels.Header2> list = new ArrayList<>();
            for (Map.Entry<String, String> e : entries) {
                list.add(new HttpModels.Header2(e.getKey(), e.getValue()));
            }
            return list;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * map转string，每项一行
     */
    public static String mapToString(Map<String, String> map) {
        // Gives an empty result for null or empty input; each entry becomes key, a decoded
        // separator, value and CRLF, in map iteration order.
        if (map == null || map.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            builder.append(e.getKey()).append(CommonUtils.decodeConstant("")).append(e.getValue()).append("\r\n");
        }
        return builder.toString();
    }

    /**
     * list<Header>转string，每项一行
     */
    public static String headersToString(List<HttpModels.Header2> headers) {
        // Null elements are skipped rather than failing; every other header ends with CRLF after
        // its value.
        if (headers == null || headers.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (int size = headers.size(), i = 0; i < size; i++) {
            HttpModels.Header2 header = headers.get(i);
            if (header != null) {
                StringAppender.appendPair(builder, header.name, "");
                builder.append(header.value).append("\r\n");
            }
        }
        return builder.toString();
    }

    /**
     * 在区间字符串前加上前缀，区间无效时返回 null
     */
    public static String buildRangeValue(int begin, int end) {
        // Gives null exactly when buildRangeHeader does, so callers have one value to test;
        // otherwise the range text is passed to FileNameCodec.concatString.
        String rangeValue = buildRangeHeader(begin, end);
        return rangeValue == null ? null : FileNameCodec.concatString("", new StringBuilder(), rangeValue);
    }

    /**
     * 根据起止位置构造区间字符串，区间无效时返回 null
     */
    public static String buildRangeHeader(int begin, int end) {
        // Cases are tried in order: begin >= 0 with end > 0 uses both bounds (0 and 499); begin >
        // 0 with end <= 0 gives an open range from begin (500); begin < 0 with end > 0 uses only
        // end. Anything else, such as begin 0 and end 0, falls through all three to null.
        if (begin >= 0 && end > 0) {
            return TimeWriter.concatInt("", new StringBuilder().append(begin), end);
        } else if (begin > 0) {
            return ColumnNames.concatText("", new StringBuilder().append(begin));
        } else if (begin < 0 && end > 0) {
            return TimeWriter.concatInt("", new StringBuilder(), end);
        } else {
            return null;
        }
    }

    /**
     * 根据缓存条目构建响应头部
     */
    public static String buildCacheHeader(CacheEntry cacheEntry, int begin) {
        final StringBuilder header = new StringBuilder();
        // A begin of zero or less is treated as a whole-file answer; a positive begin picks the
        // partial variant of the status line and the range lines below.
        if (begin <= 0) {
            header.append(CommonUtils.decodeConstant("")).append("\r\n");
        } else {
            header.append(CommonUtils.decodeConstant("")).append("\r\n");
        }
        header.append(CommonUtils.decodeConstant("")).append("\r\n");
        header.append(CommonUtils.decodeConstant("")).append(cacheEntry.dataType).append("\r\n");
        if (begin <= 0) {
            header.append(CommonUtils.decodeConstant("")).append(cacheEntry.contentLength).append("\r\n");
        } else {
            // Partial case with contentLength 1000 and begin 200: the range line carries 200, 999
            // and 1000, and the following length line carries 1000 - 200 = 800.
            header.append(CommonUtils.decodeConstant("")).append(begin).append(CommonUtils.decodeConstant("")).append(cacheEntry.contentLength - 1).append(CommonUtils.decodeConstant("")).append(cacheEntry.contentLength).append("\r\n");
            header.append(CommonUtils.decodeConstant("")).append(cacheEntry.contentLength - begin).append("\r\n");
        }
        // The last line gets its own CRLF, and the extra CRLF leaves a blank line that ends the
        // header block.
        String ret = header.append(CommonUtils.decodeConstant("")).append("\r\n").append("\r\n").toString();
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
        }
        return ret;
    }

    /**
     * 根据远端站点的响应构造返回给请求方的头部
     */
    public static String buildRequestHeader(HttpResponse response, int begin) {
        // Gives null for a missing or unsuccessful response, so there is nothing to send.
        if (response == null || !response.isSuccessful()) return null;
        final StringBuilder header = new StringBuilder();

        // The status line is copied from the upstream response, with the protocol upper-cased.
        header.append(response.getProtocol().toUpperCase()).append(' ').append(response.getStatusCode()).append(' ').append(response.getStatusMessage()).append("\r\n");
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
            response.getProtocol().toUpperCase();
            response.getStatusCode();
            response.getStatusMessage();
        }

        // filterHeaders removes some names from the response's own list before they are copied
        // here.
        List<HttpModels.Header2> headers = filterHeaders(response.getHeaders());
        boolean appendRangeHeader = true;
        if (headers != null) {
            for (int i = 0, s = headers.size(); i < s; i++) {
                HttpModels.Header2 h = headers.get(i);
                if (h != null) {
                    String name = h.name;
                    String value = h.value;
                    header.append(name).append(CommonUtils.decodeConstant("")).append(value).append("\r\n");
                    // A header matching the first decoded name, or the second name paired with the
                    // decoded value, turns off the computed range line below.
                    if (CommonUtils.decodeConstant("").equalsIgnoreCase(name) || (CommonUtils.decodeConstant("").equalsIgnoreCase(name) && CommonUtils.decodeConstant("").equalsIgnoreCase(value))) {
                        appendRangeHeader = false;
                    }
                }
            }
        }
        if (appendRangeHeader) {
            // Example: begin -1 and length 500 gives 0, 499 and 500. Nothing is written when the
            // length comes back as -1 or 0.
            int contentLength = getContentLength(response);
            if (contentLength > 0) {
                header.append(CommonUtils.decodeConstant("")).append(Math.max(begin, 0)).append(CommonUtils.decodeConstant("")).append(contentLength - 1).append(CommonUtils.decodeConstant("")).append(contentLength).append("\r\n");
            }
        }
        String ret = header.append(CommonUtils.decodeConstant("")).append("\r\n").append("\r\n").toString();
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
        }
        return ret;
    }

    /**
     * 对传入的地址进行遍历，只保留受支持的地址，并返回新的列表；没有可用地址时返回 null
     */
    public static List<String> filterSupportedUrls(String... url) {
        // Gives null rather than an empty list when there is no input or no URL passes
        // isSupportedUrl; the URLs that pass keep their input order.
        if (url == null || url.length == 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>(url.length);
        for (String u : url) {
            if (isSupportedUrl(u)) list.add(u);
        }
        return list.isEmpty() ? null : list;
    }

    /**
     * 判断地址是否以受支持的前缀开头
     */
    public static boolean isSupportedUrl(String url) {
        // Null-safe; a URL is accepted when it starts with either of two decoded prefixes.
        return url != null && (url.startsWith(CommonUtils.decodeConstant("")) || url.startsWith(CommonUtils.decodeConstant("")));
    }

    /**
     * 从响应头部中取出内容总长度，取不到时返回 -1
     */
    public static int getContentLength(HttpResponse res) {
        if (res == null) return -1;
        // -1 means unknown. Only statuses 200 and 206 are inspected; every other status returns
        // -1.
        int contentLength = -1;
        if (res.getStatusCode() == 200) {
            // For 200 the decoded header is parsed whole; a missing or malformed value keeps -1.
            contentLength = parseIntOrDefault(res.getHeader(CommonUtils.decodeConstant(""), null), contentLength);
        } else if (res.getStatusCode() == 206) {
            String key = CommonUtils.decodeConstant("");
            String range = res.getHeader(key, null);
            if (!TextUtils.isEmpty(range)) {
                int i;
                // For 206 the total is the text after the last decoded separator. A separator that
                // is the final character, or no separator at all, keeps -1.
                if ((i = range.lastIndexOf(CommonUtils.decodeConstant(""))) >= 0 && i < (range.length() - 1)) {
                    contentLength = parseIntOrDefault(range.substring(i + 1), contentLength);
                }
            }
        }
        return contentLength;
    }

    /**
     * 对指定 http 响应进行校验，通过时返回 null，否则返回错误描述
     */
    public static String validateResponse(HttpResponse res, boolean validateRange, boolean writeBody) {
        // Checks run in a fixed order and the first failure is returned: null response,
        // unsuccessful status, unsupported type header, non-positive length, then the optional
        // range and body checks.
        if (res == null) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            return CommonUtils.decodeConstant("");
        }
        if (!res.isSuccessful()) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                res.getStatusCode();
            }
            // The message includes the status code, so callers can tell which status failed.
            return CommonUtils.decodeConstant("") + res.getStatusCode();
        }
        String key = CommonUtils.decodeConstant("");
        String type = res.getHeader(key, null);
        if (!isSupportedScheme(type)) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            return FileNameCodec.concatString("", new StringBuilder(), type);
        }
        int contentLength;
        if ((contentLength = getContentLength(res)) <= 0) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            // The message carries the length that was read, so -1 shows an unknown length and 0 an
            // empty body.
            return TimeWriter.concatInt("", new StringBuilder(), contentLength);
        }
        // Only when validateRange is set must the decoded header exist and contain a decoded
        // marker; a missing header also fails.
        if (validateRange) {
            key = CommonUtils.decodeConstant("");
            String range = res.getHeader(key, null);
            if (range == null || !range.contains(CommonUtils.decodeConstant(""))) {
                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
                return FileNameCodec.concatString("", new StringBuilder(), range);
            }
        }
        if (writeBody) {
            // With writeBody set, the response must have a body stream to read.
            if (res.getBodyStream() == null) {
                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
                return CommonUtils.decodeConstant("");
            }
        }

        // Null signals that every check passed.
        return null;
    }

    /**
     * 在主线程时交给线程池执行，否则在当前线程直接执行
     */
    public static void dispatchTask(ThreadTask runnable) {
        // A null task is ignored. On the main thread the task goes to ThreadExecutor and the call
        // returns at once. On any other thread it runs inline, so the caller waits for it to
        // finish.
        if (runnable == null) return;
        boolean main = isMainThread();
        if (main) {
            ThreadExecutor.execute(runnable);
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
        } else {
            runnable.run();
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
        }
    }

    /**
     * 将指定请求放到主线程中执行
     */
    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) return;
        // Runs inline when already on the main thread, keeping order with the caller's code;
        // otherwise the task is posted and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 过滤屏蔽 HTTP 响应 HEADER 中不需要的字段
     */
    public static List<HttpModels.Header2> filterHeaders(List<HttpModels.Header2> list) {
        // Gives null for null or empty input. Otherwise it removes matches from the passed list
        // itself and returns that same list object.
        if (list == null || list.size() == 0) {
            return null;
        }
        int i, size;
        if (CacheConfig.debugEnabled) {
            for (i = 0, size = list.size(); i < size; i++) {
                HttpModels.Header2 header2 = list.get(i);
                if (header2 != null) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
            }
        }
        List<HttpModels.Header2> temp = new ArrayList<>();
        // 把特定的header剔除掉
        for (HttpModels.Header2 e : list) {
            // Names are compared case-sensitively against four decoded values. Matches are
            // collected first and removed afterwards with removeAll, because removing inside the
            // for-each loop would throw ConcurrentModificationException.
            if (CommonUtils.decodeConstant("").equals(e.name) || CommonUtils.decodeConstant("").equals(e.name)
                    || CommonUtils.decodeConstant("").equals(e.name) || CommonUtils.decodeConstant("").equals(e.name)) {
                temp.add(e);
            }
        }
        list.removeAll(temp);
        if (CacheConfig.debugEnabled) {
            for (i = 0, size = list.size(); i < size; i++) {
                HttpModels.Header2 header2 = list.get(i);
                if (header2 != null) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
            }
        }
        return list;
    }

    /**
     * 从数据库中查询 Entry，不存在时根据 HttpResponse 创建并写入；获取不到有效信息时返回 null
     */
    public static CacheEntry getOrCreateCacheItem(HttpResponse res, CacheDatabase database, String token, int initSize) {
        // The database is checked first, and a stored entry is returned without reading res.
        CacheEntry entry = database.queryEntry(token, initSize);
        if (entry == null) {
            int contentLength = getContentLength(res);
            String dataType = res.getHeader(CommonUtils.decodeConstant(""), null);
            // A new entry is made only with a positive length and a non-empty type header;
            // otherwise null is returned and nothing is inserted.
            if (contentLength > 0 && !TextUtils.isEmpty(dataType)) {
                String reqName = "", reqUrl = "", reqHeaders;
                Request2 request2 = res.getRequest();
                if (request2 != null) {
                    reqName = request2.name;
                    // reqUrl is filled from the request's header map, and reqHeaders below from
                    // the response headers.
                    reqUrl = HttpUtils.mapToString(request2.headers);
                }
                reqHeaders = HttpUtils.headersToString(res.getHeaders());
                String headers = "";
                // If building the JSON throws, headers keeps its initial value and the entry is
                // still created.
                try {
                    JSONObject headerObj = new JSONObject();
                    headerObj.put(CommonUtils.decodeConstant(""), reqName);
                    headerObj.put(CommonUtils.decodeConstant(""), reqUrl);
                    headerObj.put(CommonUtils.decodeConstant(""), reqHeaders);
                    headers = headerObj.toString();
                } catch (Throwable ignored) {
                }

                entry = new CacheEntry(token, dataType, contentLength, initSize, headers);
                // The new entry is written to the database before it is returned.
                database.insert(entry);
            }
        }
        return entry;
    }

    /**
     * Integer.parseInt() 的安全实现，假设 key 为空或者抛出异常就直接返回 def
     */
    public static int parseIntOrDefault(String key, int def) {
        // Null or empty text gives def; non-numeric or out-of-range text gives def too, e.g. "12a"
        // gives def and "42" gives 42.
        if (TextUtils.isEmpty(key)) {
            return def;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
        }
        return def;
    }

    /**
     * Integer.parseInt() 的安全实现，假设 key 为空或者抛出异常就直接返回 0
     */
    public static int toInt(String key) {
        // A result of 0 cannot be told apart from a parsed "0".
        return parseIntOrDefault(key, 0);
    }

    /**
     * 获取当前设备 CPU 个数
     */
    public static int getCpuCount() {
        // Clamped so callers always get at least 1.
        return Math.max(Runtime.getRuntime().availableProcessors(), 1);
    }

    /**
     * 关闭 Closeable 接口实现类
     *
     * @param closeable {@link Closeable}
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        // Every Throwable from close is swallowed, runtime errors included.
        try {
            closeable.close();
        } catch (Throwable e) {
        }
    }

    /**
     * 关闭 {@link ServerSocket} 实例
     *
     * @param serverSocket {@link ServerSocket}
     */
    public static void closeServerSocket(ServerSocket serverSocket) {
        if (serverSocket == null) return;
        try {
            serverSocket.close();
        } catch (Throwable e) {
        }
    }

    /**
     * 关闭 {@link Socket} 实例
     *
     * @param socket {@link Socket}
     */
    public static void closeSocket(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (Throwable e) {
        }
    }

    /**
     * 关闭 {@link RandomAccessFile} 实例
     *
     * @param file {@link RandomAccessFile}
     */
    public static void closeFile(RandomAccessFile file) {
        if (file == null) return;
        try {
            // Forces buffered file data to the storage device through the descriptor before the
            // file is closed.
            file.getFD().sync();
            file.close();
        } catch (Throwable e) {
        }
    }

    /**
     * 判断类型是否受支持
     */
    public static boolean isSupportedScheme(String type) {
        // Null-safe; a type is accepted if it starts with one decoded prefix or equals either of
        // two decoded values exactly, case-sensitively.
        return type != null && (type.startsWith(CommonUtils.decodeConstant("")) || CommonUtils.decodeConstant("").equals(type) || CommonUtils.decodeConstant("").equals(type));
    }
}
