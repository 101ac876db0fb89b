/*
 * Wraps a single MatchContext in the final field format.
 */
package app.core;

public final class FormatHolder {

    
    public final MatchContext format;

    
    public FormatHolder(MatchContext format) {
        this.format = format;
    }
    
    
}
