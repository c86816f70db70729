// Stand-in for Volley's VolleyError (obfuscated name Z.v_2): a failed request.
package Z;

public class v_2 extends Exception {
    public v_2(String message) {
        super(message);
    }
}
