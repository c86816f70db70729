// Stand-in for Volley's TimeoutError (obfuscated name Z.u_2): the server did not answer in time.
package Z;

public class u_2 extends v_2 {
    public u_2(String message) {
        super(message);
    }
}
