package app.core;

/** The JSON null value as the splash settings reader names it (NullBody is it). */
public interface PrimitiveBody {
}
