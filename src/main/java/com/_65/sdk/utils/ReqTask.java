/*
 * One-shot form POST. doInBackground encodes the params, sends them and reads the whole answer as
 * UTF-8 text. onPostExecute then hands that text, or null after any exception, to the delegate on
 * the main thread.
 */
package com._65.sdk.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 在后台以表单POST请求url，在主线程把返回内容交给delegate
 */
public class ReqTask extends AsyncTask<Void, Void, String> {

    private static final String TAG = "ReqTask";

    private final AsynTaskDelegate delegate;
    private final Map<String, String> params;
    private final String url;

    public ReqTask(AsynTaskDelegate delegate, Map<String, String> params, String url) {
        this.delegate = delegate;
        this.params = params;
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are joined as key=value with '&', each side URL-encoded, with spaces as '+';
            // for example, {gid=7, uid=null} becomes gid=7&uid= in HashMap order.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                body.append(URLEncoder.encode(entry.getKey(), "utf-8")).append('=').append(URLEncoder.encode(value, "utf-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for waiting on data; a timeout throws and ends
            // in null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw, so such answers reach the delegate
            // as null, not as the error body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, n);
                }
                return answer.toString("utf-8");
            }
        } catch (Exception e) {
            // Reached for any exception, such as a malformed url or a refused connection, so every
            // failure here ends as null.
            Log.e(TAG, "request failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        delegate.execute(result);
    }
}
