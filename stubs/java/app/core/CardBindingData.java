package app.core;

// Stand-in for an ads SDK internal (not served): the data a BaseCardItem binds into its frame.
public class CardBindingData {
}
