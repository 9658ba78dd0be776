// Stand-in for Glide's ResourceTranscoder (outside code): only the members that app/adapter/CallbackAdapter uses.
package state;

import engine.ResourceHandle;

import options.LoadOptions;

public interface AppStateChecker {
    ResourceHandle wrapDrawable(ResourceHandle resource, LoadOptions options);
}
