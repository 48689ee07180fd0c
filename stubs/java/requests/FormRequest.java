/* Stand-in for Volley's StringRequest: only what this project calls. */
package requests;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import network.ErrorListener;
import network.ResponseListener;

/**
 * A request whose answer is text. Method 0 is GET; method 1 is POST, which sends getParams() as a
 * form.
 */
public class FormRequest {
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public FormRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map getParams() {
        return null;
    }

    /** Sends the request with HttpURLConnection and returns the body of a 2xx answer. */
    public String perform() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        try {
            Map<Object, Object> params = getParams();
            // Methods other than 1 go out as GET here, unlike Volley, which also sends PUT and
            // DELETE.
            if (this.method == 1) {
                StringBuilder form = new StringBuilder();
                if (params != null) {
                    for (Map.Entry<Object, Object> entry : params.entrySet()) {
                        form.append(form.length() == 0 ? "" : "&")
                                .append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    }
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                // Always decoded as UTF-8, unlike Volley's StringRequest, which uses the
                // Content-Type charset or else ISO-8859-1.
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
