package app.core;

import java.util.ArrayList;

// Stand-in for a function-call node of Firebase measurement's tag evaluator (not served).
public class FunctionCall implements Value {
    public String name;
    public ArrayList arguments = new ArrayList();
}
