package app.core;

// Stand-in for the ads SDK's remote-or-local client call (not served): the three ways a call
// gets its result.
public abstract class ClientCall {
    public abstract Object createResult();

    public abstract Object fetch(ClientService service);

    public abstract Object createSuggestions();
}
