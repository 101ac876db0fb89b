package app.core;

import java.util.ArrayList;

// Stand-in for the Google Mobile Ads SDK's experiment registry (not served): the SDK's experiments
// are not fetched, so there are none.
public class ExperimentRegistry {
    public ArrayList getExperimentIds() {
        return new ArrayList();
    }
}
