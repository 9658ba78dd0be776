// Stand-in for the InMobi adapter's image-download task (outside code): only the members that ads/inmobi/mediation/ImageLoadCallback uses.
package ads.inmobi.mediation;

public final class PostDisconnectTask {
    private PostDisconnectTask() {
    }

    public interface Listener {
    }
}
