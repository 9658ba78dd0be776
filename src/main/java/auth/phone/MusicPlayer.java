/*
 * Passes both strings unchanged to the MessageBase constructor and adds nothing of its own.
 */
package auth.phone;

public final class MusicPlayer extends MessageBase {
    public MusicPlayer(String first, String second) {
        super(first, second);
    }
}
