/*
 * One shared instance runs every request on a cached thread pool and hands results back through a
 * main-looper Handler, so callbacks may touch views. getBeanFromNet builds the address, post sends
 * the form and reads the body, Gson turns the body into the requested class, and either fail or
 * onSuccess is posted back. Failures are sorted by where they happened: connecting or a bad status
 * gives SERVICEERROR, reading the body gives IOEXCEPTION, and parsing gives JSONERROR.
 */
package com.garvora.partybuilding.httpmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.whservice.zsezb.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the CMS server: the params are posted as a form to {server_host}/cmsv7/{call} off the main
 * thread, and the JSON reply is parsed into the asked class and handed back on the main thread.
 */
public class HttpManager {
    private static final String PATH = "/cmsv7/";
    private static HttpManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * Created lazily. The method is synchronized, so two first callers on different threads still
     * get the same instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <T> void getBeanFromNet(final String call, Context context, final Map<String, ?> params,
                                   final Class<T> clazz, final OnCallBack<T> callBack) {
        // The context is used only to read the host string here and is not kept.
        final String url = context.getString(R.string.server_host) + PATH + call;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                // ServiceException is caught before IOException because it is a subclass, and Java
                // requires the narrower catch first. It maps to SERVICEERROR.
                try {
                    body = post(url, params);
                } catch (ServiceException e) {
                    fail(callBack, e, ErrorCode.SERVICEERROR);
                    return;
                } catch (IOException e) {
                    fail(callBack, e, ErrorCode.IOEXCEPTION);
                    return;
                }
                final T result;
                try {
                    result = gson.fromJson(body, clazz);
                    // Gson returns null for an empty body. This turns that case into a parse
                    // failure, so it reaches onFailed as JSONERROR instead of passing a null
                    // result to onSuccess.
                    if (result == null) {
                        throw new JsonParseException("empty reply");
                    }
                } catch (RuntimeException e) {
                    // Any runtime error from Gson, such as malformed JSON, also ends here.
                    fail(callBack, e, ErrorCode.JSONERROR);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(result);
                    }
                });
            }
        });
    }

    private void fail(final OnCallBack<?> callBack, final Exception e, final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(e, code);
            }
        });
    }

    /**
     * Sends the form and returns the body. A failed connection or a bad status is a
     * ServiceException; a body that breaks off while it is read is a plain IOException.
     */
    private String post(String url, Map<String, ?> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Null values are skipped, so a missing value leaves its key out rather than
                // sending "null". For example, {pageNo=1, id=7} gives "pageNo=1&id=7" in the map's
                // iteration order, with keys and values UTF-8 percent-encoded.
                if (entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection connection;
        InputStream in;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connection allows 10 s to connect and 15 s of silence while reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int status = connection.getResponseCode();
            // Any status other than 200, even another 2xx, counts as a service failure, and the
            // connection is closed before the throw.
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new ServiceException("status " + status);
            }
            in = connection.getInputStream();
        } catch (ServiceException e) {
            // Rethrown unchanged, so the IOException catch below does not wrap it a second time.
            throw e;
        } catch (IOException e) {
            // Any other failure while connecting, writing or getting the status also becomes a
            // ServiceException, which is a connect-side error.
            throw new ServiceException(e.toString());
        }
        try {
            // The bytes are collected first and decoded once at the end, so a multibyte character
            // split across two 4096-byte chunks still decodes correctly.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } finally {
            // The finally block closes the stream and the connection whether reading finishes or
            // breaks off.
            in.close();
            connection.disconnect();
        }
    }

    /**
     * Subclasses IOException so post keeps a single throws clause, while callers can still tell
     * connect failures from read failures.
     */
    private static class ServiceException extends IOException {
        ServiceException(String message) {
            super(message);
        }
    }
}
