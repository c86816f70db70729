// Stand-in for the mobile ads SDK's initialization listener (obfuscated name Ta.c_2).
package Ta;

public interface c_2 {
    void a(b_2 status);
}
