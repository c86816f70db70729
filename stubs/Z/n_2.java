// Stand-in for Volley's NoConnectionError (obfuscated name Z.n_2): no connection could be made.
package Z;

public class n_2 extends l_2 {
    public n_2(String message) {
        super(message);
    }
}
