package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx's CreationExtras as the first commit names it. */
public abstract class Extras extends CreationExtras {
}
