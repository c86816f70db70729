// Stand-in for Volley's NetworkError (obfuscated name Z.l_2): the exchange with the server broke.
package Z;

public class l_2 extends v_2 {
    public l_2(String message) {
        super(message);
    }
}
