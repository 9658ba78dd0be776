// Stand-in for Play Asset Delivery's internal Dagger Provider (outside code): only the members that app/adapter/CallbackAdapter uses.
package app.adapter;

public interface ResultAdapter {
    Object getResult();
}
