package app.core;

import java.util.ListIterator;

// Stand-in for Lottie's GreedyContent as the copied Lottie code uses it: content that takes over
// the contents before it.
public interface GreedyContent {
    void setContents(ListIterator contents);
}
