package app.core;

// Stand-in for an unattributed library type (not served): the data a result callback receives.
public class ResultData {
}
