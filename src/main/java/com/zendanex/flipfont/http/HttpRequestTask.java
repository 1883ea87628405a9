/*
 * Performs one HTTP GET or POST off the main thread through AsyncTask and reports the outcome to
 * an HttpCallback. doInBackground runs executeRequest, which reads the whole body into a byte
 * buffer or yields null. onPostExecute then decodes the buffer as UTF-8 on the main thread and
 * calls onSuccess when the text is non-empty, or onFailure when there is no body. Request details
 * are fixed by the constructor, so the varargs given to execute are ignored.
 */
package com.zendanex.flipfont.http;

import android.os.AsyncTask;

import com.zendanex.flipfont.constant.HttpMethod;
import com.zendanex.flipfont.util.ConfigHelper;
import com.zendanex.flipfont.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestTask extends AsyncTask<Object, Object, Object> {
    private static final String TAG = HttpRequestTask.class.getSimpleName();
    private HttpCallback callback;
    private HttpMethod method;
    private String url;
    private String params;

    /**
     * 构造函数，初始化内部参数
     */
    public HttpRequestTask(HttpCallback callback, HttpMethod method, String url, String params) {
        this.callback = callback;
        this.method = method;
        this.url = url;
        this.params = params;
    }

    /**
     * Returns null when the server reports a content length of 0 or the request fails, so a body
     * cut off while reading is never taken for a whole one. Otherwise it returns the buffer.
     */
    private ByteArrayOutputStream executeRequest() {
        HttpURLConnection urlConnection = null;
        // Write 由这个是否有值来是否表示成功
        ByteArrayOutputStream mByteArrayOS = new ByteArrayOutputStream();
        try {
            if (method == HttpMethod.GET) {
                // For GET the params string is appended verbatim, so it must carry its own
                // separator; for example, a url ending in "?" plus "a=1&b=2".
                this.url = this.url + this.params;
            }
            URL url1 = new URL(this.url);
            urlConnection = (HttpURLConnection) url1.openConnection();
            // Asking for identity encoding keeps the response uncompressed, so getContentLength
            // describes the bytes that are actually read.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            // 请求超时时间
            urlConnection.setReadTimeout(15 * 1000);
            urlConnection.setRequestMethod(this.method.getName());
            if (method == HttpMethod.POST) {
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setInstanceFollowRedirects(true);
                // 请求参数
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Opening the output stream sends the request, so the body has to be written
                // before getInputStream. writeBytes keeps only the low eight bits of each char, so
                // params must already be URL-encoded ASCII.
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.writeBytes(this.params);
                wr.flush();
                wr.close();
            }
            // An HTTP error status makes getInputStream throw, which lands in the catch and yields
            // null.
            InputStream inputStream = urlConnection.getInputStream();
            int totalLength = urlConnection.getContentLength();
            if (totalLength == 0 || inputStream == null) {
                return null;
            }
            // Reads byte by byte until EOF, whether the length is known or -1 (unknown).
            int nextByte;
            while ((nextByte = inputStream.read()) != -1) {
                mByteArrayOS.write(nextByte);
            }
            mByteArrayOS.close();
            inputStream.close();
        } catch (Exception ex) {
            Logger.logError(TAG, "load failed");
            ex.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return mByteArrayOS;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return executeRequest();
    }

    @Override
    protected void onPostExecute(Object result) {
        ByteArrayOutputStream resultByteArrayOS = (ByteArrayOutputStream) result;
        if (this.callback != null) {
            // A null result (a failure or a zero content length) and an empty buffer both lead to
            // onFailure.
            if (resultByteArrayOS != null && resultByteArrayOS.size() > 0) {
                String content = "";
                try {
                    content = new String(resultByteArrayOS.toByteArray(), "utf-8");
                    if (!ConfigHelper.isEmpty(content)){
                        this.callback.onSuccess();
                    }
                } catch (UnsupportedEncodingException e) {
                    this.callback.onFailure();
                    e.printStackTrace();
                }
            } else {
                this.callback.onFailure();
            }
        }

    }
}
