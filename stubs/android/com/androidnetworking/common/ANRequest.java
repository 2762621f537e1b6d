/*
 * Part of the Fast Android Networking stand-in (see AndroidNetworking): a form post sent by OkHttp
 * on its own threads, its answer parsed there and handed to the listener on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ANRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(new Answer() {
            @Override
            public Runnable parse(String body) throws Exception {
                final JSONObject response = new JSONObject(body);
                return new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(response);
                    }
                };
            }

            @Override
            public Runnable fail(final ANError error) {
                return new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                };
            }
        });
    }

    public <T> void getAsObject(final Class<T> type, final ParsedRequestListener<T> listener) {
        send(new Answer() {
            @Override
            public Runnable parse(String body) throws Exception {
                final T response = gson.fromJson(body, type);
                if (response == null) throw new IOException("empty answer");
                return new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(response);
                    }
                };
            }

            @Override
            public Runnable fail(final ANError error) {
                return new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                };
            }
        });
    }

    /** Turns the answer, or the failure, into the listener call to run on the main thread. */
    private interface Answer {
        Runnable parse(String body) throws Exception;

        Runnable fail(ANError error);
    }

    private void send(final Answer answer) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainThread.post(answer.fail(new ANError(e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable delivery;
                try {
                    String body = response.body().string();
                    // A non-2xx answer reaches onError as an ANError whose message alone holds the
                    // status code and body, while the library's ANError also offers them through
                    // getErrorCode and getErrorBody.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + body);
                    delivery = answer.parse(body);
                } catch (Exception e) {
                    delivery = answer.fail(new ANError(e.getMessage(), e));
                } finally {
                    response.close();
                }
                mainThread.post(delivery);
            }
        });
    }

    public static class PostRequestBuilder {
        private final HttpUrl url;
        private final FormBody.Builder body = new FormBody.Builder();
        private Object tag;

        public PostRequestBuilder(String url) {
            HttpUrl given = HttpUrl.get(url);
            String server = System.getProperty("server.url");
            if (server == null || server.isEmpty()) {
                this.url = given;
            } else {
                HttpUrl base = HttpUrl.get(server);
                this.url = given.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            }
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            body.add(key, value);
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        // Every request of this app is IMMEDIATE: each is sent at once.
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url).post(body.build()).tag(tag).build());
        }
    }
}
