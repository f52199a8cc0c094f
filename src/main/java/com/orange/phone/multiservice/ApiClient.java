/*
 * Sends GET and POST requests to a multiservice backend over HTTPS and turns each reply into an
 * ApiResult holding the command, a status code and, when a body arrives, its text and parsed JSON.
 * get puts the caller's params plus identity fields (token, SIM and network MCC/MNC, install id,
 * app and OS versions) into the query string, while post writes the same fields into a hand-built
 * JSON body. postForSim and postWithDefaultUrl only prepare arguments for post. Both get and post
 * pass the open connection to handleResponse, which reads the body, can store the ETag per
 * command, and reports failures it catches as negative codes instead of exceptions.
 */
package com.orange.phone.multiservice;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;

import app.obrator.prefs.AppVersion;
import app.obrator.prefs.ObratorTimers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.orange.phone.multiservice.ApiResult;

public final class ApiClient {
    public static final String TAG = "b";

    public static String getToken(MultiserviceSettings settings) {
        return settings.getToken();
    }

    /**
     * Any code of 400 or more counts as an error, so 404 gives true and 304 gives false;
     * handleResponse uses this to choose the error stream over the input stream.
     */
    public static boolean isErrorStatus(int statusCode) {
        return statusCode >= 400;
    }

    /**
     * Codes returned on failure: -8 for I/O errors, -9 for an empty body, -10 for a body that is
     * not a JSON object, and -1 for anything else. An error status with a JSON body still yields
     * the parsed JSON, so callers must check the code and not only whether JSON is present.
     */
    public static ApiResult handleResponse(HttpsURLConnection conn, String command, boolean useEtag) {
        try {
            int responseCode = conn.getResponseCode();
            InputStream is = isErrorStatus(responseCode) ? conn.getErrorStream() : conn.getInputStream();
            Log.d(TAG, "get or post() : status code "+responseCode);

            // 304 is the answer to an If-None-Match sent by get. It returns before readStream, so
            // the empty body is not reported as -9 and the stored ETag stays in place for the next
            // request.
            if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return new ApiResult(command, responseCode);
            }

            final String jsonString = readStream(is);
            // Optional extra delay from ObratorTimers, applied after the body is read; zero or
            // less skips it. An interruption during the sleep ends in the generic catch as -1.
            int serverReponseTime = ObratorTimers.getInstance().getServerResponseDelay();
            if (serverReponseTime > 0) {
                Thread.sleep(serverReponseTime);
            }

            if (!TextUtils.isEmpty(jsonString)) {
                if (useEtag) {
                    // The ETag is saved under the command before the JSON is parsed. A body that
                    // then fails to parse (-10) still replaces the stored ETag.
                    String eTag = conn.getHeaderField("ETag");
                    MultiserviceSettings.getInstance().setEtag(command, eTag);
                    Log.d(TAG, "Saved ETag = " + eTag + " for command " + command);
                }

                JSONObject json = new JSONObject(jsonString);
                return new ApiResult(command, responseCode, jsonString, json);
            } else {
                Log.d(TAG, "get or post() : json = null");
                return new ApiResult(command, -9);
            }

        } catch (IOException e) {
            Log.e(TAG, "get or post() : IO exception ", e);
            return new ApiResult(command, -8);
        } catch (JSONException jEx) {
            Log.e(TAG, "get or post() : JSON exception ", jEx);
            return new ApiResult(command, -10);
        } catch (Error | Exception e) {
            Log.e(TAG, "get or post() : other exception ", e);
            return new ApiResult(command, -1);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Nothing is sent unless both the SIM and the network MCC/MNC are non-empty; otherwise -4 or
     * -5 is returned with no network use.
     */
    public static ApiResult get(Context context, String command, SimOperatorInfo simOperatorInfo,
                                HashMap<String, Object> params, boolean useEtag) {
        String simMccMnc = simOperatorInfo.getSimMccMnc();
        if (TextUtils.isEmpty(simMccMnc)) {
            Log.d(TAG, "get() : not doing the request as we don't have simMccMnc");
            return new ApiResult(command, -4);
        }
        String networkMccMnc = simOperatorInfo.getNetworkOperator();
        if (TextUtils.isEmpty(networkMccMnc)) {
            Log.d(TAG, "get() : not doing the request as we don't have networkMccMnc");
            return new ApiResult(command, -5);
        }

        MultiserviceSettings settings = MultiserviceSettings.getInstance();
        // The path ends in /api when there is no optional setting and in /sdk when there is one;
        // that same setting is also sent as sdkVersion.
        String path = settings.getDomainName() + (settings.getOptionalSetting() == null ? "/api" : "/sdk");
        Uri.Builder uriBuilder = Uri.parse("https://" + path).buildUpon().appendPath(command);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values are turned into text with toString. This loop runs before the try block, so a
            // null value throws NullPointerException straight to the caller.
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
        }
        // The current time is added only when the caller gave no timestamp, so a caller's value
        // wins.
        if (!params.containsKey("timestamp")) {
            uriBuilder.appendQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        String token = getToken(settings);
        uriBuilder.appendQueryParameter("token", token);
        uriBuilder.appendQueryParameter("simMccMnc", simMccMnc);
        uriBuilder.appendQueryParameter("networkMccMnc", networkMccMnc);
        uriBuilder.appendQueryParameter("appInstallId", settings.getAppId());
        uriBuilder.appendQueryParameter("appName", settings.getCountryIso());
        String optionalSetting = settings.getOptionalSetting();
        if (optionalSetting != null) {
            uriBuilder.appendQueryParameter("sdkVersion", optionalSetting);
        }
        uriBuilder.appendQueryParameter("appVersion", AppVersion.getAppVersion(context));
        uriBuilder.appendQueryParameter("osNameVersion", Build.VERSION.RELEASE);

        String url = uriBuilder.toString();
        // the token is masked so it does not end up in the log
        Log.d(TAG, "get() : URL = "+(TextUtils.isEmpty(token) ? url : url.replace(Uri.encode(token), "***")));

        HttpsURLConnection conn = null;
        try {
            // Tags this thread's socket traffic so it can be told apart in TrafficStats; post
            // uses the same tag.
            TrafficStats.setThreadStatsTag(425424);
            URL stringURL = new URL(url);
            int serverTimeout = ObratorTimers.getInstance().getServerTimeout();

            conn = (HttpsURLConnection) stringURL.openConnection();
            conn.setRequestMethod("GET");
            conn.addRequestProperty("Accept", "application/json");
            // If-None-Match is sent only when an ETag is stored for this command, which lets the
            // server answer 304.
            if (useEtag) {
                String eTagToUse = MultiserviceSettings.getInstance().getEtag(command);
                if (!TextUtils.isEmpty(eTagToUse)) {
                    conn.setRequestProperty("If-None-Match", eTagToUse);
                    Log.d(TAG, "use requestProperty If-None-Match = "+eTagToUse);
                }
            }
            // One timeout value from ObratorTimers covers both connecting and reading, in
            // milliseconds.
            conn.setConnectTimeout(serverTimeout);
            conn.setReadTimeout(serverTimeout);
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            return handleResponse(conn, command, useEtag);

        } catch (SocketTimeoutException ste) {
            Log.w(TAG, "get() : SocketTimeoutException");
            return new ApiResult(command, -6);
        } catch (IOException e) {
            Log.w(TAG, "get() : IOException");
            return new ApiResult(command, -8);
        } catch (Error | Exception e) {
            Log.e(TAG, "get() : other exception ", e);
            return new ApiResult(command, -1);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public static ApiResult postForSim(Context context, String command, SimOperatorInfo simOperatorInfo,
                                       HashMap<String, Object> data) {
        List<SimOperatorInfo> simOperatorInfoList = new ArrayList<>();
        simOperatorInfoList.add(simOperatorInfo);

        return postWithDefaultUrl(context, command, simOperatorInfoList, data);
    }
    /**
     * Only non-empty SIM codes are kept, but the network code comes from the first entry alone,
     * even if that entry's SIM code was skipped.
     */
    public static ApiResult post(Context context, String urlString, String command, List<SimOperatorInfo> simOperatorInfoList,
                                 HashMap<String, Object> data) {
        List<String> simMccMncList = new ArrayList<>();
        for (SimOperatorInfo simOperatorInfo : simOperatorInfoList) {
            if (!TextUtils.isEmpty(simOperatorInfo.getSimMccMnc())) {
                simMccMncList.add(simOperatorInfo.getSimMccMnc());
            }
        }
        if (simMccMncList.isEmpty()) {
            Log.d(TAG, "post() : not doing the request as we don't have simMccMnc");
            return new ApiResult(command, -4);
        }
        String networkMccMnc = (simOperatorInfoList.size() > 0) ? simOperatorInfoList.get(0).getNetworkOperator() : null;
        if (TextUtils.isEmpty(networkMccMnc)) {
            Log.d(TAG, "post() : not doing the request as we don't have networkMccMnc");
            return new ApiResult(command, -5);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{\"cmd\":\"").append(command).append("\",");
        // Keys and values are copied in without JSON escaping, in HashMap order. For data {n=5,
        // s="hi", l="[1,2]"} the result is "n":5, "s":"hi","l":[1,2], with quotes only around the
        // plain string. Non-string values are followed by ", ", which is still valid JSON.
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                String stringValue = (String) value;
                // strings that start with '[' are JSON arrays and are inserted unquoted
                if (!TextUtils.isEmpty(stringValue) && stringValue.startsWith("[")) {
                    sb.append("\"").append(key).append("\":")
                            .append(stringValue).append(",");
                } else {
                    sb.append("\"").append(key).append("\":")
                            .append("\"").append(value).append("\",");
                }
            } else {
                sb.append("\"").append(key).append("\":")
                        .append(value).append(", ");
            }
        }
        // As in get, a timestamp is added only when data does not already contain one.
        if (!data.containsKey("timestamp")) {
            sb.append("\"timestamp\":").append(System.currentTimeMillis()).append(",");
        }

        MultiserviceSettings settings = MultiserviceSettings.getInstance();
        String token = getToken(settings);
        sb.append("\"token\":\"").append(token).append("\",");

        // One SIM gives a plain string and several give a JSON array, for example
        // "simMccMnc":["A","B"].
        if (simMccMncList.size() > 1) {
            sb.append("\"simMccMnc\":").append(new JSONArray(simMccMncList)).append(",");
        } else {
            sb.append("\"simMccMnc\":\"").append(simMccMncList.get(0)).append("\",");
        }
        sb.append("\"networkMccMnc\":\"").append(networkMccMnc).append("\",");
        sb.append("\"appInstallId\":\"").append(settings.getAppId()).append("\",");
        sb.append("\"appName\":\"").append(settings.getCountryIso()).append("\",");
        String optionalSetting = settings.getOptionalSetting();
        if (optionalSetting != null) {
            sb.append("\"sdkVersion\":\"").append(optionalSetting).append("\",");
        }
        sb.append("\"appVersion\":\"").append(AppVersion.getAppVersion(context)).append("\",");
        // Every earlier field ends with a comma, so this last field closes the object. Here the OS
        // version is prefixed with "android ", unlike the bare value get sends.
        sb.append("\"osNameVersion\":\"android ").append(Build.VERSION.RELEASE).append("\"}");

        String dataToSend = sb.toString();
        // the token is masked so it does not end up in the log
        Log.d(TAG, "post() : URL = " + urlString+", data = "
                + (TextUtils.isEmpty(token) ? dataToSend : dataToSend.replace(token, "***")));
        HttpsURLConnection conn = null;
        OutputStreamWriter wr = null;

        try {
            TrafficStats.setThreadStatsTag(425424);
            URL url = new URL(urlString);
            int serverTimeout = ObratorTimers.getInstance().getServerTimeout();

            conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // The length counts UTF-8 bytes rather than characters, matching the writer below, so
            // non-ASCII values give a correct Content-Length.
            conn.setRequestProperty("Content-Length", "" + dataToSend.getBytes("UTF-8").length);

            conn.setConnectTimeout(serverTimeout);
            conn.setReadTimeout(serverTimeout);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type","application/json");

            wr = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            wr.write(dataToSend);
            wr.flush();

            // POST responses never use or store an ETag.
            return handleResponse(conn, command, false);

        } catch (SocketTimeoutException ste) {
            Log.w(TAG, "post() : SocketTimeoutException");
            return new ApiResult(command, -6);
        } catch (IOException e) {
            Log.e(TAG, "post() : IO exception ", e);
            return new ApiResult(command, -8);
        } finally {
            // Errors from closing the writer are ignored, because by this point the result has
            // already been decided.
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException ex) {
                }
            }
            if (conn != null) conn.disconnect();
        }
    }

    public static ApiResult postWithDefaultUrl(Context context, String command, List<SimOperatorInfo> simOperatorInfoList,
                                               HashMap<String, Object> data) {
        MultiserviceSettings settings = MultiserviceSettings.getInstance();
        String optionalSetting = settings.getOptionalSetting();
        // The protocol comes from settings here, while get always uses https.
        String url = settings.getProtocol() + settings.getDomainName() + (optionalSetting == null ? "/api" : "/sdk");

        return post(context, url, command, simOperatorInfoList, data);
    }

    /**
     * Lines are joined with no separator, so line breaks are dropped; a body "{\n\"a\":1\n}" comes
     * back as {"a":1}. The reader uses the default charset, and try-with-resources closes the
     * stream even when a read fails.
     */
    public static String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                line = br.readLine();
            }
        }
        return sb.toString();
    }
}
