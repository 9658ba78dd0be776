// Stand-in for Lottie's Content (outside code): only the member that app/content/* override.
package app.content;

import java.util.List;

public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
