/* Stand-in for Volley's RequestQueue under the name app.core.ImageLoader uses (network.NetQueue). The
   queue itself is c3.p_2 (the obfuscated name JigsawImagesActivity uses); d3.k_2.a(context) returns one of
   these, so it fits a field of either type. */
package network;

public class NetQueue extends c3.p_2 {
    public NetQueue() {
    }
}
