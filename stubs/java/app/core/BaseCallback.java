package app.core;

import java.util.List;

// Stand-in for Lottie's Content as the copied Lottie code uses it (not public in this form): a
// named piece of a shape that is told which contents come before and after it.
public interface BaseCallback {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
