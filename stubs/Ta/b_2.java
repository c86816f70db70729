// Stand-in for the mobile ads SDK's initialization status (obfuscated name Ta.b_2).
package Ta;

public class b_2 {
}
