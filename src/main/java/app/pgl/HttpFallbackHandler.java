/*
 * Carries out the three FallbackHandler operations as HTTP requests through a Retrofit-style
 * client from RetrofitUtils. Each operation goes through execute, which sends fixed headers plus
 * an optional extra one and times the request with StatsReporter.Timer. execute then streams the
 * response body to a file or to memory and returns a two-element array: the status code as a
 * string and the in-memory body. Only writeEntry uses the request form that carries a body.
 */
package app.pgl;

import util.CommonUtils;

import com.bytedance.frameworks.baselib.network.http.parser.StreamParser;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class HttpFallbackHandler extends FallbackHandler {
    public HttpFallbackHandler() {}

        /**
         * Returns the value of the first non-null header whose name matches a fixed name, ignoring
         * case. It returns null when none matches or the list is null or empty.
         */
        private String findHeaderValue(List<Header> headers) {
            if (headers != null && headers.size() > 0) {
                for (Header header : headers) {
                    if (header != null && ((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])).equalsIgnoreCase(header.getName())) {
                        return header.getValue();
                    }
                }
            }
            return null;
        }

        /**
         * token is appended as text to the first header's value, resultPath chooses file output
         * over memory, and post picks the request form that carries body.
         */
        private Object[] execute(String url, byte[] body, String token, String extHeader, String resultPath, boolean post) {
            Call call = null;
            SsResponse response = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            byte[] fileContent = null;
            // The code stays -1 when the failure happens before a response arrives.
            int httpCode = -1;
            StatsReporter.Timer timer = new StatsReporter.Timer();
            try {
                List<Header> headers = new ArrayList<>();
                headers.add(new Header((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), ((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])) + token));
                headers.add(new Header((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])));
                headers.add(new Header((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])));
                headers.add(new Header((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])));
                // A null or blank extHeader adds no header.
                if (extHeader != null && extHeader.trim().length() > 0) {
                    headers.add(new Header((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), extHeader));
                }
                // A client is obtained for the url, and the HttpApi interface is created from it.
                HttpApi httpApi = (HttpApi) RetrofitUtils.getSsRetrofit(url).create(HttpApi.class);
                if (!post) {
                    call = httpApi.request(url, headers);
                } else {
                    call = httpApi.request(url, headers, new TypedByteArray((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), body, new String[0]));
                }
                // Timing covers only call.execute(), because the timer is closed as soon as the
                // status code is known and before the body is read.
                timer.start(url);
                response = call.execute();
                httpCode = response.code();
                // On this path the timer reports through recordFailure, passing the header value
                // that findHeaderValue finds.
                timer.finishFailed(findHeaderValue(response.headers()), httpCode);
                // With resultPath the body goes to that file and fileContent stays null; otherwise
                // the body is collected in memory.
                outputStream = (resultPath != null) ? new FileOutputStream(resultPath) : new ByteArrayOutputStream();
                inputStream = ((TypedInput) response.body()).in();
                byte[] buffer = new byte[1024];
                int read;
                // The loop stops on a read of 0 or -1 and copies at most 1024 bytes per pass.
                while ((read = inputStream.read(buffer, 0, buffer.length)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                // Only the in-memory case fills fileContent; for example, a 3000-byte body takes
                // three passes and is returned whole as element 1.
                if (outputStream instanceof ByteArrayOutputStream) {
                    fileContent = ((ByteArrayOutputStream) outputStream).toByteArray();
                }
            } catch (Throwable t) {
                // On failure only the status code is returned, without content.
                try {
                    NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                    // Here the timer reports through recordTiming, and it passes header data only
                    // if a response was received.
                    timer.finish(response != null ? findHeaderValue(response.headers()) : null, httpCode);
                } finally {
                    StreamParser.safeClose(inputStream);
                    StreamParser.safeClose(outputStream);
                    if (call != null) {
                        call.cancel();
                    }
                }
                // A failure after the code was read returns that code, such as "404", and
                // otherwise returns "-1"; content is always null here.
                return new Object[]{String.valueOf(httpCode), null};
            }
            // call is non-null on this path because execute succeeded, so cancel runs after the
            // body has been fully read.
            StreamParser.safeClose(inputStream);
            StreamParser.safeClose(outputStream);
            call.cancel();
            return new Object[]{String.valueOf(httpCode), fileContent};
        }

        @Override
        public Object[] readEntry(String url, String resultPath, String extHeader) {
            // Reading sends no body and no token, and the body can be written to resultPath.
            return execute(url, null, null, extHeader, resultPath, false);
        }

        @Override
        public Object[] writeEntry(String url, byte[] body, String token, String extHeader) {
            return execute(url, body, token, extHeader, null, true);
        }

        @Override
        public Object[] deleteEntry(String url, String token, String extHeader) {
            // Deletion uses the bodiless request form together with the token header.
            return execute(url, null, token, extHeader, null, false);
        }
    }
