// Stand-in for Fast Android Networking's ANRequest and its builders, written for this app. A built
// request is sent with OkHttp 4 on OkHttp's own threads, through the client given to
// setOkHttpClient or else a shared default client. POST bodies are the JSON object from
// addJSONObjectBody if one was given, otherwise the body parameters form-encoded. The result (a
// JSONObject, the body text, or the saved file) and any ANError are handed to the listener on the
// Android main thread. A request that cannot be built (bad URL, null body value or header) is
// reported as a connection error, and so is a download that cannot be saved.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static OkHttpClient defaultClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean post;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> bodyParameters = new LinkedHashMap<>();
    private JSONObject jsonBody;
    private OkHttpClient client;
    private Object tag;
    private String dirPath;
    private String fileName;
    private DownloadProgressListener downloadProgressListener;

    private ANRequest(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(response -> {
            final JSONObject json = new JSONObject(response.body().string());
            return () -> listener.onResponse(json);
        }, listener::onError);
    }

    public void getAsString(final StringRequestListener listener) {
        send(response -> {
            final String text = response.body().string();
            return () -> listener.onResponse(text);
        }, listener::onError);
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public void startDownload(final DownloadListener listener) {
        send(response -> {
            saveBody(response.body());
            return listener::onDownloadComplete;
        }, listener::onError);
    }

    /** Reads a successful response on an OkHttp thread and returns what to run on the main thread. */
    private interface ResponseReader {
        Runnable read(Response response) throws Exception;
    }

    private void send(final ResponseReader reader, final Consumer<ANError> onError) {
        final Call call;
        try {
            call = (client != null ? client : defaultClient()).newCall(buildRequest());
        } catch (RuntimeException e) {
            final ANError error = new ANError(ANError.CONNECTION_ERROR, e);
            mainHandler.post(() -> onError.accept(error));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = new ANError(ANError.CONNECTION_ERROR, e);
                mainHandler.post(() -> onError.accept(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable delivery;
                try {
                    if (response.code() >= 400) {
                        final ANError error = new ANError(response.code(), response.body().string());
                        delivery = () -> onError.accept(error);
                    } else {
                        delivery = reader.read(response);
                    }
                } catch (JSONException e) {
                    final ANError error = new ANError(ANError.PARSE_ERROR, e);
                    delivery = () -> onError.accept(error);
                } catch (Exception e) {
                    final ANError error = new ANError(ANError.CONNECTION_ERROR, e);
                    delivery = () -> onError.accept(error);
                } finally {
                    response.close();
                }
                mainHandler.post(delivery);
            }
        });
    }

    private Request buildRequest() {
        // The tag only rides on the OkHttp request here, while the library also files requests by
        // tag so that they can be cancelled by it.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (!post) {
            return builder.get().build();
        }
        if (jsonBody != null) {
            return builder.post(RequestBody.create(jsonBody.toString(), JSON)).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
            form.add(parameter.getKey(), parameter.getValue());
        }
        return builder.post(form.build()).build();
    }

    private void saveBody(ResponseBody body) throws IOException {
        final long totalBytes = body.contentLength();
        File dir = new File(dirPath);
        dir.mkdirs();
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                done += count;
                final DownloadProgressListener progress = downloadProgressListener;
                if (progress != null) {
                    final long bytesDownloaded = done;
                    mainHandler.post(() -> progress.onProgress(bytesDownloaded, totalBytes));
                }
            }
        }
    }

    private static synchronized OkHttpClient defaultClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    public static class PostRequestBuilder {
        private final ANRequest request;

        public PostRequestBuilder(String url) {
            request = new ANRequest(true, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            request.bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            request.jsonBody = jsonObject;
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            request.headers.put(key, value);
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            request.client = okHttpClient;
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class GetRequestBuilder {
        private final ANRequest request;

        public GetRequestBuilder(String url) {
            request = new ANRequest(false, url);
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            request.headers.put(key, value);
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class DownloadBuilder {
        private final ANRequest request;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            request = new ANRequest(false, url);
            request.dirPath = dirPath;
            request.fileName = fileName;
        }

        public DownloadBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            request.client = okHttpClient;
            return this;
        }

        public DownloadBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        /** Accepted and ignored: requests are not ranked. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        /** Accepted and ignored: requests are never cancelled. */
        public DownloadBuilder setPercentageThresholdForCancelling(int percentageThresholdForCancelling) {
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }
}
