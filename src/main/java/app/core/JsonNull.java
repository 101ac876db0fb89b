package app.core;

/** The JSON null value as the store's settings reader names it (NullBody is it). */
public interface JsonNull {
}
