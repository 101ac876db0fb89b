package app.core;

/** Stand-in for the ads SDK's builder of a mediation adapter's status (not rebuilt). */
public class AdapterStatusBuilder {
    public void setSuccess(boolean success) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void setDescription(String description) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Object build() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
