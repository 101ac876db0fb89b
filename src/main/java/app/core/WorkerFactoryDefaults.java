/*
 * Holds a constant zero; loading the class builds a WorkManager log tag and discards it.
 */
package app.core;

import androidx.work.Logger;

public abstract class WorkerFactoryDefaults  {

  public static final int VALUE = 0;

  static {
    Logger.tagWithPrefix("WorkerFactory");
  }
}
