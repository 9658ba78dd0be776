// Stand-in for a Dagger-style provider of the library copy (outside code): app/lifecycle/ResourceReleaser implements the type only.
package providers;

public interface Provider {
}
