// Stand-in for Volley's StringRequest (obfuscated name aa.j_2): a request whose answer is the body
// as a String; c() gives the form parameters of a POST.
package aa;

import java.util.Map;

public class j_2 {
    /** Method (0 GET, 1 POST), url, response listener, error listener. */
    public final int a;
    public final String b;
    public final Z.r_2.b_2 d;
    public final Z.r_2.a_2 e;

    public j_2(int method, String url, Z.r_2.b_2 listener, Z.r_2.a_2 errorListener) {
        this.a = method;
        this.b = url;
        this.d = listener;
        this.e = errorListener;
    }

    public Map<String, String> c() {
        return null;
    }
}
