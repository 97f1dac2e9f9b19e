/*
 * Builds the app server's HTTP calls on HttpURLConnection and wraps each one in an RxJava
 * Observable. Every public call goes from params to get or post, then to encode and call. The
 * network request runs in fetch only when the Observable is subscribed. The base URL lives in a
 * system property, so setBaseUrl changes every later request and every later imageUrl result.
 */
package com.zalratec.vmnovel.data.network;

import com.blankj.utilcode.util.SPUtils;
import com.zalratec.vmnovel.AppBuildConfig;
import com.zalratec.vmnovel.utils.manager.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app server's calls. Each answers the response JSON, fetched on the io scheduler and delivered
 * on the main thread; an HTTP status outside 2xx is an error. Every request carries user_id,
 * is_push and channel.
 */
public class BookApi {
    /**
     * Static, and sent as a string in every request's params, where it reads "0" until something
     * assigns it.
     */
    public static int is_push;

    /**
     * The single shared instance. The class keeps no per-instance state, and every helper is
     * static.
     */
    private static final BookApi INSTANCE = new BookApi();

    public static BookApi getInstance() {
        return INSTANCE;
    }

    public static String baseUrl() {
        String url = System.getProperty("vmnovel.api", "http://127.0.0.1:8808/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Stored exactly as given. baseUrl adds the trailing slash when it reads the value.
     */
    public static void setBaseUrl(String url) {
        System.setProperty("vmnovel.api", url);
    }

    /**
     * Null and absolute http/https paths are returned unchanged. A relative path is joined to
     * baseUrl with at most one leading slash dropped, so "/img/a.jpg" becomes baseUrl() +
     * "img/a.jpg".
     */
    public static String imageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public Observable<String> getAdInfo() {
        return get("ad/info", params());
    }

    public Observable<String> apiSdkConfig() {
        return get("sdk/config", params());
    }

    public Observable<String> postVideoFreeTime() {
        // Sends the ad-free end that XsApp.timeFreeNum stored, or 0 if none was ever stored.
        return post("video/free_time", params("free_expire", String.valueOf(SPUtils.getInstance().getLong("free_expire", 0))));
    }

    /**
     * The caller's entries are added after the three common ones, so a map key of user_id, is_push
     * or channel replaces the default value.
     */
    public Observable<String> login(Map<String, String> map) {
        return post("user/login", params(map));
    }

    public Observable<String> bind(Map<String, String> map) {
        return post("user/bind", params(map));
    }

    public Observable<String> getRankList(int sex) {
        return get("rank/list", params("sex", String.valueOf(sex)));
    }

    /**
     * tagId may be null. encode then sends it as an empty value.
     */
    public Observable<String> getApiAd(int type, int sdkId, String tagId) {
        return get("ad/api", params("type", String.valueOf(type), "sdk_id", String.valueOf(sdkId), "tag_id", tagId));
    }

    public Observable<String> apiBack(String tagId, int sdkId, int click) {
        return post("ad/back", params("tag_id", tagId, "sdk_id", String.valueOf(sdkId), "click", String.valueOf(click)));
    }

    public Observable<String> apiAdBack(String pos, int type, int count, String adSource) {
        return post("ad/report", params("pos", pos, "type", String.valueOf(type), "count", String.valueOf(count), "ad_source", adSource));
    }

    public Observable<String> postLog(Map<String, String> map) {
        return post("log", params(map));
    }

    public Observable<String> syncShuJia() {
        return get("shujia/sync", params());
    }

    public Observable<String> getSysInit() {
        return get("sys/init", params());
    }

    /**
     * Always starts with user_id, is_push and channel and then adds name/value pairs in the order
     * given. LinkedHashMap keeps that order in the encoded string. A repeated name overwrites the
     * earlier value. With an odd count the last item is dropped, so ("a","1","b") adds only a=1.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("user_id", UserManager.INSTANCE.getUserId());
        p.put("is_push", String.valueOf(is_push));
        p.put("channel", AppBuildConfig.CHANNEL);
        for (int i = 0; i + 1 < pairs.length; i += 2) p.put(pairs[i], pairs[i + 1]);
        return p;
    }

    private static Map<String, String> params(Map<String, String> extra) {
        Map<String, String> p = params();
        p.putAll(extra);
        return p;
    }

    /**
     * The URL is built when this is called, but nothing touches the network until the Observable
     * is subscribed.
     */
    private static Observable<String> get(String path, Map<String, String> params) {
        String url = baseUrl() + path + "?" + encode(params);
        return call(() -> fetch(url, null));
    }

    /**
     * body is never null here, because params always holds at least three entries. A non-null body
     * is what makes fetchBytes send a POST.
     */
    private static Observable<String> post(String path, Map<String, String> params) {
        String url = baseUrl() + path;
        String body = encode(params);
        return call(() -> fetch(url, body));
    }

    /**
     * fromCallable defers the request until subscription. subscribeOn runs it on the io pool, and
     * observeOn delivers either the string or the IOException on the main thread.
     */
    private static Observable<String> call(java.util.concurrent.Callable<String> request) {
        return Observable.fromCallable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Joins key=value pairs with '&' and URL-encodes both sides in UTF-8, so {tag_id=null} becomes
     * "tag_id=". UTF-8 is a required charset, so the catch only rewraps a checked exception.
     */
    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * Decodes the whole response body as UTF-8.
     */
    private static String fetch(String url, String formBody) throws IOException {
        return new String(fetchBytes(url, formBody), StandardCharsets.UTF_8);
    }

    /** The body of a GET (formBody null) or form POST; an HTTP status outside 2xx is an IOException. */
    public static byte[] fetchBytes(String url, String formBody) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connect timeout is 10 s and read timeout is 15 s. Either one surfaces as an
            // IOException from the callable.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (formBody != null) {
                conn.setRequestMethod("POST");
                // Output must be enabled before getOutputStream is called. The body is fully
                // written and closed before getResponseCode waits for the answer.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(formBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            // On a non-2xx status the error stream is read instead. It can be null, and read turns
            // that into an empty body.
            byte[] body = read(ok ? conn.getInputStream() : conn.getErrorStream());
            // The message carries the status, the URL and any error body text. The Observable
            // hands it on as the error.
            if (!ok) throw new IOException("HTTP " + status + " " + url + (body.length == 0 ? "" : ": " + new String(body, StandardCharsets.UTF_8)));
            return body;
        } finally {
            // Runs whether the body was returned or an exception was thrown.
            conn.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        // A null stream gives an empty array rather than an exception.
        if (in == null) return new byte[0];
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            // The loop ends when read returns -1 at end of stream. It cannot return 0 here because
            // the buffer is never empty.
            for (int n; (n = is.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toByteArray();
        }
    }
}
