// Stand-in for Volley's Response (obfuscated name Z.r_2): its listener types.
package Z;

public class r_2 {
    /** The response listener: hears the body. */
    public interface b_2 {
        void a(Object response);
    }

    /** The error listener. */
    public interface a_2 {
        void a(v_2 error);
    }
}
