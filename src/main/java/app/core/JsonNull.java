package app.core;

/** The JSON null value (NullBody is it). */
public interface JsonNull {
}
