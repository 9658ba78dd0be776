// Stand-in for Glide's Preconditions (outside code): only the member that image/DrawableResource calls.
package validation;

import java.util.Objects;

public final class Checks {
    public static <T> T notNull(T value) {
        return Objects.requireNonNull(value);
    }
}
