package com.lansaza.rxhttp.observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of one request: every parsed answer goes to onSuccess (callers check its code
 * themselves); a transport failure or an HTTP error status goes to onError with a message (the
 * server's "msg" when its error body carries one).
 */
public abstract class CommonObserver<T> implements Observer<T> {

    protected abstract void onSuccess(T t);

    protected abstract void onError(String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(messageOf(e));
    }

    @Override
    public void onComplete() {
    }

    static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            HttpException he = (HttpException) e;
            String msg = errorBodyMsg(he);
            return msg != null ? msg : "请求失败(" + he.code() + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        if (e instanceof IOException) {
            return "网络异常";
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static String errorBodyMsg(HttpException e) {
        if (e.response() == null) {
            return null;
        }
        ResponseBody body = e.response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            String text = body.string();
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                JsonObject obj = json.getAsJsonObject();
                if (obj.has("msg") && obj.get("msg").isJsonPrimitive()) {
                    return obj.get("msg").getAsString();
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // not a JSON body: fall back to the status text
        }
        return null;
    }
}
