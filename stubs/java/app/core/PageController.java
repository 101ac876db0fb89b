package app.core;

/** Stand-in for a paged controller: select a page, finish. */
public interface PageController {
    void select(int item);

    void finish();
}
