package app.core;

import java.util.ArrayList;

// Stand-in for WorkManager's WorkConstraintsCallback as the copied tracker calls it: the work
// whose constraints are met.
public interface WorkScheduler {
    void schedule(ArrayList workSpecs);
}
