/*
 * Forwards network timing, failure and session events to an SDKMonitor instance, which isEnabled
 * creates from a JSON configuration string. Until isEnabled has run, the monitor field is null and
 * every record method returns at once. isEnabled parses the JSON and reads an app id, a channel
 * and two URL arrays. It registers the URLs with SDKMonitorUtils, removes two keys from the
 * config, and then initialises the monitor with the remaining JSON and a callback that builds
 * common parameters.
 */
package app.pgl;

import app.db.util.CommonUtils;

import android.content.Context;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends StatsReporter
{
    /**
     * Null until isEnabled reaches initialisation; each record method checks it, so calls made
     * before then are dropped silently.
     */
    private SDKMonitor monitor;

    @Override
    public void recordTiming(long duration, long sendTime, String url,String httpMethod,String host,int statusCode,JSONObject list)
    {
        if(monitor == null){
           return;
        }
        // The caller's JSONObject is not forwarded; the last argument passed on is always null.
        monitor.monitorApiError(duration, sendTime, url, httpMethod, host, statusCode, null);
    }


    @Override
    public void recordSession(String serviceName, JSONObject error, JSONObject list, JSONObject jsonObject)
    {
        if(monitor==null){
            return;
        }
        // Sends only when error or list has at least one entry, so a call where both are empty is
        // skipped; both must be non-null because length() is called on them.
        if(error.length()>0||list.length()>0){
            monitor.monitorEvent(serviceName,error,list,jsonObject);
        }
    }

    /**
     * Returns false when the JSON cannot be parsed or when either URL array is empty. A missing
     * key in the second try block is caught, and initialisation still goes ahead with whatever was
     * read, so appId or channelName may be null there.
     */
    @Override
    public boolean isEnabled(String paramsJson)
    {
        String appId = null;
        String channelName = null;
        JSONArray configUrlArray;
        JSONArray reportUrlArray;

        Context applicationContext = AppContextHolder.get().getContext();
        JSONObject configJson = null;

        List<String> configUrlList = null;
        List<String> reportUrlList = null;

        try {
            configJson = new JSONObject(paramsJson);
        } catch (JSONException e) {
            String message = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
            configJson = null;
        }
        // A parse failure returns false before SDKMonitorUtils is touched.
        if (configJson == null) return false;

        try {
            appId = configJson.getString((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));
            channelName = configJson.getString((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));

            configUrlList = new ArrayList<String>();
            reportUrlList = new ArrayList<String>();

            configUrlArray = configJson.getJSONArray((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));
            reportUrlArray = configJson.getJSONArray((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));

            // 遍历配置地址数组，将每个地址添加到configUrlList中
            for (int i = 0; i < configUrlArray.length(); i++) {
                configUrlList.add(configUrlArray.getString(i));
            }

            // 遍历上报地址数组，将每个地址添加到reportUrlList中
            for (int i = 0; i < reportUrlArray.length(); i++) {
                reportUrlList.add(reportUrlArray.getString(i));
            }

            // Both lists need at least one URL: for example, one config URL and zero report URLs
            // returns false, and nothing is registered.
            if (configUrlList.size() <= 0 || reportUrlList.size() <= 0) {
                return false;
            }

            SDKMonitorUtils.setConfigUrl(appId, configUrlList);
            SDKMonitorUtils.setDefaultReportUrl(appId, reportUrlList);

        } catch (JSONException e) {
            String message = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
        }

        // These final copies let the anonymous callback capture them; reportInfo is the same
        // object as configJson, so the two removals below change the config that initMonitor
        // receives.
        final JSONObject reportInfo = configJson;
        final String anotherSonId = appId;
        final String channel = channelName;
        reportInfo.remove((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));
        reportInfo.remove((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));

        // getCommonParams reads reportInfo each time it runs, not at this point, so it sees the
        // config after the removals.
        SDKMonitorUtils.initMonitor(applicationContext, anotherSonId, reportInfo,
                new SDKMonitor.IGetExtendParams() {

                    public Map<String, String> getCommonParams() {

                        Map<String, String> commonParams = new HashMap<String, String>();
                        String obtain;
                        boolean enabled=false;
                        try {
                                obtain = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
                                // Picks one of two fixed values for the same key from a boolean in
                                // the config; if that boolean is missing, the exception skips both
                                // puts, but the channel entry below is still added.
                                enabled = reportInfo.getBoolean((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));

                                if (enabled) {
                                    commonParams.put(obtain, (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));
                                } else {
                                    commonParams.put(obtain, (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}));
                                }
                        } catch (JSONException ex) {
                            String message = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
                        }

                        commonParams.put((String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{}), channel);
                        return commonParams;
                    }

                    public String getSessionId()
                    {
                        // No session id is supplied.
                        return null;
                    }
                });
        // Looks up the instance by the same app id that was passed to initMonitor.
        this.monitor = SDKMonitorUtils.getInstance(anotherSonId);

        return true;
    }

    @Override
    public void recordFailure(long duration, long sendTime, String url, String httpMethod, String host, int statusCode, JSONObject list)
    {
        if(monitor == null){
            return;
        }
        // Same null guard as the other record methods; the caller's JSONObject is again replaced
        // by null.
        monitor.monitorSLA(duration, sendTime, url, httpMethod, host, statusCode, null);

    }
}
