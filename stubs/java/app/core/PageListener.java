package app.core;

import android.view.View;

/** Stand-in for the page listener KeyHolder serves: select, previous page, finish. */
public interface PageListener {
    void onSelected(int currentItem);

    void onPrevious(View view);

    void onFinish();
}
