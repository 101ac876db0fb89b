/*
 * Immutable pairing of a primary parameters object and a secondary component, exposed through the
 * ComponentBase getters.
 */
package app.core;

public final class ComponentPair extends ComponentBase {
    public final PrimaryParameters primary;
    public final SecondaryComponent secondary;

    public ComponentPair(PrimaryParameters primaryKey, SecondaryComponent secondaryKey) {
        this.primary = primaryKey;
        this.secondary = secondaryKey;
    }

    @Override
    public final ParametersBase getPrimary() {
        // Returned as the ParametersBase supertype; the stored reference is handed out as is, with
        // no null check.
        return this.primary;
    }

    @Override
    public final SecondaryComponent getSecondary() {
        return this.secondary;
    }
}
