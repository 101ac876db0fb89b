package app.core;

/** Stand-in for a scoring function over candidates (decoder selection). */
public interface CandidateScorer {
    int matchesItem(Object candidate);
}
