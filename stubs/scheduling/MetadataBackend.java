// Stand-in for datatransport's BackendRegistry-backed uploader (outside code): only the members that app/binding/AdActionHandler uses.
package scheduling;

public abstract class MetadataBackend {
}
