/*
 * Declares one provider-id getter; UserBase takes it on and leaves it to its subclasses.
 */
package auth.phone;

public interface ProviderInfo {
    String getProviderId();
}
