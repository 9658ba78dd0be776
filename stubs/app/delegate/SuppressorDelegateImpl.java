// Stand-in for the Kotlin runtime's default platform random source (see SuppressorDelegate).
package app.delegate;

import java.util.Random;

public class SuppressorDelegateImpl implements SuppressorDelegate {
    private final Random random = new Random();

    @Override
    public int nextInt() {
        return random.nextInt();
    }
}
