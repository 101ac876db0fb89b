package app.core;

import java.util.ArrayList;

// Stand-in for a function value of Firebase measurement's tag evaluator (not served).
public interface Function {
    Value invoke(EvalContext context, ArrayList arguments);
}
