package com.zalratec.vmnovel.rxjava.subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes a BookApi response, parses it with Gson into getClassType() and calls onSuccess then
 * onFinish(true, result, null). A request error or a response that does not parse calls
 * onFail(reason) then onFinish(false, null, error). Exceptions thrown by onSuccess are not caught.
 */
public abstract class BaseSubscriber<T> implements Observer<String> {
    /**
     * One shared instance, since Gson is thread-safe and reusable across subscribers.
     */
    private static final Gson GSON = new Gson();

    public abstract Class<T> getClassType();

    public void onSuccess(T t) {
    }

    public void onFail(String reason) {
    }

    public void onFinish(boolean success, T result, Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String json) {
        T t;
        try {
            t = GSON.fromJson(json, getClassType());
            // Gson returns null for empty or blank input; treating that as a parse error keeps
            // null away from onSuccess.
            if (t == null) throw new JsonParseException("empty response");
        } catch (JsonParseException e) {
            // Routes parse failures through the same path as request errors, so onFinish runs once
            // either way.
            onError(e);
            return;
        }
        onSuccess(t);
        onFinish(true, t, null);
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        // Falls back to the class name, so onFail never gets null or an empty string.
        onFail(message != null && !message.isEmpty() ? message : e.getClass().getName());
        onFinish(false, null, e);
    }

    @Override
    public void onComplete() {
    }
}
