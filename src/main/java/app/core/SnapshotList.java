package app.core;

import java.util.List;

/**
 * A List that can also hand out a snapshot, be sealed and expose a token.
 */
public interface SnapshotList extends List {
  List snapshot();

  void seal();

  Object token();
}
