// Stand-in for Volley's RequestQueue (named like its neighbours): sends each request with
// HttpURLConnection off the main thread and delivers the body, or the matching error, on the main
// thread.
package aa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k_2 {
    /** Connect and read timeout of each request, in ms. */
    public static final int TIMEOUT = 2500;
    private static k_2 queue;

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The app's request queue. */
    public static synchronized k_2 a(Context context) {
        if (queue == null) {
            queue = new k_2();
        }
        return queue;
    }

    /** Adds a request: it is sent at once. */
    public void a(j_2 request) {
        this.executor.execute(() -> {
            try {
                String body = send(request);
                this.main.post(() -> request.d.a(body));
            } catch (Z.v_2 error) {
                if (request.e != null) {
                    this.main.post(() -> request.e.a(error));
                }
            }
        });
    }

    private static String send(j_2 request) throws Z.v_2 {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.b).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            Map<String, String> params = request.c();
            if (request.a == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                StringBuilder form = new StringBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new Z.v_2("HTTP " + status);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toString("UTF-8");
        } catch (SocketTimeoutException e) {
            throw new Z.u_2(e.toString());
        } catch (ConnectException | UnknownHostException e) {
            throw new Z.n_2(e.toString());
        } catch (IOException e) {
            throw new Z.l_2(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
